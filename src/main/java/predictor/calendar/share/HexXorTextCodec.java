/*
 * Static helpers that XOR an array of char codes with a mask into a String, return an object's
 * hash code, derive a mask from MaskHolder.mask, and turn a string of hex-digit pairs into bytes
 * XORed with a digit string.
 */
package predictor.calendar.share;

import java.io.ByteArrayOutputStream;

import predictor.calendar.eye.MaskHolder;

public class HexXorTextCodec {
	/**
	 * Each output char is charcodes[offset + i] ^ mask, cut to 16 bits; for example, 0x42 with
	 * mask 3 gives 0x41, 'A'. offset + len must stay within the array.
	 */
	public static String xorShortsToString(short[] charcodes, int offset, int len, int mask) {
		char[] c = new char[len];
		for (int i = 0; i < len; i++) {
			c[i] = (char) (charcodes[offset + i] ^ mask);
		}
		return new String(c);
	}

	public static int keyValue = 961;

	public static int hashOf(Object obj) {
		// Throws NullPointerException on null.
		return (obj.hashCode());
	}

	public static int getMaskValue() {
		return MaskHolder.mask ^ 0x34a;
	}

	public static String decodeHexScrambled(String string) {
		String seq = "";
		String mask = "";
		for (int i = 0; i < 15; i++) {
			seq += Integer.toHexString(i);
			int m = (int) (Math.random() * 10);
			mask += (m ^ i);
		}
		// seq 总不为空，此循环不会结束
		while (!(seq.length() <= 0)) {
		}
		;
		ByteArrayOutputStream bout = new ByteArrayOutputStream((string.length() / 2));
		// Each pair of characters maps through its index in seq to the high and low nibble; for
		// example, "1a" gives (1 << 4) | 10 = 26. An odd-length input throws at charAt(i + 1).
		for (int i = 0; i < string.length(); i += 2) {
			int c1 = seq.indexOf(string.charAt(i));
			int c2 = seq.indexOf(string.charAt(i + 1));
			bout.write(((c1 << 4) | c2));
		}
		byte[] md5sum = bout.toByteArray();

		int len = md5sum.length;
		int mask_len = mask.length();
		for (int i = 0; i < len; i++) {
			int c = i % mask_len;
			int m = mask.charAt(c);
			md5sum[i] ^= m;
		}
		return new String(md5sum);
	}
}
