/*
 * Turns encoded data back into text. decodeChars XORs a slice of shorts with one key. decodeHex
 * reads hex pairs as bytes and XORs them with a key stream it builds itself. The class also
 * exposes a public mutable seed, a pass-through to hashCode and a mask derived from
 * CipherConstants.keyBase.
 */
package predictor.user;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.discoverytool.widget.carrouse.CipherConstants;

public class TextDecoder {
    public static int seed = -885;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Reads length shorts starting at data[offset] and XORs each one with key, keeping the low 16
     * bits as a char. If offset plus length runs past the array, ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[i + offset] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String digits = "";
        String keyStream = digits;
        // Appends Integer.toHexString(i) for i = 0..14, so the digit table is "0123456789abcde"
        // and indexOf gives each listed character's value. Each step also appends a random 0..9
        // XOR i to the key stream as decimal text.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            keyStream = new StringBuffer().append(keyStream).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never exits once the digit table has been built
        while (digits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            // Each pair of characters becomes one byte, the first giving the high nibble and the
            // second the low. An odd-length input throws StringIndexOutOfBoundsException at
            // charAt(i2 + 1).
            byteArrayOutputStream.write(digits.indexOf(hex.charAt(i2)) << 4 | digits.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = keyStream.length();
        for (int i3 = 0; i3 < length; i3++) {
            // i3 % length2 repeats the key stream over the bytes, e.g. byte 20 with a 16-character
            // stream uses character 4.
            byteArray[i3] = (byte) (byteArray[i3] ^ keyStream.charAt(i3 % length2));
        }
        // The String constructor decodes the bytes with the platform default charset.
        return new String(byteArray);
    }

    public static int getKeyMask() {
        // The result depends on the shared CipherConstants.keyBase, so it changes whenever that
        // value changes.
        return 0xfffffc60 ^ CipherConstants.keyBase;
    }
}
