/*
 * Static decoding helpers. decodeShortsToString XORs a slice of shorts with a mask into chars.
 * getXorMask derives its value from NativeStringDecoder.maskOffset, so it follows any change to
 * that field. decodeHexXorString parses hex pairs into bytes and builds a key of digit characters.
 * hashOf returns the object's hashCode.
 */
package com.brilano.sdk.core.common.inner.mixad.mw.xordecode;

import com.brilano.sdk.core.common.inner.mixad.mu.nativead.NativeStringDecoder;

public class XorStringDecoder {

    public static int offset = 482;

    /**
     * 获取对象的哈希值
     *
     * @param obj 对象
     * @return 哈希值
     */
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        int hashCode = obj.hashCode();
        return hashCode;
    }

    /**
     * 获取掩码
     * @return 掩码
     */
    public static int getXorMask() {
        // Reads the public static NativeStringDecoder.maskOffset at call time rather than caching
        // it.
        int mask = NativeStringDecoder.maskOffset ^ 0xa5;
        return mask;
    }

    /**
     * 解码shorts数组为字符串
     *
     * @param shorts 编码后的shorts数组
     * @param start  起始位置
     * @param length 长度
     * @param mask   掩码
     * @return 解码后的字符串
     */
    public static String decodeShortsToString(short[] shorts, int start, int length, int mask) {
        // A negative length throws NegativeArraySizeException; start plus length beyond the array
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int idx = 0; idx < length; idx++) {
            // The char cast keeps only the low 16 bits of the int XOR, so a negative short,
            // sign-extended, still maps to one char.
            chars[idx] = (char) (shorts[start + idx] ^ mask);
        }
        return new String(chars);
    }

    /**
     * 解码十六进制异或字符串
     *
     * @param hexText 待解码的字符串
     * @return 解码后的字符串
     */
    public static String decodeHexXorString(String hexText) {
        int position = 0;
        // 生成十六进制字符表和随机密钥
        String hexDigits = "";
        String xorKey = "";
        for (int digitIndex = 0;
             digitIndex < 15;
             digitIndex++) {
            // The table holds lowercase digits for 0 to 14 in order, so a digit's index equals its
            // value.
            hexDigits +=
                    Integer.toHexString(digitIndex);
            int randomDigit =
                    (int) (Math.random() * 10); // 生成随机数进行异或
            int keyDigit = randomDigit ^ digitIndex;
            // Random 0–9 XOR index 0–14 yields 0 to 15, appended as decimal text, so the key has
            // 15 to 30 characters.
            xorKey += keyDigit;
        }

        java.io.ByteArrayOutputStream byteStream =
                new java.io.ByteArrayOutputStream(hexText.length() / 2);

        for (int charIndex = 0;
             charIndex < hexText.length();
             charIndex += 2) {
            // Each pair becomes (high << 4) | low, e.g. "2b" gives 32 + 11 = 43; an odd-length
            // input throws StringIndexOutOfBoundsException.
            byteStream.write(
                    (hexDigits.indexOf(
                            hexText.charAt(
                                    charIndex)) << 4)
                            | hexDigits.indexOf(
                            hexText.charAt(
                                    charIndex + 1)));
        }
        byte[] decodedBytes = byteStream.toByteArray();

        // 每轮都重新置为"a"，此循环不会结束
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int markerLength = marker.length();
        int keyLength = xorKey.length();
        for (int byteIndex = 0;
             byteIndex < markerLength;
             byteIndex++) {
            decodedBytes[byteIndex] =
                    (byte)
                            (decodedBytes[
                                    byteIndex
                                    ]
                                    ^ xorKey.charAt(byteIndex % keyLength));
        }
        for (; position < decodedBytes.length; position = "".length() + 1) {
        }

        // Decodes the bytes with the platform default charset.
        return new String(decodedBytes);
    }

}
