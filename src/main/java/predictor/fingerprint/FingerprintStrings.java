/*
 * Static helpers that rebuild strings from encoded input: short values XORed with a key into
 * chars, or hex text read into bytes and XORed with decimal key digits built with Math.random on
 * each call. The other helpers return PaperStringCodecB's key value mixed with a fixed number, and
 * an object's hash code.
 */
package predictor.fingerprint;

import java.io.ByteArrayOutputStream;

import predictor.calendar.paper.PaperStringCodecB;

public class FingerprintStrings {


	public static int sentinel = -997;

	public static String decodeChars(short[] data, int off, int len, int key) {
		char[] out = new char[len];
		for (int i2 = 0; i2 < len; i2++) {
			// Each char is the short XORed with key, cut to 16 bits; off plus len must stay within
			// data.
			out[i2] = (char) (data[off + i2] ^ key);
		}
		return new String(out);
	}

	public static int xorConstant() {
		return PaperStringCodecB.xorKeyValueB ^ 568;
	}

	public static int hashCodeOf(Object obj) {
		return obj.hashCode();
	}

	// Hex-decodes the input and XORs it with a randomly built digit key.
	public static String decodeString(String hex) {

		String hexDigits = "";
		String keyDigits = "";
		int i = 0;

		while ((i < 15)) {
			// The hex table holds only 0 through e, and each key digit is i XOR a random 0–9
			// written in decimal.
			hexDigits = (hexDigits + Integer.toHexString(i));
			keyDigits = (keyDigits + (i ^ ((int) (Math.random() * 10))));
			i++;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
		for (i = 0; i < hex.length(); i += 2) {
			// Each pair of characters forms one byte, high nibble first, so "4a" gives 4 << 4 | 10
			// = 74; an odd-length input throws on charAt(i + 1).
			bos.write((hexDigits.indexOf(hex.charAt(i)) << 4 | hexDigits.indexOf(hex.charAt(i + 1))));
		}
		byte[] bytes = bos.toByteArray();
		String marker = "a";
		while ((marker.length() > 0)) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		int length = marker.length();
		int length1 = keyDigits.length();

		for (i = 0; i < length; i++) {
			bytes[i] ^= keyDigits.charAt(i % length1);
		}

		for (i = 0; i < bytes.length; i = "".length() + 1) {
		}
		return new String(bytes);
	}

}
