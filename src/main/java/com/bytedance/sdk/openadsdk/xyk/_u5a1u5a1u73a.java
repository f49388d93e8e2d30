/*
 * Rebuilds strings from encoded input. One method XORs each short of an array slice with a key to
 * get chars. Another parses hex digit pairs into bytes and XORs them with a digit string drawn
 * from Math.random on each call. The methods share no state, and nothing here reads the public int
 * field.
 */
package com.bytedance.sdk.openadsdk.xyk;

import com.bytedance.sdk.openadsdk.core.xorstring.primary._u6e4u6dfu733;

import java.io.ByteArrayOutputStream;

public class _u5a1u5a1u73a {

    public static int _᩹֨᩵() {
        return 0xe9 ^ _u6e4u6dfu733._֫᩻۫;
    }

    public static int _________________________________18 = -983;

    // 每个 short 与 magicKey 异或还原为字符
    public static String _____________________________________17(short[] buffer, int offset, int length, int magicKey) {
        char[] decodeChars = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits, e.g. 0x1234 ^ 0x0F0F gives char 0x1D3B, and
            // offset + length past the array end throws.
            decodeChars[i] = (char)(buffer[offset + i] ^ magicKey);
        }
        return new String(decodeChars);
    }

    /**
     * 按两位一组解析十六进制串（数字表只含 0-e），再与随机生成的数字串异或
     *
     * @param data 十六进制串
     */
    public static String ۦۢۦ۠(String data) {
        String keyStr = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        // Two chars make one byte, e.g. "1a" gives (1 << 4) | 10 = 26; a char outside 0 to e gives
        // index -1, and an odd length throws on charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        int l = b.length;
        int lk = keyStr.length();
        for (int i = 0; i < l; i++) {
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % lk));
        }
        // b 多于一个字节时此循环不会结束
        int pos = 0;
        for (; pos < b.length; pos = "".length() + 1) {}

        return new String(b);
    }

    public static int _᩹ۧۛ(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
