package predictor.calendar.tabview;

import predictor.calendar.vip.StringUtils;

public class NativeCodec {
    public static int seed = -541;
    // XOR-encoded character data
    private static final short encoded[];

    static {
        // Runs on first use of the class, including the first static native call, so keys are set
        // before any method here runs.
        StringUtils.initKeys(272);
        encoded = new short[]{2838, 441};
    }

    public static native int ۦۡ۟ۨ();

    public static native String __________________64(short _str[], int totalLength, int num, int converter);

    public static native int ______________________________76(Object obj);

    public static native String _____________________________________37(String s);

    // The class's seed, under the name the callers use.
    public static int codeValue() {
        return seed;
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The object's hash code, under the name the callers use.
    public static int decodeValue(Object obj) {
        return obj.hashCode();
    }
}
