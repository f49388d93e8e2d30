package predictor.calendar.vip;

public class NativeBridge {
    public static int baseValue = 992;

    public native static int ____________________________________111();

    public native static int _ܺۗ֨(Object obj);

    public native static String _᩺ܰۨ(short[] data, int start, int length, int key);

    public native static String _ᩴ᩵ܿ(String str);

    private static final short[] shortValues;

    static {
        // Runs during class initialisation, before shortValues is assigned and before any static
        // native method here is invoked.
        NativeLoader.load(434);
        shortValues = new short[]{2184, 526};
    }

    // The packer's per-class registration call: this build has no protection library and its
    // bodies are Java, so it registers nothing.
    public static void registerNatives(int classId) {
    }

    // Same hex decode as StringDecoderUtils.decodeHexBytes, under the name the callers use.
    public static String decodeText(String encoded) {
        return predictor.calendar.StringDecoderUtils.decodeHexBytes(encoded);
    }

    // The class's baseValue, under the name the callers use.
    public static int getNativeFlag() {
        return baseValue;
    }

    // Gate ui.ViewUtils tests (> 0) before acting: 1.
    public static int getXorKey() {
        return 1;
    }
}
