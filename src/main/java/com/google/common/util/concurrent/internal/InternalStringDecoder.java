package com.google.common.util.concurrent.internal;

import com.facebook.ads.internal.settings.SettingsStringCipherC;

import java.io.ByteArrayOutputStream;

public class InternalStringDecoder {

    public static int keySeed = 918;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is shorts[offset+i] XOR key; a negative length throws
            // NegativeArraySizeException.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeHash(Object obj) {
        return obj.hashCode();
    }

    public static int maskedSeed() {
        // Applying the same mask to the result recovers the imported seed.
        return 0xffffff26 ^ SettingsStringCipherC.cipherSeed;
    }

    // The XOR key digits come from Math.random(), so the result is not stable between calls.
    public static String decodeHexXor(String str) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        while (hexChars.length() > 0) {}
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // An odd-length str throws on the last charAt(i + 1); ByteArrayOutputStream keeps only
            // the low eight bits of each value.
            bos.write(hexChars.indexOf(str.charAt(i)) << 4 | hexChars.indexOf(str.charAt(i + 1)));
        }
        byte[] arr = bos.toByteArray();
        int len = arr.length;
        int keyLen = keyChars.length();
        for (; index < len; index++) {
            // Byte index uses key char index % keyLen, so the key repeats over long input.
            arr[index] ^= keyChars.charAt(index % keyLen);
        }
        return new String(arr);
    }
}
