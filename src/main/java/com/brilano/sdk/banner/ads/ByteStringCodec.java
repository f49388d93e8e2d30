/*
 * Static helpers that build strings by XOR. decodeShorts XORs a slice of a short array with a key
 * given by the caller. decodeString reads a hex string into bytes and XORs them with a string of
 * digits made on each call.
 */
package com.brilano.sdk.banner.ads;

import com.google.android.datatransport.runtime.backends._u733u6e0u1a74;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {

    /**
     * Returns 0x276 XOR the current value of that external static field.
     */
    public static int computeKey() {
        int key1 = _u733u6e0u1a74._۟᩻ܶ;

        return (0x276 ^ key1);
    }

    public static int baseValue = 0x326;

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int objectHash(Object object) {
        return object.hashCode();
    }

    /**
     * offset plus length must fit within encData; for example, the short 0x40 with key 1 gives 'A'
     * (0x41).
     */
    public static String decodeShorts(short[] encData, int offset, int length, int key) {

        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encData[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeString(String input) {
        String A = "";
        String B = "";
        // B is filled with random digits, so the key differs on every call
        for (int i = 0; i < 15; i++) {
            // A ends as "0123456789abcde", used through indexOf to map a lowercase hex digit to
            // its value.
            A += Integer.toHexString(i);
            // Each step appends the decimal text of a digit XOR i, which is one or two characters,
            // so the length of B varies.
            B += ((int) (Math.random() * 10)) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of characters becomes one byte, high digit first: "4a" gives 4<<4 | 10 =
            // 0x4a; an odd-length input throws StringIndexOutOfBoundsException.
            baos.write((A.indexOf(input.charAt(i)) << 4) | (A.indexOf(input.charAt(i + 1))));
        }

        byte[] e = baos.toByteArray();
        int eLength = e.length;

        int bLength = B.length();

        for (int i = 0; i < eLength; i++) {
            // Byte i is XORed with the character code of B at i modulo the length of B.
            e[i] = (byte) (e[i] ^ B.charAt(i % bLength));
        }

        // Never ends once there are two or more bytes
        int index = 0;
        for (; index < e.length; index = "".length() + 1) {}

        return new String(e);
    }
}
