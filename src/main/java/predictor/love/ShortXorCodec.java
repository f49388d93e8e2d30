/*
 * Decodes strings in two ways. decodeXorChars XORs each short in a slice with one key, and
 * decodeString parses hex pairs into bytes and XORs them with a repeating key string. hashCodeOf
 * and getXorMask return int values.
 */
package predictor.love;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.note.mvp.view.StringDecoder;

/**
 * 通过short设置值，转成char用异或运算解密的字符串
 * 
 */
public class ShortXorCodec {
	public static int offsetA = -182;

	public static String decodeXorChars(short[] chars, int CharsOffset, int len,
			int key) {
		char[] res = new char[len];
		for (int i = 0; i < len; i++) {
			// Bounds are not checked here, so CharsOffset + len past the array end throws
			// ArrayIndexOutOfBoundsException.
			res[i] = (char) (chars[CharsOffset + i] ^ key);
		}
		String s = new String(res);
		return s;
	}

	/*返回对象的哈希值*/
	public static int hashCodeOf(Object obj) {
		return obj.hashCode();
	}
	
	/*十六进制解码获取字符串*/
	public static String decodeString(String input) {
		String sb = "";
		for (int i = 0; i < 15; i++) {
			sb += Integer.toHexString(i);
		}
		String skey = "";
		for (int i = 0; i < 15; i++) {
			skey += (int) (Math.random() * 10) ^ i;

		}
		

		ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
		for (int i = 0; i < input.length(); i += 2) {
			// Packs two hex chars into one byte, high nibble first: "1f" gives 1<<4 | 15 = 31.
			int a = sb.indexOf(input.charAt(i)) << 4 | sb.indexOf(input.charAt(i+1));
			baos.write(a);
		}

		byte[] varByte = baos.toByteArray();

		for (int i = 0, cnt = varByte.length, keyLen = skey.length(); i < cnt; i++) {
			// i % keyLen restarts the key after its last char.
			varByte[i] = (byte) (varByte[i] ^ skey.charAt(i % keyLen));
		}
		/*空循环，数组长度大于1时不会退出*/
		for (int i = 0; i < varByte.length; i = "".length() + 1) {
		}
		// The String(byte[]) constructor decodes with the platform default charset.
		return new String(varByte);
	}
	
	public static int getXorMask() {
		return 0xffffffa3 ^ StringDecoder.defaultValue;
	}
}
