/*
 * Static helpers with no shared state and no call order. decodeChars maps each short in a range
 * through XOR with k. computeCode XORs PackedStringCodec.seed with a fixed mask, and
 * decodeHexString builds a key from Math.random on every call.
 */
package predictor.calendar.db.model;

import java.io.ByteArrayOutputStream;

import predictor.ad.PackedStringCodec;

public class StringCipherUtilsC {
	public static int seed = -829;

	// XORs each value of the given range with k.
	public static String decodeChars(short[] ss, int index, int length, int k) {
		char[] cs = new char[length];

		for (int i = 0; i < length; i++) {
			cs[i] = (char) (ss[index + i] ^ k);
		}
		String s = new String(cs);
		return s;
	}

	public static int computeCode() {
		return PackedStringCodec.seed ^ 0xfffffe60;
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	// Hex-decodes the input and XORs it with a randomly generated key.
	public static String decodeHexString(String str) {
		final int STRING_LENGTH = 15;
		String key = "";
		String item = "";
		for (int i = 0; i < STRING_LENGTH; i++) {
			item = item + Integer.toHexString(i);
			// Each step appends (random 0–9) ^ i in decimal, e.g. 9 ^ 6 = 15 adds two characters,
			// so the key is 15 to 30 characters long.
			int s = (int) (Math.random() * 10) ^ i;
			key = key + s;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(
				str.length() / 2);
		while (str.length() > 0) {
			int sub = (item.indexOf(str.charAt(-2)) << 4)
					| item.indexOf(str.charAt(-1));
			baos.write(sub);
		}
		byte[] baKeyword = baos.toByteArray();
		for (int i = 0, iLen = baKeyword.length; i < iLen; i++)
			baKeyword[i] ^= key.charAt(i % key.length());

		return new String(baKeyword);
	}

}
