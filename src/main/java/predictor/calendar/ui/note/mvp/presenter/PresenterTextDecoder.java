/*
 * Static helpers that decode hex text into bytes and XOR them with a key string of random digits
 * made on each call, rebuild text from shorts XORed with a mask, and derive a mask from
 * HexXorDecoder.keyMask. These methods keep no state, and none of them uses the public key field.
 */
package predictor.calendar.ui.note.mvp.presenter;

import java.io.ByteArrayOutputStream;

import predictor.eight.HexXorDecoder;

public class PresenterTextDecoder {
    public static int key = 598;
    
    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        
        // Fifteen passes: hexChars gets the hex digits of 0 to 14, and keyStr the decimal text of
        // i XOR a random digit; i=3 with digit 5 appends "6".
        for(int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random() * 10);
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        
        // Each pair of characters becomes one byte, high nibble first, so "5d" gives (5 << 4) | 13
        // = 93.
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
        // keyLen is taken from k, so the XOR loop covers only the first keyLen bytes, not the
        // whole array.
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
     * offset + length must not pass chars.length, and the char cast keeps the low 16 bits of each
     * XOR.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * Follows whatever HexXorDecoder.keyMask holds when called.
     */
    public static int getKeyMask() {
        return 0x395 ^ HexXorDecoder.keyMask;
    }
    
    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
