/*
 * Static helpers that rebuild text by XOR: one over a range of a short array with a single key,
 * one over hex-encoded bytes against a key string built at call time. It also has a hash
 * pass-through and a key combined from StringDecoderE.offset.
 */
package predictor.calendar.ui.number.adapter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.marry.model.StringDecoderE;

public class StringObfuscationHelper {
    public static int seed = -657;
    public static int keyMask = -657;
    /**
     * Reads charCount values from index charI onward and XORs each with xorKey, keeping the low 16
     * bits as a char; charI 2 and charCount 3 read coded[2] to coded[4], and a range past the
     * array end throws.
     */
    public static String decodeShorts( short[] coded, int charI, int charCount, int xorKey) {
        char[] chars = new char[charCount];
        for (int i = 0; i < charCount; i++) {
            chars[i] = (char) (coded[charI + i] ^ xorKey);
        }
        return new String(chars);

    }
    public static int computeOffsetKey() {
        return 0xe0 ^ StringDecoderE.offset;
    }
    public static String decodeHexString( final String hex) {
        int pos = 0;
        String digits = "",key = "";
        // The digits string becomes the fifteen characters "0" through "e", whose index gives each
        // hex character's value below.
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);

        // turn hex chars into binary
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair of characters becomes one byte, high nibble first; an odd-length input
            // makes charAt(i+1) throw.
            baos.write((digits.indexOf(hex.charAt(i)) << 4)
                    | digits.indexOf(hex.charAt(i+1)));
        }

        final byte[] bytes = baos.toByteArray();

        // decrypted with our key via the XOR Cypher
        final int len  = bytes.length;
        final int klen = key.length();
        // Byte i is XORed with key character i modulo the key length, so the key repeats over
        // longer input.
        for ( int i = 0; i < len; i++) {
            bytes[i] = (byte)(bytes[i] ^ key.charAt(i % klen));
        }
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }
    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // Seed TextCodec combines with its own constant.
    public static int keySeed = 0;
}
