/*
 * Turns encoded data back into strings and computes a mask from an outside value. decodeShorts
 * XORs each short with one key to give a char. decodeHexXorAlt reads pairs of hex digits into
 * bytes and XORs those bytes with a key built from random digits. computeMaterialMask XORs a fixed
 * constant with a static field of another class, so its result follows that field's value at the
 * time of the call.
 */
package com.belrenor.resources;

import com.google.android.material.resources._u5a8u6d6u736;

import java.io.ByteArrayOutputStream;

/**
 * String decoder with XOR mask helpers.
 */
public class StringDecoderC {

    public static int seedValue = -566;

    // ========== Public Methods ==========

    /**
     * Decode shorts with XOR
     */
    public static String decodeShorts(short[] input, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        // The slice from offset to offset+length must lie inside the array; for example
        // {0x48,0x49} with offset 0, length 2 and key 1 gives "IH".
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (input[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Decode hex-encoded XOR string
     */
    public static String decodeHexXorAlt(String hexEncoded) {
        String container = "";
        String charSource = "";

        for (int i = 0; i < 15; i++) {
            container += Integer.toHexString(i);
            charSource += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexEncoded.length() / 2);
        // Each pair of characters maps through the table 0 to e, so "1a" gives 1<<4|10 = 26; an
        // input of odd length throws at charAt(i + 1).
        for (int i = 0; i < hexEncoded.length(); i += 2) {
            int idx1 = container.indexOf(hexEncoded.charAt(i));
            int idx2 = container.indexOf(hexEncoded.charAt(i + 1));
            bos.write(idx1 << 4 | idx2);
        }
        byte[] decodedBytes = bos.toByteArray();

        int srcLen = charSource.length();
        int dstLen = decodedBytes.length;
        for (int i = 0; i < dstLen; i++) {
            decodedBytes[i] ^= charSource.charAt(i % srcLen);
        }

        int guard = 0;
        // Never exits when more than one byte was decoded
        for (; guard < decodedBytes.length; guard = "".length() + 1) {
        }

        String result = new String(decodedBytes);
        return result;
    }

    // ========== Mask ==========

    public static int computeMaterialMask() {
        int sysProp = 0xfffffd99;
        int materialHash = _u5a8u6d6u736.______________________________7;
        return sysProp ^ materialHash;
    }
}
