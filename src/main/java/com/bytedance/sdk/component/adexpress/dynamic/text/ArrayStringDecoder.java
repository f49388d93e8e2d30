/*
 * Static helpers that turn encoded input into strings: decodeShortArray XORs a slice of shorts
 * with one value, and decodeHexXor converts hex pairs into bytes and XORs them with a digit key.
 * getFlagValue combines a seed from NetworkConstants with a constant, and hashOf returns a hash
 * code. No state is shared.
 */
package com.bytedance.sdk.component.adexpress.dynamic.text;

import com.bytedance.sdk.openadsdk.component.common.NetworkConstants;

import java.io.ByteArrayOutputStream;

public class ArrayStringDecoder {

    public static int padding = 249;

    /**
     * Reads stringLength elements from ptr onward, so ptr + stringLength beyond the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] array, int ptr, int stringLength, int enc) {
        char[] result = new char[stringLength];
        for (int i = 0; i < stringLength; i++) {
            result[i] = (char) (array[ptr + i] ^ enc);
        }
        return new String(result);
    }

    public static int getFlagValue() {
        int seed = NetworkConstants.flagSeed;
        // The same seed always gives the same result because -520 is fixed; a seed of 0 returns
        // -520.
        return -520 ^ seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String hexEncoded) {
        String alphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(i ^ (int) (Math.random() * 10)).toString();
        }
        // Never exits: the alphabet always holds 15 characters here.
        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexEncoded.length() / 2);
        for (int i2 = 0; i2 < hexEncoded.length(); i2 += 2) {
            stream.write((alphabet.indexOf(hexEncoded.charAt(i2)) << 4) | alphabet.indexOf(hexEncoded.charAt(i2 + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int len = bytes.length;
        int keyLen = key.length();
        for (int i3 = 0; i3 < len; i3++) {
            // Byte i3 is XORed with key character i3 % keyLen, a digit from 48 to 57, so a byte
            // 0x30 against key '0' becomes 0.
            bytes[i3] = (byte) (bytes[i3] ^ key.charAt(i3 % keyLen));
        }
        return new String(bytes);
    }
}
