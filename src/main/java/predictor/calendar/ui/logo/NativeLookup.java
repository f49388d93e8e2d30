package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;

public class NativeLookup
{
    /**
     * Assigned before the bind below, because static initialisers run in the order they are
     * written.
     */
    public static int seedValue = 125;
    
    static
    {
        // Runs while the array below is still null.
        NativeBinder.bind(384);
    }
    
    public static native int getSeed();
    
    /**
     * Assigned only after the bind above has returned.
     */
    private static final short[] encodedBytes = {1568, 2804};
    
    public static native int lookupIndex(Object key);
    
    public static native String decodeBytes(short[] arr, int start, int length, int key);
    
    public static native String lookupString(String code);

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String lookup(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's seedValue, under the name the callers use.
    public static int getCode98() {
        return seedValue;
    }
}
