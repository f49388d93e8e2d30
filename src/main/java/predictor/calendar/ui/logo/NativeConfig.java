/*
 * Declares native string and integer helpers, and on first class initialization calls
 * NativeBinder.bind and sets configValue.
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeConfig
{
    public static int configValue;
    
    static {
        NativeBinder.bind(161);
        // The sum is computed at compile time, so configValue holds 191 after this block runs.
        configValue = 127 + 64;
    }
    
    public static native String decodeText(String s);
    
    public static native String decodeBytes(short[] shorts, int offset, int length, int xor);
    
    public static native int getKey();
    
    public static native int getIndex(Object obj);
}
