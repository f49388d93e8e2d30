/*
 * Holds static string helpers. One turns a slice of shorts into chars by XOR with a key, and
 * another parses a hex string into bytes and XORs them with a digit string built from Math.random.
 * It also has a hashCode pass-through and an int recomputed by XOR with another class's static
 * field. The public int field is not read here.
 */
package com.facebook.ads.internal.settings;

import com.bytedance.sdk.openadsdk.core.strings._u736u73fu5a1;

import java.io.ByteArrayOutputStream;

public class _u6e8u730u6e0 {

    public static int ________________________________9 = -493;

    public static int _᩺ۘ() {
        return 0xfffffe5c ^ _u736u73fu5a1.____________________________________4;
    }

    // 每个 short 与 magicKey 异或还原为字符
    public static String _᩸ۖܳ(short[] buffer, int offset, int length, int magicKey) {
        char[] decodeChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodeChars[i] = (char)(buffer[offset + i] ^ magicKey);
        }
        return new String(decodeChars);
    }

    /**
     * 十六进制串异或解码
     *
     * @param data 十六进制串
     */
    public static String ___________________________32(String data) {
        String keyStr = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }
        // hexDigits 非空，此循环不会结束
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of chars gives one byte, e.g. "2c" gives (2 << 4) | 12 = 44.
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        int l = b.length;
        int lk = keyStr.length();
        for (int i = 0; i < l; i++) {
            // Key chars are '0' to '9', so each byte is XORed with a value from 0x30 to 0x39.
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % lk));
        }

        return new String(b);
    }

    public static int _ۜۖۨ(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
