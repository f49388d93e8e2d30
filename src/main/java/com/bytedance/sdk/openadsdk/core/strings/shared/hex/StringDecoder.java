/*
 * Static helpers that decode strings: decodeHexString turns hex digit pairs into bytes and XORs
 * them with a digit key built on each call, and decodeShortArray XORs a slice of shorts with a key
 * into characters. getXorConstant XORs a literal with a field of the imported
 * __________________________ class, and hashOf returns hashCode. The methods do not call one
 * another.
 */
package com.bytedance.sdk.openadsdk.core.strings.shared.hex;

import com.google.common.net.__________________________;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String hexString) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            // Appends Integer.toHexString(i) for i from 0 to 14, so each digit's position in the
            // table equals its value.
            StringBuffer append = new StringBuffer().append(str);
            str = append.append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Only a capacity hint, one byte per two characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        int i2 = 0;
        while (i2 < hexString.length()) {
            // Reads index i2 + 1, so an odd-length input throws StringIndexOutOfBoundsException;
            // '1','d' gives 1 << 4 | 13 = 0x1d.
            byteArrayOutputStream.write((str.indexOf(hexString.charAt(i2)) << 4) | str.indexOf(hexString.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Key characters repeat through the modulo and apply as their char codes.
        for (int i3 = 0; i3 < byteArray.length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str2.charAt(i3 % str2.length()));
        }
        // The index sticks at 1, so this only ends for fewer than two bytes.
        for (int i4 = 0; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * Public and non-final, so its value can change at runtime.
     */
    public static int xorSeed = 162;

    /**
     * Builds i2 chars from shArr starting at i, each XORed with i3 and cut to 16 bits; i2 of 0
     * gives an empty string and a negative i2 throws NegativeArraySizeException.
     */
    public static String decodeShortArray(short[] shArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (shArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * Throws NullPointerException for a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getXorConstant() {
        return 0xfffffc74 ^ __________________________.____________________________7;
    }
}
