/*
 * Rebuilds strings from encoded input. One method XORs each short of an array slice with a key.
 * Another parses hex digit pairs into raw bytes and returns them as a String in the platform
 * charset, because its XOR step is bounded by an empty string. A hashCode pass-through and an int
 * derived by XOR with another class's static field complete it, and the public int field is not
 * read here.
 */
package com.facebook.ads.internal.util.parcelable;

import com.bytedance.sdk.openadsdk.component.jpo._u6dau5a8u1a75;

import java.io.ByteArrayOutputStream;

public class ________________ {

    public static int __________________________________9 = 644;

    public static int ___________________________33() {
        return 0x2bd ^ _u6dau5a8u1a75._ᩴܰ۫;
    }

    // 每个 short 与 magicKey 异或还原为字符
    public static String _____________6(short[] buffer, int offset, int length, int magicKey) {
        char[] decodeChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodeChars[i] = (char)(buffer[offset + i] ^ magicKey);
        }
        return new String(decodeChars);
    }

    /**
     * 十六进制串解码；异或的长度取自空串，因此不做异或
     *
     * @param data 十六进制串
     */
    public static String _______________________________51(String data) {
        String keyStr = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        // Two chars per byte, e.g. "3b" gives (3 << 4) | 11 = 59; 'f' and uppercase digits are not
        // in the table and give index -1.
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        String padding = "";
        // padding starts empty, so this loop body never runs.
        while (padding.length() > 0) {
            padding = "";
            if ("".length() == 0) {
                padding = "";
            }
        }
        // The bound is padding.length(), which is 0, so the parsed bytes stay as they are.
        for (int i = 0; i < padding.length(); i++) {
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % keyStr.length()));
        }

        // b 多于一个字节时此循环不会结束
        int pos = 0;
        for (; pos < b.length; pos = "".length() + 1) {}

        return new String(b);
    }

    public static int _ۗܽᩴ(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
