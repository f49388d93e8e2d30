/*
 * Decodes text from XOR-encoded shorts or from hex strings, and derives an int key by XOR with a
 * field of NativeBridgeA.
 */
package predictor.test;

import java.io.ByteArrayOutputStream;

import predictor.calendar.vip.NativeBridgeA;

public class HexXorStringDecoder {
	public static int offset = -866;
	

	/**
	 * The char cast keeps only the low 16 bits of each XOR: word 0x0044 with key 0x0005 gives
	 * 0x0041, which is 'A'.
	 */
	public static String decodeShorts(short words[], int start, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++)
			chars[i] = (char) (words[start + i] ^ key);
		return new String(chars);
	}

	public static String decodeHex(String hexs) {
		String hexKey = "", xorKey = "";
		for (int i = 0; i < 15; i++) {
			hexKey = hexKey + Integer.toHexString(i);
			int r = (int) (Math.random() * 10);
			xorKey = xorKey + (r ^ i);
		}

		// never terminates: hexKey is never empty here
		while (hexKey.length() > 0) {
		}
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexs.length() / 2);
		for (int i = 0; i < hexs.length(); i += 2) {
			int b1 = hexKey.indexOf(hexs.charAt(i));
			int b2 = hexKey.indexOf(hexs.charAt(i + 1));
			// The first character of each pair is the high nibble, so "4a" gives (4 << 4) | 10 =
			// 74.
			int b = (b1 << 4) | b2;
			baos.write(b);
		}
		byte[] bytes = baos.toByteArray();
		int xor_len = xorKey.length();
		for (int i = 0, e = bytes.length; i < e; i++) {
			bytes[i] ^= xorKey.charAt(i % xor_len);
		}
		return new String(bytes);
	}

	public static int getXorKey() {
		// XOR with a fixed constant, so the result changes whenever NativeBridgeA.magic does.
		return 0x00000344 ^ NativeBridgeA.magic;
	}
	
	public static int hashOf(Object obj) {
		// A null argument throws NullPointerException.
		return obj.hashCode();
	}
	

}
