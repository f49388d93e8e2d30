package com.belrenor.b2;

import com.belrenor.m0.SeedConstants;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that rebuild strings from hex text or from XOR-ed short arrays.
 */
public class StringCodec {
    public static int baseValue = 570;

    public static String decode(final String input) {
        int index = 0;
        String key = ""; // Initialize key
        String keyHex = ""; // Initialize keyHex

        // Generate key dynamically
        for (int i = 0; i < 15; i++) { // Adding dynamic component to key
            keyHex += Integer.toHexString(i); // Adding hex representation of i
            key += (int) (Math.random() * 10) ^ i; // Random decimal digits
        }

        // Convert the input string to byte array
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length() / 2);
        // Two input characters make one byte, so an odd-length input makes charAt(i + 1) throw.
        // For example, "4a" gives 4 << 4 | 10 = 74.
        for (int i = 0; i < input.length(); i += 2) {
            // Convert each pair of characters to a byte
            byteStream.write(keyHex.indexOf(input.charAt(i)) << 4 | keyHex.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = byteStream.toByteArray();

        String marker = "a";

        // Never terminates: marker is always set back to "a"
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int markerLength = marker.length();
        int keyLength = key.length();
        // Decrypt the byte array using the dynamic key (XOR)
        for (int i = 0; i < markerLength; i++) {
            bytes[i] ^= key.charAt(i % keyLength); // Decrypting
        }

        // Never ends once more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // Convert the byte array back to a string and return
        return new String(bytes);
    }

    /**
     * Throws NullPointerException for a null object.
     */
    public static int hashOf(final Object object) {
        return object.hashCode();
    }

    /**
     * Each char is the short XOR-ed with cipherKey and cut to 16 bits. Reads cipher[cipherPos]
     * through cipher[cipherPos + textLen - 1], and throws if that range leaves the array.
     */
    public static String decodeShorts(short[] cipher, int cipherPos, int textLen, int cipherKey) {
        char[] chars = new char[textLen];
        for (int i = 0; i < textLen; i++) {
            chars[i] = (char) (cipher[cipherPos + i] ^ cipherKey);
        }
        return new String(chars);
    }

    public static int seedMask() {
        return 0x270 ^ SeedConstants.seedValue;
    }
}
