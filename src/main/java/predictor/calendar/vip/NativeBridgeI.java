package predictor.calendar.vip;

public class NativeBridgeI {
    public static int magic = 46;

    static {
        // initNative(401) runs on class initialization, ahead of every native method below.
        StringUtils.initNative(401);
    }

    /**
     * Only native bodies exist; an unregistered one throws UnsatisfiedLinkError on first call.
     */
    public static native int _ۖۗۛ(Object target);

    public static native String _ۘܺ(short[] data, int offset, int length, int key);

    public static native String _᩷ۚܳ(String s);

    public static native int ________________________________192();

    private static final short[] encoded = {1968, 1975, 1980, 2702, 2691, 2740, 3568, 3573, 3569, 3857, 3880,
            3861, 3797, 3797, 3798, 1283, 1285, 1340, 556, 559, 533};

    // The object's hash code, under the name the callers use.
    public static int computeHash(Object obj) {
        return obj.hashCode();
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decode(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's magic, under the name the callers use.
    public static int getCount() {
        return magic;
    }
}
