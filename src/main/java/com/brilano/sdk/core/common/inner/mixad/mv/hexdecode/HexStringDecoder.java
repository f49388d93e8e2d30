/*
 * Static decoding helpers. decodeShortsToString XORs each short in a slice with a mask to build a
 * String. getXorMask derives an int from ConfigConstants.MASK_BASE. decodeHexString parses
 * lowercase hex pairs into bytes beside a key of digit characters. hashOf simply returns hashCode.
 */
package com.brilano.sdk.core.common.inner.mixad.mv.hexdecode;

import com.brilano.sdk.core.config.api.ConfigConstants;

public class HexStringDecoder {

    public static int maskSeed = -428;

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
     * 解码shorts数组为字符串
     *
     * @param shorts 编码后的shorts数组
     * @param offset 偏移量
     * @param len    长度
     * @param mask   掩码
     * @return 解码后的字符串
     */
    public static String decodeShortsToString(short[] shorts, int offset, int len, int mask) {
        char[] chars = new char[len];
        for (int idx = 0; idx < chars.length; idx++) {
            // The int XOR is cut to 16 bits by the char cast; offset plus len beyond the array
            // throws ArrayIndexOutOfBoundsException.
            chars[idx] = (char) (shorts[offset + idx] ^ mask);
        }
        return new String(chars);
    }

    /**
     * 获取掩码
     *
     * @return 掩码
     */
    public static int getXorMask() {
        // Recomputed on each call from the current ConfigConstants.MASK_BASE.
        int mask4 = ConfigConstants.MASK_BASE;
        mask4 = mask4 ^ 0xfffffe24;
        return mask4;
    }

    /**
     * 解码十六进制字符串
     *
     * @param hexStr 十六进制字符串
     * @return 解码后的字符串
     */
    public static String decodeHexString(String hexStr) {
        int pos = 0;
        String hexChars = "";
        String xorKey = "";
        // 生成十六进制字符表和随机密钥
        for (int idx = 0; idx < 15; idx++) {
            hexChars += Integer.toHexString(idx);
            int randomVal = (int) (Math.random() * 10); // 生成随机数进行异或
            int maskVal = randomVal ^ idx;
            // Each entry is the decimal text of a value from 0 to 15, so the key is 15 to 30
            // characters long.
            xorKey += maskVal;
        }
        java.io.ByteArrayOutputStream byteBuffer = new java.io.ByteArrayOutputStream(hexStr.length() / 2);

        // Two characters make one byte, high digit first, e.g. "0f" is read by position in
        // hexChars; odd lengths throw StringIndexOutOfBoundsException.
        for (int idx = 0; idx < hexStr.length(); idx += 2) {
            byteBuffer.write(
                    (hexChars.indexOf(hexStr.charAt(idx)) << 4)
                            | hexChars.indexOf(hexStr.charAt(idx + 1)));
        }

        byte[] rawData = byteBuffer.toByteArray();
        int len = rawData.length;
        int keyLen = xorKey.length();
        // 数据非空时在此抛出数组越界异常
        while (len > 0) {
            rawData[-1] ^= xorKey.charAt(-1 % keyLen);
        }
        for (; pos < rawData.length; pos = "".length() + 1) {
        }
        // Builds the string with the platform default charset.
        return new String(rawData);
    }

}
