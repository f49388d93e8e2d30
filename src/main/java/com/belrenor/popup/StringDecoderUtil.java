/*
 * Static helpers that turn runs of XOR-encoded shorts back into text and derive an int from a
 * field of an imported class. The methods keep no state besides the public SEED_D field.
 */
package com.belrenor.popup;

import com.google.android.material.ripple._u5abu1a76u73f;

import java.io.ByteArrayOutputStream;

public class StringDecoderUtil {

    /**
     * Public and not final, so any code can change it at runtime.
     */
    public static int SEED_D = 0x280;

    public static int getConstant() {
        // The operand is read from the imported class on each call, so the result follows any
        // change to that field.
        return _u5abu1a76u73f._ܳܰܺ ^ 0xfffffc15;
    }

    /**
     * Each of keyLength shorts from offset is XORed with key and cut to its low 16 bits: shorts
     * {12, 13} with key 4 give chars 8 and 9. A range past the array's end throws
     * ArrayIndexOutOfBoundsException, keyLength 0 gives an empty string and a negative keyLength
     * throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] encodedKey, int offset, int keyLength, int key) {
        char[] returnCharArray = new char[keyLength];

        for(int counter = 0; counter < keyLength; ++counter) {
            returnCharArray[counter] = (char)(encodedKey[offset + counter] ^ key);
        }

        return new String(returnCharArray);
    }

    public static String decodeString(String encoded) {
        String alphabet = "";
        String keyTxt = "";

        int index;
        for(index = 0; index < 15; ++index) {
            StringBuilder alphabetBuilder = new StringBuilder();
            alphabetBuilder.append(alphabet);
            alphabetBuilder.append(Integer.toHexString(index));
            alphabet = alphabetBuilder.toString();
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(keyTxt);
            Double random = Math.random();
            keyBuilder.append((int)(random * 10.0) ^ index);
            keyTxt = keyBuilder.toString();
        }

        // never exits: the hex alphabet is not empty here
        while(alphabet.length() > 0) {
        }

        int value = encoded.length() / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(value);

        for(int pos = 0; pos < encoded.length(); pos += 2) {
            value = (alphabet.indexOf(encoded.charAt(pos)) << 4) | alphabet.indexOf(encoded.charAt(pos + 1));
            out.write(value);
        }

        byte[] bytes = out.toByteArray();
        value = bytes.length;
        int keyLength = keyTxt.length();
        index = 0;

        while(true) {
            while(index >= value) {
                return new String(bytes);
            }

            bytes[index] ^= keyTxt.charAt(index % keyLength);
            ++index;
        }
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
