/*
 * Turns a slice of 16-bit values into text by XORing each with one key, turns hex text into bytes
 * XORed with a key drawn at random on each call, and builds an int mask from a constant and
 * DynamicConstants.offsetKey. The methods keep no shared state, none reads legacyOffset, and they
 * may run in any order.
 */
package com.bytedance.sdk.openadsdk.prr.decode;

import com.bytedance.sdk.component.adexpress.dynamic.DynamicConstants;

/** Static helpers that decode XOR-masked string data. */
public class LegacyStringDecoder {
    public static int legacyOffset = 450;
    /**
     * Reads parts[start] up to parts[start+length-1]; length 0 gives an empty string, and a range
     * past the array end throws.
     */
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static String decodeHexXor(String hexStr) {
        String charMap = "", keyMap = "";
        // The XOR key is random, so the result differs between calls.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            keyMap += i ^ (int) (Math.random() * 10);
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hexStr.length() / 2);
        // Negative indexes make this throw for any non-empty input.
        for (; hexStr.length() > 0; ) bos.write((charMap.indexOf(hexStr.charAt(-2)) << 4) | charMap.indexOf(hexStr.charAt(-1)));
        byte[] raw = bos.toByteArray();
        int klen = keyMap.length();
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        return new String(raw);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int offsetMask() {
        return 0x1ca ^ DynamicConstants.offsetKey;
    }

}
