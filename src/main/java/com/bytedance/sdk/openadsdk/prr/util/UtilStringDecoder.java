/*
 * Turns a slice of 16-bit values into text with one XOR key, builds an int mask from a static int
 * of the imported class, and decodes hex text into bytes XORed with a key built at random on each
 * call. The methods share no state and none reads keyBias.
 */
package com.bytedance.sdk.openadsdk.prr.util;

import com.google.errorprone.annotations.concurrent._u1a7bu6e4u73a;

/** Static helpers that decode XOR-masked string data. */
public class UtilStringDecoder {
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        // The int result of the XOR is cut to its low 16 bits by the char cast; for example part
        // 0x141 with key 0x100 gives char 0x41.
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static int keyBias = -402;
    public static int offsetMask() {
        return 0xfffffeb7 ^ _u1a7bu6e4u73a._᩻ۘ᩹;
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static String decodeHexXor(String hexStr) {
        String charMap = "", keyMap = "";
        // The XOR key is random, so the result differs between calls.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += i ^ (int) (Math.random() * 10);
        }
        int klen = keyMap.length();
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hexStr.length() / 2);
        // Negative indexes make this throw for any non-empty input.
        for (; hexStr.length() > 0; ) bos.write((charMap.indexOf(hexStr.charAt(-2)) << 4) | charMap.indexOf(hexStr.charAt(-1)));
        byte[] raw = bos.toByteArray();
        klen = keyMap.length();
        // Byte k is XORed with keyMap's character k mod klen, so the key repeats over output
        // longer than keyMap.
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        return new String(raw);
    }

}
