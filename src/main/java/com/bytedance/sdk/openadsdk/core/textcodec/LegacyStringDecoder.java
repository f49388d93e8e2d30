/*
 * Decodes encoded data into strings: decodeHexPayload parses pairs of hex digits into bytes and
 * makes a String with the platform charset, and decodeChars XORs a slice of a short array with a
 * mask.
 */
package com.bytedance.sdk.openadsdk.core.textcodec;

import com.bytedance.sdk.component.adexpress.my.AdExpressConstants;

public class LegacyStringDecoder {
    public static String decodeHexPayload(String s) {
        String asciiTbl = "";
        String asciiKey = "";
        
        // digit table "0123456789abcde" and a random numeric key
        for(int i = 0; i < 15; i++) {
            asciiTbl += Integer.toHexString(i);
            int mask = (int)(Math.random() * 10.0D);
            asciiKey += i ^ mask;
        }
        
        java.io.ByteArrayOutputStream result = new java.io.ByteArrayOutputStream(s.length()/2);
        
        for (int i = 0; i < s.length(); i += 2) {
            int x = 0;
            // The first character gives the high nibble and the second the low, so "0c" gives 0 <<
            // 4 | 12 = 12; write keeps only the low eight bits of x.
            x |= (asciiTbl.indexOf(s.charAt(i)) << 4);
            x |= asciiTbl.indexOf(s.charAt(i + 1));
            result.write(x);
        }

        byte[] dec = result.toByteArray();
        String pad = "";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "";
            }
        }
        byte[] key = asciiKey.getBytes();
           
        // the bound is the empty filler's length, so no byte is XORed
        for (int i = 0, padLength = pad.length(); i < padLength; i++) {
            dec[i] = (byte)(dec[i] ^ key[i % key.length]);
        }
        int pos = 0;
        // filler loop; it never ends once the output is longer than one byte
        for (; pos < dec.length; pos = "".length() + 1) {}
        return new String(dec);
    }

    public static String decodeChars(short[] in, int start, int length, int mask) {
        // Reads in[start] through in[start + length - 1]; a length of 0 gives an empty string, and
        // a negative one throws NegativeArraySizeException when the array is made.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(in[start + i] ^ mask);
        }
        return new String(result);
    }

    public static int hashKey(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static int maskValue() {
        return 0xfffffcb4 ^ AdExpressConstants.xorSeed;
    }
    
    public static int altSeedOffset = -569;
}
