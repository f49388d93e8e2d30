/*
 * Decodes strings: decodeShorts XORs each short in a slice of an array with one key and casts it
 * to char, while decodeHexXor turns pairs of hex digits into bytes and XORs each with a character
 * of a key string. getKeyOffset derives an int from PaperStringCodecA.xorKeyValue, and limit is a
 * public static field not read here.
 */
package predictor.part;

import java.io.ByteArrayOutputStream;

import predictor.calendar.paper.PaperStringCodecA;

public class PartCodec {

	public static int hashOf(Object o){
		return o.hashCode();
	}
    public static int limit = 500;

    public PartCodec(){
    }

    public static String decodeShorts(short[] a, int offset, int len, int key){
        char[] c = new char[len];
        for(int i=0;i<len;i++){
            c[i] = (char)(a[i+offset]^key);
        }
        return new String(c);
    }

	public static int getKeyOffset(){
		return PaperStringCodecA.xorKeyValue^0xfffffd52;
	}

    public static String decodeHexXor(String v){
        String k1 = "", k2 = "";
        // Fifteen passes each append the hex digit of the current length, so k1 becomes 0 through
        // e and indexOf gives each digit's value; k2 gains one random-derived number per pass.
        while(k1.length()!=15){
            k1 += Integer.toHexString(k1.length());
            k2 += ((int) (Math.random()*10))^ (k1.length() - 1);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(v.length() / 2);
        for (int i = 0; i < v.length(); i += 2) {
            bos.write((k1.indexOf(v.charAt(i)) << 4)
                | k1.indexOf(v.charAt(i + 1)));
        }
        byte[] vb = bos.toByteArray();
        final byte[] encoded = vb;
        for (int i = 0, count = encoded.length, keyLen = k2.length();
             i < count; ++i) {
            encoded[i] ^= k2.charAt(i % keyLen);
        }
        // Filler loop; it does not terminate once vb holds two or more bytes
        int filler = 0;
        for (; filler < vb.length; filler = "".length() + 1) {
        }
        return new String(vb);
    }

}
