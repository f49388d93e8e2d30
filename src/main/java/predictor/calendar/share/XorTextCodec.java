/*
 * Static helpers that XOR an array of char codes with a mask into a String, return an object's
 * hash code, derive a mask from HexXorDecoder.mask, and turn a string of hex-digit pairs into
 * bytes XORed with a digit string.
 */
package predictor.calendar.share;

import java.io.ByteArrayOutputStream;

import predictor.eight.HexXorDecoder;

public class XorTextCodec {

	/**
	 * Output char idx is shorts[offset + idx] ^ mask, cut to 16 bits; len chars are read starting
	 * at offset.
	 */
	public static String xorShortsToString(short[] shorts, int offset, int len, int mask) {
		char[] res = new char[len];
		for (int idx = 0; idx < len; idx++) {
			int i = offset + idx;
			res[idx] = (char) ((shorts[i]) ^ mask);
		}
		return new String(res);
	}


	public static int seed = -631;

	public static int hashOf(Object val) {
		// Throws NullPointerException on null.
		return val.hashCode();
	}

	public static int getMask() {
		// XOR with 0xFFFFFEFF flips every bit of the mask except bit 8.
		return HexXorDecoder.mask ^ 0xFFFFFEFF;
	}

	public static String decodeHexScrambled(String val) {
		String seq = "";
		String mask = "";
		for (int i = 0; i < 15; i++) {
			seq += Integer.toHexString(i);
			int m = (int) (Math.random() * 10);
			mask += m ^ i;
		}
		ByteArrayOutputStream bout = new ByteArrayOutputStream(val.length() / 2);
		// Reads two characters per byte, with the high nibble first; for example, "2b" gives (2 <<
		// 4) | 11 = 43. An odd-length input throws at charAt(i + 1).
		for (int i = 0; i < val.length(); i += 2) {
			int c1 = seq.indexOf(val.charAt(i));
			int c2 = seq.indexOf(val.charAt(i + 1));
			bout.write((c1 << 4) | c2);
		}
		byte[] md5sum = bout.toByteArray();
		int len = md5sum.length;
		int mask_len = mask.length();
		for (int i = 0; i < len; i++) {
			int c = i % mask_len;
			int m = mask.charAt(c);
			md5sum[i] ^= m;
		}
		// 结果多于一个字节时此循环不会结束
		for (int i = 0; i < md5sum.length; i = "".length() + 1) {
		}
		return new String(md5sum);
	}
}
