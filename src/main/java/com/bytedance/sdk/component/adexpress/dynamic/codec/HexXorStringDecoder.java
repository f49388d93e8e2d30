/*
 * Static helpers that turn encoded data into text: decodeShortArray XORs a slice of shorts with
 * one key, and decodeHexXor parses hex-digit pairs into bytes. Two small methods derive an int
 * from an external seed or return a hash code. The methods share no state and none calls another.
 */
package com.bytedance.sdk.component.adexpress.dynamic.codec;

import com.bytedance.sdk.openadsdk.core.util.my.internal.CoreStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {

    public static int padding = 454;

    /**
     * Each char is array[ptr + i] XOR enc with the low 16 bits kept, so 0x0048 with enc 1 gives
     * 0x0049; a range running past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] array, int ptr, int stringLength, int enc) {
        char[] result = new char[stringLength];
        for (int i = 0; i < stringLength; i++) {
            result[i] = (char) (array[ptr + i] ^ enc);
        }
        return new String(result);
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
            // Two digits make one byte, the first as the high nibble: "1a" gives 1 << 4 | 10 = 26,
            // and an odd-length input throws on charAt.
            stream.write((alphabet.indexOf(hexEncoded.charAt(i2)) << 4) | alphabet.indexOf(hexEncoded.charAt(i2 + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        int i3 = 0;
        // Index -1 is out of range, so any non-empty input ends in an exception.
        while (len > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLen);
        }
        for (; i3 < bytes.length; i3 = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int getFlagValue() {
        int seed = CoreStringDecoder.flagSeed;
        return 309 ^ seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
