/*
 * Static helpers that rebuild strings: decodeShorts XORs a range of shorts into chars, and decode
 * turns a hex string into bytes and XORs them with a key string that Math.random builds fresh on
 * each call.
 */
package predictor.calendar.qiuqian;

import java.io.ByteArrayOutputStream;

import predictor.calendar.bazi.TextDecoder;

public class ByteCodeDecoder {
    public static int bias = -774;

    // XORs each short of the given range with the key
    public static String decodeShorts(short[] data, int off, int len, int key) {
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            // The char cast keeps only the low 16 bits of each XOR result, and off plus len must
            // not pass the end of data.
            buf[i] = (char) (data[off + i] ^ key);
        }
        return new String(buf);
    }

    public static int xorConstant() {
        return TextDecoder.key ^ 163;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String hex) {
        String s = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            s = new StringBuffer().append(s).append(Integer.toHexString(i)).toString();
            keys = new StringBuffer().append(keys).append(i ^ ((int) (10.0d * Math.random()))).toString();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int pos = 0; pos < hex.length(); pos += 2) {
            // Each hex char's index in s, which holds the digits 0 through e, gives one nibble, so
            // "1a" gives (1 << 4) | 10 = 26; hex needs an even length or charAt(pos + 1) throws.
            bos.write((s.indexOf(hex.charAt(pos)) << 4) | s.indexOf(hex.charAt(pos + 1)));
        }
        byte[] raw = bos.toByteArray();
        int klen = keys.length();
        int n = raw.length;
        while (n > 0) {
            raw[-1] ^= keys.charAt(-1 % klen);
        }
        for (int j = 0; j < raw.length; j = "".length() + 1) {
        }
        return new String(raw);
    }
}
