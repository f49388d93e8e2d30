/*
 * Turns encoded data into text by XOR: xorChars works on a slice of shorts with one key, and
 * decodeHex holds steps that parse hex pairs into bytes, XOR them with a digit key string and
 * build a String.
 */
package predictor.word;

import predictor.calendar.ui.marry.model.StringDecoderD;

public class StringCipherB {
    public static int seedB = 316;

    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encodedHex) {
        String hexChars = "";
        String decodingBuffer = "";
        
        // Collect hex digits and one random key digit per position
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            decodingBuffer = decodingBuffer + (i ^ (int)(Math.random() * 10));
        }
        
        // Never ends: hexChars is never empty here
        while (hexChars.length() > 0) {
        }
        
        // Convert hex to bytes
        byte[] bytes = new byte[encodedHex.length() / 2];
        for (int i = 0; i < encodedHex.length(); i += 2) {
            int b1 = hexChars.indexOf(encodedHex.charAt(i));
            int b2 = hexChars.indexOf(encodedHex.charAt(i + 1));
            // The (byte) cast keeps eight bits; "3a" becomes (3 << 4) | 10 = 58.
            bytes[i / 2] = (byte) ((b1 << 4) | b2);
        }
        
        // XOR decode
        int len = bytes.length;
        int keyLen = decodingBuffer.length();
        for (int i = 0; i < len; i++) {
            // Key characters are ASCII digits cycled by i % keyLen, so byte 58 with key '7' (55)
            // becomes 13.
            bytes[i] = (byte) (bytes[i] ^ decodingBuffer.charAt(i % keyLen));
        }
        
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }

    public static int keyC() {
        // Result follows StringDecoderD.seed at call time.
        return 0x2dc ^ StringDecoderD.seed;
    }
}
