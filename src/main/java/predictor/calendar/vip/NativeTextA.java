/*
 * Declares native string and int routines whose library id is passed to StringUtils.loadLibrary in
 * the static block on first use, plus one Java decode that forwards to
 * StringDecoderUtils.decodeShortsXor.
 */
package predictor.calendar.vip;

public class NativeTextA {
    public static int seedValue = 0x23d;

    public static native String ___________________________________176(String text);

    public static native String _ۖ᩵ᩴ(short[] chars, int index, int length, int key);

    public static native int _ۚ᩵(Object obj);

    public static native int _ᩳۖۛ();

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decode(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

    static {
        StringUtils.loadLibrary(0xe3);
    }
}
