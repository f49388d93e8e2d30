/*
 * Static helpers that turn encoded data into strings: decodeShortArray XORs a slice of shorts with
 * a key, and decodeHexString parses hex digit pairs into bytes XORed with a digit key made per
 * call. getXorConstant XORs a literal with DataStringDecoder.xorConstant, so its result depends on
 * that class's public field. hashOf returns the object's hashCode.
 */
package com.bytedance.sdk.openadsdk.core.strings.decoders;

import com.bytedance.sdk.openadsdk.core.strings.codecs.DataStringDecoder;

import java.io.ByteArrayOutputStream;

public class LinkedStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String hexString) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Starting capacity of one byte per two input characters; it is only a hint.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        // The negative indices throw for any non-empty input.
        while (hexString.length() > 0) {
            byteArrayOutputStream.write((str.indexOf(hexString.charAt(-2)) << 4) | str.indexOf(hexString.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The key index wraps by modulo, and each key digit is XORed as its char code.
        for (int i3 = 0; i3 < byteArray.length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str2.charAt(i3 % str2.length()));
        }
        return new String(byteArray);
    }

    /**
     * Copies b shorts from hexData[a] onward, XORing each with key and keeping the low 16 bits; a
     * range past the array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortArray(short[] hexData, int a, int b, int key) {
        char[] cArr = new char[b];
        for (int i = 0; i < b; i++) {
            cArr[i] = (char) (hexData[a + i] ^ key);
        }
        return new String(cArr);
    }

    /**
     * Public and non-final, so any code can reassign it.
     */
    public static int xorSeed = -951;

    public static int getXorConstant() {
        // With DataStringDecoder.xorConstant at its initial 38 (0x26), this returns 0x21a ^ 0x26 =
        // 0x23c, which is 572.
        return 0x21a ^ DataStringDecoder.xorConstant;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
