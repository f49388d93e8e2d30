/*
 * Static helpers with no shared state: decoding a slice of a short array by XOR with a key, XORing
 * a constant with another class's static int, returning an object's hash code, and reading pairs
 * of hex digits into bytes alongside a random mask string.
 */
package com.bytedance.sdk.openadsdk.jpo.my;

import com.google.android.datatransport.runtime.logging._u1a7bu1a76;

import java.io.ByteArrayOutputStream;

public class _u1a73u1a76u1a7b {

    public static int ____________________________________6 = -15;

    public static String ________________14(short[] data, int start, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[start + i] ^ key);
        }
        return new String(c);
    }

    public static int _۟ۜܶ() {
        // Because XOR undoes itself, XORing the result with 0xffffffc3 again gives back the other
        // class's field.
        return 0xffffffc3 ^ _u1a7bu1a76._ܶܶ֨;
    }

    public static int ۥۣۡۢ(Object obj) {
        return obj.hashCode();
    }

    public static String ___________________________________74(String encoded) {
        String mask = "";
        String hexDigits = "";
        // Hex digit table and a random numeric mask
        for (int j = 0; j < 15; j++) {
            hexDigits = hexDigits + Integer.toHexString(j);
            mask = mask + (j ^ (int) (Math.random() * 10));
        }
        int i = 0;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        for (; i < encoded.length(); i += 2) {
            stream.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int maskLength = mask.length();
        while (length > 0) {
            bytes[-1] ^= mask.charAt(-1 % maskLength);
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
