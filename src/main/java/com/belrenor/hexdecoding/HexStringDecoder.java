/*
 * Static helpers that turn runs of XOR-encoded shorts back into text, read hex-pair strings into
 * bytes, and derive an int from the SeedValues seed. The methods share no state besides the public
 * SEED_B field.
 */
package com.belrenor.hexdecoding;

import com.belrenor.values.SeedValues;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    /**
     * Public and not final, so any code can change it at runtime.
     */
    public static int SEED_B = -779;

    public static int getConstant() {
        // Recomputed on each call from SeedValues.SEED, so a change to that seed changes the
        // result.
        return SeedValues.SEED ^ 0xfffffd6c;
    }

    /**
     * XORs keyLength shorts, starting at offset, with key and keeps each low 16 bits as a char:
     * shorts {9, 10} with key 1 give chars 8 and 11. It throws ArrayIndexOutOfBoundsException if
     * offset + keyLength passes the array's end.
     */
    public static String decodeShorts(short[] encodedKey, int offset, int keyLength, int key) {
        char[] returnCharArray = new char[keyLength];

        int counter = 0;
        while (counter < keyLength) {
            char x = (char) (encodedKey[offset + counter] ^ key);
            returnCharArray[counter] = x;

            counter++;
        }

        return new String(returnCharArray);
    }

    public static String decodeString(String encodedKey) {
        String initialTxt = "";
        String keyTxt = "";
        // generate the hex alphabet and a random key
        for (int i = 0; i < 15; i++) {
            initialTxt += Integer.toHexString(i);
            keyTxt += (i ^ ((int) (Math.random() * 10)));
        }
        // from hex
        int outKeySize = encodedKey.length() / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(outKeySize);
        // Each pair of characters becomes one byte: the first character's index in initialTxt is
        // the high nibble and the second's is the low, so "1a" gives (1 << 4) | 10 = 26. An
        // odd-length input throws StringIndexOutOfBoundsException at the last charAt(i + 1).
        for (int i = 0; i < encodedKey.length(); i += 2) {
            int key = (initialTxt.indexOf(encodedKey.charAt(i)) << 4) | initialTxt.indexOf(encodedKey.charAt(i + 1));
            out.write(key);
        }
        byte[] outKey = out.toByteArray();

        // never exits: result is set back to "a" on every pass
        String result = "a";
        while (result.length() > 0) {
            result = "";
            if ("".length() == 0) {
                result = "a";
            }
        }

        int encLength = result.length();
        int keyLength = keyTxt.length();
        // decrypt
        for (int i = 0; i < encLength; i++) {
            outKey[i] ^= keyTxt.charAt(i % keyLength);
        }

        int counter = 0;
        for (; counter < outKey.length; counter = "".length() + 1) {
        }

        return new String(outKey);
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
