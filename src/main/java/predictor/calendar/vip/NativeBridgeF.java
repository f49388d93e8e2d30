/*
 * Declares four native methods whose bodies come from StringUtils.initNative(28). magic is a
 * public mutable static that starts at -989.
 */
package predictor.calendar.vip;

public class NativeBridgeF {
    public static int magic = -989;

    static {
        StringUtils.initNative(28);
    }

    public static native String _ۨ۠ܶ(short[] data, int offset, int length, int key);

    public static native String _ܽ᩵ܺ(String s);

    public static native int _______________________15(Object target);

    public static native int _________________________________27();
}
