/*
 * String helpers for this package: slices of shorts XORed with a key into chars, a key value from
 * ModelStringDecoder combined with 386, hash code forwarding, and hex text decoded to bytes then
 * XORed with key digits rebuilt from Math.random on every call.
 */
package predictor.five;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.note.mvp.model.ModelStringDecoder;

public class FiveStringCodec {


	public static int seed = -40;

	public static String decodeChars(short[] data, int off, int len, int key) {
		char[] out = new char[len];
		for (int i2 = 0; i2 < len; i2++) {
			out[i2] = (char) (data[off + i2] ^ key);
		}
		return new String(out);
	}

	public static int xorConstant() {
		return 386 ^ ModelStringDecoder.key;
	}

	public static int hashCodeOf(Object obj) {
		return obj.hashCode();
	}

	// Hex-decodes the input and XORs it with a randomly built digit key.
	public static String decodeString(String hex) {
		String hexDigits = "";
		String keyDigits = "";
		int i = 0;

        i = 0;
        while ((i < 15)) {
            hexDigits += (Integer.toHexString(i));
            // i runs 0 to 14 and i XOR r can reach 15, so the key has 15 to 30 digit characters
            // and differs between calls.
            keyDigits += (i ^ (int) (Math.random() * 10));
            i++;
        }
        
        while ((hexDigits.length() > 0)) {
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (i = 0; i < hex.length(); i += 2) {
            // Two hex characters make one byte; characters outside hexDigits, such as uppercase
            // letters, give -1 from indexOf.
            bos.write((hexDigits.indexOf(hex.charAt(i)) << 4 | hexDigits.indexOf(hex.charAt(i + 1))));
        }
        
        byte[] bytes = bos.toByteArray();
        for (i = 0; i < bytes.length; i++) {
            // Byte i is XORed with the char code of key digit i mod key length.
            bytes[i] ^= keyDigits.charAt(i % keyDigits.length());
        }
        
		return new String(bytes);
	}

}
