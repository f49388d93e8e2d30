/*
 * Decodes text by XOR: xorChars maps a slice of shorts through one key into chars, and decodeHex
 * has steps that turn hex pairs into bytes, XOR each with a digit key string and build a String
 * with the default charset.
 */
package retrofit2;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao.internal.InternalKeys;

public class StringCipherC {
    public static int seedC = 630;

    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encodedHex) {
        String charPool = "";
        String xorBuffer = "";
        
        // Collect hex digits and one random key digit per position
        for (int i = 0; i < 15; i++) {
            charPool += Integer.toHexString(i);
            // Each entry is i XOR a random digit 0-9 written in decimal, so 12 XOR 3 = 15 adds two
            // characters and the key length varies.
            xorBuffer = xorBuffer + (i ^ (int)(Math.random() * 10));
        }
        
        // Never ends: charPool is never empty here
        while (charPool.length() > 0) {
        }
        
        // Convert hex string to bytes
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encodedHex.length() / 2);
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int high = charPool.indexOf(encodedHex.charAt(i));
            int low = charPool.indexOf(encodedHex.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low eight bits of the int.
            byteStream.write((high << 4) | low);
        }
        
        byte[] decodedBytes = byteStream.toByteArray();
        
        // For loop for XOR operations
        for (int i = 0, length = decodedBytes.length; i < length; i++) {
            // The key position wraps with i % xorBuffer.length(), reusing key characters for
            // longer inputs.
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorBuffer.charAt(i % xorBuffer.length()));
        }
        
        return new String(decodedBytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int keyF() {
        // Reads InternalKeys.seed on each call.
        return 0x2cc ^ InternalKeys.seed;
    }
}
