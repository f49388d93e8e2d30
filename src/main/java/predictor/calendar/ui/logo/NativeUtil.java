package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeUtil
{
    /**
     * Native, with no Java fallback.
     */
    public static native int getKey();
    
    public static native String decodeName(String keyPrefix);
    
    public static native String decodeChars(short[] encodedValues, int startIndex, int length, int key);
    
    public static native int indexOfItem(Object item);
    
    /**
     * Assigned before the static block below, because field initialisers and static blocks run in
     * the order written.
     */
    public static int seedValue = 955;
    
    static
    {
        // The static block can sit after the method declarations, because only the order of fields
        // and blocks matters for initialisation.
        NativeBinder.bind(402);
    }
}
