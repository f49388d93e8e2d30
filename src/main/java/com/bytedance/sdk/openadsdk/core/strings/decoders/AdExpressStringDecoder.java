/*
 * Static helpers that rebuild strings from encoded input: decodeShortArray XORs a slice of shorts
 * with a key, and decodeHexString converts hex digit pairs to bytes before applying a digit key
 * made on each call. getXorConstant XORs a literal with AdExpressConstants.xorSeed, and hashOf
 * delegates to hashCode. The methods are independent of one another.
 */
package com.bytedance.sdk.openadsdk.core.strings.decoders;

import com.bytedance.sdk.component.adexpress.AdExpressConstants;

import java.io.ByteArrayOutputStream;

public class AdExpressStringDecoder {

    // Turns pairs of hex digits into bytes and XORs them with a random digit key.
    public static String decodeHexString(String hexString) {
        String str = "";
        String str2 = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str2 = new StringBuffer().append(str2).append(i ^ ((int) (Math.random() * 10.0d))).toString();
        }
        // Initial capacity only, one byte per hex pair; the stream grows if needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexString.length() / 2);
        int i2 = 0;
        while (i2 < hexString.length()) {
            // The loop reads index i2 + 1, so an odd-length input throws
            // StringIndexOutOfBoundsException on its last character; '5','e' gives 5 << 4 | 14 =
            // 0x5e.
            byteArrayOutputStream.write((str.indexOf(hexString.charAt(i2)) << 4) | str.indexOf(hexString.charAt(i2 + 1)));
            i2 += 2;
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // str3 is always reset to "a", so this loop never ends.
        String str3 = "a";
        while (str3.length() > 0) {
            str3 = "";
            if ("".length() == 0) {
                str3 = "a";
            }
        }

        for (int i3 = 0; i3 < str3.length(); i3++) {
            byteArray[i3] = (byte) (byteArray[i3] ^ str2.charAt(i3 % str2.length()));
        }
        for (int i4 = 0; i4 < byteArray.length; i4 = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * Produces i2 chars from values[i] onward, each XORed with i3 and cut to 16 bits; e.g. 0x70
     * with key 0x10 gives 0x60. An empty slice returns an empty string.
     */
    public static String decodeShortArray(short[] values, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (values[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    /**
     * Public and non-final, so its value may change at runtime.
     */
    public static int xorSeed = -204;

    public static int getXorConstant() {
        // The literal is XORed with AdExpressConstants.xorSeed at each call.
        return 0xfffffcd1 ^ AdExpressConstants.xorSeed;
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
