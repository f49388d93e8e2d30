/*
 * Holds the same string helpers as the decoder classes: decodeShorts XORs a slice of a short array
 * with an int key, decodeHexXor reads hex digit pairs into bytes, keyFromErrorprone mixes a
 * constant with a field of another class, and hashOf returns an object's hash code.
 */
package com.bytedance.sdk.openadsdk.core.throttle;

import com.google.errorprone.annotations.concurrent._u1a7bu6e4u73a;

import java.io.ByteArrayOutputStream;

public class DecoderHelperB {
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the low 16 bits of short ^ key, so a short of 0x41 with key 0 gives
            // 'A'; negative shorts are sign-extended before the XOR and the cast keeps only the
            // low 16 bits.
            chars[i] = (char) (arr[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static int keyFromErrorprone() {
        return 327 ^ _u1a7bu6e4u73a._᩻ۘ᩹;
    }

    public static int magicB = 68;

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static String decodeHexXor(String hex) {
        String map = "";
        String version = "";

        for (int i = 0; i < 15; i++) {
            map = (new StringBuffer(map)).append(Integer.toHexString(i)).toString();
            version = (new StringBuffer(version)).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(map.indexOf(hex.charAt(i)) << 4 | map.indexOf(hex.charAt(i + 1)));
        }

        byte[] xored = bos.toByteArray();
        // Always empty, so no byte is xored
        String ver = ("".length() < "".length()) ? version : "";

        int len = version.length();
        for (int l = ver.length(), idx = 0; idx < l; idx++) {
            xored[idx] = (byte) (xored[idx] ^ version.charAt(idx % len));
        }

        // Never ends once more than one byte was decoded
        int pos = 0;
        for (; pos < xored.length; pos = "".length() + 1) {
        }

        return new String(xored);
    }
}
