/*
 * Static helpers that turn encoded data back into strings. decodeChars XORs a slice of a short
 * array with an integer key, one char per element. decodeHexString parses pairs of characters from
 * a string into bytes. getXorKey combines a fixed constant with StringDecoder.key, and hashOf
 * returns an object's hashCode.
 */
package predictor.chooseday;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.note.adapter.StringDecoder;

public class HexStringDecryptor {
    public static int key = -862;
    public static int mask = -862;

    /**
     * Reads length elements starting at offset, so offset plus length must fit the array; the char
     * cast keeps only the low 16 bits of each XOR.
     */
    public static String decodeChars(short[] sArr, int offset, int length, int key) {
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = (char) (sArr[offset + i] ^ key);
        }
        return new String(cArr);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getXorKey() {
        // The result follows the current value of StringDecoder.key, so it changes whenever that
        // field does.
        return 0xfffffd68 ^ StringDecoder.key;
    }

    public static String decodeHexString(String hex) {
        String str = "";
        String str1 = "";
        for (int i = 0; i < 15; i++) {
            str = new StringBuffer().append(str).append(Integer.toHexString(i)).toString();
            str1 = new StringBuffer().append(str1).append(i ^ ((int) (Math.random() * ((double) '\n')))).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        // Each character pair becomes one byte: the first character's position in the digit string
        // built above gives the high four bits, the second's the low four.
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            byteArrayOutputStream.write((str.indexOf(hex.charAt(i2)) << 4) | str.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int length2 = str1.length();
        while (length > 0) {
            bytes[-1] = (byte) (bytes[-1] ^ str1.charAt(-1 % length2));
        }
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        return new String(bytes);
    }
}
