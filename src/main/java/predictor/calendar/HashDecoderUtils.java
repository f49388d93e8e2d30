/*
 * Offers three static helpers that share no state. One turns a range of a short array into text by
 * XORing each element with a key. One reads a string as pairs of hex digits and XORs the resulting
 * bytes with a key it builds on every call. One derives an int from StringDecoder.seed, reading
 * the seed afresh each time.
 */
package predictor.calendar;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.view.StringDecoder;

/**
 * This class has the same short-XOR and hex-pair helpers as the sibling decoder classes, plus a
 * mask built from StringDecoder.seed.
 */
public class HashDecoderUtils {

    public static int flagB = 517;

    /**
     * Each output char is the low 16 bits of data[offset + i] XOR key, so 0x41 with key 0 gives
     * "A". A length of 0 gives an empty string, and a range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String encoded) {
        int index = 0;
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // The table ends up as the hex digits 0 to e, so a digit's index in it equals its
            // value.
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            // Each pair of characters becomes one byte: the first char's index shifted left four
            // bits, ORed with the second's, so "1a" gives 1 << 4 | 10 = 26. An odd-length input
            // throws on the last charAt(i2 + 1).
            buffer.write((table.indexOf(encoded.charAt(i2)) << 4) | table.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] data = buffer.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        for (int i3 = 0; i3 < dataLength; i3++) {
            // Each byte is XORed with the key char at its position modulo the key length.
            data[i3] = (byte) (data[i3] ^ key.charAt(i3 % keyLength));
        }
        // index never passes 1, so this spins forever once data has two or more bytes
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getFaceMeasureOffset() {
        return 0xffffff28 ^ StringDecoder.seed;
    }

    public static int identityCodeOf(Object value) {
        // A null value throws NullPointerException.
        return value.hashCode();
    }
}
