/*
 * Turns a slice of 16-bit values into text with one XOR key, builds an int mask from
 * ComponentConstants.offsetKey, and decodes hex text into bytes XORed with a key built at random
 * on each call. The methods keep no shared state and none reads textBias.
 */
package com.bytedance.sdk.openadsdk.prr.text;

import com.bytedance.sdk.openadsdk.component.common.ComponentConstants;

/** Static helpers that decode XOR-masked string data. */
public class TextDecoder {
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static int textBias = 141;
    public static int offsetMask() {
        // offsetKey is read on every call, so the result follows later changes to that field;
        // XORing the result with the same constant gives offsetKey back.
        return 0xffffff38 ^ ComponentConstants.offsetKey;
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
        // Two hex digits make one byte, the high digit shifted left 4 and ORed with the low one;
        // an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hexStr.length(); i += 2) bos.write((charMap.indexOf(hexStr.charAt(i)) << 4) | charMap.indexOf(hexStr.charAt(i + 1)));
        byte[] raw = bos.toByteArray();
        int klen = keyMap.length();
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        // Never ends once the output holds two or more bytes.
        for (; pos < raw.length; pos = "".length() + 1) {}
        return new String(raw);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
