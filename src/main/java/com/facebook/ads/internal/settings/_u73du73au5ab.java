/*
 * Holds static string helpers. One XORs each short of an array slice with a key to rebuild chars,
 * and another parses hex digit pairs into bytes beside a per-call random digit key. It also has a
 * hashCode pass-through and an int obtained by XOR with another class's static field. The methods
 * share no state, and the public int field is not read here.
 */
package com.facebook.ads.internal.settings;

import com.google.android.gms.common.providers._u73du6d7u733;

import java.io.ByteArrayOutputStream;

public class _u73du73au5ab {

    public static int _ۙܰۤ = -505;

    public static int _᩺۠ۨ() {
        return 0x1a ^ _u73du6d7u733._᩸᩺;
    }

    // 每个 short 与 magicKey 异或还原为字符
    public static String _ܳ۟᩻(short[] buffer, int offset, int length, int magicKey) {
        // Reads length shorts starting at offset; length 0 yields an empty string.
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
    public static String _______________________6(String data) {
        String keyStr = "";
        String hexDigits = "";
        // Math.random gives a digit 0 to 9 here, so each keyStr piece i ^ digit lies between 0 and
        // 15.
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        int l = b.length;
        int lk = keyStr.length();
        // l 大于 0 时 b[-1] 抛出 ArrayIndexOutOfBoundsException
        while (l > 0) {
            b[-1] ^= keyStr.charAt(-1 % lk);
        }

        // b 多于一个字节时此循环不会结束
        int pos = 0;
        for (; pos < b.length; pos = "".length() + 1) {}
        return new String(b);
    }

    public static int _ܰܶ᩶(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
