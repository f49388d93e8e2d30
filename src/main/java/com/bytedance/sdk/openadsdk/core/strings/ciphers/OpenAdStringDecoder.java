/*
 * Static helpers that turn encoded data back into text: decodeShortArray XORs a slice of shorts
 * with a key into characters, and decodeHexString parses hex digit pairs into bytes and XORs them
 * with a digit key it builds on each call. getXorConstant XORs a literal with
 * OpenAdConstants.xorSeed, and hashOf delegates to hashCode. The methods do not call one another.
 */
package com.bytedance.sdk.openadsdk.core.strings.ciphers;

import com.bytedance.sdk.openadsdk.constants.OpenAdConstants;

import java.io.ByteArrayOutputStream;

public class OpenAdStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String hexString) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // The capacity is only a size hint of one byte per two input characters; the stream grows
        // if more is written.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        // The negative indices throw for any non-empty input.
        while (hexString.length() > 0) {
            byteArrayOutputStream.write((str.indexOf(hexString.charAt(-2)) << 4) | str.indexOf(hexString.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        for (int i2 = 0; i2 < byteArray.length; i2++) {
            byteArray[i2] = (byte) (byteArray[i2] ^ str2.charAt(i2 % str2.length()));
        }
        return new String(byteArray);
    }

    /**
     * Copies i2 shorts starting at shArr[i], XORs each with key i3 and keeps the low 16 bits as a
     * char, so 0x44 with key 5 gives 0x41, 'A'. An i2 of 0 returns an empty string, and a negative
     * i2 throws NegativeArraySizeException.
     */
    public static String decodeShortArray(short[] shArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (shArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * Public and non-final, so any code can reassign this value at runtime.
     */
    public static int xorSeed = 772;

    /**
     * The literal is XORed with OpenAdConstants.xorSeed, not with this class's own xorSeed.
     */
    public static int getXorConstant() {
        return 0x1bd ^ OpenAdConstants.xorSeed;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
