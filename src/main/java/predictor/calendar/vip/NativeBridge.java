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
}
