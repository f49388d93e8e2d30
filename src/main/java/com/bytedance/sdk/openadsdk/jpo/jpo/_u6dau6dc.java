/*
 * Static helpers with no shared state: one turns a slice of a short array into text by XOR with a
 * key, one XORs a constant with another class's static int, one returns a hash code, and one reads
 * a hex string into bytes masked by a random digit string.
 */
package com.bytedance.sdk.openadsdk.jpo.jpo;

import com.bytedance.sdk.openadsdk.core.au.wqx._u6d8u73au1a7b;

import java.io.ByteArrayOutputStream;

public class _u6dau6dc {

    public static int _۠ᩴ֫ = 988;

    /**
     * Reads data[start] to data[start+len-1] and XORs each with key; for key 1, values 0x40 and
     * 0x43 give "AB".
     */
    public static String _ۧ֡(short[] data, int start, int len, int key) {
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = (char) (data[start + i] ^ key);
        }
        return new String(c);
    }

    public static int __________________________10() {
        return 0xfffffd37 ^ _u6d8u73au1a7b._ܳۖᩳ;
    }

    public static int __________________________________66(Object obj) {
        return obj.hashCode();
    }

    public static String __________________________________67(String encoded) {
        String mask = "";
        String hexDigits = "";
        // Hex digit table and a random numeric mask
        for (int j = 0; j < 15; j++) {
            hexDigits = hexDigits + Integer.toHexString(j);
            // Each mask entry is the decimal text of j XOR a random 0 to 9, so j 9 with 6 appends
            // "15".
            mask = mask + (j ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            stream.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int maskLength = mask.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = ((byte) (bytes[i] ^ mask.charAt(i % maskLength)));
        }
        return new String(bytes);
    }
}
