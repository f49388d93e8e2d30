/*
 * Pairs native seed, name and index calls, set up by a load in the static initializer, with two
 * Java entry points that both reach the shared XOR short decoder.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class StringDecoderC {
    public static int shift = -250;
    static {
        StringUtils.loadNative(18);
    }
    public static native int getSeed();
    public static native String decodeName(String code);
    /**
     * Forwards all four arguments as they are; decodeShorts below is a second name for this same
     * call.
     */
    public static String decodeCodes(short[] values, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(values, offset, length, key);
    }
    public static native int findIndex(Object object);

    // Same XOR decode as decodeCodes, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return decodeCodes(data, offset, length, key);
    }
}
