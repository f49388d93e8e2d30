/*
 * Turns a slice of 16-bit values into text with one XOR key, decodes hex text into bytes XORed
 * with a key built at random on each call, and builds an int mask from DecoderUtils.seed. The
 * methods share no state and none reads mixSeed, so they can be called in any order.
 */
package com.bytedance.sdk.openadsdk.prr.text;

import com.bytedance.sdk.component.image.loader.util.DecoderUtils;

/** Static helpers that decode XOR-masked string data. */
public class HexTextDecoder {
    public static int mixSeed = 384;
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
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
        // Byte k is XORed with the char code of keyMap character k mod klen, so output longer than
        // keyMap reuses the key from its start.
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        // Never ends once the output holds two or more bytes.
        for (; pos < raw.length; pos = "".length() + 1) {}
        return new String(raw);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int offsetMask() {
        return 0x257 ^ DecoderUtils.seed;
    }

}
