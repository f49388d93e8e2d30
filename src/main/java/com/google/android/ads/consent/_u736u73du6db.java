/*
 * Holds static string helpers. One XORs each short of an array slice with a key to get chars, and
 * another handles a hex string with a digit key made from Math.random on each call. It also has a
 * hashCode pass-through and an int formed by XOR with another class's static field. The methods
 * keep no shared state, and the public int field is not read here.
 */
package com.google.android.ads.consent;

import com.bytedance.sdk.component.zz.jd._u1a79u6d7u1a7b;

import java.io.ByteArrayOutputStream;

public class _u736u73du6db {

    public static int _֨᩵᩶ = 400;

    public static int ________________________________72() {
        // Recomputed on each call, so it follows the current value of the other class's field.
        return 0xfffffd5b ^ _u1a79u6d7u1a7b.____________________________________2;
    }

    // 每个 short 与 magicKey 异或还原为字符
    public static String _᩺ܳۗ(short[] buffer, int offset, int length, int magicKey) {
        // Reads length shorts from offset, and offset + length past the array end throws
        // ArrayIndexOutOfBoundsException.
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
    public static String __________________39(String data) {
        String keyStr = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        // hexDigits 非空，此循环不会结束
        while (hexDigits.length() > 0) {}

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        int l = b.length;
        int lk = keyStr.length();
        for (int i = 0; i < l; i++) {
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % lk));
        }

        return new String(b);
    }

    public static int ۦ۟ۦۦ(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
