/*
 * Static helpers that turn encoded data into strings. fromShorts XORs each short in a slice with
 * one key to get a char, and unscramble reads pairs of hex digits into bytes and XORs each byte
 * with a character of a generated sequence.
 */
package predictor.calendar.wxpay;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.view.adapter.StringDecoder;

public class StringCodec {
	public static int constantValue = 550;
	/**
	 * XOR of 0x399 with StringDecoder.seed, so the result changes whenever that field does.
	 */
	public static int constantKey() {
		return 0x399 ^ StringDecoder.seed;
	}
	public static String fromShorts(short[] s, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// s must hold at least offset plus length entries; otherwise an
			// ArrayIndexOutOfBoundsException is thrown.
			chars[i] = (char) (s[offset + i] ^ key);
		}
		return new String(chars);
	}
	public static int hashCodeOf(Object keys) {
		return keys.hashCode();
	}
	public static String unscramble(String input) {
        int index = 0;
        String key = "";
        String sig = "";
        for (int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            sig += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i+=2) {
            char u = input.charAt(i);
            char l = input.charAt(i+1);
            // The high digit's position in key, shifted left four bits, ORed with the low digit's
            // position forms one byte; "1a" gives (1<<4)|10 = 26. Each step reads two characters,
            // so the input length must be even.
            int i1 = (key.indexOf(u) << 4) | key.indexOf(l);
            bos.write(i1);
        }
        byte[] result = bos.toByteArray();
        int p = result.length;
        int s = sig.length();
        while (p > 0) {
            result[--p] = (byte) (result[p] ^  sig.charAt(p % s));
        }
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }
}
