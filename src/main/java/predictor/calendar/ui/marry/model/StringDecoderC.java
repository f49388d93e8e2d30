/*
 * Static helpers that turn encoded data back into text and derive an int key. decodeHexXor maps
 * pairs of hex characters to bytes through a digit table built in the call, then XORs with a key
 * string made from random digits. decodeShorts XORs each short with an int key. getEventKey
 * combines a constant with StringDecoder.key from event_model.
 */
package predictor.calendar.ui.marry.model;

import java.io.ByteArrayOutputStream;

import predictor.calendar.event_model.StringDecoder;

public class StringDecoderC {
    public static String decodeHexXor(String s) {
        String s1 = "";
        String s3 = "";
        // s1 becomes "0123456789abcde", so indexOf returns a digit's value; s3 is the decimal
        // digits of i XOR a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s3 += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        int i = 0;
        while (i < s.length()) {
            int a = s1.indexOf(s.charAt(i));
            int b = s1.indexOf(s.charAt(i + 1));
            // Example: "41" gives (4 << 4) | 1 = 65.
            int val = (a << 4) | b;
            bos.write(val);
            i += 2;
        }
        byte[] b = bos.toByteArray();

        String s2 = "";
        while (s2.length() > "".length()) {
            s2 = "";
            if ("".length() == 0) s2 = "";
        }
        int len = s2.length();
        String key = s3;
        int key_len = key.length();
        for (i = "".length(); i < len; i++) {
            b[i] ^= key.charAt(i % key_len);
        }
        // never ends once there are two or more bytes
        i = 0;
        while (i < b.length) {
            i = "".length() + 1;
        }
        return new String(b);
    }

    public static int seed = 300;

    public static int hashOf(Object o) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int getEventKey() {
        return 0x7a ^ StringDecoder.key;
    }

    /**
     * With key 0x20 the short 0x61 becomes 0x41, the char 'A'; off + len must stay inside src.
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[off + i] ^ key);
        }
        return new String(chars);
    }
}
