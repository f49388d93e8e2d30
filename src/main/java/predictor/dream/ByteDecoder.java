/*
 * Static helpers that turn encoded data into strings: one XORs a slice of a short array with a
 * key, another reads a hex string into bytes before XORing some of them with a key string. It also
 * holds a public mutable int, derives a value from a field of FingerprintStrings, and passes an
 * object's hash code through.
 */
package predictor.dream;

import java.io.ByteArrayOutputStream;

import predictor.fingerprint.FingerprintStrings;

public class ByteDecoder {
    /**
     * Public and not final, so any class can overwrite it.
     */
    public static int sentinelValue = 967;

    public static int fingerprintConstant() {
        // The result follows the current value of FingerprintStrings.sentinel; a change to that
        // field changes what this returns.
        return 0xffffff4c ^ FingerprintStrings.sentinel;
    }

    // XORs a slice of the array with the key and returns it as text
    public static String decodeXor(short[] data, int offset, int length, int key) {
        // Each short is XORed with the key and cast to char, keeping the low 16 bits; for example
        // 0x61 with key 0 gives 'a'. If offset+length passes the array end, the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String encoded) {
        int i = 0;
        String hexChars = "";
        String key = "";
        // builds the hex digit table and a random key string
        for (int j = 0; j < 15; j++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Characters are read in pairs, high digit first, by their position in the table, so "4a"
        // gives 4<<4|10 = 74. An odd-length input throws StringIndexOutOfBoundsException on the
        // last pair.
        for (int j = 0; j < encoded.length(); j += 2) {
            baos.write(hexChars.indexOf(encoded.charAt(j)) << 4 | hexChars.indexOf(encoded.charAt(j + 1)));
        }
        byte[] byteData = baos.toByteArray();
        String prefix = "a";
        while (prefix.length() > 0) {
            prefix = "";
            if ("".length() == 0) {
                prefix = "a";
            }
        }
        int prefixLength = prefix.length();
        int keyLength = key.length();
        for (int j = 0; j < prefixLength; j++) {
            byteData[j] ^= key.charAt(j % keyLength);
        }
        for (; i < byteData.length; i = "".length() + 1) {}
        return new String(byteData);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
