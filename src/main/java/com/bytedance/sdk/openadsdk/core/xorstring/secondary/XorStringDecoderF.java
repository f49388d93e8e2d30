/*
 * Converts a hex string to bytes, XORs every byte with a random digit key made per call, and
 * returns the result as a String. decodeShorts unmasks shorts into chars, and getMaskedValue XORs
 * a constant with a field of __________________________.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.secondary;

import com.google.common.net.__________________________;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderF {

    public static int maskSeed = 861;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        // Because the key is drawn from Math.random on each call, two calls on the same hex can
        // return different strings.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        // keyLength is read once, so the loop below takes the modulo without asking for the key
        // length again.
        int keyLength = keyDigits.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % keyLength));
        }
        // index only ever becomes 1, so this spins while more than one byte is left
        while (index < bytes.length) {
            index = "".length() + 1;
        }
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedValue() {
        return 0x2e0 ^ __________________________.____________________________7;
    }

    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        // For example, shorts {0x61, 0x62} with offset 0, length 2 and mask 0x20 give "AB".
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
