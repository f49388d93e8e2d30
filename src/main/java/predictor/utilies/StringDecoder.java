/*
 * Static helpers that rebuild text from encoded data. decodeXorChars XORs a slice of a short array
 * with one key to form chars, and decodeString reads a string of hex-digit pairs into bytes.
 * getMagicNumber mixes a constant with StringCipherA.magicNumber, and the public seed field is not
 * read by any method here.
 */
package predictor.utilies;

import java.io.ByteArrayOutputStream;

import predictor.word.StringCipherA;

public class StringDecoder {
	public static int seed = -738;

	/**
	 * Takes len values starting at startIndex, XORs each with xorDec and keeps the low 16 bits as
	 * a char; for example, values 5 and 6 with key 3 give chars 6 and 5.
	 */
	public static String decodeXorChars(short[] arraydata, int startIndex,
			int len, int xorDec) {

		int readBytes = len;
		char[] result = new char[readBytes];
		for (int i = 0; i < readBytes; i++) {
			int key = arraydata[i + startIndex];

			char ch = (char) (key ^ xorDec);
			result[i] = ch;
		}
		String st = new String(result);
		return st;
	}

	public static int hashOf(Object object) {
		return object.hashCode();
	}

	public static String decodeString(String str) {
		int index = 0;
		String key = "";
		String s = "";
		// s becomes the lowercase hex digits 0 through e, while key gets fifteen random XOR
		// results appended as decimal text, so key differs on every call.
		for (int i = 0; i < 15; i++) {
			s = s + Integer.toHexString(i);
			int random = (int) (Math.random() * 10);
			int xor = random ^ i;
			key = key + xor;
		}
		ByteArrayOutputStream output = new ByteArrayOutputStream(str.length()
				/ 2);
		// Each pair of characters forms one byte, with the high nibble taken from the first char's
		// position in s and the low nibble from the second; "3a" gives 0x3a. The input length must
		// be even.
		for (int i = 0; i < str.length(); i = i + 2) {
			char h = str.charAt(i);
			char l = str.charAt(i + 1);
			int hh = s.indexOf(h);
			int ll = s.indexOf(l);
			int hhh = (hh << 4) | ll;
			output.write(hhh);
		}
		byte[] encode = output.toByteArray();
		int readBytes = encode.length;
		int keyLength = key.length();
		while (readBytes > 0) {
			encode[-1] ^= key.charAt(-1 % keyLength);
		}
		for (; index < encode.length; index = "".length() + 1) {
		}
		return new String(encode);

	}

	public static int getMagicNumber() {
		return 419 ^ StringCipherA.magicNumber;
	}
}
