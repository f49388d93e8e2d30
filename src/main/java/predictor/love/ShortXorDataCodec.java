/*
 * Decodes strings from encoded data. decodeCharsFromShorts XORs a slice of a short array with one
 * key value, and decodeHexData converts hex pairs to bytes and XORs them with a repeating mask
 * string. getMaskValueB and hashOfValue return int values.
 */
package predictor.love;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.age_beauty.db.StringCipherC;

/**
 * 通过short设置值，转成char用异或运算解密的字符串
 * 
 */
public class ShortXorDataCodec {

	public static int offsetC = -333;

	/*获取整数*/
	public static int getMaskValueB() {
		return 0xfffffea1 ^ StringCipherC.cipherMask;
	}

	/*返回一个整数*/
	public static int hashOfValue(Object o) {
		return o.hashCode();
	}

	public static String decodeCharsFromShorts(short[] shortArr, int index, int length,
			int decodeValue) {
		char[] charArr = new char[length];
		for (int i = 0; i < length; i++) {
			// The cast to char keeps the low 16 bits of each XOR. For example, 0x62 ^ 0x03 gives
			// 0x61, 'a'.
			charArr[i] = (char) (shortArr[index + i] ^ decodeValue);
		}
		String s = new String(charArr);
		return s;
	}
	
	/*解密*/
	public static String decodeHexData(String data) {
		String table = "";
		for (int i = 0; i < 15; i++) {
			table += Integer.toHexString(i);
		}
		String mask = "";
		for (int i = 0; i < 15; i++) {
			mask += (int) (Math.random() * 10) ^ i;

		}
		
		// Sizes the buffer at one byte per two input chars.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2) {
			// Input must have even length; otherwise charAt(i+1) throws on the last odd char. The
			// pair "2c" gives 2<<4 | 12 = 44.
			int a = table.indexOf(data.charAt(i)) << 4 | table.indexOf(data.charAt(i+1));
			baos.write(a);
		}
		 
        byte[] buffer = baos.toByteArray();
        
        int pos = 0;
		int count = buffer.length, maskLength = mask.length();
		while(count-->0) {
		    // pos % maskLength cycles the mask over the whole buffer.
		    buffer[pos] = (byte) (buffer[pos] ^ mask.charAt(pos % maskLength));
		    pos++;
		}
		/*空循环，数组长度大于1时不会退出*/
	    for (int index = 0; index < buffer.length; index = "".length() + 1) {
	    	
	    }
		// Decoded with the platform default charset.
		return new String(buffer);
	}
}
