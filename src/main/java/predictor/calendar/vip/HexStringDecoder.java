package predictor.calendar.vip;

import java.io.ByteArrayOutputStream;

/**
 * Keeps its own copies of the chars and hex decoders, with the same rules as in StringUtils.
 */
public class HexStringDecoder {
    public static int keyOffset = -546;

    // XORs each value of the slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (data[offset + k] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyOffset() {
        // Reads VipViewHelper.keyValue on every call, so the result follows later changes to that
        // field.
        return 0xfffffd5d ^ VipViewHelper.keyValue;
    }

    // Parses hex pairs into bytes; the XOR pass length is taken from the probe string.
    public static String decodeHexString(String s) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        for (int j = 0; j < 15; j++) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(j)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ j).toString();
        }
        // Each output byte takes two input characters, and odd-length input throws on the last
        // one.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            out.write(hexAlphabet.indexOf(s.charAt(j)) << 4 | hexAlphabet.indexOf(s.charAt(j + 1)));
        }
        byte[] bytes = out.toByteArray();
        String probe = "a";
        while (probe.length() > 0) {
            probe = "";
            if ("".length() == 0) {
                probe = "a";
            }
        }
        // probe holds "a" here, so only bytes[0] is XORed.
        int byteCount = probe.length();
        int keyLength = keyChars.length();
        for (int j = 0; j < byteCount; j++) {
            bytes[j] ^= keyChars.charAt(j % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
