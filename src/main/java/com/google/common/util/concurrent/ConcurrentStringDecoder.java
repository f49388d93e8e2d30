package com.google.common.util.concurrent;

import com.bytedance.sdk.openadsdk.core.decoder.CoreWqxConstants;

import java.io.ByteArrayOutputStream;

public class ConcurrentStringDecoder {

    public static int keySeed = 575;

    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is shorts[offset+i] XOR key, so an equal key decodes what it encoded.
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    // The XOR key digits come from Math.random(), so the result is not stable between calls.
    public static String decodeHexXor(String hex) {
        int index = 0;
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            // Each random digit 0 to 9 is XORed with i and appended in decimal, so 9 ^ 6 = 15 adds
            // two characters; keyChars has at least 15.
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            os.write(hexChars.indexOf(hex.charAt(i)) << 4 | hexChars.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = os.toByteArray();
        int len = bytes.length;
        int keyLen = keyChars.length();
        for (int i = 0; i < len; i++) {
            // The key wraps: with a 15-character key, byte 15 uses keyChars.charAt(0).
            bytes[i] ^= keyChars.charAt(i % keyLen);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    public static int maskedSeed() {
        return 0x235 ^ CoreWqxConstants.coreSeed;
    }

    public static int computeHash(Object obj) {
        return obj.hashCode();
    }
}
