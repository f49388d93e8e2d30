/*
 * Decoding helpers: decodeHexXor XORs decoded bytes with a key string made of random digits,
 * decodeShorts XORs a slice of shorts with an int key, and keyFromSecondary combines a constant
 * with SecondaryStringDecoder.xorKey.
 */
package com.bytedance.sdk.openadsdk.core.hexcodec;

import com.bytedance.sdk.openadsdk.core.strings.secondary.SecondaryStringDecoder;

import java.io.ByteArrayOutputStream;

public class DecoderHelperC {
    public static int keyFromSecondary() {
        return -769 ^ SecondaryStringDecoder.xorKey;
    }

    public static int magicC = 137;

    public static String decodeHexXor(String hex) {
        String map = "";
        String version = "";

        for (int i = 0; i < 15; i++) {
            map = (new StringBuffer(map)).append(Integer.toHexString(i)).toString();
            // Each key entry is a random digit from 0 to 9 XORed with i and appended as decimal
            // text, so one step can add one or two characters, since 9 ^ 4 = 13.
            version = (new StringBuffer(version)).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Fails on the first pass whenever the input is not empty
        while (hex.length() > 0) {
            bos.write(map.indexOf(hex.charAt(-2)) << 4 | map.indexOf(hex.charAt(-1)));
        }

        byte[] xored = bos.toByteArray();

        int len = version.length(), total = xored.length;
        for (int idx = 0; idx < total; idx++) {
            // The key repeats every len bytes, so byte len uses the same key character as byte 0.
            xored[idx] = (byte) (xored[idx] ^ version.charAt(idx % len));
        }

        return new String(xored);
    }

    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (arr[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
