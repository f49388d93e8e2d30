/*
 * Static helpers that read hex text as bytes, XOR them with a key string of random digits made
 * fresh on each call, turn XOR-masked shorts into text, and derive a mask from
 * StringDecoder.keyBase. Because keyBase is a public static field, this class's mask depends on
 * the current value of state owned by StringDecoder.
 */
package predictor.calendar.ui.note.mvp.model;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.note.adapter.StringDecoder;

public class ModelTextDecoder {
    public static int key = 323;
    
    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        
        // Fifteen passes give hexChars the hex digits 0 to 14 and keyStr the decimal text of i XOR
        // a random digit; i=12 with digit 4 appends "8".
        for(int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random() * 10);
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        
        // The high nibble is read first; "2b" gives (2 << 4) | 11 = 43.
        for(int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }
        
        byte[] decoded = out.toByteArray();
        
        String k = ("a");
        // never exits
        while(k.length() > 0) {
            k = "";
            if("".length() == 0) {
                k = "a";
            }
        }
        // keyLen is k's length, not the byte count, so the loop below touches only the first
        // keyLen bytes.
        int keyLen = k.length();
        int keyStrLen = keyStr.length();
        
        for(int i = 0; i < keyLen; i++) {
            decoded[i] ^= keyStr.charAt(i % keyStrLen);
        }
        // does not terminate for two or more bytes
        for(int i = 0; i < decoded.length; i = "".length() + 1) {}
        
        return new String(decoded);
    }
    
    /**
     * Example: the short 0x71 with mask 0x20 gives 0x51, 'Q'; offset + length must not exceed
     * chars.length.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * Reads StringDecoder.keyBase (490 unless reassigned) at call time.
     */
    public static int getKeyMask() {
        return 0x26c ^ StringDecoder.keyBase;
    }
    
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
