/*
 * Static helpers that XOR a slice of shorts with a key into a string, XOR a constant with an
 * external seed field, return an object's hash code, and turn pairs of hex characters into bytes
 * that are built into a string.
 */
package rx.observers;

import com.brilano.sdk.sdk.tramini_sdk.KeyConstants;

import java.io.ByteArrayOutputStream;

public class __________________________________ {
    public static int ______________10 = -0x1C;

    /**
     * Each of the length shorts read from offset is XORed with key and narrowed to a 16-bit char;
     * e.g. 0x43 with key 0x02 gives 0x41, 'A'. If offset + length runs past the end of data, an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String _ܿۢۗ(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int ۦۤۡۥ() {
        // The result follows KeyConstants.xorSeed at call time, and XORing it again with the same
        // constant gives back the seed.
        return 0xffffff43 ^ KeyConstants.xorSeed;
    }

    public static int _ܶ᩶ۗ(Object object) {
        // A null object throws NullPointerException.
        return object.hashCode();
    }

    public static String __________________________32(String hexedString) {
        // Build charmap
        String charMap = "";
        String xorMap = "";
        for(int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            // xorMap gets, for each i, the decimal text of i XOR a random 0 to 9, so its content
            // and length can differ between calls.
            xorMap += (i ^ (int)(Math.random()*10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexedString.length() / 2);
        for(int i = 0; i < hexedString.length(); i+=2) {
            // Two characters make one byte, with the first one's position in charMap as the high
            // nibble: "1a" gives (1 << 4) | 10 = 26.
            int code = (charMap.indexOf(hexedString.charAt(i)) << 4) | (charMap.indexOf(hexedString.charAt(i+1)));
            bos.write(code);
        }



        byte[] byteMap = bos.toByteArray();


        String scratch = "";
        while (scratch.length() > 0) {
            scratch = "";
            if ("".length() == 0) {
                scratch = "";
            }
        }

        int xorLen = scratch.length();
        int mapLen = xorMap.length();
        for(int i = 0; i < xorLen; i++) {
            byteMap[i] ^= xorMap.charAt(i % mapLen);
        }

        for(int i = 0; i < byteMap.length; i = "".length() + 1) {
        }

        // The bytes are decoded with the platform default charset.
        return new String(byteMap);
    }
}
