package com.google.common.primitives;

import com.bytedance.sdk.component.common.seeds.my.JpoConstants;

import java.io.ByteArrayOutputStream;

public class PrimitiveStringDecoder {

    public static int keySeed = -172;

    /**
     * Each char is shorts[offset+i] XOR key, kept to 16 bits: 0x41 ^ 3 gives 'B'. Reading past the
     * array end throws.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeHash(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    // The XOR key digits come from Math.random(), so the result is not stable between calls.
    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            // Appends the hex digits of 0 to 14, so hexChars ends as lowercase "0123456789abcde".
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            os.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = os.toByteArray();
        int len = bytes.length;
        int keyLen = keyChars.length();
        while (len > 0) {
            bytes[-1] ^= keyChars.charAt(-1 % keyLen);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int maskedSeed() {
        // XOR with a fixed mask; applying the same mask again returns the imported seed.
        return 0xffffffb2 ^ JpoConstants.keySeed;
    }
}
