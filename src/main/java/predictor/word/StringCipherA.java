/*
 * Turns encoded data back into text by XOR: xorChars XORs a slice of shorts with one key, and
 * decodeString parses hex into bytes and ends by building a String from them. The seed fields,
 * keyA and hashOf give callers key values and hash codes.
 */
package predictor.word;

import java.io.ByteArrayOutputStream;

import predictor.calendar.db.utils.DbStringDecoder;

public class StringCipherA {
    public static int seedA = -390;
    // predictor.utilies.StringDecoder reads the same seed under this name.
    public static int magicNumber = -390;

    /**
     * Each char is the low 16 bits of data[offset + i] XOR key, so value 100 with key 5 gives 97,
     * 'a'.
     */
    public static String xorChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeString(String encoded) {
        String printableCharSet = "";
        String xorKeyBuffer = "";

        int i;
        for (i = 0; i < 15; i++) {
            printableCharSet += Integer.toHexString(i);
            int randomDigit = (int)(Math.random() * 10);
            xorKeyBuffer += i ^ randomDigit;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte, high nibble first: "3a" gives (3 << 4) | 10 = 58.
        for (i = 0; i < encoded.length(); i += 2) {
            stream.write(
                    (printableCharSet.indexOf(encoded.charAt(i)) << 4)
                | printableCharSet.indexOf(encoded.charAt(i + 1))
                );
        }

        byte[] keyBytes = stream.toByteArray();

        String loopKey = "";
        while (loopKey.length() > 0) {
            loopKey = "";
            if ("".length() == 0) {
                loopKey = "";
            }
        }

        // loopKey is empty, so no byte gets XORed here
        int length = loopKey.length();
        int keyLength = xorKeyBuffer.length();
        for (i = 0; i < length; i++) {
            keyBytes[i] ^= xorKeyBuffer.charAt(i % keyLength);
        }

        // Never ends once more than one byte was decoded
        for (i = 0; i < keyBytes.length; i = "".length() + 1) {}

        // Bytes are read with the platform default charset.
        return new String(keyBytes);
    }

    public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	public static int keyA() {
		// Depends on DbStringDecoder.keyValue when called; XOR with 6 flips its bits 1 and 2.
		return 6 ^ DbStringDecoder.keyValue;
	}
}
