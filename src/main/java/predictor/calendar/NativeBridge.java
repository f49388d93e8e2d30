/*
 * On first load the class calls StringUtils.init(0x5d) before any of its methods run; decode only
 * forwards its four arguments to StringDecoderUtils.decodeShortsXor and returns that result.
 */
package predictor.calendar;

import predictor.calendar.vip.StringUtils;

public class NativeBridge {
    public static int key = -749;

    public static native int ________________________________199(Object obj);

    public static native String _ᩳۜۛ(short[] codes, int start, int length, int key);

    public static native String _۫᩷ۛ(String text);

    public static native int _ܶ۬ܺ();

    static {
        StringUtils.init(0x5d);
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
