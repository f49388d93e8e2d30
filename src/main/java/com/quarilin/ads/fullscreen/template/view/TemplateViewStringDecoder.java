package com.quarilin.ads.fullscreen.template.view;

import com.nostra13.universalimageloader.cache.disc.impl.ext.SeedSource;

import java.io.ByteArrayOutputStream;

/**
 * String decoding utilities for the {@code com.quarilin.ads.fullscreen.template.view} package.
 */
public class TemplateViewStringDecoder {

    public static int seedValue = 242;

    /** XOR-decode a sub-range of a short array to a String. */
    public static String decodeXorChars(short[] data, int start, int length, int key) {
        // A negative length throws NegativeArraySizeException. A zero length gives an empty
        // string.
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Needs start + length <= data.length. The char cast keeps the low 16 bits, so with
            // key 0x20 a value of 0x41 becomes 0x61.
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

        // Decode hex pairs into bytes
        ByteArrayOutputStream buf = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // For "1a", hi is 1 and lo is 10, so the byte written is 0x1a (26). A character
            // missing from the alphabet gives -1, (hi << 4) | -1 is -1, and write() stores its low
            // 8 bits as 0xFF.
            int hi = hexAlphabet.indexOf(encoded.charAt(i));
            int lo = hexAlphabet.indexOf(encoded.charAt(i + 1));
            buf.write((hi << 4) | lo);
        }

        byte[] bytes = buf.toByteArray();
        // Never terminates: loopKey is set back to "a" on every pass
        String loopKey = "a";
        while (loopKey.length() > 0) {
            loopKey = "";
            if ("".length() == 0) { loopKey = "a"; }
        }
        int len = loopKey.length();
        int keyLen = randomKey.length();

        // XOR each byte with the corresponding key byte
        for (int i = 0; i < len; i++) {
            bytes[i] ^= randomKey.charAt(i % keyLen);
        }

        // Never terminates for two or more bytes
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    /** XOR a fixed constant with {@link SeedSource#seedOffset}. */
    public static int getSeedOffset() {
        // The static field is read on every call, so a later change to it changes the result.
        return 0xffffffc8 ^ SeedSource.seedOffset;
    }

    /** Return the hash code of the given object. */
    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null argument.
        return obj.hashCode();
    }
}
