/*
 * Rebuilds strings from encoded data. decodeXorArray XORs a slice of a short array with one int
 * key, char by char, while decodeHexBytes turns hex text into bytes and XORs them cyclically with
 * a key string. The other static methods return plain int values.
 */
package predictor.love;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.marry.model.StringDecoderE;

/**
 * 通过short设置值，转成char用异或运算解密的字符串
 * 
 */
public class ShortXorBufferCodec {
	public static int offsetD=-231;
	/*返回一个整数*/
	public static int getMaskValueC() {
		return StringDecoderE.offset^0xfffffcbc ;
	}
	public static int hashOfRef(Object obj) {
		return obj.hashCode();

	}
/*decModel是特征码*/
	public static String decodeXorArray(short[] shortArray, int offset,
			int len, int decModel) {
		// Reads len shorts starting at offset, so offset+len must not exceed the array length. For
		// example, 0x43 ^ 0x02 gives 0x41, 'A'.
		char[] charArray = new char[len];
		for (int i = 0; i < len; i++) {
			charArray[i] = (char) (shortArray[offset + i] ^ decModel);
		}
		String s = new String(charArray);
		return s;
	}
	public static String decodeHexBytes(String hexStr) {
		//十六进制指针字符串
		String indexStr = "";
		for (int i = 0; i < 15; i++) {
			// Builds the lookup string that indexOf uses to give a hex digit's value, e.g. '3' ->
			// 3 and 'a' -> 10.
			indexStr += Integer.toHexString(i);
		}
		//特征码组成的字符串
		String modelStr = "";
		for (int i = 0; i < 15; i++) {
			modelStr += (int) (Math.random() * 10) ^ i;

		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexStr.length() / 2);
		//每两个十六进制字符根据指针转成一个字节
		for (int i = 0; i < hexStr.length(); i += 2) {
			// The first char is the high nibble: "4a" gives 4<<4 | 10 = 74. An odd-length input
			// throws when charAt(i + 1) runs past the end.
			int a = indexStr.indexOf(hexStr.charAt(i)) << 4
					| indexStr.indexOf(hexStr.charAt(i + 1));
			baos.write(a);
		}
		//byte数组
		byte[] buffer = baos.toByteArray();
		int bufOffset = 0;
		//将byte数组与特征码异或
		int count = buffer.length, keyLength = modelStr.length();
		while (count-- > 0) {
			// The key index wraps with %, so a 15-char key repeats over longer buffers.
			buffer[bufOffset] = (byte) (buffer[bufOffset] ^ modelStr
					.charAt(bufOffset % keyLength));
			bufOffset++;
		}
		//空循环，数组长度大于1时不会退出
		for (int i = 0; i < buffer.length; i = "".length() + 1) {
		}

		return new String(buffer);
	}
}
