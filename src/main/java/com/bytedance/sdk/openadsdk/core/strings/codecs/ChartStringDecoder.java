/*
 * Static helpers that recover strings from encoded data: decodeShortArray XORs part of a short
 * array with a key into characters, and decodeHexString reads hex digit pairs into bytes and XORs
 * them with a digit key built per call. getXorConstant XORs a literal with a field of
 * _u1a76u1a73u6e8, and hashOf passes through hashCode. The methods do not call each other.
 */
package com.bytedance.sdk.openadsdk.core.strings.codecs;

import com.github.mikephil.charting.utils._u1a76u1a73u6e8;

import java.io.ByteArrayOutputStream;

public class ChartStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String ttt) {
        String str = "";
        String ss = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            ss = new StringBuffer().append(ss).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // str is never empty here, so this never ends.
        while (str.length() > 0) {
        }
        // One byte per two characters is only the starting capacity.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ttt.length() / 2);
        int i2 = 0;
        while (i2 < ttt.length()) {
            // The first digit of each pair supplies the high four bits and the second the low
            // four, e.g. '2','c' gives 0x2c.
            byteArrayOutputStream.write((str.indexOf(ttt.charAt(i2)) << 4) | str.indexOf(ttt.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int i3 = 0; i3 < byteArray.length; i3++) {
            // The key is reused cyclically through the modulo, so byte index equal to the key
            // length takes key character 0 again.
            byteArray[i3] = (byte) (byteArray[i3] ^ ss.charAt(i3 % ss.length()));
        }
        return new String(byteArray);
    }

    /**
     * Builds i2 chars from sArr starting at offset i, each XORed with i3; for example 0x61 with
     * key 0x20 gives 0x41, 'A'. i2 of 0 yields an empty string.
     */
    public static String decodeShortArray(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * Public and non-final, so other code may reassign it.
     */
    public static int xorSeed = -482;

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getXorConstant() {
        int xorSeed2 = 0x246 ^ _u1a76u1a73u6e8._ܿᩴۗ;
        return xorSeed2;
    }
}
