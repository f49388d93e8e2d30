/*
 * Turns encoded data into strings. decodeChars XORs a slice of a short array with one value.
 * decode reads hex-digit pairs into bytes and XORs them against a cycling key string.
 */
package predictor.fate;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.heart.adapter.AdapterHexStrings;

public class StringDecoder {
    public static int offset = -55;

    public static int getSalt() {
        return 0x399 ^ AdapterHexStrings.keyOffset;
    }

    /**
     * Reads height shorts starting at index key, XORs each with width and casts it to char. For
     * example, key 2 and height 3 read Salt[2] to Salt[4]. key + height must not exceed the array
     * length.
     */
    public static String decodeChars(short[] Salt, int key, int height, int width) {
        char[] my = new char[height];
        for (int i = 0; i < height; i++) {
            my[i] = (char) (Salt[key + i] ^ width);
        }
        return new String(my);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String str) {
        int i2 = 0;
        String keyStr = "";
        String tmp = "";
        // keyStr becomes the hex digits 0 to e, so indexOf gives each digit's value. tmp joins
        // fifteen random digits, each XORed with its index.
        for (int i = 0; i < 15; i++) {
            keyStr = new StringBuffer().append(keyStr).append(Integer.toHexString(i)).toString();
            tmp = new StringBuffer().append(tmp).append(((int) (Math.random() * 10)) ^ i).toString();
        }

        // keyStr is never empty, so this loop never ends
        while (keyStr.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        int i = 0;
        while (i < str.length()) {
            // Each pair of characters becomes one byte, high nibble first. For example, "1a" gives
            // (1<<4)|10 = 26. An odd-length input makes charAt(i + 1) throw.
            baos.write((keyStr.indexOf(str.charAt(i)) << 4) | keyStr.indexOf(str.charAt(i + 1)));
            i += 2;
        }
        byte[] buf = baos.toByteArray();
        int bufLen = buf.length;
        int keyLen = tmp.length();
        for (; i2 < bufLen; i2++) {
            // XORs each byte with the character of tmp at i2 modulo tmp's length, cycling through
            // tmp.
            buf[i2] = (byte) (buf[i2] ^ tmp.charAt(i2 % keyLen));
        }
        return new String(buf);
    }
}
