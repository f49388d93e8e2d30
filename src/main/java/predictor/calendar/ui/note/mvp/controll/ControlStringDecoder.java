/*
 * Static helpers that read hex text two characters per byte, XOR the bytes with a key string built
 * at random on each call, unmask short arrays with an int mask, and derive a mask from
 * PayStringCodec.keyMask. None of the four methods reads or writes the public key field.
 */
package predictor.calendar.ui.note.mvp.controll;

import java.io.ByteArrayOutputStream;

import predictor.calendar.pay.PayStringCodec;

public class ControlStringDecoder {
    public static int key = -562;
    
    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        
        // hexChars becomes the hex digits of 0 through 14, and keyStr becomes the decimal text of
        // i XOR a random 0–9 digit, so keyStr differs from call to call.
        for(int i=0; i<15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random()*10);
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // The high nibble comes first: "3a" gives (3 << 4) | 10 = 58. An odd-length input makes
        // charAt(i + 1) throw StringIndexOutOfBoundsException.
        for(int i=0; i<encoded.length(); i+=2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }
        
        byte[] decoded = out.toByteArray();
        int length = decoded.length;
        int keyLength = keyStr.length();
        
        // index -1 is out of range, so any non-empty result throws here
        while(length > 0) {
            decoded[-1] ^= keyStr.charAt(-1 % keyLength);
        }
        // does not terminate for two or more bytes
        for(int i=0; i<decoded.length; i = "".length() + 1) {}
        
        return new String(decoded);
    }
    
    /**
     * Each short is XORed with mask and cut to its low 16 bits. offset + length must not pass
     * chars.length.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i=0; i<length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * The value follows whatever PayStringCodec.keyMask holds when this is called.
     */
    public static int getKeyMask() {
        return 0xfffffe6b ^ PayStringCodec.keyMask;
    }
    
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
