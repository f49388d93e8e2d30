/*
 * Static helpers that rebuild text from encoded data: decodeShortArray XORs a slice of shorts with
 * a key, and decodeHexString turns hex digit pairs into bytes and XORs them with a digit key made
 * on each call. getXorConstant XORs a literal with a static field of the imported class, and
 * hashOf returns the object's hashCode. No method calls another.
 */
package com.bytedance.sdk.openadsdk.core.strings.ciphers;

import com.google.android.gms.ads.nonagon.signalgeneration._____________________________;

import java.io.ByteArrayOutputStream;

public class SignalStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String hexString) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // str is never empty here, so this never ends.
        while (str.length() > 0) {
        }
        // The capacity is a hint of one byte per two input characters; the stream grows past it if
        // needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        int i2 = 0;
        while (i2 < hexString.length()) {
            // Each digit's position in the table is its value; the first is shifted into the high
            // four bits, so '4','b' gives 4 << 4 | 11 = 0x4b.
            byteArrayOutputStream.write((str.indexOf(hexString.charAt(i2)) << 4) | str.indexOf(hexString.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The key index wraps by modulo, and each key character is XORed as its char code, so key
        // digit '7' flips the bits of 0x37.
        for (int i3 = 0; i3 < byteArray.length; i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str2.charAt(i3 % str2.length()));
        }
        return new String(byteArray);
    }

    /**
     * Reads sArr[i] through sArr[i + i2 - 1]; a slice past the array end throws
     * ArrayIndexOutOfBoundsException. A negative short is sign-extended before the XOR, and the
     * cast keeps the low 16 bits.
     */
    public static String decodeShortArray(short[] sArr, int i, int i2, int i3) {
        char[] chars = new char[i2];
        for (int j = 0; j < i2; j++) {
            chars[j] = (char) (sArr[i + j] ^ i3);
        }
        return new String(chars);
    }

    /**
     * Public and non-final, so its value can change at runtime.
     */
    public static int xorSeed = -907;

    public static int getXorConstant() {
        int xorSeed2 = 2 ^ _____________________________.____________________________________10;
        return xorSeed2;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
