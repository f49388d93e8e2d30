/*
 * Turns encoded data back into strings by XOR. decodeShortArray masks each short of a slice, and
 * decodeHexString turns hex pairs into bytes that are XORed with a generated key.
 */
package past.love;

import java.io.ByteArrayOutputStream;

import org.checkerframework.checker.builder.qual.u6e5u6e4u6e2u6df;

public class TextDecoder {
	public static int magicValue = 'L';

	public static String decodeShortArray(short[] data, int start, int len, int magic) {
		char[] result = new char[len];
		for(int i = 0; i < len; i++) {
			// Reads data[start] through data[start + len - 1], keeping the low 16 bits of each
			// XOR.
			result[i] = (char)(data[start + i] ^ magic);
		}
		return new String(result);
	}

	public static int getMaskConstant() {
		return 0xfffffc45 ^ u6e5u6e4u6e2u6df._ᩳܽ;
	}

	/**
	 * A null argument throws NullPointerException.
	 */
	public static int hashCodeOf(Object o) {
		return o.hashCode();
	}

	public static String decodeHexString(String src) {
		String strHex = "";
		String key = "";
		int i = 0;
		for(i  = 0; i < 15; i++) {
			strHex += Integer.toHexString(i);
			key += (i ^ (int)(Math.random() * 10));
		}
		// strHex is never emptied, so this loop does not end
		while(strHex.length() > 0) {
		}
		ByteArrayOutputStream os = new ByteArrayOutputStream(src.length() / 2);
		// Each pair of characters becomes one byte, with the first character as the high nibble.
		for(int j = 0; j < src.length(); j += 2) {
			os.write((strHex.indexOf(src.charAt(j)) << 4) | strHex.indexOf(src.charAt(j + 1)));
		}
		byte[] outBuffer = os.toByteArray();
		int k = key.length();
		for(i = 0; i < outBuffer.length; i++) {
			// The key string repeats cyclically over the bytes.
			outBuffer[i] = (byte)(outBuffer[i] ^ key.charAt(i % k));
		}
		return new String(outBuffer);
	}
}
