package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeStringUtil
{
    /**
     * Assigned before the bind below.
     */
    public static int seedValue = 437;
    
    static
    {
        // Runs before the array below is assigned, so the array is null during the bind.
        NativeBinder.bind(33);
    }
    
    private static final short[] encodedBytes = {1285, 1287, 1287, 3273, 3274, 3277, 1070, 1070, 1070, 3455, 3453, 3450, 3560, 3560, 3563, 1009, 1008, 1010, 908, 906, 910};
    
    public static native int getOffset();
    
    public static native String decodeBytes(short[] arr, int start, int length, int key);
    
    public static native String processString(String input);
    
    public static native int getCode(Object obj);

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decode(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's seedValue, under the name the callers use.
    public static int getValue() {
        return seedValue;
    }
}
