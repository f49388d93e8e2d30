package predictor.calendar.https;

import java.io.ByteArrayOutputStream;

import predictor.calendar.event_model.StringDecoder;

/**
 * Static helpers that build strings from XOR-masked data.
 */
public class BaseUrlDecoder {

    /**
     * Builds a string from part of a short array, XOR-ing each value with a mask.
     *
     * @param array    The array holding the data.
     * @param start    The start offset of the data.
     * @param count    The number of chars to build.
     * @param charMask The XOR mask applied to each value.
     * @return A new string built from the data.
     */
    public static String shortsToString(short[] array, int start, int count, int charMask) {
        // Needs start + count <= array.length. Each char keeps only the low 16 bits of the XOR.
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (array[start + i] ^ charMask);
        }
        return new String(out);
    }

    public static int magicNumber = 0x0000035b;

    public static int xorKey() {
        return 0xfffffdca ^ StringDecoder.xorSeed;
    }


    /**
     * Returns the hash code of the given object.
     *
     * @return The hash code for this object.
     */
    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }


    /**
     * Decodes hexadecimal strings using a XOR-cipher with a random key.
     *
     * @param code Hexadecimal string
     * @return Decoded string
     */
    public static String decodeHexXor(String code) {
        // The key is rebuilt from Math.random on every call, so the same input can give different
        // output.
        String xorKey = "";
        String hexKey = "";

        for (int i = 0; i < 15; i++) {
            hexKey += Integer.toHexString(i);
            xorKey += (i ^ (int) (Math.random() * 10));
        }

        // code must have even length. Every two chars become one byte, and an odd last char throws
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(code.length() / 2);

        for (int i = 0; i < code.length(); i += 2) {
            // Only chars found in hexKey map to 0-14. Any other char gives -1, which corrupts the
            // byte.
            int firstIndex = hexKey.indexOf(code.charAt(i));
            int secondIndex = hexKey.indexOf(code.charAt(i + 1));

            int octet = ((firstIndex << 4) | secondIndex);

            baos.write(octet);
        }

        byte[] hex = baos.toByteArray();

        int len = hex.length;
        int keyLen = xorKey.length();

        for (int i = 0; i < len; i++) {
            // Each byte is XORed with the key char at the same position, repeating the key as
            // needed.
            hex[i] ^= xorKey.charAt(i % keyLen);
        }

        // never ends when more than one byte was decoded
        for (int i = 0; i < hex.length; i = "".length() + 1) {
        }

        return new String(hex);
    }

}
