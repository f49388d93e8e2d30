package predictor.calendar.vip;

public class NativeTextE {

    public static int biasValue = 0xffffff84;

    public static native String _ܶ۫ܳ(String text);

    public static native String ______________________________89(short[] chars, int index, int length, int key);

    public static native int ___________________55(Object obj);

    public static native int ______________________________80();

    static {
        // Runs at class initialization, before any native method of this class is called.
        StringUtils.loadLibrary(0x17f);
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeString(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's biasValue, under the name the callers use.
    public static int getValue() {
        return biasValue;
    }
}
