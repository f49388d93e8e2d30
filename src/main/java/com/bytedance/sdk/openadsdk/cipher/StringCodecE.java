/*
 * Holds string-decoding helpers. decodeChars XORs a slice of shorts with one key into chars, and
 * decodeHexXor turns pairs of hex characters into bytes and then XORs them with a generated digit
 * key. offset() combines a constant with StringDecoder.seedOffset, and the methods keep no shared
 * state.
 */
package com.bytedance.sdk.openadsdk.cipher;

import com.bytedance.sdk.openadsdk.core.strings.StringDecoder;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解码 E。
 */
public class StringCodecE {

    /**
     * The return value follows StringDecoder.seedOffset each time this is called.
     */
    public static int offset() {
        return 0xfffffe40 ^ StringDecoder.seedOffset;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int seedE = -152;

    /**
     * Returns exactly length chars, each being data[offset + i] ^ key cut to 16 bits; a length of
     * zero gives an empty string.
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
        // Fifteen passes build lookup from the hex digits of 0 to 14 and build key from the
        // decimal text of i XOR a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            lookup = new StringBuffer().append(lookup).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        while (lookup.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexString.length() / 2);
        // A character's index in lookup gives its nibble, and the first character of each pair is
        // shifted four bits up; "2b" gives 0x2b.
        for (int i = 0; i < hexString.length(); i += 2) {
            out.write((lookup.indexOf(hexString.charAt(i)) << 4) | lookup.indexOf(hexString.charAt(i + 1)));
        }
        byte[] data = out.toByteArray();
        int len = data.length;
        int keyLen = key.length();
        // Every byte is XORed with the key character at i % keyLen, so the key wraps around for
        // data longer than the key.
        for (int i = 0; i < len; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        return new String(data);
    }
}
