/*
 * Static helpers that decode data into strings: decodeShortArray XORs a range of shorts with a
 * key, and decodeHexString converts hex digit pairs to bytes XORed with a digit key made on each
 * call. getXorConstant XORs a literal with OpenAdDataConstants.xorSeed, and hashOf returns
 * hashCode. The public xorConstant field is also read by LinkedStringDecoder.
 */
package com.bytedance.sdk.openadsdk.core.strings.codecs;

import com.bytedance.sdk.openadsdk.data.OpenAdDataConstants;

import java.io.ByteArrayOutputStream;

public class DataStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String str) {
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i)).toString();
            str3 = new StringBuffer().append(str3).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Sized as a hint for one output byte per two input characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // The negative indices throw for any non-empty input.
        while (str.length() > 0) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(-2)) << 4) | str2.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Key characters repeat through the modulo, each applied as its char code.
        for (int i2 = 0; i2 < byteArray.length; i2++) {
            byteArray[i2] = (byte) (byteArray[i2] ^ str3.charAt(i2 % str3.length()));
        }
        return new String(byteArray);
    }

    /**
     * Takes i2 shorts from offset i, XORs each with i3 and keeps the low 16 bits as a char. A
     * negative i2 throws NegativeArraySizeException; an offset range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] sArr, int i, int i2, int i3) {
        char[] chars = new char[i2];
        for (int j = 0; j < i2; j++) {
            chars[j] = (char) (sArr[i + j] ^ i3);
        }
        return new String(chars);
    }

    /**
     * LinkedStringDecoder.getXorConstant XORs this value, so reassigning it changes that method's
     * result.
     */
    public static int xorConstant = 38;

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getXorConstant() {
        int xorConstant2 = 0x61 ^ OpenAdDataConstants.xorSeed;
        return xorConstant2;
    }
}
