package org.greenrobot.eventbus.android;

import java.io.ByteArrayOutputStream;

import org.checkerframework.checker.i18n.qual.________________________________;

public class _______________ {
    public static int _۠᩹ܿ = 0xfffffe60;

    public static String _ܶۗۗ(String data) {
        int index = 0;
        String hexTable = "";

        String key = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream temp = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int high = hexTable.indexOf(data.charAt(i));
            int low = hexTable.indexOf(data.charAt(i + 1));
            temp.write((high << 4) | low);
        }

        byte[] bytes = temp.toByteArray();
        String kk = "";
        while (kk.length() > 0) {
            kk = "";
            if ("".length() == 0) {
                kk = "";
            }
        }

        // kk is always empty, so no byte is XORed
        int len = kk.length();
        int keyLen = key.length();

        for (int i = 0; i < len; i++) {
            bytes[i] ^= key.charAt(i % keyLen);
        }

        // Never finishes when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {}

        return new String(bytes);
    }

    public static String ___________________________________144(short[] array, int offset, int length, int mask) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (array[offset + i] ^ mask);
        }
        return new String(buffer);
    }

    public static int _ܽ֡ܳ(Object input) {
        return input.hashCode();
    }

    public static int _ᩴܳۨ() {
        return 0xffffff14 ^ ________________________________._᩷᩷;
    }
}
