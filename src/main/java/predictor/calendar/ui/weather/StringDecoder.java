/*
 * Static helpers that turn encoded values into strings. decodeShorts XORs shorts with a key, and
 * decodeHexXor parses hex-digit pairs into bytes and XORs them with a key built on each call; the
 * other two return a seed-derived mask and an object's hash.
 */
package predictor.calendar.ui.weather;

import java.io.ByteArrayOutputStream;

import predictor.ad.PackedStringCodec;

/**
 * Utility for decoding short arrays and hex strings to Java strings.
 */
public class StringDecoder {

    public static int baseValue = 557;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            // Each char is the short XOR key, cut to 16 bits, so 0x61 with key 0x03 gives 'b'
            // (0x62); an index past the end of the array throws.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int xorConstant() {
        return 0xFFFFFD63 ^ PackedStringCodec.seed;
    }

    public static String decodeHexXor(String input) {
        String alphabet = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyChars += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters make one byte: "3c" gives 3 << 4 | 12 = 60.
            int high = alphabet.indexOf(input.charAt(i)) << 4;
            int low = alphabet.indexOf(input.charAt(i + 1));
            output.write(high | low);
        }

        byte[] bytes = output.toByteArray();
        int len = bytes.length;
        int keyLen = keyChars.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyChars.charAt(i % keyLen);
        }

        // never ends once the output holds more than one byte
        int tmp = 0;
        while (tmp < bytes.length) {
            tmp = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
