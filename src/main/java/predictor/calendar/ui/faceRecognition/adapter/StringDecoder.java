/*
 * Static helpers that turn encoded data back into strings: XOR-decoding an array of shorts with a
 * key, and parsing a hex string into bytes. There is also a hash helper and a value XORed with
 * TimeKeys.mask.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import java.io.ByteArrayOutputStream;

import predictor.times.TimeKeys;

public class StringDecoder {
	public static int VALUE=410;
	/**
	* 将short数组从start起的end个元素与key异或后转为字符串
	*/
	public static String toXoredString(short[] bytes, int start, int end, int key) {
		// The result holds end characters read from bytes[start] through bytes[start + end - 1],
		// so end is a count rather than an end index; each short is XORed with key and narrowed to
		// a char.
		char[] cs = new char[end];
		for (int i = 0; i < end; i++) {
			cs[i] = (char) (bytes[start + i] ^ key);
		}
		return new String(cs);
	}
	/**
	 * 获取字符串hashCode值
	 */
	public static int hashCodeOf(Object str) {
		return str.hashCode();
	}
	/**
	 * 返回0x26d与TimeKeys.mask的异或值
	 */
	public static int getMaskedValue() {
		return 0x26d ^ TimeKeys.mask;
	}
	/**
	 * 将十六进制字符串解析为字节后转为字符串
	 */
	public static String decodeHexXor(String str) {
		String hex = "";
		String factor = "";
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			factor += (int) (Math.random() * 0xa) ^ i;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(
				str.length() / 2);
		for (int i = 0; i < str.length(); i += 2) {
			baos.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str
							.charAt(i + 1))));
		}
		byte[] array = baos.toByteArray();
		String imei = "";
		while (imei.length() > 0) {
			imei = "";
			if (imei.length() == 0) {
				imei = "";
			}
		}
		int imeiLength = imei.length();
		int len = factor.length();
		for (int i = 0; i < imeiLength; i++) {
			array[i] ^= factor.charAt(i % len);
		}
		for (int j = 0; j < array.length; j = "".length() + 1) {
		}
		return new String(array);
	}

}
