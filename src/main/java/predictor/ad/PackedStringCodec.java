/*
 * Static helpers that build strings from encoded input or return small derived integers.
 * decodeShorts XORs a slice of a short array into chars, decodeString turns pairs of hex digits
 * into bytes, and getKey and hashOf each return an int taken from another value. No method calls
 * another.
 */
package predictor.ad;

import java.io.ByteArrayOutputStream;

import predictor.calendar.vip.NativeBridgeA;

public class PackedStringCodec {
	public static int seed = 103;
	public static int offset = 103;
	/**
	 * Reads data[offset] through data[offset+len-1]; the parameter offset hides the static field
	 * of the same name. Each short is XORed with xorSeed and cut to a 16-bit char, so len 0 gives
	 * an empty string.
	 */
	public static String decodeShorts(short[] data, int offset, int len, int xorSeed) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[offset + i] ^ xorSeed);
        }
        return new String(out);
	}
	public static String decodeString(String input) 
	{
		int pos = 0;
		String seed1 = "";
		String seed2 = "";
		for(int i = 0; i < 15; i+=1) {
			seed1 += Integer.toHexString(i);
			seed2 += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream bout = new ByteArrayOutputStream(input.length()/2);
		// seed1 holds the hex digits 0 to e, so each pair of input characters becomes one byte
		// from a high and a low nibble; an odd-length input makes charAt(i+1) throw.
		for(int i = 0; i < input.length(); i+=2) {
			bout.write((seed1.indexOf(input.charAt(i))<<4)|seed1.indexOf(input.charAt(i+1)));
		}
		byte[] sourceBytes = bout.toByteArray();
		String marker = "a";
		// this loop never exits
		while (marker.length() > 0) {
			marker = "";
			if ("".length() == 0) {
				marker = "a";
			}
		}
		for(int i = 0, j = marker.length(), k = seed2.length(); i < j; i += 1) {
			sourceBytes[i] ^= seed2.charAt(i%k);
		}
		for (; pos < sourceBytes.length; pos = "".length() + 1) {}
		return new String(sourceBytes);
	}
	
	public static int getKey()
	{
		return 434 ^ NativeBridgeA.magic;
	}
	
	public static int hashOf(Object o) {
		return o.hashCode();
	}
}
