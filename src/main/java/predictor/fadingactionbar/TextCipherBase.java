/*
 * Static text helpers: decodeShorts XORs each short of a slice with one key and returns the chars,
 * decryptHex converts hex pairs into bytes and XORs them with a generated key text, getKeyMask
 * derives an int from TextCipherKit.keyBase and hashOf forwards to hashCode.
 */
package predictor.fadingactionbar;

import java.io.ByteArrayOutputStream;

public class TextCipherBase {
    public static int keyBase = 481;

    public static String decodeShorts(short[] src, int offset, int len, int key) {
        char[] out = new char[len];
        for (int index = 0; index < len; index++) {
            out[index] = (char) (src[offset + index] ^ key);
        }
        return new String(out);
    }

    public static String decryptHex(String rawHex) {
        String codes = "";
        String codes2 = "";
        for (int index = 0; index < 15; index++) {
            codes = codes + Integer.toHexString(index);
            // Each piece is the decimal text of index XOR a random digit 0 to 9, which may run to
            // two characters, so the key text is 15 to 30 digits long.
            codes2 = codes2 + (index ^ ((int) (Math.random() * 10)));
        }
        // never ends, codes is never empty here
        while (codes.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(rawHex.length() / 2);
        for (int index = 0; index < rawHex.length(); index += 2) {
            baos.write((codes.indexOf(rawHex.charAt(index)) << 4) | codes.indexOf(rawHex.charAt(index + 1)));
        }
        byte[] result = baos.toByteArray();
        int len = result.length;
        int len2 = codes2.length();
        for (int index = 0; index < len; index++) {
            result[index] = (byte) (result[index] ^ codes2.charAt(index % len2));
        }
        return new String(result);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getKeyMask() {
        return TextCipherKit.keyBase ^ 0x11b;
    }
}
