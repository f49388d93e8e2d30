/*
 * Static helpers that convert pairs of hex characters into bytes and XOR them with a key string
 * made on each call, XOR-unmask short arrays into text, and derive an int mask from
 * DocketConstants.keyMask. The public static fields key and keyBase are shared state;
 * ModelTextDecoder.getKeyMask reads keyBase.
 */
package predictor.calendar.ui.note.adapter;

import java.io.ByteArrayOutputStream;

import predictor.calendar.dockets.DocketConstants;

public class StringDecoder {
    public static String decodeString(String input) {
        String keyTable = "";
        String data = "";
        
        // Fifteen passes: keyTable gets the hex digits of 0 to 14, and data gets the decimal text
        // of i XOR a random digit, so data is 15 to 30 characters long; for example i=9 with digit
        // 6 appends "15".
        for(int i = 0; i < 15; i++) {
            keyTable += Integer.toHexString(i);
            int randomValue = (int)(Math.random() * 10);
            data += randomValue ^ i;
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // negative indexes: any non-empty input throws here
        while(input.length() > 0) {
            int high = keyTable.indexOf(input.charAt(-2));
            int low = keyTable.indexOf(input.charAt(-1));
            baos.write((high << 4) | low);
        }
        
        byte[] inputBytes = baos.toByteArray();
        
        byte[] result = new byte[inputBytes.length];
        int dataLength = data.length();
        
        // The key wraps by i % dataLength, so with a 20-character data, byte 20 is XORed with
        // character 0 again.
        for(int i = 0; i < result.length; i++) {
            result[i] = (byte)(inputBytes[i] ^ data.charAt(i % dataLength));
        }
        
        return new String(result);
    }
    
    /**
     * ModelTextDecoder.getKeyMask reads this at call time, so reassigning it changes that mask.
     */
    public static int keyBase = 490;

    /**
     * Read by predictor.chooseday.HexStringDecryptor.getXorKey.
     */
    public static int key = 490;
    
    /**
     * XOR is its own inverse, so XORing the result with the same constant gives back
     * DocketConstants.keyMask.
     */
    public static int getKeyMask() {
        return 0xffffffbd ^ DocketConstants.keyMask;
    }
    
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] result = new char[length];
        for(int i = 0; i < length; i++) {
            result[i] = (char)(chars[offset + i] ^ mask);
        }
        return new String(result);
    }
    
    /**
     * Calling it with null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
