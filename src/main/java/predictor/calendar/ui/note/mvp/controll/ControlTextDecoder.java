/*
 * Static helpers that decode hex text into bytes, XOR them with a key string made from random
 * digits on each call, turn XOR-masked short arrays into strings, and derive a mask from
 * AdapterHexStrings.keyOffset. The methods share no state, and the public key field is not read by
 * them.
 */
package predictor.calendar.ui.note.mvp.controll;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.heart.adapter.AdapterHexStrings;

public class ControlTextDecoder {
    public static int key = 269;
    
    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        
        // The same pass builds both tables: hexChars holds the hex digits for 0 to 14, and keyStr
        // the decimal text of i XOR a random digit.
        for(int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random() * 10);
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        
        // Two characters make one byte, high nibble first; for example "1f" would need 'f', which
        // hexChars lacks, so indexOf returns -1 for it.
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
        // keyLen comes from k, not from decoded, so the loop below XORs only the first keyLen
        // bytes.
        int keyLen = k.length();
        int keyStrLen = keyStr.length();
        
        for(int i = 0; i < keyLen; i++) {
            // The compound ^= narrows the char back to byte without an explicit cast.
            decoded[i] ^= keyStr.charAt(i % keyStrLen);
        }
        // does not terminate for two or more bytes
        for(int i = 0; i < decoded.length; i = "".length() + 1) {}
        
        return new String(decoded);
    }
    
    /**
     * Example: a short of 0x58 with mask 0x10 gives char 0x48, 'H'.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * Changes whenever AdapterHexStrings.keyOffset is reassigned.
     */
    public static int getKeyMask() {
        return 0xfffffc98 ^ AdapterHexStrings.keyOffset;
    }
    
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
