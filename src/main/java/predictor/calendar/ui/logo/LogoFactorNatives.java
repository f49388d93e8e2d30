/*
 * Holds a public, writable static int and declares four native methods; class initialization first
 * calls StringUtils.init(152).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoFactorNatives {
    public static int factor = 449;

    static {
        StringUtils.init(152);
    }

    public static native String _֫᩶᩵(String text);

    public static native int _ۖۖܳ(Object o);

    /**
     * Unbound native methods throw UnsatisfiedLinkError when called.
     */
    public static native String ۦۥۣۡ(short[] codes, int secretKey, int xorKey, int start);

    public static native int ____________3();
}
