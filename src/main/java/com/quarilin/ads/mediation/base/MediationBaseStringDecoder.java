package com.quarilin.ads.mediation.base;

import com.quarilin.ads.mediation.base.prefetch.PrefetchConstants;

import java.io.ByteArrayOutputStream;

/**
 * String decoding utilities for the {@code com.quarilin.ads.mediation.base} package.
 */
public class MediationBaseStringDecoder {

    public static int seedValue = -768;

    /** XOR-decode a sub-range of a short array to a String. */
    public static String decodeXorChars(short[] data, int start, int length, int key) {
        // A negative length throws. A zero length returns an empty string without touching data.
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Needs start + length <= data.length. Upper key bits are lost in the char cast.
            buf[i] = (char) (data[start + i] ^ key);
        }
        return new String(buf);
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

        // Throws for any non-empty input: the indices are negative
        ByteArrayOutputStream buf = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            int hi = hexAlphabet.indexOf(encoded.charAt(-2));
            int lo = hexAlphabet.indexOf(encoded.charAt(-1));
            buf.write((hi << 4) | lo);
        }

        byte[] bytes = buf.toByteArray();
        int len = bytes.length;
        // Each key step appends a decimal number from 0 to 15, so keyLen is between 15 and 30. The
        // key repeats through i % keyLen.
        int keyLen = randomKey.length();

        // XOR each byte with the corresponding key byte
        int i = 0;
        while (i < len) {
            bytes[i] ^= randomKey.charAt(i % keyLen);
            i++;
        }

        // Bytes are turned into characters with the platform default charset.
        return new String(bytes);
    }

    /** XOR a fixed constant with {@link PrefetchConstants#seedOffset}. */
    public static int getSeedOffset() {
        // The field is read on each call, not cached.
        return 0x104 ^ PrefetchConstants.seedOffset;
    }

    /** Return the hash code of the given object. */
    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }
}
