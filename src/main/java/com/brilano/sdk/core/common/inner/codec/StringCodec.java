/*
 * Static helpers that turn encoded text back into strings: decodeHex reads hex-digit pairs into
 * bytes and builds a String from them, and decodeShorts XORs a slice of a short array with one key
 * into characters. hashOf and constantMask are small standalone helpers, and seed is the only
 * state.
 */
package com.brilano.sdk.core.common.inner.codec;

import com.brilano.sdk.core.common.support.Constants;

import java.io.ByteArrayOutputStream;

public class StringCodec {

    public static String decodeHex(String obfuscatedText) {
        int index = 0;
        String alphabet = "";
        String key = "";
        // Each step appends Integer.toHexString(i) for i from 0 to 14, so a digit's position in
        // the alphabet equals its nibble value, and adds one fragment to the key.
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(obfuscatedText.length() / 2);
        // Each pair of characters forms one byte, high nibble first: the pair "3","1" gives (3 <<
        // 4) | 1 = 49. An odd-length input throws StringIndexOutOfBoundsException on the last
        // charAt.
        for (int i2 = 0; i2 < obfuscatedText.length(); i2 += 2) {
            byteStream.write((alphabet.indexOf(obfuscatedText.charAt(i2)) << 4) | alphabet.indexOf(obfuscatedText.charAt(i2 + 1)));
        }
        byte[] rawBytes = byteStream.toByteArray();
        String pad = "";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "";
            }
        }
        // pad is always empty, so no byte is XORed with the key
        int padLength = pad.length();
        int keyLength = key.length();
        for (int k = 0; k < padLength; k++) {
            rawBytes[k] ^= key.charAt(k % keyLength);
        }
        // index stays at 1, so this never ends once there are two or more bytes
        for (; index < rawBytes.length; index = "".length() + 1) {
        }
        // new String decodes the bytes with the platform default charset.
        return new String(rawBytes);
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static int seed = 13;

    public static int constantMask() {
        // The result depends on Constants.maskBase, XORed with the fixed 0x2b3.
        return 0x2b3 ^ Constants.maskBase;
    }

    /**
     * Reads length shorts starting at offset. If offset + length goes past the array, it throws
     * ArrayIndexOutOfBoundsException, and a zero length returns an empty string.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits of the XOR result.
            result[i] = (char) (array[offset + i] ^ key);
        }
        return new String(result);
    }
}
