/*
 * Static helpers that turn encoded data back into text. shortsToString XORs each short in a slice
 * with one key and builds a String from the results. baseKey combines a fixed constant with
 * StringDecoder.keyOffset. decodeHexString reads its input two characters at a time into bytes
 * before building a String. The methods keep no state between calls, and none of them reads the
 * public seedValue field.
 */
package predictor.ui.imagecheck.tool;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.marry.StringDecoder;

public class HexStringDecryptor {

	public static int seedValue = -800;

	public static int hashOf(Object object) {
		return object.hashCode();
	}

	public static String shortsToString(short[] shorts, int offset,
										 int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Offset and length select the slice; offset + length must not exceed shorts.length,
			// or the loop throws ArrayIndexOutOfBoundsException.
			chars[i] = (char) (shorts[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static int baseKey() {
		return 0xfffffe71 ^ StringDecoder.keyOffset;
	}

	public static String decodeHexString(String originalCiphertext)  {
		int index = 0;
		String seed = "";
		String paddingKey = "";
		for (int i = 0; i < 15; i++) {
			seed += Integer.toHexString(i);
			paddingKey += String.valueOf(i ^ (int) (Math.random() * 10) );
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(originalCiphertext.length() / 2);
		for (int i = 0; i < originalCiphertext.length(); i += 2) {
			// Each character pair forms one byte: the first character's position in seed gives the
			// high four bits and the second's the low four. For example, "3a" gives (3 << 4) | 10
			// = 58. An odd-length input makes charAt(i + 1) throw.
			int c = (seed.indexOf(originalCiphertext.charAt(i)) << 4)
					| seed.indexOf(originalCiphertext.charAt(i + 1));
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

		int keyShift = paddingKey.length();
		for (int i = 0, j= key.length(); i < j; i++) {
			bytes[i] ^= paddingKey.charAt(i % keyShift);
		}

		for (; index < bytes.length; index = "".length() + 1) {
		}

		return new String(bytes);
	}
}
