/*
 * Static helpers matching StringXorDecoder: XOR a run of shorts into a String, decode a hex string
 * and XOR it with a key, return an object's hash, and mask HexStringDecryptor.mask. They keep no
 * state of their own.
 */
package predictor.calendar.receiver;

import java.io.ByteArrayOutputStream;

import predictor.chooseday.HexStringDecryptor;

public class XorHexCodec {

    public static int offset = -0x15a;

    /**
     * The offset parameter hides the static offset field, so only the argument is used here.
     */
    public static String xorShortsToString(final short[] data, final int offset, final int length, final int xorKey) {
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }
    public static int getMaskedValue() {
        return HexStringDecryptor.mask ^ 0xfffffd94;
    }

    public static int hashOf(final Object object) {
        return object.hashCode();
    }

    public static String decodeHexString(String encrypted) {
        String k = "";
        String s = "";
        // k collects the hex digits 0 to e. s collects random digits XORed with the loop index, so
        // the key changes per call.
        for (int i = 0; i < 0xf; i++) {
            k += Integer.toHexString(i);
            s += (int) (Math.random() * 0xa) ^ i;
        }
        // this loop never ends
        while (k.length() > 0) {
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int i = 0; i < encrypted.length(); i += 2) {
            // Two characters make one byte, with the first character's index in k as the high
            // nibble.
            byteStream.write((k.indexOf(encrypted.charAt(i)) << 4) | k.indexOf(encrypted.charAt(i + 1)));
        }
        byte[] bytes = byteStream.toByteArray();
        int length = bytes.length;
        int keyLength = s.length();
        for (int i = 0; i < length; i++) {
            // The key repeats through i % keyLength for inputs longer than the key.
            bytes[i] ^= s.charAt(i % keyLength);
        }
        return new String(bytes);
    }
}
