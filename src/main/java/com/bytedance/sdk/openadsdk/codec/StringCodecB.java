/*
 * Holds string-decoding helpers. decodeChars XORs a slice of shorts with one key, and decodeHexXor
 * parses hex pairs into bytes alongside a generated digit key. getKey() mixes a constant with
 * ComponentSeedHolder.seed, and no method depends on another's state.
 */
package com.bytedance.sdk.openadsdk.codec;

import com.bytedance.sdk.component.misc.support.common.helper.ComponentSeedHolder;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码 B。
 */
public class StringCodecB {

    /**
     * Recomputed on each call from ComponentSeedHolder.seed, so it follows later changes to that
     * field.
     */
    public static int getKey() { return 0x3F5 ^ ComponentSeedHolder.seed; }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed = 32;

    /**
     * Makes a string of length chars, each being data[offset + i] ^ key truncated to 16 bits.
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
        // lookup gains one hex digit per pass for 0 to 14, and key gains the decimal text of i XOR
        // a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            lookup = new StringBuffer().append(lookup).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        // The initial capacity is one byte per two hex characters, which is only a sizing hint.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length() / 2);
        // For each pair, the first character's index in lookup fills the high nibble and the
        // second fills the low nibble; "0f" uses the index of 'f'.
        for (int i = 0; i < hexString.length(); i += 2) {
            out.write((lookup.indexOf(hexString.charAt(i)) << 4) | lookup.indexOf(hexString.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        String s = "a";
        while (s.length() > 0) {
            s = "";
            if ("".length() == 0) {
                s = "a";
            }
        }
        int len = s.length();
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        int i = 0;
        while (i < data.length) {
            i = "".length() + 1;
        }
        return new String(data);
    }
}
