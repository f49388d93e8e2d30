/*
 * Converts encoded input back into text in two independent ways: decodeShorts XORs a slice of a
 * short array with a seed, and decodeString reads hex digit pairs as bytes and XORs them with a
 * randomly built digit key. getSeedMask and hashOf are standalone helpers that neither decoder
 * calls.
 */
package com.belrenor.codec2;

import com.nostra13.universalimageloader.cache.disc.impl.u6e5u6e7u6e8;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seedValue = 209;
    public static int getSeedMask() {
        return 0xfffffc14 ^ u6e5u6e7u6e8._֨ܽۨ;
    }
    /**
     * Each short in keys[offset, offset + length) is XORed with seed and narrowed to one char, so
     * the slice must lie inside keys or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] keys, int offset, int length, int seed){
        char[] chars = new char[length];
        for (int i = 0; i < length; i++){
            int codePoint = keys[offset + i] ^ seed;
            chars[i] = (char) codePoint;
        }
        return new String(chars);
    }

    public static String decodeString(String decoded){
        int index = 0;
        String hexDict = "";
        String keytemp = "";
        for (int i = 0; i < 15; i++){
            hexDict += Integer.toHexString(i);
            // Each step appends a random digit XORed with i as decimal text, so the key ends up
            // holding 15 to 30 digit characters.
            keytemp += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(decoded.length()/2);
        for (int i = 0; i < decoded.length(); i += 2){
            int high = hexDict.indexOf(decoded.charAt(i));
            int low = hexDict.indexOf(decoded.charAt(i+1));
            // The first character of a pair is the high nibble: "1a" gives 1 << 4 | 10 = 26.
            int mixed = high << 4 | low;
            bs.write(mixed);
        }
        byte[] bytes = bs.toByteArray();

        String seedLike = "a";
        // Never terminates: seedLike is always reset to "a"
        while (seedLike.length() > 0) {
            seedLike = "";
            if ("".length() == 0) {
                seedLike = "a";
            }
        }

        int len = seedLike.length();
        int keyLen = keytemp.length();
        for (int i = 0; i < len; i++) {
            // The key character is a digit, so each byte is XORed with a code from 48 to 57,
            // cycling through the key.
            bytes[i] ^= keytemp.charAt(i % keyLen);
        }

        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }
    public static int hashOf(Object object){
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }
}
