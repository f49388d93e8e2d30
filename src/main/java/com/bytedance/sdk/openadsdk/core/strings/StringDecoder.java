/*
 * Converts encoded data to strings: decodeHexString parses pairs of hex digits into bytes, XORs
 * them with a key built from random digits and makes a String with the platform charset, while
 * decodeChars XORs a slice of a short array with a mask.
 */
package com.bytedance.sdk.openadsdk.core.strings;

import com.google.android.gms.common.server.response._u6ecu6e8u1a73;

public class StringDecoder {
    public static String decodeHexString(String s) {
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
            x |= (asciiTbl.indexOf(s.charAt(i)) << 4);
            x |= asciiTbl.indexOf(s.charAt(i + 1));
            result.write(x);
        }

        byte[] dec = result.toByteArray();
        byte[] key = asciiKey.getBytes();
           
        for (int i = 0, dataLength = dec.length; i < dataLength; i++) {
            // The key repeats over the data, with byte i using key[i % key.length], so with a
            // 17-byte key byte 20 uses key[3].
            dec[i] = (byte)(dec[i] ^ key[i % key.length]);
        }
        int pos = 0;
        // filler loop; it never ends once the output is longer than one byte
        for (; pos < dec.length; pos = "".length() + 1) {}
        return new String(dec);
    }

    public static String decodeChars(short[] in, int start, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(in[start + i] ^ mask);
        }
        return new String(result);
    }

    public static int hashKey(Object obj) {
        return obj.hashCode();
    }

    public static int xorConstant() {
        // Returns 0x157 XORed with a static field of _u6ecu6e8u1a73, so the result changes
        // whenever that field does.
        return 0x157 ^ _u6ecu6e8u1a73._ܽۘ֨;
    }
    
    public static int seedOffset = -321;
}
