/*
 * Static helpers that rebuild text from encoded input. shortsToString XORs each short in a slice
 * with one key. baseKey mixes a fixed constant with StringCodec.baseOffset. decodeHexString turns
 * each pair of input characters into one byte and builds a String from those bytes. None of the
 * methods reads the public paddingKey field.
 */
package predictor.ui.imagecheck.tool;

import java.io.ByteArrayOutputStream;

import predictor.supernumber.StringCodec;

public class StringDecryptor {
	public static int paddingKey = -31;

	public static int hashOf(Object object) {
		return object.hashCode();
	}

	public static String shortsToString(short[] shorts, int offset,
			int length, int key) {
		char chars[] = new char[length];
		for (int i = 0; i < length; i++) {
			// The slice must fit inside the array: offset + length greater than shorts.length
			// throws ArrayIndexOutOfBoundsException.
			chars[i] = (char) (shorts[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int baseKey() {
		// The result follows StringCodec.baseOffset, since it is that field XORed with a fixed
		// constant.
		return 0xfffffdf4 ^ StringCodec.baseOffset;
	}

	public static String decodeHexString(String str)  {
		int index = 0;
		String seed = "";
		String pad = "";
		for (int i = 0; i < 15; i++) {
			seed += Integer.toHexString(i);
			pad = pad+String.valueOf(i ^ (int) (Math.random() * 10));
		}
		ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
		for (int i = 0; i < str.length(); i += 2) {
			// The high nibble is the first character's position in seed and the low nibble the
			// second's, so "3a" becomes 58. The input length must be even, or charAt(i + 1)
			// throws.
			int c = (seed.indexOf(str.charAt(i)) << 4)
					| seed.indexOf(str.charAt(i + 1));
			bos.write(c);
		}
		byte[] bytes = bos.toByteArray();
		String key = "a";
		// 循环条件始终成立，此循环不会结束
		while (key.length() > 0) {
			key = "";
			if ("".length() == 0) {
				key = "a";
			}
		}
		int keyLength = key.length();
		int keyShift =  pad.length();
		for (int i = 0; i < keyLength; i++) {
			bytes[i] ^= pad.charAt(i % keyShift);
		}
		for (; index < bytes.length; index = "".length() + 1) {
		}
		return new String(bytes);
	}
}
