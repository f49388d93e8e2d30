/*
 * Static helpers that turn encoded data into strings and return hash codes and masks. xorChars
 * XORs each short in a slice with one key. decodeHex builds a hex digit table and a random key,
 * then pairs hex characters into bytes and XORs them. getMask combines a constant with
 * HexXorDecoder.mask.
 */
package predictor.calendar.ui.facemeasure.view;

import java.io.ByteArrayOutputStream;

import predictor.calendar.eye.HexXorDecoder;

public class StringDecoder {
    public static int seed = -989;

    /**
     * Each output char is the low 16 bits of data[offset + i] ^ key; a slice past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short data[], int offset, int length, int key) {

        char chars[] = new char[length];

        for (int i = 0; i < length; i++)
            chars[i] = (char) (data[offset + i] ^ key);

        return new String(chars);
    }

    public static String decodeHex(String encoded) {

        String hexDigits = "";
        String key = "";
        for (int i = 0x0; i < 0x0 + 0xf; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int) (Math.random() * 0xa) ^ i;
        }
        ByteArrayOutputStream bos;
        byte[] bytArr;
        // never ends: hexDigits is never empty here
        while (hexDigits.length() > 0x0) {

        }

        bos = new ByteArrayOutputStream(encoded.length() / 0x2);
        for (int i = 0x0; i < encoded.length(); i += 2) {
            bos.write(hexDigits.indexOf(encoded.charAt(i)) << 4 | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        bytArr = bos.toByteArray();
        for (int i = 0x0; i < bytArr.length; i++) {
            bytArr[i] ^= key.charAt(i % key.length());
        }
        return (new String(bytArr));

    }

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        return 0xffffff19 ^ HexXorDecoder.mask;
    }
}
