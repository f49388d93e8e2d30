/*
 * Turns a slice of 16-bit values into text with a single XOR key, decodes hex text into bytes
 * XORed with a key built at random on each call, and builds an int mask from
 * AdExpressConstants.offsetKey. Each method works only on its arguments and locals; guardBias is a
 * public mutable static that none of them reads.
 */
package com.bytedance.sdk.openadsdk.prr.text;

import com.bytedance.sdk.component.adexpress.my.AdExpressConstants;

/** Static helpers that decode XOR-masked string data. */
public class GuardedTextDecoder {
    public static int guardBias = -151;
    public static String decodeShortChars(short[] parts, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) buf[i] = (char) (parts[start + i] ^ key);
        return new String(buf);
    }
    public static int offsetMask() {
        return 0xfffffdc1 ^ AdExpressConstants.offsetKey;
    }
    public static String decodeHexXor(String hexStr) {
        String charMap = "", keyMap = "";
        // The XOR key is random, so the result differs between calls.
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            // Each step appends i XOR a random value in 0..9 as decimal text, so keyMap's length
            // and content differ between calls; for example i=12 with 5 appends "9".
            keyMap += i ^ (int) (Math.random() * 10);
        }
        int klen = keyMap.length();
        // charMap is never empty here, so this loop never ends.
        for (; charMap.length() > 0; ) {}
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) bos.write((charMap.indexOf(hexStr.charAt(i)) << 4) | charMap.indexOf(hexStr.charAt(i + 1)));
        byte[] raw = bos.toByteArray();
        klen = keyMap.length();
        for (int i = 0, rlen = raw.length; i < rlen; i++) raw[i] ^= keyMap.charAt(i % klen);
        return new String(raw);
    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
