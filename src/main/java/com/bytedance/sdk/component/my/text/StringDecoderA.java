/*
 * Turns encoded data back into text: xorToString XORs a slice of a short array with a mask, and
 * decodeHex builds a hex alphabet and a random key before parsing its input. getKey derives an int
 * from a constant and an imported seed. No state is shared.
 */
package com.bytedance.sdk.component.my.text;

import com.bytedance.sdk.openadsdk.SdkSeeds;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {
    /**
     * Each of the len entries from index key onward is XORed with mask and stored as a char.
     */
    public static String xorToString(short[] arr, int key, int len
            , int mask) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {


            chars[i] = (char) (arr[key + i] ^ mask);
        }
        return new String(chars);
    }

    public static int VALUE = 470;


    /**
     * Combines the constant 0x347 with the imported seed by XOR.
     */
    public static int getKey() {
        return 0x347 ^ SdkSeeds.seed;
    }






    public static String decodeHex(String str) {
        String strBit = "";
        String hexKey = "";
        // strBit gets the lowercase digits for 0 to 14, and hexKey gets the decimal form of a
        // random digit XOR h for each one.
        for (int h = 0; h < 15; h++) {
            strBit += Integer.toHexString(h);
            int a = (int) (Math.random() * 10);
            hexKey += a ^ h;
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(str.length() / 2);
        for (int b0; 0 < str.length(); ) {
            b0 = strBit.indexOf(str.charAt(-2));
            b0 = b0 << 4 | strBit.indexOf(str.charAt(-1));
            b.write(b0);
        }
        // Each byte is XORed with the key cyclically; new String decodes with the platform default
        // charset.
        byte[] data = b.toByteArray();
        for (int i = 0, length = data.length, kLength = hexKey.length(); i < length; i++) {
            data[i] ^= hexKey.charAt(i % kLength);
        }
        return new String(data);
    }
    /**
     * A null key throws NullPointerException.
     */
    public static int hashOf(Object key) {
        return key.hashCode();
    }


















}
