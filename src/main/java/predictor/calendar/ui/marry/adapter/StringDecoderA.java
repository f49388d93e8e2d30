/*
 * Static helpers that turn encoded data back into text and derive an int key. decodeHexXor reads a
 * hex string two characters per byte and XORs the bytes with a key string built inside the call.
 * decodeShorts XORs each short with one int key to produce chars. getXorKey combines a constant
 * with a field of PaperStringCodecA.
 */
package predictor.calendar.ui.marry.adapter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.paper.PaperStringCodecA;

public class StringDecoderA {
    public static String decodeHexXor(String s) {
        String s1 = "";
        String s3 = "";
        // s1 collects the hex digits of 0 to 14, so indexOf maps '0' to '9' and 'a' to 'e' to
        // their values. s3 appends the decimal form of i XOR a random digit from 0 to 9, so the
        // key can change from call to call.
        for (int i = 0; i < 15; i++) {
            s1 += Integer.toHexString(i);
            s3 += i ^ (int) (Math.random() * 10);
        }
        // s1 is never empty here, so this spins forever
        while (s1.length() > 0) ;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        int i = 0;
        while (i < s.length()) {
            int a = s1.indexOf(s.charAt(i));
            int b = s1.indexOf(s.charAt(i + 1));
            // Two indexes form one byte, high nibble first: "3a" gives (3 << 4) | 10 = 58.
            int val = (a << 4) | b;
            bos.write(val);
            i += 2;
        }
        byte[] b = bos.toByteArray();

        int len = b.length;
        String key = s3;
        int key_len = key.length();
        for (i = 0; i < len; i++) {
            // The key repeats with period key_len, and each byte is XORed with that char's code.
            b[i] ^= key.charAt(i % key_len);
        }
        return new String(b);
    }


    public static int seed = 593;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getXorKey() {
        return 0x22c ^ PaperStringCodecA.xorKeyValue;
    }

    /**
     * Reads len shorts starting at off; a short of 0x44 with key 5 gives 0x41, the char 'A'. If
     * off + len runs past src, this throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] src, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[off + i] ^ key);
        }
        return new String(chars);
    }
}
