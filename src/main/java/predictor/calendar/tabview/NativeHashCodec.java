/*
 * Holds a seed value and four native entry points, plus decodeShorts, which passes a short range
 * and key on to StringDecoderUtils.decodeShortsXor. The static initializer calls
 * StringUtils.initKeys(329) once, when the class first loads.
 */
package predictor.calendar.tabview;

import predictor.calendar.vip.StringUtils;

public class NativeHashCodec {
    public static int hashSeed = -901;

    static {
        StringUtils.initKeys(329);
    }

    public static native int _ۙܳܶ(Object obj);

    public static native String _ۢۛ(String s);

    public static native String _ۢۜ᩻(short _str[], int totalLength, int num, int converter);

    public static native int _ܽܳᩴ();

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
