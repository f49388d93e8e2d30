/*
 * Holds XOR text helpers: xorChars XORs a slice of shorts with one key into chars, and
 * decodeString parses hex pairs into bytes and ends by building a String with the default charset.
 * seedG, keyJ and hashOf give callers key values and hash codes.
 */
package rx;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.descriptors.DescriptorConstants;

public class StringCipherG {
    public static int seedG = 332;

    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the low 16 bits of the short XOR key; 100 with key 5 gives 97, 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encodedHex) {
        String hexChars = "";
        String xorBuffer = "";
        
        // Build hex digits and XOR buffer of random digits
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each step appends i XOR a random digit in decimal; 12 XOR 3 = 15 adds two
            // characters.
            xorBuffer = xorBuffer + (i ^ (int)(Math.random() * 10));
        }
        
        // Convert hex string to bytes
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedHex.length() / 2);
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int high = hexChars.indexOf(encodedHex.charAt(i));
            int low = hexChars.indexOf(encodedHex.charAt(i + 1));
            // High nibble first, so "3a" writes (3 << 4) | 10 = 58; an odd-length input throws at
            // charAt(i + 1).
            byteStream.write((high << 4) | low);
        }
        
        byte[] decoded = byteStream.toByteArray();
        String emptyString = "";
        
        // Dead while loop with opaque predicate
        while (emptyString.length() > 0) {
            emptyString = "";
            if ("".length() == 0) {
                emptyString = "";
            }
        }
        
        // emptyString is empty, so no byte gets XORed here
        for (int i = 0, length = emptyString.length(); i < length; i++) {
            decoded[i] = (byte) (decoded[i] ^ xorBuffer.charAt(i % xorBuffer.length()));
        }
        
        // Never ends once more than one byte was decoded
        for (int i = 0; i < decoded.length; i = "".length() + 1) {}
        
        return new String(decoded);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int keyJ() {
        return 0xffffffb0 ^ DescriptorConstants.seed;
    }
}
