/*
 * Static helpers that turn encoded data into strings, with no shared state. decodeShorts XORs a
 * slice of a short array with one key. decodeString parses hex digit pairs into bytes and XORs
 * them with a key string. getCipherKey combines a fixed constant with CipherConstants.keyBase, and
 * hashOf returns the argument's hashCode.
 */
package predictor.constellation;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.discoverytool.widget.carrouse.CipherConstants;

public class CipherUtil {
	public static int seed = -845;

    // XORs each short of the range with the given key
    public static String decodeShorts(short[] c, int i, int j, int k) {
        // c must hold indices i through i + j - 1, or the loop throws
        // ArrayIndexOutOfBoundsException; j = 0 gives an empty string.
        char ac[] = new char[j];
        for (int l = 0; l < j; l++) {
            ac[l] = (char) (c[i + l] ^ k);
        }
 
        return new String(ac);
    }

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	public static String decodeString(String str) {
		String hexstring = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			hexstring = hexstring + Integer.toHexString(i);
			key = key + (i ^ (int) (Math.random() * 10));
		}
		while (hexstring.length() > 0) {
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
		// Each pair of chars makes one byte: the first char's index in hexstring is the high
		// nibble and the second's the low, so "3a" gives (3 << 4) | 10 = 58; an odd-length str
		// makes charAt(i + 1) throw.
		for (int i = 0; i < str.length(); i += 2) {
			baos.write((hexstring.indexOf(str.charAt(i)) << 4)
					| hexstring.indexOf(str.charAt(i + 1)));
		}

		byte[] raw = baos.toByteArray();
		int len = raw.length;
		int l = key.length();
		for (int i = 0; i < len; i++) {
			raw[i] ^= key.charAt(i % l);
		}

		return new String(raw);
	}

	/**
	 * The result is the constant XOR CipherConstants.keyBase.
	 */
	public static int getCipherKey() {
		return 0xfffffed7 ^ CipherConstants.keyBase;
	}
}
