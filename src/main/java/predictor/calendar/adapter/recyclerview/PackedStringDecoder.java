/*
 * Static helpers that turn packed data into strings. decodeShorts maps shorts to chars with an
 * XOR. decodeHexString reads hex text two characters at a time into bytes. getSeed combines a
 * constant with a static field of another class.
 */
package predictor.calendar.adapter.recyclerview;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.age_beauty.db.StringCipherC;

public class PackedStringDecoder {
    public static int seedOffset = -91;

    public static int getSeed() {
        // XORs the fixed constant with StringCipherC.seed, so the result changes whenever that
        // field changes.
        return 0xfffffc02 ^ StringCipherC.seed;
    }

    /**
     * Reads count shorts starting at offset and XORs each one with key to form one char; a count
     * of 0 gives an empty string, and offset+count must lie within the array.
     */
    public static String decodeShorts(short[] packed, int offset, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (packed[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHexString(String s) {
        String hex = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int key = (int) (Math.random() * 10) ^ i;
            keyStr += key;
        }

        // hex 不为空，此循环不会结束
        while (hex.length() > 0) {}

        ByteArrayOutputStream ms = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of characters forms one byte: the first character's index in hex is the high
        // nibble and the second's is the low nibble; for example, "41" gives 4<<4|1 = 65.
        for (int i = 0; i < s.length(); i += 2) {
            int tmp = (hex.indexOf(s.charAt(i)) << 4 | hex.indexOf(s.charAt(i + 1)));
            ms.write(tmp);
        }

        byte[] bytes = ms.toByteArray();
        int length = bytes.length;
        int keyLen = keyStr.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyStr.charAt(i % keyLen));
        }

        return new String(bytes);
    }
}
