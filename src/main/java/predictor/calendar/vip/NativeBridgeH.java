/*
 * Declares four native methods whose bodies come from StringUtils.initNative(38). offset is a
 * public mutable static that starts at -584.
 */
package predictor.calendar.vip;

public class NativeBridgeH {
    public static int offset = -584;

    static {
        StringUtils.initNative(38);
    }

    public static native String _֡ۤ(short[] data, int offset, int length, int key);

    public static native int _ۡܺܺ(Object target);

    public static native String _ܿ֡ܶ(String s);

    public static native int _________________________________108();
}
