/*
 * Static helpers that rebuild strings: decodeShorts XORs a range of shorts into chars, while
 * decode maps hex pairs to bytes and XORs each byte with a repeating key string built from random
 * digits; xorConstant combines NativeTextD.seedValue with a fixed mask.
 */
package predictor.calendar.qiuqian;

import java.io.ByteArrayOutputStream;

import predictor.calendar.vip.NativeTextD;

public class PackedTextDecoder {
    public static int offset = -387;

    // XORs each short of the given range with the key
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (data[off + i] ^ key);
        }
        return new String(buf);
    }

    public static String decode(String hex) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            // Each step appends the decimal form of i XOR a random digit 0 to 9, so one step can
            // add two chars (14 ^ 1 = 15) and the key differs between calls.
            keyChars = new StringBuffer().append(keyChars).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            bos.write((hexChars.indexOf(hex.charAt(pos)) << 4) | hexChars.indexOf(hex.charAt(pos + 1)));
        }
        byte[] raw = bos.toByteArray();
        int klen = keyChars.length();
        int n = raw.length;
        // Byte j uses key char j % klen, so with klen 16 byte 16 is XORed with key char 0 again.
        for (int j = 0; j < n; j++) {
            raw[j] = (byte) (raw[j] ^ keyChars.charAt(j % klen));
        }
        return new String(raw);
    }

    public static int hashOf(Object obj){
        return obj.hashCode();
    }

    public static int xorConstant() {
        return NativeTextD.seedValue ^ 0xFFFFFFAC;
    }
}
