/*
 * Holds string-decoding helpers. decodeChars XORs part of a short array with one key into chars,
 * and decodeHexXor prepares a hex lookup table and a digit key for hex input. offset() combines a
 * constant with BannerSeedHolder.seed, and the methods keep no shared state.
 */
package com.bytedance.sdk.openadsdk.codec;

import com.brilano.sdk.banner.internal.BannerSeedHolder;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码 A。
 */
public class StringCodecA {

    /**
     * The return value depends on BannerSeedHolder.seed as it stands when this is called.
     */
    public static int offset() {
        return 0xffffffda ^ BannerSeedHolder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedA = 344;

    /**
     * Copies length values starting at offset, XORs each with key and narrows it to a char; for
     * example 0x41 with key 0 stays "A".
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hexString) {
        String lookup = "";
        String key = "";
        // After the loop, lookup holds fifteen hex digits, and key holds fifteen or more decimal
        // digits from i XOR a random 0 to 9.
        for (int i = 0; i < 15; i++) {
            lookup = new StringBuffer().append(lookup).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        while (lookup.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length() / 2);
        // Pairs of characters become bytes, with the high nibble taken from the first character's
        // lookup index; "3c" gives 0x3c.
        for (int i = 0; i < hexString.length(); i += 2) {
            out.write((lookup.indexOf(hexString.charAt(i)) << 4) | lookup.indexOf(hexString.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = key.length();
        // Each byte is XORed with key.charAt(i % keyLen), so the key wraps around over longer
        // data.
        for (int i = 0; i < len; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        return new String(data);
    }
}
