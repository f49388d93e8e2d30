/*
 * Rebuilds strings from encoded data. decodeShortArray XORs count shorts starting at start with a
 * single mask, and decodeHexString parses hex pairs into a byte buffer that is then XORed with a
 * mask string. getMaskValue and hashOfObject return int values.
 */
package predictor.love;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.east_ad.service.StringDecoderB;

/**
 * 通过short设置值，转成char用异或运算解密的字符串
 *
 */
public class ShortXorTextCodec {
	public static int offsetB=-594;
	public static int getMaskValue(){
		return 0x00000036^ StringDecoderB.magicB;
	}
	public static int hashOfObject(Object o) {
		return o.hashCode();
	}

	public static String decodeShortArray(short[] array, int start, int count,
			int mask) {
		char[] charValues = new char[count];
		for (int i = 0; i < count; i++) {
			// Each output char is one short XOR mask. For example, 0x51 ^ 0x10 gives 0x41, 'A';
			// start + count must stay within the array.
			charValues[i] = (char) (array[start + i] ^ mask);
		}
		String s = new String(charValues);
		return s;
	}
	/*十六进制解码获取字符串*/
	public static String decodeHexString(String hexStr) {
		String table = "";
		for (int i = 0; i < 15; i++) {
			table += Integer.toHexString(i);
		}
		String mask = "";
		for (int i = 0; i < 15; i++) {
			mask += (int) (Math.random() * 10) ^ i;

		}

		// The buffer capacity is half the input length, one byte per hex pair.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hexStr.length() / 2);
		for (int i = 0; i < hexStr.length(); i += 2) {
			// Combines a pair into one byte, high nibble first: "7e" gives 7<<4 | 14 = 126.
			int a = table.indexOf(hexStr.charAt(i)) << 4 | table.indexOf(hexStr.charAt(i + 1));
			baos.write(a);
		}
		byte[] buffer=baos.toByteArray();

		String s="a";
		//s每次都被重新设为"a"，循环不会退出
		while(s.length()>0)
		{
				s="";
			if("".length()==0)
				s="a";
		}
		int bufferOffset = 0;
		//前s.length()个字节与mask异或
		int count = s.length();
		int maskLength = mask.length();
		while (count-- > 0) {
			// bufferOffset % maskLength wraps the mask index, so the index never passes the mask's
			// end.
			buffer[bufferOffset] = (byte) (buffer[bufferOffset] ^ mask.charAt(bufferOffset% maskLength));
			bufferOffset++;
		}
		byte[] varByte = buffer;
		//空循环，数组长度大于1时不会退出
		for (int i = 0; i < varByte.length; i = "".length() + 1) {
		}
		// The bytes are turned into text with the platform default charset.
		return new String(varByte);
	}
}
