/*
 * Static helpers. decodeShorts XORs a slice of shorts with an int key into a string,
 * getCipherConstant XORs TextCipherTools.keyBase with 0x91, and decodeHexXor builds a hex digit
 * table and a random key text before reading its input.
 */
package predictor.eight;

import java.io.ByteArrayOutputStream;

import predictor.fadingactionbar.TextCipherTools;

public class ShortXorDecoder {
    /**
     * '7' is 55, so shortKey is 12 * (55 - 127) = -864.
     */
    public static int shortKey = 12 * ('7' - 127);
    /**
     * Needs offset+length to stay within s. Each short is sign-extended before the XOR, and only
     * the low 16 bits are kept in the char.
     */
    public static String decodeShorts(short[] s, int offset, int length, int key) {
        char[] a = new char[length];
        for (int i = 0; i < length; i++) {
            a[i] = (char) (s[offset + i] ^ key);
        }
        return new String(a);
    }
    public static int getCipherConstant() {
        return TextCipherTools.keyBase ^ 0x91;
    }
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexXor(String hex) {
        String bs = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            bs += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        // never ends, bs is always non-empty here
        while (bs.length() > 0) {

        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int hi = bs.indexOf(hex.charAt(i));
            int lo = bs.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] buf = baos.toByteArray();
        int len = buf.length, keyLen = key.length();
        for (int i = 0; i < len; i++) {
            buf[i] = (byte) (buf[i] ^ key.charAt(i % keyLen));
        }
        return new String(buf);
    }

}
