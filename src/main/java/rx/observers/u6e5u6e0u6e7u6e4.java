/*
 * Static helpers that XOR a slice of shorts with a key into a string, XOR a constant with a static
 * field of _u1a76u6ecu736, return an object's hash code, and run a hex-to-string method.
 */
package rx.observers;

import com.nostra13.universalimageloader.core.assist.deque._u1a76u6ecu736;

import java.io.ByteArrayOutputStream;

public class u6e5u6e0u6e7u6e4 {
    public static int _֫ۛۛ = -0xFD;

    /**
     * Each of the length shorts read from start is XORed with key and narrowed to a char; e.g.
     * 0x63 with key 0x02 gives 0x61, 'a'. If start + length passes the end of data, an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String _᩵᩸ۛ(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[start + i] ^ key);
        }
        return new String(result);
    }

    public static int _ܰ᩻ܺ() {
        // The result follows the field's value at call time.
        return 0xfffffd92 ^ _u1a76u6ecu736.ۥ۟ۡ۠;
    }

    public static String ________________________________208(String hex) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // keyChars holds the decimal text of i XOR a random 0 to 9 for each i from 0 to 14, so
            // it can differ on each call.
            keyChars += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // The first character's position gives the high nibble: "3c" gives (3 << 4) | 12 = 60.
            // An odd-length hex throws StringIndexOutOfBoundsException at the last pair.
            int value = (hexChars.indexOf(hex.charAt(i)) << 4) | hexChars.indexOf(hex.charAt(i + 1));
            bos.write(value);
        }
        byte[] bytes = bos.toByteArray();
        int byteCount = bytes.length;
        int keyLen = keyChars.length();
        while (byteCount > 0) {
            bytes[-1] ^= keyChars.charAt(-1 % keyLen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int ________________________________209(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
