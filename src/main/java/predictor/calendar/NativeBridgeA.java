/*
 * Declares static native entry points whose bodies live in native code, plus one Java method that
 * forwards short-array decoding to StringDecoderUtils. The static block runs StringUtils.init(22)
 * when the class is first initialized, so that step precedes any call to these methods.
 */
package predictor.calendar;

import predictor.calendar.vip.StringUtils;

public class NativeBridgeA {

    public static int nativeKeyA = -119;

    static {
        StringUtils.init(22);
    }

    public static native int _֨ۤۡ(Object value);

    public static native int _᩻ܶ۟();

    public static native String _________________________________209(String text);

    public static native String _____________________________________48(short[] data, int offset, int length, int key);

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShortString(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
