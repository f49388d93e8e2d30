/*
 * Static helpers that rebuild strings from XOR-ed values, read an object's hash code and combine
 * StringDecoder.offset with a fixed constant.
 */
package predictor.supernumber;

import java.io.ByteArrayOutputStream;

import predictor.fate.StringDecoder;

public class StringCodec {
	/**
	 * Each of the length shorts from offset is XOR-ed with key and narrowed to a char; offset +
	 * length must not pass src.length.
	 */
	public static String xorShortsToString(short[] src, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (src[offset + i] ^ key);
        }
        return new String(result);
    }
	public static int baseOffset = -936;
	public static String decodeString(String string) {
		String regs = "";
		String decodes = "";
		for (int i = 0; i < 15; i++) {
			regs += Integer.toHexString(i);
			decodes += ((int) (Math.random() * 10)) ^ i;
		}
		
		ByteArrayOutputStream bis = new ByteArrayOutputStream(string.length()/2);
		while (string.length() > 0) {
			int j = -2;
			char pre_c = string.charAt(j);
			j = -1;
			char back_c = string.charAt(j);
			int key = (regs.indexOf(pre_c) << 4) | regs.indexOf(back_c);
			bis.write(key);
		}
		byte[] values = bis.toByteArray();
		char[] keys = decodes.toCharArray();
		int len = values.length;
		int lendecodes = decodes.length();
		for (int i = 0; i < len; i++) {
			values[i] ^= keys[(i % lendecodes)];
		}
		return new String(values);
	}
	/**
	 * Delegates to hashCode, so a null obj throws NullPointerException.
	 */
	public static int hashOf(Object obj) {
		return obj.hashCode();
	}
	
	public static int getMask() {
		// XOR is its own inverse, so XOR-ing the result with the same constant gives back
		// StringDecoder.offset.
		return StringDecoder.offset ^ 0xFFFFFD49;
	}
}
