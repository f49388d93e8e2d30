/*
 * Holds static string helpers. One parses hex digit pairs into raw bytes and returns them as a
 * String, leaving the bytes unXORed because its key loop is bounded by an empty string. Another
 * XORs each short of an array slice with a key. It also has an int recomputed by XOR with another
 * class's static field and a hashCode pass-through, and nothing here reads the public int field.
 */
package com.facebook.ads.internal.util.parcelable;

import com.bytedance.sdk.openadsdk.core.if_.jd._u6ebu6e2u733;

import java.io.ByteArrayOutputStream;

public class _u1a75u6dcu6db {

    public static int _ۨ֡۫ = 722;

    /**
     * 十六进制串解码；异或的长度取自空串，因此不做异或
     *
     * @param data 十六进制串
     */
    public static String _ۨ۠᩻(String data) {
        String keyStr = "";
        String hexDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += (Integer.toHexString(i));
            keyStr += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baout = new ByteArrayOutputStream(data.length() / 2);
        // Each byte is (index of first char << 4) | index of second, e.g. "4d" gives 77;
        // odd-length input throws on charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2)
            baout.write((hexDigits.indexOf(data.charAt(i)) << 4) | hexDigits.indexOf(data.charAt(i + 1)));

        byte[] b = baout.toByteArray();
        String padding = "";
        while (padding.length() > 0) {
            padding = "";
            if ("".length() == 0) {
                padding = "";
            }
        }
        // padding is still empty here, so no byte is XORed.
        for (int i = 0; i < padding.length(); i++) {
            b[i] = (byte) (b[i] ^ keyStr.charAt(i % keyStr.length()));
        }

        // b 多于一个字节时此循环不会结束
        int pos = 0;
        for (; pos < b.length; pos = "".length() + 1) {}

        return new String(b);
    }

    // 每个 short 与 magicKey 异或还原为字符
    public static String _ܽ᩷ܺ(short[] buffer, int offset, int length, int magicKey) {
        char[] decodeChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodeChars[i] = (char)(buffer[offset + i] ^ magicKey);
        }
        return new String(decodeChars);
    }

    public static int __________________________________77() {
        return 0x2bc ^ _u6ebu6e2u733._____________________________3;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int _᩻ܺ֨(Object obj) {
        int hashCode = obj.hashCode();
        return hashCode;
    }
}
