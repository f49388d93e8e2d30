/*
 * Turns encoded data back into text in two ways: demo XORs a slice of a short array with one
 * value, and decodeHex parses hex pairs into bytes and XORs them with a key generated per call.
 * getKey mixes a constant with a seed field imported from an image loader utility. Nothing is
 * shared between the methods.
 */
package com.bytedance.sdk.component.my.codec;

import com.bytedance.sdk.component.image.loader.util.DecoderUtils;

public class StringDecoderE {
    /**
     * Takes bits values from input, starting at index size, and XORs each with direction; the
     * result is truncated to a char.
     */
    public static String demo(short[] input, int size, int bits
            , int direction) {
        char[] data = new char[bits];
        for (int i = 0; i < bits; i++) {


            data[i] = (char) (input[size + i] ^ direction);
        }
        return new String(data);
    }

    public static int VALUE = 491;


    /**
     * Result depends on the imported seed at the time of the call.
     */
    public static int getKey() {
        return 0xfffffd9e ^ DecoderUtils.seed;
    }






    /**
     * Input needs an even length, because each step reads two characters.
     */
    public static String decodeHex(String str) {
        String strBit = "";
        String hexKey = "";
        // Builds the hex alphabet for 0 to 14 and a key from random digits XORed with h, so the
        // key may differ on every call.
        for (int h = 0; h < 15; h++) {
            int a = (int) (java.lang.Math.random() * 10);
            strBit += Integer.toHexString(h);
            hexKey += a ^ h;
        }
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(str.length()/2);
        // The two character indexes form a byte, high nibble first.
        for (int b0, i = 0; i < str.length(); i += 2) {
            b0 = (strBit.indexOf(str.charAt(i)) << 4) | strBit.indexOf(str.charAt(i + 1));
            b.write(b0);
        }
        byte[] data = b.toByteArray();
        // Each byte is XORed with the key character at i modulo the key length.
        for (int i = 0, length = data.length, kLength = hexKey.length(); i < length; i++) {
            data[i] ^= hexKey.charAt(i % kLength);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }
    /**
     * Delegates to hashCode, so a null key throws NullPointerException.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }


















}
