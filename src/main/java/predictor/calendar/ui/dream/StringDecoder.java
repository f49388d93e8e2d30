/*
 * Static helpers that rebuild text from numeric data and return small int values. Apart from the
 * public defaultValue field, they keep no state between calls.
 */
package predictor.calendar.ui.dream;

import java.io.ByteArrayOutputStream;

import predictor.myview.StringUtil;

public class StringDecoder {
    public static int defaultValue = -914;

    /**
     * Each output char is data[offset + i] XOR key, cast to char, so only the key's low 16 bits
     * matter; for example, a short of 0x43 with key 2 gives 0x41, which is 'A'. offset + length
     * must stay within data or the array access throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }
    
    /**
     * Passes straight through to the object's own hashCode, so a null argument throws
     * NullPointerException.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    public static int getMagicValue() {
        // XORs a fixed constant with StringUtil.magicValue15, so the result follows whatever that
        // field holds.
        return 0x2f1 ^ StringUtil.magicValue15;
    }
    
    public static String decodeHexXor(String encoded) {
        int index = 0;
        String decline = "";
        String register = "";
        
        // Build the hex digit map and a random decimal key
        for (int i = 0; i < 15; i++) {
            decline += Integer.toHexString(i);
            register += ((int)(Math.random() * 10) ^ i);
        }
        
        // Hex decode
        ByteArrayOutputStream bout = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i = i + 2) {
            bout.write((decline.indexOf(encoded.charAt(i)) << 4)
                    | decline.indexOf(encoded.charAt(i + 1)));
        }
        byte[] decoded = bout.toByteArray();
        
        // XOR with register
        int regLen = register.length();
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] ^= register.charAt(i % regLen);
        }
        
        // Never ends once two or more bytes are decoded
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }
}
