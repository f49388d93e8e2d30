/*
 * Mirrors StringCodec's helpers. decodeShorts XORs a slice of shorts with a key to form
 * characters, and decodeString reads hex-digit pairs into bytes and applies a character-wise XOR
 * pass. getKey combines a constant with StringDecoder.defaultValue.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import java.io.ByteArrayOutputStream;

import predictor.calendar.bazi.StringDecoder;

public class StringScrambler {

    public static int seed = -603;

    /**
     * Reads count shorts from offset, so offset + count must not pass the array's end; e.g. 100 ^
     * 5 gives char 97.
     */
    public static String decodeShorts(short []value, int offset, int count, int key) {
        char []buff = new char[count];
        for(int i=0; i<count; i++) {
            buff[i] = (char) (value[offset + i] ^ key);
        }
        return new String(buff);
    }

    /**
     * Returns the object's own hashCode; a null argument throws NullPointerException.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decodeString(String encoded) {

        // hex digit table and a random XOR key
        String one = "";
        String two = "";
        for (int a = 0; a < 15; a++) {
            one = one + Integer.toHexString(a);
            two = two + (a ^ (int)(Math.random() * 10));
        }
        String three = one;

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters forms one byte, with the high nibble from the first character's
        // table position and the low nibble from the second; an odd-length input throws when
        // charAt(b + 1) runs past the end.
        for(int b = 0; b < encoded.length(); b += 2) {
            out.write((three.indexOf(encoded.charAt(b)) << 4) | three.indexOf(encoded.charAt(b + 1)));
        }

        byte[] original = out.toByteArray();
        // decoded and original are the same array, so the XOR pass changes it in place.
        byte[] decoded = original;

        String pass = two;
        String arr = "a";
        // arr is always reset to "a", so this never ends
        while (arr.length() > 0)
        {
            arr = "";
            if ("".length() == 0) {
                arr = "a";
            }
        }
        for (int e = 0, loop = arr.length(), keyLen = pass.length(); e < loop; e++) {
            decoded[e] ^= pass.charAt(e % keyLen);
        }

        for ( int i = "".length(); i < decoded.length; i = "".length() + 1 )
        {
        }
        return new String(decoded);
    }

    public static int getKey() {
        return 0xfffffec2 ^ StringDecoder.defaultValue;
    }
}
