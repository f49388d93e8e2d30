/*
 * Static helpers that XOR a slice of shorts with a key into a string, return an object's hash
 * code, XOR a constant with KeySeedHolder.seed, and convert hex text to a string.
 */
package rx.observers;

import com.belrenor.keys.KeySeedHolder;

import java.io.ByteArrayOutputStream;

public class ___________________________________2 {
    public static int ________________________________43 = 0x141;

    /**
     * Each of the count shorts read from offset is XORed with key and narrowed to a char; e.g.
     * 0x70 with key 0x20 gives 0x50, 'P'. If offset + count passes the end of encoded, an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String _۬ۨۛ(short[] encoded, int offset, int count, int key) {
        char[] output = new char[count];
        for (int i = 0; i < count; i++) {
            output[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(output);
    }

    public static String _֡ܳۧ(String hex) {
        String dict = "";
        String xRing = "";
        for (int i = 0; i < 15; i++) {
            dict += Integer.toHexString(i);
            // For each i, xRing gets the decimal text of i XOR a random 0 to 9, so its content and
            // length can change between calls.
            xRing += (i ^ (int)(Math.random() * 10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            int pair = (dict.indexOf(hex.charAt(-2)) << 4) | (dict.indexOf(hex.charAt(-1)));
            bos.write(pair);
            continue;
        }

        byte rawBytes[] = bos.toByteArray();
        int ringSize = xRing.length();
        for (int i = 0, size = rawBytes.length; i < size; i++) {
            rawBytes[i] ^= xRing.charAt(i % ringSize);
        }
        return new String(rawBytes);
    }

    public static int ________________________________45(Object o) {
        // A null o throws NullPointerException.
        return o.hashCode();
    }

    public static int ________________________________210() {
        // The result depends on KeySeedHolder.seed as read at call time.
        return 0x86 ^ KeySeedHolder.seed;
    }
}
