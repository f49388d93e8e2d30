/*
 * Static helpers that turn encoded data back into text. xorShortsToString XORs a run of shorts
 * with an int key to get chars. decodeHexString parses hex pairs into bytes and XORs them against
 * a digit string built with Math.random. computeKey combines a constant with StringDecoder.seed.
 * The methods share no state with one another.
 */
package predictor.calendar.ui.discoverytool.entry;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.view.adapter.StringDecoder;

public class EntryStringCodec {
    public static int VALUE = 583;

    /**
     * Reads length shorts starting at offset, and each char is the low 16 bits of the value XOR
     * key, so offset plus length must not exceed values.length.
     */
    public static String xorShortsToString(short[] values, int offset, int length, int key) {
        int count = length;
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads StringDecoder.seed at call time, so changing that field changes the result.
     */
    public static int computeKey() {
        return 0xfffffd9b ^ StringDecoder.seed;
    }

    public static String decodeHexString(String input) {
        String data = input;
        StringBuffer cde1 = new StringBuffer();
        StringBuffer cde2 = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            cde1.append(Integer.toHexString(i));
            cde2.append(i ^ (int) (Math.random() * 10));
        }

        String hex = data;
        String hexMap = cde1.toString();
        String keyStr = cde2.toString();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of chars becomes one byte from their positions in hexMap, high nibble first;
        // an odd-length input throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((byte) (hexMap.indexOf(hex.charAt(i)) << 4 | hexMap.indexOf(hex.charAt(i + 1))));
        }
        byte[] raw = bos.toByteArray();
        int len = raw.length;
        int klen = keyStr.length();
        for (int i = 0; i < len; i++) {
            raw[i] = (byte) (raw[i] ^ keyStr.charAt(i % klen));
        }
        // Spins forever once raw holds more than one byte
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }
}
