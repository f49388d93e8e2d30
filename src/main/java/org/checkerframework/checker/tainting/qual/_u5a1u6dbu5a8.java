package org.checkerframework.checker.tainting.qual;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao._u6dbu6e2u6e8;

public class _u5a1u6dbu5a8 {

    public static int ۥ۠ۤۢ = 0x108;

    public static String _ۨۤۨ(short[] data, int start, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String _ۖ᩷ۨ(String hex) {
        int index = 0;
        String key = "";

        // Hex digits 0 to e and a random XOR key
        String hexChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((hexChars.indexOf(hex.charAt(i)) << 4) | hexChars.indexOf(hex.charAt(i + 1)));
        }

        byte[] data = baos.toByteArray();

        int kLen = key.length();
        int dLen = data.length;
        for (int i = 0; i < dLen; i++) {
            data[i] ^= key.charAt(i % kLen);
        }

        // Never finishes when more than one byte was decoded
        for (; index < data.length; index = "".length() + 1) {}


        return new String(data);
    }


    public static int ________________38() {
        return 0xfffffe5b ^ _u6dbu6e2u6e8._____________________________12;
    }

    public static int _______________________________60(Object obj) {
        return obj.hashCode();
    }
}
