/*
 * Static string helpers. decodeChars XORs shorts with a mask into characters, decryptHex reads
 * pairs of text characters as bytes, and offsetValue mixes a constant with CipherUtil3.offset. The
 * methods are independent and keep no state between calls. key and keyMask are public statics that
 * none of these methods read.
 */
package predictor.calendar.pay;

import java.io.ByteArrayOutputStream;

import predictor.decoration.CipherUtil3;

public class PayStringCodec {
    public static int key = 570;
    public static int keyMask = 570;

    /**
     * Each output char is data[offset + index] XOR mask, cut to 16 bits. With count 0 the result
     * is an empty string, and a range past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index = index + 1) {
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The seed string is rebuilt from Math.random on every call, so it is never the same across
     * calls. The alphabet is the hex digits produced for 0 to 14.
     */
    public static String decryptHex(String input) {
        int index = 0;
        String alphabet = "";
        String seed = "";
        for (int digit = 0; digit < 15; digit++) {
            alphabet = alphabet + Integer.toHexString(digit);
            seed = seed + ((int) (Math.random() * 10.0d) ^ digit);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length() / 2);
        for (int pos = 0; pos < input.length(); pos += 2) {
            // Two input characters make one byte. "2b" gives (2 << 4) | 11 = 43, so input of
            // length n yields n / 2 bytes.
            buffer.write(alphabet.indexOf(input.charAt(pos)) << 4 | alphabet.indexOf(input.charAt(pos + 1)));
        }
        byte[] bytes = buffer.toByteArray();
        String padding = "";
        while (padding.length() > 0) {
            padding = "";
            if ("".length() == 0) {
                padding = "";
            }
        }
        int length = padding.length();
        int seedLength = seed.length();
        for (int pos = 0; pos < length; pos = pos + 1) {
            bytes[pos] = (byte) (bytes[pos] ^ seed.charAt(pos % seedLength));
        }
        // index never gets past 1, so this spins when more than one byte was decoded
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    /**
     * This is a direct hashCode call, so null is not accepted.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int offsetValue() {
        // XORs the constant with CipherUtil3.offset, which is read at each call.
        return -781 ^ CipherUtil3.offset;
    }
}
