/*
 * Declares native key, name, char-decoding and index helpers. Beside them, decodeShorts passes its
 * arguments unchanged to StringDecoderUtils.decodeShortsXor.
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeUtil
{
    public static native int getKey();
    
    public static native String decodeName(String keyPrefix);
    
    public static native String decodeChars(short[] encodedValues, int startIndex, int length, int key);
    
    public static native int indexOfItem(Object item);
    
    /**
     * seedValue is public and not final, so any caller can overwrite its starting value of 955.
     */
    public static int seedValue = 955;
    
    static
    {
        // This runs once, on the first use that initializes the class.
        NativeBinder.bind(402);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
