/*
 * Static helpers that turn encoded input into strings. getKey XORs a constant with
 * StringDecoder.seed. decodeHex reads hex digit pairs into bytes and XORs them with a key string
 * built afresh on each call. decodeChars XORs a slice of shorts with one int key.
 */
package com.belrenor.storage;

import com.belrenor.codec2.StringDecoder;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int seed = -246;

    public static int getKey() {
        return 0x1db ^ StringDecoder.seed;
    }

    public static String decodeHex(String input) {
        String digits = "";
        String key = "";
        // digits becomes "0123456789abcde", covering 0 to 14 only. Each key entry is i XOR a
        // random 0–9 value, e.g. i=3 with 5 gives "6", so the key differs on every call.
        for (int i = 0; i < 15; i++) {
            digits = digits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(input.length() / 2);
        // Reads two characters per step, so input of odd length throws
        // StringIndexOutOfBoundsException on the last charAt.
        for (int i = 0; i < input.length(); i += 2) {
            int c1 = digits.indexOf(input.charAt(i));
            int c2 = digits.indexOf(input.charAt(i + 1));
            bos.write((c1 << 4) | c2);
        }
        byte[] output = bos.toByteArray();
        int count = output.length;
        int keyLen = key.length();
        for (int i = 0; i < count;i++) {
            // XORs each byte with the char code of a key digit, cycling through the key by index
            // modulo its length.
            output[i] ^= key.charAt(i % keyLen);
        }
        // Never ends once the output holds two or more bytes
        int index = 0;
        for (; index < output.length; index = "".length() + 1) {
        }
        return new String(output);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Copies length shorts from start, XORs each with key and keeps the low 16 bits as a char. A
     * range past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] plainChars = new char[length];
        for (int i = 0; i < length; i++) {
            plainChars[i] = (char) (chars[start + i] ^ key);
        }
        return new String(plainChars);
    }
}
