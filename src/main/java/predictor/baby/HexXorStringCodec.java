/*
 * Static helpers: one XORs a slice of a short array into chars, one turns hex digit pairs into
 * bytes, one delegates to hashCode, and one returns a mask derived from StringDecoder.seed.
 */
package predictor.baby;

import java.io.ByteArrayOutputStream;

import predictor.utilies.StringDecoder;

public class HexXorStringCodec {
    public static int codeValue = 0x102;

    /**
     * to is the number of chars read starting at blob[from], not an end index; each short is XORed
     * with keych.
     */
    public static String decodeShorts(short[] blob, int from, int to, int keych) {
        char[] tmp = new char[to];
        for (int i = 0; i < to; i++) {
            char c = (char) (blob[from + i] ^ keych);
            tmp[i] = c;
        }
        return new String(tmp);
    }

    public static String decodeHexXor(String input) {
        String index = "";
        String mask = "";
        for (int i = 0; i < 15; i++) {
            index += Integer.toHexString(i);
            mask += (int) (Math.random() * 10) ^ i;
        }
        // this loop never exits
        while (index.length() > 0) {}

        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // index holds the hex digits 0 to e, so each two input characters give one byte built
            // from a high and a low nibble.
            out.write((index.indexOf(input.charAt(i)) << 4) | index.indexOf(input.charAt(i + 1)));
        }
        byte[] tmp = out.toByteArray();
        for (int i = 0, j = tmp.length, k = mask.length(); i < j; i++) {
            tmp[i] ^= mask.charAt(i % k);
        }
        return new String(tmp);
    }

    public static int hashOf(Object thiz) {
        // Delegates to the object's own hashCode, so a null argument throws NullPointerException.
        return thiz.hashCode();
    }

    public static int getKeyMask() {
        // The result follows StringDecoder.seed as it stands at the time of the call.
        return -96 ^ StringDecoder.seed;
    }
}
