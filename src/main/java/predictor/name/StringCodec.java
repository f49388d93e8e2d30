/*
 * Turns encoded data back into strings: decodeShorts XORs a slice of a short array with one key,
 * and decodeHexXor reads pairs of hex digits into bytes and XORs them with a generated key string.
 * getKeyOffset derives an int from HexXorTextCodec.keyValue, and the methods share no state.
 */
package predictor.name;

import java.io.ByteArrayOutputStream;

import predictor.calendar.share.HexXorTextCodec;

public class StringCodec {
	public static int keyOffset = -552;
	
	/**
	 * Reads a[offset] through a[offset+len-1], so offset+len must not exceed a.length; the cast to
	 * char keeps only the low 16 bits of each XOR result.
	 */
	public static String decodeShorts(short[] a, int offset, int len, int key){
	    char[] c = new char[len];
	    for(int i=0;i<len;i++){
	        c[i] = (char)(a[i+offset]^key);
	    }
	    return new String(c);
	}
	
	public static int getKeyOffset(){
		return HexXorTextCodec.keyValue^0xfffffebe;
	}
	
	public static int hashOf(Object o){
		return o.hashCode();
	}
	
	
    public static String decodeHexXor(String v){
        String k1 = "", k2 = "";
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
