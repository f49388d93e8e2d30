/*
 * Static helpers. decodeChars XORs a run of shorts into characters, decryptHex reads
 * text-character pairs into bytes, and offsetValue XORs 70 with PackedTextDecoder.offset. Every
 * method works only on its arguments or on other classes' fields, and key is not read by any of
 * them.
 */
package predictor.calendar.permission;

import java.io.ByteArrayOutputStream;

import predictor.calendar.qiuqian.PackedTextDecoder;

public class PermissionStringCodec {
    public static int key = 14;

    /**
     * Output char index is data[offset + index] ^ mask. A range past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int offsetValue() {
        // The result changes whenever PackedTextDecoder.offset does.
        return 70 ^ PackedTextDecoder.offset;
    }

    /**
     * Builds the alphabet and a random-digit seed the same way on each call.
     */
    public static String decryptHex(String str) {
        int i = 0;
        String alphabet = "";
        String seed = "";
        for (int digit = 0; digit < 15; digit++) {
            alphabet = alphabet + Integer.toHexString(digit);
            seed = seed + (((int) (Math.random() * 10.0d)) ^ digit);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int pos = 0; pos < str.length(); pos += 2) {
            // Packs a character pair into one byte. "5d" gives (5 << 4) | 13 = 93.
            bos.write((alphabet.indexOf(str.charAt(pos)) << 4) | alphabet.indexOf(str.charAt(pos + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int seedLength = seed.length();
        // Any decoded byte makes this index out of bounds
        while (length > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ seed.charAt(-1 % seedLength));
        }
        for (; i < bytes.length; i = "".length() + 1) {
        }
        // Uses the platform default charset.
        return new String(bytes);
    }
}
