package predictor.calendar.vip;

public class NativeTextA {
    public static int seedValue = 0x23d;

    public static native String ___________________________________176(String text);

    public static native String _ۖ᩵ᩴ(short[] chars, int index, int length, int key);

    public static native int _ۚ᩵(Object obj);

    public static native int _ᩳۖۛ();

    static {
        // Runs at class initialization, so it comes before every native call here.
        StringUtils.loadLibrary(0xe3);
    }
}
