/*
 * Holds public static int fields, all starting at -301, plus small static helpers. decodeShorts
 * turns a slice of a short array into a String, computeMask mixes a fixed constant with a key held
 * by StringCipherC, and hashOf returns an object's hash code.
 */
package predictor.calendar.dockets;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.age_beauty.db.StringCipherC;

public class DocketConstants {

    /**
     * Public and non-final, so any code can reassign it; it starts at the same -301 as the fields
     * below.
     */
    public static int offset = -301;

    // Key values that the string helpers of other packages combine with their own constants.
    public static int keyMask = -301;
    public static int xorSeed = -301;
    public static int constant = -301;

    // XOR-decodes a slice of the short array into a string
    public static String decodeShorts(short[] shortArr, int start, int len, int xorByte) {
        char[] charArr = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is the short XOR xorByte, cut to 16 bits. For example, 0x41 ^ 0x01 gives
            // 0x40. start + len must stay inside the array, or an ArrayIndexOutOfBoundsException
            // is thrown.
            charArr[i] = (char) (shortArr[start + i] ^ xorByte);
        }
        return new String(charArr);
    }

    public static int computeMask() {
        // The result follows the current value of StringCipherC.cipherKey, so it changes whenever
        // that field changes.
        return 0xfffffed8 ^ StringCipherC.cipherKey;
    }

    public static String decodeHex(String hexStr) {
        int index = 0;
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex = new StringBuffer().append(hex).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            baos.write(hex.indexOf(hexStr.charAt(i)) << 4 | hex.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] encryptedBytes = baos.toByteArray();
        int length = encryptedBytes.length;
        int keyLength = key.length();
        while (length > 0) {
            encryptedBytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < encryptedBytes.length; index = "".length() + 1) {}
        return new String(encryptedBytes);
    }

    public static int hashOf(Object input) {
        // A null input throws NullPointerException.
        return input.hashCode();
    }

}
