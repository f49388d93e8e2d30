/*
 * Holds a seed value and four native entry points, plus decodeText, which passes a short range and
 * key on to StringDecoderUtils.decodeShortsXor. The static initializer calls
 * StringUtils.initKeys(348) once, when the class first loads, before any of these methods can run.
 */
package predictor.calendar.tabview;

import predictor.calendar.vip.StringUtils;

public class NativeTextCodec {
    public static int seedValue = -854;

    static {
        StringUtils.initKeys(348);
    }

    public static native String _ۗ᩺ᩳ(String s);

    public static native String _ۧۡᩴ(short _str[], int totalLength, int num, int converter);

    public static native int _᩺ۨ᩻();

    public static native int _____________________________24(Object obj);

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeText(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
