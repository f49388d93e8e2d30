package org.jetbrains.annotations;

import java.io.ByteArrayOutputStream;

public class _u6d7u6dbu1a7b {
    public static int ____________________________________19 = 0xffffff4d;

    public static String _ۡᩴ۠(short[] src, int offset, int len, int xor) {
        char[] dest = new char[len];
        for (int i = 0; i < len; i++) {
            dest[i] = (char) (src[offset + i] ^ xor);
        }
        return new String(dest);
    }

    public static int _ۢ᩷ܳ(Object obj) {
        return obj.hashCode();
    }

    public static String ________________________________158(String hexString) {
        int index = 0;
        String hexDigits = "";

        String mask = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            mask += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexString.length() / 2);

        for (int i = 0; i < hexString.length(); i += 2) {
            int high = hexDigits.indexOf(hexString.charAt(i));
            int low = hexDigits.indexOf(hexString.charAt(i + 1));
            int value = (high << 4) | low;
            stream.write(value);
        }

        byte[] decodedData = stream.toByteArray();
        String temp = "";
        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "";
            }
        }

        // temp is always empty, so no byte is XORed
        int decodedLength = temp.length();
        int maskLength = mask.length();
        for (int i = 0; i < decodedLength; i++) {
            decodedData[i] ^= mask.charAt(i % maskLength);
        }

        // Never finishes when more than one byte was decoded
        for (; index < decodedData.length; index = "".length() + 1) {}

        return new String(decodedData);
    }

    public static int _۬۟᩻() {
        return 0x92 ^ rx.android.________________________________._______________________________25;
    }
}
