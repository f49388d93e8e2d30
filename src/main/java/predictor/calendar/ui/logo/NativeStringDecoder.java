/*
 * Pairs native string and key helpers with a Java decode path: decodeChars hands its arguments
 * unchanged to StringDecoderUtils.decodeShortsXor. NativeBinder.bind runs with 310 on class
 * initialization.
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeStringDecoder
{
    public static int baseValue = 168;
    
    static
    {
        NativeBinder.bind(310);
    }
    
    public static native String decryptString(String s);
    
    public static native int getKey();
    
    public static native int codeOf(Object obj);
    
    public static String decodeChars(short[] encodedValues, int startIndex, int length, int key) {
        // The start index and length are passed through without bounds checks in this method.
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(encodedValues, startIndex, length, key);
    }

    // Same XOR decode as decodeChars, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return decodeChars(data, offset, length, key);
    }
}
