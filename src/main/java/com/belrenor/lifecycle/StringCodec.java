/*
 * Static helpers that build strings from numeric or text input. decodeChars turns an array slice
 * into characters with a XOR mask. decodeString parses its input two characters at a time into
 * bytes, using a digit table built on each call.
 */
package com.belrenor.lifecycle;

import com.quarilin.ads.quality.base.result._u1a79u6dfu6db;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static int seed = 988;

    /**
     * Throws NullPointerException for null, since it calls hashCode directly.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeChars(short[] data, int offset, int len, int keyMask) {
        char[] chars = new char[len];
        // Each short is XORed with keyMask and narrowed to a 16-bit char; data must hold at least
        // offset + len entries. Example: 5 ^ 3 gives char 6.
        for (int i = 0; i < len; i++) {
            chars[i] = (char) ((data[offset + i] ^ keyMask));
        }
        return new String(chars);
    }

    public static int getOffsetMask() {
        // XOR of a fixed constant with a static field of another class, computed on every call.
        return 0xffffff81 ^ _u1a79u6dfu6db.__________________________________15;
    }

    public static String decodeString(String encoded) {
        int index = 0;
        String key = "";
        String mask = "";
        // key gets the hex digits for 0 through 14 in order, so a character's position in key is
        // its value; mask gets one decimal number per step from a random digit XOR i.
        for (int i = 0; i < 15; i++) {
            String hex = Integer.toHexString(i);
            int rand = (int) (Math.random() * 10) ^ i;
            String randStr = Integer.toString(rand);
            key += hex;
            mask += randStr;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, high nibble first. Example: "1a" gives 1 << 4 | 10 = 26.
        // Input of odd length makes charAt(i + 1) throw.
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = key.indexOf(encoded.charAt(i));
            int low = key.indexOf(encoded.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] bytes = baos.toByteArray();
        String original = "a";
        // Never ends: the body always puts "a" back
        while (original.length() > 0) {
            original = "";
            if ("".length() == 0) {
                original = "a";
            }
        }
        int xorLen = original.length();
        int maskLen = mask.length();
        for (int i = 0; i < xorLen; i++) {
            bytes[i] ^= mask.charAt(i % maskLen);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }
}
