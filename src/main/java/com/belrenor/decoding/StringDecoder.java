/*
 * Static helpers that turn runs of XOR-encoded shorts back into text and derive an int from a
 * shared seed, plus a hash helper. They keep no state besides the public SEED_A field.
 */
package com.belrenor.decoding;

import com.belrenor.constants.SeedConstants;

import java.io.ByteArrayOutputStream;

/*
 * Class to decode strings
 * */
public class StringDecoder {
    /**
     * Public and not final, so any code can change it at runtime.
     */
    public static int SEED_A = -978;

    public static int getConstant() {
        // Computed on each call, so the result follows any change to SeedConstants.SEED.
        return SeedConstants.SEED ^ 0x3b;
    }

    /**
     * Reads keyLength shorts from offset, XORs each with key and keeps the low 16 bits as a char;
     * shorts {5, 6} with key 3 give chars 6 and 5. A range past the array's end throws
     * ArrayIndexOutOfBoundsException, keyLength 0 gives an empty string and a negative keyLength
     * throws NegativeArraySizeException.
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
        // never exits: the hex alphabet is not empty here
        while (initialTxt.length() > 0) {
        }
        // from hex
        int outKeySize = encodedKey.length() / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(outKeySize);
        for (int i = 0; i < encodedKey.length(); i += 2) {
            int key = (initialTxt.indexOf(encodedKey.charAt(i)) << 4) | initialTxt.indexOf(encodedKey.charAt(i + 1));
            out.write(key);
        }
        byte[] outKey = out.toByteArray();
        // decrypt key with XOR
        int encLength = outKey.length;
        int keyLength = keyTxt.length();
        for (int i = 0; i < encLength; i++) {
            outKey[i] ^= keyTxt.charAt(i % keyLength);
        }
        return new String(outKey);
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
