/*
 * Static helpers that turn stored codes and hex text back into strings, plus a hash passthrough.
 */
package predictor.calendar.paper.lingfu;

import java.io.ByteArrayOutputStream;

import predictor.fadingactionbar.TextCipherCore;

public class StringDecoder {
    public static int decodeOffset = -599;

    /**
     * Reads length codes starting at codes[offset] and XORs each one with key into one char. An
     * offset + length that runs past the array throws.
     */
    public static String decodeChars(short[] codes, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result follows TextCipherCore.xorSeed, so it changes whenever that field does.
     */
    public static int computeKey() {
        return 0xffffff0a ^ TextCipherCore.xorSeed;
    }

    public static String decodeString(String str) {
        int keyNum = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 += Integer.toHexString(i);
            key2 += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of characters becomes one byte, high nibble first, with each digit's value
        // taken from its position in key1. An odd-length input throws on the last charAt.
        for (int i = 0; i < str.length(); i += 2) {
            baos.write((key1.indexOf(str.charAt(i)) << 4 | key1.indexOf(str.charAt(i + 1))));
        }
        byte[] bytes = baos.toByteArray();
        int beginIndex = bytes.length;
        int key2Length = key2.length();
        // only an empty input gets past this loop; any other throws on the negative index
        while (beginIndex > 0) {
            bytes[-1] ^= key2.charAt(-1 % key2Length);
        }
        for (; keyNum < bytes.length; keyNum = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
