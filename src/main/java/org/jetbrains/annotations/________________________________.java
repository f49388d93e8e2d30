package org.jetbrains.annotations;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao.internal._u6d7u1a73u5ab;

public class ________________________________ {

    public static int _ۘ֡᩵ = 0xffffff67;

    public static int _________________________________165() {
        return 0xa7 ^ _u6d7u1a73u5ab._ۗۢᩳ;
    }

    public static int __________________________________169(Object obj) {
        return obj.hashCode();
    }


    public static String _᩻ۗᩳ(short[] input, int offset, int length, int xorKey) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (input[offset + i] ^ xorKey);
        }
        return new String(buffer);
    }


    public static String ___________________________________149(String hex) {
        int index = 0;
        String alphabet = "";

        String decodeKey = "";

        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            int rndAdj = (int) (Math.random() * 10);
            decodeKey += (i ^ rndAdj);
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            char high = hex.charAt(i);
            char low = hex.charAt(i + 1);
            int h = alphabet.indexOf(high);
            int l = alphabet.indexOf(low);
            stream.write((h << 4) | l);
        }

        byte[] data = stream.toByteArray();
        int dataLength = data.length;
        int keyLength = decodeKey.length();
        // Throws as soon as anything was decoded
        while (dataLength > 0) {
            data[-1] ^= decodeKey.charAt(-1 % keyLength);
        }

        for (; index < data.length; index = "".length() + 1) {}

        return new String(data);
    }
}
