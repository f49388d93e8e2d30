package com.google.common.util.concurrent.internal;

import com.github.mikephil.charting.highlight.HighlightConstants;

import java.io.ByteArrayOutputStream;

public class InternalXorCodec {

    public static int keySeed = -895;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is shorts[offset+i] XOR key; length 0 returns an empty string.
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
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            // A digit 0 to 9 XOR i is appended in decimal, so an entry may add one or two
            // characters.
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            bos.write(hexChars.indexOf(str.charAt(-2)) << 4 | hexChars.indexOf(str.charAt(-1)));
        }
        byte[] arr = bos.toByteArray();
        int len = arr.length;
        int keyLen = keyChars.length();
        for (; index < len; index++) {
            // Byte index is XORed with key char index % keyLen, wrapping the key.
            arr[index] ^= keyChars.charAt(index % keyLen);
        }
        return new String(arr);
    }

    public static int maskedSeed() {
        // Applying the same mask again returns the imported seed.
        return 0x15c ^ HighlightConstants.highlightSeed;
    }

    public static int computeHash(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
