/*
 * Declares native key, name, byte-decoding and code lookups, and calls NativeBinder.bind with 76
 * when the class initializes.
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeMisc
{
    public static native int getKey();
    
    public static native String decodeName(String keyPrefix);
    
    /**
     * baseValue is public and not final, so any caller can replace -421.
     */
    public static int baseValue = -421;
    
    static
    {
        NativeBinder.bind(76);
    }
    
    public static native String decodeBytes(short[] input, int start, int length, int key);
    
    private static final short[] encodedBytes = {900, 1938};
    
    public static native int codeOf(Object strObj);
}
