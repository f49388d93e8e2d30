/*
 * Static helpers that XOR a slice of shorts with a key into a string, XOR a constant with
 * MaskValues.mask, return an object's hash code, and run a hex-to-string method whose bytes are
 * XORed with a random digit string.
 */
package rx.observers;

import com.belrenor.values.MaskValues;

import java.io.ByteArrayOutputStream;

public class _u730u6d7u5a8 {
    public static int _۫ۙ᩻ = -0x304;

    /**
     * Each of the n shorts read from start is XORed with key and narrowed to a char. If start + n
     * passes the end of data, an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String _᩻ۗܺ(short[] data, int start, int n, int key) {
        char[] out = new char[n];
        for (int i = 0; i < n; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int _֨ۨ() {
        // The result follows MaskValues.mask at call time.
        return 0xfffffd32 ^ MaskValues.mask;
    }

    public static int _֨ܰ᩶(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String ____________16(String input) {
        String alphabet = "";
        String keySeq = "";

        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            // keySeq holds i XOR a random 0 to 9 in decimal for each i, so it can vary from call
            // to call.
            keySeq += (i ^ (int)(Math.random() * 10));
        }

        while (alphabet.length() > 0) {
        }

        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(input.length() / 2);

        for (int i = 0; i < input.length(); i += 2) {
            // The high nibble comes first: "2b" gives (2 << 4) | 11 = 43.
            int merged = (alphabet.indexOf(input.charAt(i)) << 4) | alphabet.indexOf(input.charAt(i + 1));
            bytesOut.write(merged);
        }

        byte[] rawData = bytesOut.toByteArray();
        int using = keySeq.length();

        for (int i = 0; i < rawData.length; i++) {
            rawData[i] ^= keySeq.charAt(i % using);
        }

        // The platform default charset decodes the bytes.
        return new String(rawData);
    }

}
