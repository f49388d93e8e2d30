/*
 * Static helpers without shared state: a short-array XOR decoder, a hash-code pass-through, a
 * constant XORed with another class's static int, and a hex parser that turns each pair of digits
 * into a byte before building a string from the bytes.
 */
package com.bytedance.sdk.openadsdk.jpo.my;

import com.bytedance.sdk.openadsdk.cm.cm._u730u733u6e0;

import java.io.ByteArrayOutputStream;

public class _u1a75u73f {

    public static int ___________________________4 = -384;

    /**
     * A negative len throws NegativeArraySizeException; an index past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String _ܳ֡᩵(short[] data, int start, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[start + i] ^ key);
        }
        return new String(c);
    }

    public static int _ۛۚۛ(Object obj) {
        return obj.hashCode();
    }

    public static int _᩸ۤ۟() {
        return 0x313 ^ _u730u733u6e0.____________________________________3;
    }

    public static String ____________________________28(String encoded) {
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
        String filler = "";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "";
            }
        }
        // filler is still empty here, so length is 0 and the XOR loop below runs no times, leaving
        // the parsed bytes as they were.
        int length = filler.length();
        int maskLength = mask.length();
        for (i = 0; i < length; i++) {
            bytes[i] = ((byte) (bytes[i] ^ mask.charAt(i % maskLength)));
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }
}
