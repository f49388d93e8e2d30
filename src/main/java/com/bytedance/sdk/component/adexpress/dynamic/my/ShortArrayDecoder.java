/*
 * Static helpers for rebuilding text: decodeShortArray XORs shorts with a key, and decodeHexXor
 * parses hex pairs into a byte array. getFlagValue mixes a seed field with a constant, and hashOf
 * returns an object's hash code. Nothing is kept between calls.
 */
package com.bytedance.sdk.component.adexpress.dynamic.my;

import com.google.android.gms.auth.api.signin.internal._u6e4u1a76u1a7b;

import java.io.ByteArrayOutputStream;

public class ShortArrayDecoder {

    public static int padding = -830;

    public static String decodeShortArray(short[] array, int ptr, int stringLength, int enc) {
        char[] result = new char[stringLength];
        for (int i = 0; i < stringLength; i++) {
            result[i] = (char) (array[ptr + i] ^ enc);
        }
        return new String(result);
    }

    /**
     * Throws NullPointerException for a null obj.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getFlagValue() {
        // The seed is read from a static field of _u6e4u1a76u1a7b on each call and XORed with
        // -225; XOR with the same constant undoes it.
        int seed = _u6e4u1a76u1a7b._ۡۗۛ;
        return seed ^ -225;
    }

    public static String decodeHexXor(String hexEncoded) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexEncoded.length() / 2);
        for (int i2 = 0; i2 < hexEncoded.length(); i2 += 2) {
            // Digit pairs become bytes with the first digit as the high nibble: "2b" gives 2 << 4
            // | 11 = 43.
            stream.write((alphabet.indexOf(hexEncoded.charAt(i2)) << 4) | alphabet.indexOf(hexEncoded.charAt(i2 + 1)));
        }
        byte[] bytes = stream.toByteArray();
        String str = "a";
        // Never exits: str is set back to "a" on every pass.
        while (true) {
            if (!(str.length() > 0)) {
                break;
            }
            str = "";
            if (0 == 0) {
                str = "a";
            }
        }
        int len = str.length();
        int keyLen = key.length();
        for (int i3 = 0; i3 < len; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ key.charAt(i3 % keyLen));
        }
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
