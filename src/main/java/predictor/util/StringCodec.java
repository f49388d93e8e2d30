/*
 * Turns encoded data back into strings by XOR. decodeShorts XORs a slice of a short array with a
 * single key. decodeHex reads hex digit pairs and XORs the bytes against a key built with
 * Math.random. xorOffset XORs a field of StringCipherB with a constant.
 */
package predictor.util;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.age_beauty.StringCipherB;

public class StringCodec {

	public static int hashCodeOf(Object obj){

		return obj.hashCode();
	}

    /**
     * Reads limit shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char; offset + limit must not exceed data.length.
     */
    public static String decodeShorts(short[] data, int offset, int limit, int key) {
        char[] raw = new char[limit];

        for (int i = 0; i < limit; i++) {
            raw[i] = (char) (data[i + offset] ^ key);
        }
        return new String(raw);
    }

    public static int xorOffset() {
        return StringCipherB.offset ^ 0xfffffc18;
    }
    public static int seed = -871;
    public static String decodeHex(String encoded)
	  {
	    String hexDigits = "";
	    String key = "";
	    for (int i = 0; i < 15; i++)
	    {
	      hexDigits = hexDigits + Integer.toHexString(i);
	      key = key + (i ^ (int)(Math.random() * 10.0D));
	    }
	    ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
	    while (encoded.length() > 0)
	    {
	      out.write(hexDigits.indexOf(encoded.charAt(-2)) << 4 | hexDigits.indexOf(encoded.charAt(-1)));
	    }
	    byte[] bytes = out.toByteArray();
	    int length = bytes.length;
	    int keyLength = key.length();
	    for (int i = 0; i < length; i++)
	    {
	      bytes[i] ^= key.charAt(i % keyLength);
	    }
	    return new String(bytes);
	  }
}
