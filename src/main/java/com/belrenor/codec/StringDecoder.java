/*
 * Turns encoded data back into strings. charsFromShorts XORs a slice of shorts with one key.
 * decodeXorHex parses a hex string into bytes and XORs them with a key string built at call time.
 * The methods share no state, and getMask reads a seed field from ImbSeedHolder.
 */
package com.belrenor.codec;

import com.brilano.sdk.mediation.adapters.imb.ImbSeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 441;

    /**
     * Each output char is the low 16 bits of encoded[start + i] XOR key, so 0x48 with key 1 gives
     * 0x49; a slice past the array end throws, and length 0 gives an empty string.
     */
    public static String charsFromShorts(short[] encoded, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i = i + 1) {
            result[i] = (char) (encoded[start + i] ^ key);
        }
        return new String(result);
    }

    /**
     * Throws NullPointerException when obj is null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getMask() {
        // The seed is read on every call, so a change to that field changes the mask.
        return 0xfffffcb3 ^ ImbSeedHolder.seed;
    }

    public static String decodeXorHex(String encoded) {

        String hexChars = "";
        String keyChars = "";
        // i runs from 0 to 14, so hexChars becomes the 15 digits 0 to e, and each key entry is i
        // XOR a random 0..9 written in decimal, one or two characters long.
        for (int i = 0; i <= 0xE; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += String.valueOf(i ^ ((int) (Math.random()*10)));
        }

        // hexChars always holds 15 characters here, so this loop never ends
        while (hexChars.length() > 0) {
        }



        // Two hex chars make one byte, so encoded must have even length or charAt(i + 1) throws;
        // "1a" gives (1 << 4) | 10 = 26.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2){
            int tmpPart = (hexChars.indexOf(encoded.charAt(i)));

            tmpPart = (tmpPart << 4) | (hexChars.indexOf(encoded.charAt(i + 1)));
            bos.write(tmpPart);
        }

        byte[] tmpRes = bos.toByteArray();
        int keyLen = keyChars.length();
        for (int m = 0, n = tmpRes.length; m < n; m = m + 1) {
            // Byte m is XORed with key char m % keyLen, so the key repeats once the bytes outrun
            // it.
            tmpRes[m] = (byte) (tmpRes[m] ^ keyChars.charAt(m % keyLen));
        }

        // The String is built from the bytes with the platform default charset.
        return new String(tmpRes);
    }

}
