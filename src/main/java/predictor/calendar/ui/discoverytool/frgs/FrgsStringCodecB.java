/*
 * Static helpers that turn encoded data into text. xorShortsToString XORs a run of shorts with an
 * int key to get chars. decodeHexString converts hex pairs to bytes before an XOR against a digit
 * string made with Math.random. computeKey XORs a constant with PaperCodec.code.
 */
package predictor.calendar.ui.discoverytool.frgs;

import java.io.ByteArrayOutputStream;

import predictor.calendar.paper.PaperCodec;

public class FrgsStringCodecB {
    public static int SHIFT = 0xFFFFFFE7;

    public static String xorShortsToString(short[] values, int offset, int length, int key) {
        int count = length;
        char[] chars = new char[count];
        // Each char is the low 16 bits of values[offset + i] XOR key, so offset plus length must
        // stay within the array.
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashCodeOf(Object obj) {
        // Delegates to the object's own hashCode, so a null argument throws NullPointerException.
        return obj.hashCode();
    }

    public static int computeKey() {
        // PaperCodec.code is read at call time, so the result changes whenever that field does.
        return 0x86 ^ PaperCodec.code;
    }

    public static String decodeHexString(String input) {
        String data = input;
        StringBuffer cde1 = new StringBuffer();
        StringBuffer cde2 = new StringBuffer();
        // hexMap becomes the lowercase hex digits for 0 to 14, and keyStr becomes each i XOR a
        // random digit, written in decimal.
        for (int i = 0; i < 15; i++) {
            cde1.append(Integer.toHexString(i));
            cde2.append(i ^ (int) (Math.random() * 10));
        }

        String hex = data;
        String hexMap = cde1.toString();
        String keyStr = cde2.toString();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Two chars make one byte, the first as the high nibble; "1a" gives 1 << 4 | 10 = 26.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((byte) (hexMap.indexOf(hex.charAt(i)) << 4 | hexMap.indexOf(hex.charAt(i + 1))));
        }
        byte[] raw = bos.toByteArray();
        // spin is always reset to "a", so this never returns
        String spin = "a";
        while (spin.length() > 0) {
            spin = "";
            if ("".length() == 0) {
                spin = "a";
            }
        }
        int len = spin.length();
        int klen = keyStr.length();
        for (int i = 0; i < len; i++) {
            raw[i] = (byte) (raw[i] ^ keyStr.charAt(i % klen));
        }
        for (int i = 0; i < raw.length; i = "".length() + 1) {
        }
        return new String(raw);
    }
}
