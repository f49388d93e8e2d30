/*
 * Static helpers rebuild strings from encoded data: one XORs a slice of shorts with a key, one
 * reads hex pairs into bytes and XORs them with per-call digits, and others derive a key from
 * TextCodec.xorKey or return a hash.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.control.cut_custom.TextCodec;

public class StringDecoder {
    public static int baseValue = 100;
    public static int seed = 100;
    public static int key = 100;

    /**
     * Needs offset + length within data; each short is XORed with key and cast to char, keeping
     * its low 16 bits.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int mixedKey() {
        return 0xfffffc1b ^ TextCodec.xorKey;
    }

    public static String decode(String str) {
        String hexDigits = "";
        String keyDigits = "";
        // The alphabet runs "0" to "e", so pair "1a" reads as (1 << 4) | 10 = 26; key digits come
        // from Math.random, differing per call.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // Never exits: hexDigits always holds 15 characters here.
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Reads two characters per byte, so an odd-length str fails at i2 + 1.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(str.charAt(i2)) << 4) | hexDigits.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            bytes[i3] = (byte) (bytes[i3] ^ keyDigits.charAt(i3 % keyLength));
        }
        return new String(bytes);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    // Seed FrgsStringCodec combines with its own constant.
    public static int VALUE = 0;
}
