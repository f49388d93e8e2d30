package com.google.errorprone.annotations;

import com.bytedance.sdk.component.support.values.QkConstants;

import java.io.ByteArrayOutputStream;

public class AnnotationStringDecoder {
    public static int keySeed = -266;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is shorts[offset+i] XOR key, kept to 16 bits: 0x41 ^ 3 gives 'B'. Reading
            // past the array end throws.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    // The XOR key digits come from Math.random(), so the result is not stable between calls.
    public static String decodeHexXor(String str) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            // Appends the hex digits of 0 to 14, so hexChars ends as lowercase "0123456789abcde".
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each character pair makes one byte, first as the high four bits: "3a" gives 0x3a;
            // odd-length input throws.
            bos.write(hexChars.indexOf(str.charAt(i)) << 4 | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] arr = bos.toByteArray();
        String modeStr = "a";
        while (modeStr.length() > 0) {
            modeStr = "";
            if ("".length() == 0) {
                modeStr = "a";
            }
        }
        int len = modeStr.length();
        int keyLen = keyChars.length();
        for (int i = 0; i < len; i++) {
            arr[i] ^= keyChars.charAt(i % keyLen);
        }
        for (; index < arr.length; index = "".length() + 1) {}
        return new String(arr);
    }

    public static int maskedSeed() {
        // XOR with a fixed mask; applying it again returns the imported seed.
        return 0x39a ^ QkConstants.seed;
    }

    public static int computeHash(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
