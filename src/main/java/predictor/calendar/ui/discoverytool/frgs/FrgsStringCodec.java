/*
 * Static helpers that turn encoded data into text. One XORs a run of shorts with a key to get
 * chars. Another converts a hex string to bytes and then XORs them cyclically against a digit
 * string built from Math.random. computeKey combines a constant with StringDecoder.VALUE at call
 * time.
 */
package predictor.calendar.ui.discoverytool.frgs;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.control.custom.StringDecoder;

public class FrgsStringCodec {
    public static int keyValue = 0x0000006C;

    public static String xorShortsToString(short[] values, int offset, int length, int key) {
        int count = length;
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String input) {
        String data = input;
        StringBuffer cde1 = new StringBuffer();
        StringBuffer cde2 = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            cde1.append(Integer.toHexString(i));
            // Each key entry is i XOR a random digit from 0 to 9, appended as decimal text, so
            // keyStr can exceed 15 characters and differs between calls.
            cde2.append(i ^ (int) (Math.random() * 10));
        }
        // cde1 is never empty here, so this never returns
        while (cde1.length() > 0) {
        }

        String hex = data;
        String hexMap = cde1.toString();
        String keyStr = cde2.toString();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((byte) (hexMap.indexOf(hex.charAt(i)) << 4 | hexMap.indexOf(hex.charAt(i + 1))));
        }
        byte[] raw = bos.toByteArray();
        int len = raw.length;
        int klen = keyStr.length();
        // Byte i is XORed with the char at i % klen of keyStr, repeating the key across the data.
        for (int i = 0; i < len; i++) {
            raw[i] = (byte) (raw[i] ^ keyStr.charAt(i % klen));
        }
        return new String(raw);
    }

    public static int computeKey() {
        // StringDecoder.VALUE is read on every call, so the key follows that field's current
        // value.
        return 0xfffffcc4 ^ StringDecoder.VALUE;
    }

    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }
}
