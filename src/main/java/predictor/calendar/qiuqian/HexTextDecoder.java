/*
 * Static helpers that rebuild strings: decodeShorts XORs a range of shorts into chars, and
 * decodeHex parses hex pairs into bytes and then runs a keyed XOR pass over them before building a
 * String; xorConstant mixes StringDecoder.defaultValue with a fixed mask.
 */
package predictor.calendar.qiuqian;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.dream.StringDecoder;

public class HexTextDecoder {
    public static int shift = 50;

    // XORs each short of the given range with the key
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            buf[i] = (char) (data[off + i] ^ key);
        }
        return new String(buf);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int xorConstant() {
        return StringDecoder.defaultValue ^ 0xFFFFFE1B;
    }

    public static String decodeHex(String hex) {
        String s = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            keys = new StringBuffer().append(keys).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // Two hex chars make one byte, the first shifted four bits left; for example "2b"
            // gives (2 << 4) | 11 = 43.
            bos.write((s.indexOf(hex.charAt(pos)) << 4) | s.indexOf(hex.charAt(pos + 1)));
        }
        byte[] raw = bos.toByteArray();
        int idx = 0;
        String empty = "";
        while (empty.length() > 0) {
            empty = "";
            if ("".length() == 0) {
                empty = "";
            }
        }
        // empty stays "" through the loop above, so count is 0 and the XOR loop below leaves raw
        // exactly as parsed.
        int count = empty.length();
        int klen = keys.length();
        int j = 0;
        while (true) {
            if (j >= count) {
                break;
            }
            // The key cycles through keys by j modulo its length, so byte klen reuses key char 0.
            raw[j] = (byte) (raw[j] ^ keys.charAt(j % klen));
            j++;
        }
        while (idx < raw.length) {
            idx = "".length() + 1;
        }
        return new String(raw);
    }
}
