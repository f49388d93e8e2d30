/*
 * Declares four native methods set up by StringUtils.initNative(346). Its one Java method,
 * decodeShorts, passes its data, offset, length and key unchanged to
 * StringDecoderUtils.decodeShortsXor and returns that result.
 */
package predictor.calendar.vip;

public class NativeBridgeB {
    public static int magic = -804;

    static {
        StringUtils.initNative(346);
    }

    public static native String _ۗܳܳ(short[] data, int offset, int length, int key);

    public static native int _ۡ();

    public static native String _ᩴۗ᩶(String s);

    public static native int _______________________________138(Object target);

    // The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
