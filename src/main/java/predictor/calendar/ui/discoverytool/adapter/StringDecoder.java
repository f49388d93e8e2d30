/*
 * Static helpers that turn encoded input into text. decodeString reads a hex string two characters
 * per byte and XORs each byte with a character from a key string built on every call. fromShorts
 * XORs a range of shorts with a base value to form chars. The remaining methods return a value
 * derived from StringUtil.magicValue15 and an object's hash code.
 */
package predictor.calendar.ui.discoverytool.adapter;

import java.io.ByteArrayOutputStream;

import predictor.myview.StringUtil;

public class StringDecoder {

    public static String decodeString(String hex) {
        String hexDigits = "";
        String text = "";
        // Builds a lowercase digit alphabet from Integer.toHexString of 0 to 14, and a key of
        // decimal numbers, each i XOR a random digit from Math.random, so the key can differ
        // between calls.
        for (int i = 0; i < 15; i++) {
            char kai = (char) i;
            int l = i ^ (int) (Math.random() * 10);
            hexDigits = hexDigits + Integer.toHexString(kai);
            text = text + l;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Needs an even length; an odd length makes charAt(i+1) throw
        // StringIndexOutOfBoundsException. The pair "3a" gives 3 << 4 | 10 = 58.
        for(int i = 0; i < hex.length(); i+=2) {
            int firstIndex = hexDigits.indexOf(hex.charAt(i));
            int secondIndex = hexDigits.indexOf(hex.charAt(i+1));
            int finalIndex = firstIndex << 4 | secondIndex;
            baos.write((byte)finalIndex);
        }
        byte[] myBytes = baos.toByteArray();
        // Walks the bytes from the end and XORs each one with the key character at i modulo the
        // key length.
        for(int i = myBytes.length; i-- > 0; ) {
            int index = text.length();
            char ind = text.charAt(i % index);
            myBytes[i] ^= ind;
        }
        String result = "";
        for (int i = 0; i < myBytes.length; i++) {
            result = result + (char)myBytes[i];
        }
        return new String(myBytes);
    }

    /**
     * Requires p + l <= x.length. With base 5 and x[p] = 70, chars[0] is char 67.
     */
    public static String fromShorts(short[] x, int p, int l, int base) {
        char[] chars = new char[l];
        for(int i = 0; i < l; i++) {
            chars[i] = (char) (base ^ x[p + i]);
        }
        return new String(chars);
    }

    public static int offset = -73;
    public static int magicKey() {
        return StringUtil.magicValue15 ^ 0xfffffc08;
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
