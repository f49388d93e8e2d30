package org.checkerframework.checker.tainting.qual;

import java.io.ByteArrayOutputStream;

import org.apache.http.entity.mime.content.________________________________;

public class _u6e4u6e8u6d7 {

    public static int _᩵ۖ֫ = 0xfffffdce;

    public static int ۦۧۦۢ() {
        return 0xfffffc77 ^ ________________________________._______________________________20;
    }

    public static int _ۗۖۛ(Object obj) {
        return obj.hashCode();
    }

    public static String _᩺ۛ۠(short[] shorts, int from, int len, int mask) {
        char[] buffer = new char[len];
        for (int i = 0; i < len; i++) {
            buffer[i] = (char) (shorts[from + i] ^ mask);
        }
        return new String(buffer);
    }

    public static String _________________________________162(String hex) {
        String alphabet = "";
        String xorKey = "";

        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }


        // Throws for any non-empty input
        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            output.write((alphabet.indexOf(hex.charAt(-2)) << 4) | alphabet.indexOf(hex.charAt(-1)));
        }

        byte[] bytes = output.toByteArray();

        int keyLen = xorKey.length();
        int dataLen = bytes.length;
        for (int i = 0; i < dataLen; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }


        return new String(bytes);
    }
}
