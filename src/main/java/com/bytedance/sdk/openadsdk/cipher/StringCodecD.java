/*
 * Turns encoded data back into strings. decodeChars XORs a slice of a short array with one key,
 * and decodeHexXor parses hex text into bytes and XORs them with a key built from digits. offset()
 * derives an int from a seed field in SharedSeedHolder, and the methods share no state.
 */
package com.bytedance.sdk.openadsdk.cipher;

import com.bytedance.sdk.openadsdk.extra.shared.SharedSeedHolder;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码 D。
 */
public class StringCodecD {

    /**
     * The result follows SharedSeedHolder.seed, so it changes whenever that shared field changes.
     */
    public static int offset() {
        return 0x5c ^ SharedSeedHolder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seed = -542;

    /**
     * Reads data[offset] up to data[offset + length - 1], XORs each value with key and keeps the
     * low 16 bits as a char; for example {0x49} with key 1 gives "H". A slice past the array end
     * throws ArrayIndexOutOfBoundsException.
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
        // lookup ends up holding the hex digits for 0 to 14, and key holds fifteen values of i XOR
        // a number from 0 to 9, appended as decimal text.
        for (int i = 0; i < 15; i++) {
            lookup = new StringBuffer().append(lookup).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length() / 2);
        // Each pair of characters makes one byte, with the first character's lookup index as the
        // high nibble; "1a" gives 0x1a. An odd length throws StringIndexOutOfBoundsException.
        for (int i = 0; i < hexString.length(); i += 2) {
            out.write((lookup.indexOf(hexString.charAt(i)) << 4) | lookup.indexOf(hexString.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = key.length();
        // i % keyLen repeats the key across the data, and keyLen is at least 15 because each
        // append adds at least one digit.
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
