/*
 * Static helpers that rebuild strings from encoded data: xorDecode XORs a slice of a short array
 * with a key, one char per element, decodeHex reads a hex-digit string two characters per byte,
 * and getKeyMask derives an int mask from StringDecoder.seed.
 */
package predictor.marry;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.facemeasure.view.adapter.StringDecoder;

public class HexStringCodec {
	public static int offset = 24;
	
    /**
     * Reads len elements starting at d[offset] and XORs each with key, keeping the low 16 bits as
     * a char; for example 0x61 ^ 0x03 gives 0x62, 'b'. Throws ArrayIndexOutOfBoundsException if
     * offset + len exceeds d.length.
     */
    public static String xorDecode(short[] d, int offset, int len, int key) {
        char[] buffer = new char[len];
        for (int i = 0; i < len; i++) {
            buffer[i] = (char)(d[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static String decodeHex(String encodeStr) {
        String des = "";
        String src = "";
        int k = 0;
        // des becomes the hex digits for 0 to 14 in order, so indexOf on a digit returns its
        // value.
        for (int i=0; i<15; i++) {
            des += Integer.toHexString(i);
            k = (int)(Math.random()*10);
            src += (k ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodeStr.length() / 2);
        for (int i = 0; i < encodeStr.length(); i += 2) {
            baos.write((des.indexOf(encodeStr.charAt(i)) << 4 | des.indexOf(encodeStr.charAt(i+1))));
        }
        byte[] bytes = baos.toByteArray();
        // never terminates: flag is always reset to "a"
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0)
                flag = "a";
        }
        for (int bi = 0, blen=flag.length(), slen=src.length(); bi<blen; bi++) {
            bytes[bi] ^= src.charAt(bi%slen);
        }
        for (int bi = 0; bi < bytes.length; bi = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object key) {
        return key.hashCode();
    }

    public static int getKeyMask() {
        // The result follows StringDecoder.seed and changes whenever that field changes.
        return (StringDecoder.seed) ^ 731;
    }
    
}
