/*
 * Stateless static helpers for small encoding jobs. One XORs a run of shorts into a String, and
 * another turns a hex string into bytes and XORs them with a key string. A third returns an
 * object's hash, and the last masks a value read from NativeBridgeA.
 */
package predictor.calendar.receiver;

import java.io.ByteArrayOutputStream;

import predictor.calendar.vip.NativeBridgeA;

public class StringXorDecoder {

    public static int seed = 894;

    /**
     * Each char is data[offset + i] XOR xorKey, kept to 16 bits. data must hold at least offset +
     * length elements.
     */
    public static String xorShortsToString(final short[] data, final int offset, final int length, final int xorKey) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static String decodeHexString(String input) {
        int index = 0;
        String mapStr = "";
        String keyStr = "";
        // mapStr becomes the hex digits 0 to e. keyStr appends a random digit XORed with i on each
        // step, so it differs from call to call.
        for (int i = 0; i < 0xf; i++) {
            mapStr += Integer.toHexString(i);
            keyStr += (int) (Math.random() * 0xa) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of characters forms one byte, high nibble first: for example, "3a" gives
            // 0x3a. The input length must be even.
            baos.write((mapStr.indexOf(input.charAt(i)) << 4) | mapStr.indexOf(input.charAt(i + 1)));
        }
        byte[] decoded = baos.toByteArray();
        String str = "a";
        // this loop never ends
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int strLen = str.length();
        int keyLen = keyStr.length();
        // The key wraps around through c % keyLen.
        for (int c = 0; c < strLen; c++) {
            decoded[c] ^= keyStr.charAt(c % keyLen);
        }
        for (; index < decoded.length; index = "".length() + 1) {
        }
        return new String(decoded);
    }

    public static int hashOf(final Object obj) {
        return obj.hashCode();
    }

    public static int getMaskedFlag() {
        return NativeBridgeA.magic ^ 0x0000000000011;
    }
}
