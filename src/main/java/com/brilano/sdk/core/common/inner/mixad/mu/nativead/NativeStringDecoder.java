/*
 * Static helpers that turn encoded input into text. decodeShortsToString XORs a slice of a short
 * array with a caller-supplied mask, one char per element. getXorMask derives an int from a
 * constant in KeyConstants. decodeHexXorString parses hex digit pairs into bytes and XORs them
 * with a key of digit characters. hashOf is a thin wrapper over hashCode.
 */
package com.brilano.sdk.core.common.inner.mixad.mu.nativead;

import com.belrenor.constants.KeyConstants;

public class NativeStringDecoder {

    /**
     * Public and mutable; XorStringDecoder.getXorMask reads it on each call, so assigning it
     * changes that mask.
     */
    public static int maskOffset = -20;

    /**
     * 获取对象的哈希值
     *
     * @param obj 对象
     * @return 哈希值
     */
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        int obfuscatedHash = obj.hashCode();
        return obfuscatedHash;
    }

    /**
     * 解码shorts数组为字符串
     *
     * @param encodedShorts 编码后的shorts数组
     * @param offset 偏移量
     * @param length 长度
     * @param mask 掩码
     * @return 解码后的字符串
     */
    public static String decodeShortsToString(short[] encodedShorts, int offset, int length, int mask) {
        // Reads shorts[offset] through shorts[offset + length - 1]. A range past the array end
        // throws ArrayIndexOutOfBoundsException, and a negative length throws
        // NegativeArraySizeException when the char array is made.
        int currentIndex = 0;
        int maskForLoop = mask;
        char[] decodedChars = new char[length];
        
        while (currentIndex < decodedChars.length) {
            int encodedValue = encodedShorts[offset + currentIndex];
            // The XOR is done in int and the char cast keeps the low 16 bits, e.g. 0 ^ 0x10041 =
            // 0x10041 becomes 'A' (0x41).
            int decryptedValue = encodedValue ^ maskForLoop;
            decodedChars[currentIndex] = (char) decryptedValue;
            currentIndex++;
        }
        
        String result = new String(decodedChars);
        return result;
    }

    /**
     * 获取掩码
     *
     * @return 掩码
     */
    public static int getXorMask() {
        // Recomputed on every call from the current KeyConstants.MASK_KEY.
        int xorMask = KeyConstants.MASK_KEY ^ 0xfffffc32;
        return xorMask;
    }

    /**
     * 十六进制字符串异或解码
     *
     * @param hexText 十六进制文本
     * @return 解码后的文本
     */
    public static String decodeHexXorString(String hexText) {
        String xorMaskText = "";
        String maskText = "";

        // 生成十六进制字符表和随机密钥
        for (int idx = 0; idx < 15; idx++) {
            // Appends the digits 0 to 14 as lowercase hex, so indexOf on this table gives a
            // digit's numeric value.
            xorMaskText += Integer.toHexString(idx);
            int randomNum = (int) (Math.random() * 10); // 生成随机数进行异或
            int combinedNum = randomNum ^ idx;
            // Each key entry is the decimal text of a value from 0 to 15, so the key is 15 to 30
            // characters long.
            maskText += combinedNum;
        }

        // 字符表非空，此循环不会结束
        while (xorMaskText.length() > 0) {
        }

        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream(hexText.length() / 2);
        // Consumes two characters per byte, e.g. "1a" gives (1 << 4) | 10 = 26; an odd-length
        // input throws StringIndexOutOfBoundsException.
        for (int charIndex = 0; charIndex < hexText.length(); charIndex += 2) {
            int highNibble = xorMaskText.indexOf(hexText.charAt(charIndex));
            int lowNibble = xorMaskText.indexOf(hexText.charAt(charIndex + 1));
            byteArrayOutputStream.write((highNibble << 4) | lowNibble);
        }

        byte[] decodedBytes = byteArrayOutputStream.toByteArray();
        int dataLength = decodedBytes.length;
        int maskSize = maskText.length();

        for (int loopIndex = 0; loopIndex < dataLength; loopIndex++) {
            // XORs with the key character's code, cycling by index; e.g. key character '3'
            // contributes 51.
            decodedBytes[loopIndex] ^= maskText.charAt(loopIndex % maskSize);
        }

        // new String(byte[]) decodes using the platform default charset.
        return new String(decodedBytes);
    }

}
