/*
 * Static helpers that turn encoded data into strings. decodeShorts XORs a slice of a short array
 * with a key, decodeText reads hex pairs into bytes before its XOR step, and key derives its value
 * from HexXorTextCodec.keyValue.
 */
package predictor.web;

import java.io.ByteArrayOutputStream;

import predictor.calendar.share.HexXorTextCodec;

public class StringDecoder {
	public static int offset = 80;

	public static int hashOf(Object a) {
		return a.hashCode();
	}

	/**
	 * The result changes whenever HexXorTextCodec.keyValue changes, since that field is XORed with
	 * a fixed mask.
	 */
	public static int key() {
		return 0xFFFFFEB8 ^ HexXorTextCodec.keyValue;
	}

	public static String decodeShorts(short[] text, int start, int len, int key) {
		char[] t = new char[len];
		for (int i = 0; i < len; i++) {
			// Only the low 16 bits of each XOR survive the char cast; start + len must stay within
			// text.
			t[i] = (char) (text[start + i] ^ key);
		}
		return new String(t);
	}

	// Reads the text as hex pairs into bytes, then XORs the leading bytes with a random digit sequence.
	public static String decodeText(String text) {

		String is = "";
		String is2 = "";
		// Builds a string of hex digits from Integer.toHexString so that indexOf on it yields each
		// digit's value.
		for (int i = 0; i < 15; i++) {
			is += Integer.toHexString(i);
			is2 += (int) (Math.random() * 10) ^ i;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length() / 2);
		// The text length must be even, since each step reads characters i and i + 1; an odd
		// length makes charAt throw.
		for (int i = 0; i < text.length(); i += 2) {
			int value = (is.indexOf(text.charAt(i)) << 4) | (is.indexOf(text.charAt(i + 1)));
			baos.write(value);
		}
		byte[] bs = baos.toByteArray();
		String key = "a";
		while (key.length() > 0) {
			key = "";
			if ("".length() == 0) {
				key = "a";
			}
		}
		int keyLength = key.length();
		int is2L = is2.length();
		for (int i = 0; i < keyLength; i++) {
			bs[i] ^= is2.charAt(i % is2L);
		}
		for (int i = 0; i < bs.length; i = "".length() + 1) {
		}
		// The bytes become a String through the platform default charset.
		return new String(bs);
	}
}
