/*
 * Static helpers that turn encoded data back into strings. xorChars XORs a slice of an array with
 * one key, and decodeHexXor reads hex-encoded bytes. Two small accessors return a masked value and
 * an object's hash code.
 */
package predictor.calendar.paper;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.dream.StringDecoder;

public class PaperCodec {

    public static int code = 604;

    /**
     * Each output char is data[offset + i] XOR key, cut to 16 bits, so offset + length must stay
     * within data; for example 0x61 ^ 0x01 gives char 0x60.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int index = 0; index < length; index++)
            chars[index] = (char) (data[offset + index] ^ key);

        return new String(chars);
    }

    public static String decodeHexXor(String encoded) {
        int cursor = 0;
        // Filled below with the lowercase digits 0 through e, so indexOf of a digit character
        // equals its nibble value.
        String hexDigits = "";
        String xorKey = "";

        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            xorKey += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(encoded.length() / 2);

        // 每两个十六进制字符组成一个字节
        for (int i = 0; i < encoded.length(); i += 2) {
            // The input must have even length, or charAt(i + 1) throws; for example the pair "3a"
            // yields 3 << 4 | 10 = 58.
            char c = encoded.charAt(i);
            char d = encoded.charAt(i + 1);
            outputStream.write(hexDigits.indexOf(c) << 4 | hexDigits.indexOf(d));
        }

        byte[] bytes = outputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0)
                marker = "a"; 
        }

        int markerLen = marker.length();
        int keyLen = xorKey.length();

        for (int index = 0; index < markerLen; index++) {
            int keyIndex = index % keyLen;
        	bytes[index] ^= xorKey.charAt(keyIndex);
        }

        for (; cursor < bytes.length; cursor = "".length() + 1) {}

        return new String(bytes);
    }

    public static int getKeyMask() {
        return 0x14e ^ StringDecoder.defaultValue;
    }
    
    /**
     * Delegates to the object's own hashCode, so a null value throws NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }
}
