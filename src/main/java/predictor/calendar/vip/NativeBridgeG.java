/*
 * Declares four native methods set up by StringUtils.initNative(90), plus getCode, which reports
 * the current bias.
 */
package predictor.calendar.vip;

public class NativeBridgeG {
    public static int bias = -379;

    static {
        StringUtils.initNative(90);
    }

    public static native int _ۗ֨ܺ();

    public static native String ۦۡۦۣ(short[] data, int offset, int length, int key);

    public static native String _ۨ᩹(String s);

    public static native int _______________31(Object target);

    private static final short[] encoded = {3302, 3294, 3281, 3804, 3804, 3793, 1152, 1152, 3862, 3862, 3862,
            1487, 1527, 1527, 369, 371, 375, 1362, 1366, 1365};

    // The class's bias, under the name the callers use.
    public static int getCode() {
        // Reads the public static on every call, so a caller that reassigns bias changes the next
        // result. It starts at -379.
        return bias;
    }
}
