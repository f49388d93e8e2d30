/*
 * Loads a native library by index when the class initializes, then offers native string, index and
 * value calls beside a Java decodeShorts that forwards to a shared short-table decoder.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class StringDecoderA {
    public static int decodeKeyA = 468;
    static {
        // Runs once when the class initializes, so it comes before the first call to any static
        // method here.
        StringUtils.loadNative(50);
    }
    public native static String decodeString(String code);
    // The XOR table decoder (StringDecoderUtils.decodeShortsXor).
    public static String decodeShorts(short[] values, int offset, int length, int shift) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(values, offset, length, shift);
    }
    public native static int getIndex(Object object);
    public native static int getValue();
}
