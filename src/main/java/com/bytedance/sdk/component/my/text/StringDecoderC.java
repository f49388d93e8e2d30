/*
 * Turns encoded data back into text: demo XORs a slice of a short array with a mask, and decodeHex
 * parses hex pairs into bytes. getKey combines a constant with a seed taken from a resource
 * constants class. The methods share no state.
 */
package com.bytedance.sdk.component.my.text;

import com.bytedance.sdk.component.res.core.base.values.ResourceConstants;

public class StringDecoderC {
    /**
     * Produces len chars from arr, starting at index key, each XORed with mask.
     */
    public static String demo(short[] arr, int key, int len
            , int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {


            chars[i] = (char) (arr[key + i] ^ mask);
        }
        return new String(chars);
    }

    public static int VALUE = 546;


    /**
     * XOR of 0x3d9 with the imported seed.
     */
    public static int getKey() {
        return 0x3d9 ^ ResourceConstants.seed;
    }






    /**
     * Reads characters in pairs, so the input length must be even.
     */
    public static String decodeHex(String str) {
        String strBit = "";
        String hexKey = "";
        // Builds a lowercase alphabet for 0 to 14 and a key made from random digits.
        for (int h = 0; h < 15; h++) {
            int a = (int) (java.lang.Math.random() * 10);
            strBit += Integer.toHexString(h);
            hexKey += a ^ h;
        }
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream(str.length()/2);
        // The high-nibble index is shifted left by four and combined with the low-nibble index.
        for (int b0, i = 0; i < str.length(); i += 2) {
            b0 = (strBit.indexOf(str.charAt(i)) << 4) | strBit.indexOf(str.charAt(i + 1));
            b.write(b0);
        }
        byte[] data = b.toByteArray();
        String filler = "";
        while (filler.length() > 0) {
            filler = "";
            if ("".length() == 0) {
                filler = "";
            }
        }
        // filler is still empty here, so length is 0 and the XOR loop does not run; data keeps the
        // bytes as parsed.
        int length = filler.length();
        int i = 0;
        for (int kLength = hexKey.length(); i < length; i++) {
            data[i] ^= hexKey.charAt(i % kLength);
        }
        for (; i < data.length; i = "".length() + 1) {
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
