/*
 * Decodes strings with two XOR helpers: decodeShorts maps a slice of shorts to chars by XOR with
 * one key, and decodeHexXor parses hex-digit pairs into bytes and XORs each with a character of a
 * key string, cycling through it. getKeyOffset derives an int from StringDecoder.baseValue.
 */
package predictor.part;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.weather.StringDecoder;

public class PartStringCodec {
	public static int sizeLimit = 390;
	public PartStringCodec(){
	}
	
	public static int getKeyOffset(){
    	return StringDecoder.baseValue^0xfffffd35;
    }
	
	public static String decodeShorts(short[] a, int offset, int len, int key){
	    char[] c = new char[len];
	    for(int i=0;i<len;i++){
	        c[i] = (char)(a[i+offset]^key);
	    }
	    return new String(c);
	}
	
	public static int hashOf(Object o){
	    return o.hashCode();
	}
	
	public static String decodeHexXor(String v) {
        String k1 = "", k2 = "";
        while (k1.length() != 15) {
            k1 += Integer.toHexString(k1.length());
            k2 += ((int) (Math.random() * 10)) ^ (k1.length() - 1);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(v.length() / 2);
        // v needs an even length, or charAt(i + 1) throws; a character not in k1 gives indexOf -1,
        // and write keeps only the low 8 bits of the combined value.
        for (int i = 0; i < v.length(); i += 2) {
            bos.write((k1.indexOf(v.charAt(i)) << 4)
                    | k1.indexOf(v.charAt(i + 1)));
        }
        byte[] vb = bos.toByteArray();
        final byte[] encoded = vb;
        for (int i = 0, count = encoded.length, keyLen = k2.length(); i < count; ++i) {
            encoded[i] ^= k2.charAt(i % keyLen);
        }
        // Filler loop; it does not terminate once vb holds two or more bytes
        int filler = 0;
        for (; filler < vb.length; filler = "".length() + 1) {
        }
        return new String(vb);
    }
}
