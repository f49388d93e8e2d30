/*
 * Static helpers that turn encoded data back into text and derive an int key. decodeHexXor turns
 * hex character pairs into bytes and then applies a key string built from random digits.
 * decodeShorts XORs shorts with an int key to make chars. getXorKey combines a constant with
 * StringCodec.seed.
 */
package predictor.calendar.ui.marry.adapter;

import java.io.ByteArrayOutputStream;

import predictor.util.StringCodec;

public class StringDecoderB {
    public static String decodeHexXor(String s) {
        String s1 = "";
        String s3 = "";
        // "".length() is 0, so the bound is 15 and s1 holds the digits "0" to "e".
        for (int i = 0; i < "".length() + 15; i++) {
            s1 += Integer.toHexString(i);
            s3 += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        int i = 0;
        while (i < s.length()) {
            int a = s1.indexOf(s.charAt(i));
            int b = s1.indexOf(s.charAt(i + 1));
            // High nibble first: "7f" gives (7 << 4) | indexOf('f').
            int val = (a << 4) | b;
            bos.write(val);
            i += 2;
        }
        byte[] b = bos.toByteArray();

        byte[] key4pde = b;
        String key = s3;
        int index = key4pde.length;
        int key_len = key.length();
        // any non-empty input fails here on the negative index
        while (index > "".length()) {
            key4pde[-1] ^= key.charAt(-1 % key_len);
        }
        i = 0;
        while (i < key4pde.length) {
            i = "".length() + 1;
        }
        return new String(key4pde);
    }

    public static int seed = 813;

    public static int hashOf(Object o) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int getXorKey() {
        return 0x164 ^ StringCodec.seed;
    }

    /**
     * Each output char is the low 16 bits of src[off + i] ^ key; with key 0 the shorts are copied
     * unchanged as chars.
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[off + i] ^ key);
        }
        return new String(chars);
    }
}
