/*
 * Static helpers that convert hex text into bytes, XOR them with a key string of random digits
 * built on each call, unmask short arrays with an int mask, and derive a mask from the keyMask
 * field of the imported helper class. The public key field is not read by any of the four methods,
 * and nothing is stored between calls.
 */
package predictor.calendar.ui.note.mvp.presenter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.number.adapter.StringObfuscationHelper;

public class PresenterStringDecoder {
    public static int key = -540;

    public static String decodeString(String encoded) {
        String keyTable = "";
        String keyValues = "";
        
        // keyTable gets the hex digits of 0 through 14; keyValues gets the decimal text of i XOR a
        // random digit, so it is 15 to 30 characters long.
        for(int i = 0; i < 15; i++) {
            keyTable += Integer.toHexString(i);
            keyValues += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        
        // Two characters per byte, high nibble first: "4e" gives (4 << 4) | 14 = 78. Odd-length
        // input throws StringIndexOutOfBoundsException at charAt(i + 1).
        for(int i = 0; i < encoded.length(); i += 2) {
            int high = keyTable.indexOf(encoded.charAt(i));
            int low = keyTable.indexOf(encoded.charAt(i + 1));
            out.write((high << 4) | low);
        }

        byte[] encodedBytes = out.toByteArray();

        String marker = ("a");
        // never exits
        while(marker.length() > 0) {
            marker = "";
            if("".length() == 0) {
                marker = "a";
            }
        }
        
        // length comes from marker, not from encodedBytes, so only that many leading bytes are
        // XORed below.
        int length = marker.length();
        int keyLength = keyValues.length();
        for(int i = 0; i < length; i++) {
            // The key index wraps with i % keyLength; ^= narrows the char back to byte implicitly.
            encodedBytes[i] ^= keyValues.charAt(i % keyLength);
        }
        // does not terminate for two or more bytes
        for(int i = 0; i < encodedBytes.length; i = "".length() + 1) {}

        return new String(encodedBytes);
    }
    
    /**
     * Each output char is the short XOR mask, cut to 16 bits.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * Tracks the helper class's keyMask at call time.
     */
    public static int getKeyMask() {
        return 0xfffffd2a ^ StringObfuscationHelper.keyMask;
    }
    
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
