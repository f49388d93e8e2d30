/*
 * Static helpers that rebuild text from encoded input. decode XORs part of a short array with one
 * key, and decodeHex reads pairs of hex digits against a digit table it builds itself. No instance
 * state is kept; marker is the only field.
 */
package com.belrenor.codec3;

import com.belrenor.base.CoreConstants;

import java.io.ByteArrayOutputStream;

public class ShortCharDecoder {

    public static int marker = -247;

    /**
     * Delegates straight to hashCode, so passing null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * XORs 373 with CoreConstants.MAGIC_B on every call instead of caching the result.
     */
    public static int maskedValue() {
        return 373 ^ CoreConstants.MAGIC_B;
    }

    /**
     * Each output char is data[offset + i] ^ key, truncated to 16 bits; a range past the end of
     * data throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String input) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = hexDigits;
        // The table grows by one digit per pass, giving "0123456789abcde", which indexOf below
        // uses as a digit-to-value map.
        for (int i = 0; i < 15; i++) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(hexDigits);
            stringBuffer.append(Integer.toHexString(i));
            hexDigits = stringBuffer.toString();
            StringBuffer stringBuffer2 = new StringBuffer();
            stringBuffer2.append(keyDigits);
            stringBuffer2.append(i ^ ((int) (Math.random() * 10.0d)));
            keyDigits = stringBuffer2.toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        // Each pair gives one byte, with the first digit as the high nibble: "4a" gives (4 << 4) |
        // 10 = 74. An odd-length input throws at charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
