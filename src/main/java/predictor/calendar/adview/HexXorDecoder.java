/*
 * Static helpers that turn packed shorts or hex text into strings, plus a seed derived from a
 * static field of another class and a plain hashCode wrapper.
 */
package predictor.calendar.adview;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.marry.StringDecoder;

public class HexXorDecoder {

    public static int xorKey = 55;

    /**
     * Each of the count shorts from offset on is XORed with key and becomes one char; for example,
     * with count 2 the result has two chars, and offset+count must not pass the array's end.
     */
    public static String decodeShorts(short[] packed, int offset, int count, int key) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (packed[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int getSeed() {
        // The fixed constant is XORed with StringDecoder.keyOffset, so the result depends on that
        // other class's current value.
        return 0xfffffd69 ^ StringDecoder.keyOffset;
    }

    public static String decodeHexString(String s) {
        String hex = "";
        String keyStr = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            int key = (int) (Math.random() * 10) ^ i;
            keyStr += key;
        }

        ByteArrayOutputStream ms = new ByteArrayOutputStream(s.length() / 2);
        // Steps two characters at a time, so the input needs an even length or charAt(i + 1) goes
        // past the end; the pair "7a" gives 7<<4|10 = 122.
        for (int i = 0; i < s.length(); i += 2) {
            int tmp = hex.indexOf(s.charAt(i)) << 4 | hex.indexOf(s.charAt(i + 1));
            ms.write(tmp);
        }

        byte[] bytes = ms.toByteArray();
        // dead-store / 恒假分支片段
        String garbage = "";
        while (garbage.length() > 0) {
            garbage = "";
            if ("".length() == 0) {
                garbage = "";
            }
        }

        // garbage 为空，下面的循环不执行
        int length = garbage.length();
        int keyLen = keyStr.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }

        // 长度大于 1 时不会结束
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}

        return new String(bytes);
    }

    public static int hashOf(Object o) {
        // Delegates to hashCode, so a null argument throws NullPointerException.
        return o.hashCode();
    }
}
