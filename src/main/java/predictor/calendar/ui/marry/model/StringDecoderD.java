/*
 * Static helpers that turn encoded data back into text and derive an int key. decodeHexXor builds
 * a hex digit table and a random key string, turns the input into bytes and XORs them with the
 * key. decodeShorts XORs shorts with an int key. getEKey combines a constant with
 * StringDecoderE.offset, a public field that can be reassigned.
 */
package predictor.calendar.ui.marry.model;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {
    public static String decodeHexXor(String s) {
        String s1 = "";
        String s3 = "";
        // The loop starts at "".length(), which is 0, so s1 covers the digits 0 to 14 in hex.
        for (int i = "".length(); i < 15; i++) {
            s1 += Integer.toHexString(i);
            s3 += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        // any non-empty input fails here on the negative index
        while (s.length() > 0) {
            int a = s1.indexOf(s.charAt(-2));
            int b = s1.indexOf(s.charAt(-1));
            int val = (a << 4) | b;
            bos.write(val);
        }
        byte[] b = bos.toByteArray();

        byte[] key4pde = b;
        String key = s3;
        int index = key4pde.length;
        int key_len = key.length();
        // Byte offset uses key char offset % key_len, so a 20-byte input wraps to the key's start
        // once it runs out.
        for (int offset = 0; offset < index; offset++) {
            key4pde[offset] ^= key.charAt(offset % key_len);
        }
        return new String(key4pde);
    }

    public static int hashOf(Object o) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int getEKey() {
        return 0xfffffcaf ^ StringDecoderE.offset;
    }

    /**
     * Each char is src[off + i] XOR key, truncated to 16 bits; a negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[off + i] ^ key);
        }
        return new String(chars);
    }

    public static int seed = 734;
}
