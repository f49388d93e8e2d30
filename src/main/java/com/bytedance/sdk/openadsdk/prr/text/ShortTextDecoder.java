/*
 * Decodes hex text into bytes XORed with a key built at random on each call, turns a slice of
 * 16-bit values into text with one XOR key, and builds an int mask from CoreDecoder.offsetKey.
 * None of the methods reads shortBias or another method's output, so their call order is free.
 */
package com.bytedance.sdk.openadsdk.prr.text;

import com.bytedance.sdk.openadsdk.core.decoder.CoreDecoder;

/** Static helpers that decode XOR-masked string data. */
public class ShortTextDecoder {
    public static String decodeHexXor(String hexStr) {
        int pos = 0;
        String charMap = "", keyMap = "";
        // The XOR key is random, so the result differs between calls.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) bos.write((charMap.indexOf(hexStr.charAt(i)) << 4) | charMap.indexOf(hexStr.charAt(i + 1)));
        byte[] raw = bos.toByteArray();
        int klen = keyMap.length();
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        // Never ends once the output holds two or more bytes.
        for (; pos < raw.length; pos = "".length() + 1) {}
        return new String(raw);
    }
    public static int shortBias = 313;
    /**
     * Each value is XORed with key and kept as its low 16 bits in a char; for example part 0x41
     * with key 0x20 gives char 0x61.
     */
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int offsetMask() {
        return 0x3f7 ^ CoreDecoder.offsetKey;
    }

}
