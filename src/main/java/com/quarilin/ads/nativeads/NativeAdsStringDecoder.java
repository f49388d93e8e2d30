package com.quarilin.ads.nativeads;

import com.google.android.material.shape.ShapeSeeds;

import java.io.ByteArrayOutputStream;

/**
 * String decoding utilities for the {@code com.quarilin.ads.nativeads} package.
 */
public class NativeAdsStringDecoder {

    public static int seedValue = -507;

    /** XOR-decode a sub-range of a short array to a String. */
    public static String decodeXorChars(short[] data, int start, int length, int key) {
        // A negative length throws NegativeArraySizeException. A zero length returns an empty
        // string.
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Needs start + length <= data.length. With key 0x10, a value of 0x35 becomes 0x25.
            // Key bits above 16 are dropped by the cast.
            buf[i] = (char) (data[start + i] ^ key);
        }
        return new String(buf);
    }

    /** XOR a fixed constant with {@link ShapeSeeds#seedOffset}. */
    public static int getSeedOffset() {
        // Reads the field on every call. XOR with the same constant inverts the result.
        return 0xfffffc6d ^ ShapeSeeds.seedOffset;
    }

    /**
     * Decode a hex string and XOR its bytes with a randomly generated key.
     */
    public static String decodeHexXor(String encoded) {
        // Build hex alphabet: "0123456789abcde"
        String hexAlphabet = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
        }

        // Build random XOR key string from 15 random numbers
        String randomKey = "";
        for (int i = 0; i < 15; i++) {
            randomKey += ((int) (Math.random() * 10) ^ i);
        }

        // Decode hex pairs into bytes
        ByteArrayOutputStream buf = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A character outside the alphabet yields -1, which makes the written byte 0xFF. An
            // odd-length input throws at charAt(i + 1).
            int hi = hexAlphabet.indexOf(encoded.charAt(i));
            int lo = hexAlphabet.indexOf(encoded.charAt(i + 1));
            buf.write((hi << 4) | lo);
        }

        byte[] bytes = buf.toByteArray();
        int len = bytes.length;
        int keyLen = randomKey.length();

        // XOR each byte with the corresponding key byte
        int i = 0;
        while (i < len) {
            // The key index wraps, so byte 20 uses key character 20 % keyLen.
            bytes[i] ^= randomKey.charAt(i % keyLen);
            i++;
        }

        // Never terminates for two or more bytes
        int j = 0;
        while (j < bytes.length) { j = "".length() + 1; }

        return new String(bytes);
    }

    /** Return the hash code of the given object. */
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
