package predictor.calendar.vip;

public class NativeBridgeC {
    public static int magic = -114;

    static {
        // initNative(230) runs once, when this class is initialized.
        StringUtils.initNative(230);
    }

    /**
     * An unregistered native body throws UnsatisfiedLinkError on first call.
     */
    public static native int ۦۨ۟(Object target);

    public static native String _ܶ֨᩻(short[] data, int offset, int length, int key);

    public static native int _᩶᩻();

    public static native String ___________________47(String s);

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeHexPayload(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's magic, under the name the callers use.
    public static int getBridgeValue() {
        return magic;
    }
}
