/*
 * Static string helpers: decodeShorts XORs a slice of a short array with a key, and decodeString
 * reads a hex string into bytes and XORs them with a string of digits made on each call.
 */
package com.welvarix.ssdk.ces.out;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Evaluates to -36.
     */
    public static int baseValue = -35 -(1);

    public static int computeKey() {
        int k2 = com.nostra13.universalimageloader.core.assist.deque.__________________________________._ۢ۠ۛ;

        // Returns 0xfffffd24 XOR the current value of that external static field.
        return 0xfffffd24 ^ k2;
    }

    public static int objectHash(Object object) {
        // Calls hashCode directly, so a null argument throws NullPointerException.
        return object.hashCode();
    }

    public static String decodeShorts(short[] encData, int offset, int length, int key) {

        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            // Each char is the low 16 bits of the short XOR key; offset plus length must fit
            // within encData.
            chars[i] = (char) (encData[offset + i] ^ key);

        }

        return new String(chars);
    }

    public static String decodeString(String input) {
        String A = "";
        String B = "";
        // B is filled with random digits, so the key differs on every call
        for (int i = 0; i < 15; i++) {
            // A ends as "0123456789abcde", mapping a lowercase hex digit to its value through
            // indexOf.
            A += Integer.toHexString(i);
            B += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters form one byte, high digit first, so "4a" gives 0x4a; an odd-length
            // input throws StringIndexOutOfBoundsException.
            baos.write((A.indexOf(input.charAt(i)) << 4) | (A.indexOf(input.charAt(i + 1))));
        }

        byte[] e = baos.toByteArray();
        int eLength = e.length;

        int bLength = B.length();

        for (int i = 0; i < eLength; i++) {
            // Byte i is XORed with the character code of B at i modulo the length of B, which
            // varies because each step above appends one or two digits.
            e[i] = (byte) (e[i] ^ B.charAt(i % bLength));
        }

        // Never ends once there are two or more bytes
        int index = 0;
        for (; index < e.length; index = "".length() + 1) {}

        return new String(e);
    }
}
