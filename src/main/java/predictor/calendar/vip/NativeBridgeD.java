package predictor.calendar.vip;

public class NativeBridgeD {
    public static int magic = 872;

    static {
        // initNative(35) runs during class initialization, so it precedes every native method
        // below.
        StringUtils.initNative(35);
    }

    /**
     * The methods have native bodies only; an unregistered one throws UnsatisfiedLinkError.
     */
    public static native String ۥ۠ۢ۟(short[] data, int offset, int length, int key);

    public static native String _ᩳۨ᩵(String s);

    public static native int _________________________________206();

    public static native int ________________54(Object target);

    private static final short[] encoded = {466, 464, 467, 2727, 2722, 2727, 3172, 3175, 3552, 3566, 3566,
            245, 245, 246, 63, 59, 48, 198, 195, 192};

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String stripText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's magic, under the name the callers use.
    public static int offset() {
        return magic;
    }
}
