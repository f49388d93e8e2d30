/*
 * Declares four native methods whose bodies come from StringUtils.initNative(205). seedValue is a
 * public mutable static that starts at 200.
 */
package predictor.calendar.vip;

public class NativeBridgeE {
    public static int seedValue = 200;

    static {
        StringUtils.initNative(205);
    }

    public static native int _ۗۛ۠(Object target);

    public static native String _ۚ᩸֨(short[] data, int offset, int length, int key);

    public static native String ۥ۟ۨۨ(String s);

    public static native int _ܺᩳۛ();

    private static final short[] encoded = {448, 1952};
}
