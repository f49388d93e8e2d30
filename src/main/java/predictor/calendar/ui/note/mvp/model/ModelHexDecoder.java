/*
 * Static helpers that parse hex text into bytes and XOR them against a key string of random digits
 * rebuilt on each call, XOR-unmask short arrays into text, and derive a mask from
 * FabKeyTable.keyMask. The public key field is not used by these methods.
 */
package predictor.calendar.ui.note.mvp.model;

import java.io.ByteArrayOutputStream;

import predictor.calendar.floatingactionbutton.FabKeyTable;

public class ModelHexDecoder {
    public static int key = -987;
    
    public static String decodeString(String encoded) {
        String hexChars = "";
        String keyStr = "";
        
        // keyStr is the decimal text of i XOR a random 0–9 digit for i from 0 to 14, so it holds
        // 15 to 30 digit characters.
        for(int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += i ^ (int)(Math.random() * 10);
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        
        // An input of odd length fails at charAt(i + 1) with StringIndexOutOfBoundsException.
        for(int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }
        
        byte[] decoded = out.toByteArray();
        int keyLength = keyStr.length();
        
        // Each byte is XORed with keyStr.charAt(i % keyLength), wrapping to the start of the key
        // when the bytes outnumber it. Every key character is a digit from '0' to '9'.
        for(int i = 0; i < decoded.length; i++) {
            decoded[i] ^= keyStr.charAt(i % keyLength);
        }
        // does not terminate for two or more bytes
        for(int i = 0; i < decoded.length; i = "".length() + 1) {}
        
        return new String(decoded);
    }
    
    /**
     * offset + length must stay within chars, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    public static int getKeyMask() {
        return 0x1d1 ^ FabKeyTable.keyMask;
    }
    
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
