/*
 * Static helpers that rebuild text by XOR: over a range of a short array with one key, or over
 * hex-decoded bytes against a key string built at call time. It also has a hash pass-through and a
 * key combined from DbStringDecoder.keyValue.
 */
package predictor.calendar.ui.number.adapter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.db.utils.DbStringDecoder;

public class StringObfuscationUtil {
    public static int salt = -586;
    /**
     * Reads coded[charI] through coded[charI + charCount - 1], XORing each with xorKey; the range
     * must lie inside the array.
     */
    public static String decodeShorts( short[] coded,int charI, int charCount, int xorKey) {
        char[] chars = new char[charCount];
        for (int i = 0; i < charCount; i++) {
            chars[i] = (char) (coded[charI + i] ^ xorKey);
        }
        return new String(chars);

    }
    public static int hashOf(Object o) {
        return o.hashCode();
    }
    public static int computeKey() {
        return 0x2b4 ^ DbStringDecoder.keyValue;
    }
    public static String decodeHexXor(final String hex) {
        String digits = "",key = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        while (digits.length() > 0) {
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // turn hex chars into binary
        for (int i = 0; i < hex.length(); i += 2) {
            // Two hex characters per byte, high nibble first, so the input length must be even.
            baos.write((digits.indexOf(hex.charAt(i)) << 4)
                    | digits.indexOf(hex.charAt(i+1)));
        }

        final byte[] bytes = baos.toByteArray();
        final int len  = bytes.length;
        final int klen = key.length();
        // decrypted with our key via the XOR Cypher
        for ( int i = 0; i < len; i++) {
            // The key repeats: with a 20-character key, byte 21 uses key character 1.
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % klen));
        }

        return new String(bytes);
    }
}
