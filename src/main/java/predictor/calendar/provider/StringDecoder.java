/*
 * Helpers that turn encoded arrays or hex strings back into text by XOR with a key.
 * decodeShortArray takes its key as an argument, while getXorKey builds a key from a constant and
 * the seed field of predictor.calendar.bazi.TextDecoder, so the two classes are coupled through
 * that field.
 */
package predictor.calendar.provider;

import java.io.ByteArrayOutputStream;

import predictor.calendar.bazi.TextDecoder;

public class StringDecoder {
    public static int seed = 798;

    public static int hashOf(Object key) {
        // Throws NullPointerException when key is null.
        return key.hashCode();
    }

    public static int getXorKey() {
        int calcXorKey = 0x172 ^ TextDecoder.seed;
        return calcXorKey;
    }

    public static String decodeShortArray(short[] bytes, int offset, int length, int xorKey) {
        // The pre-increment leaves the array at the original length; for length 3, length becomes
        // 4, the array holds 3 chars and the loop runs i = 0..2, reading bytes[offset] to
        // bytes[offset + 2].
        char[] tc = new char[++length - 1];
        for (int i = 0; i < length - 1; i++) {
            int cTmp = bytes[offset + i];
            char c = (char) (cTmp ^ xorKey);
            tc[i] = c;
        }

        return new String(tc);
    }

    public static String decodeHexXor(String s) {
        String u = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            u = u + Integer.toHexString(i);
            k = k + ((int) (Math.random() * 10) ^ i);
        }
        // never exits: the hex alphabet is not empty at this point
        while (u.length() > 0) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Each pair of characters becomes one byte from their positions in the alphabet, high
            // digit first; for "1a" that is 1 << 4 | 10 = 26.
            stream.write(u.indexOf(s.charAt(i)) << 4 | u.indexOf(s.charAt(i + 1)));
        }
        byte[] ba = stream.toByteArray();
        int klen = k.length();
        for (int i = 0; i < ba.length; i++) {
            ba[i] ^= k.charAt(i % klen);
        }
        return new String(ba);
    }
}
