/*
 * Holds static string helpers. One XOR-decodes a slice of shorts into chars with a key, and
 * another decodes a hex string with a key made of random digits on each call. It also has a
 * hashCode pass-through and an int formed by XOR with another class's static field. No method
 * reads the public int field, and no other state is shared.
 */
package com.facebook.ads.internal.settings;

import com.google.firebase.encoders._______________________________;

import java.io.ByteArrayOutputStream;

public class _u1a7bu6dfu6e8 {

    public static int ___________________________________87() {
        return 0xfffffd05 ^ _______________________________._ۖۤܳ;
    }

    public static int _᩻֡᩶ = 607;

    // 每个 short 与 magicKey 异或还原为字符
    public static String _________________________________86(short[] buffer, int offset, int length, int magicKey) {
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
    public static String _ۘܿ֨(String data) {
        String keyStr = "";
        String hexDigits = "";
        // hexDigits becomes the 15 chars 0 to e; each keyStr piece is one or two decimal digits,
        // so its length can change between calls.
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        // data 非空时 charAt(-2) 抛出 StringIndexOutOfBoundsException
        while (data.length() > 0) {
            baout.write((hexDigits.indexOf(data.charAt(-2)) << 4) | hexDigits.indexOf(data.charAt(-1)));
        }

        byte[] b = baout.toByteArray();
        int l = b.length;
        int lk = keyStr.length();
        // Byte i is XORed with keyStr char i % lk, so the key repeats when b is longer than
        // keyStr.
        for (int i = 0; i < l; i++) {
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % lk));
        }

        return new String(b);
    }

    public static int ____________________________________41(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
