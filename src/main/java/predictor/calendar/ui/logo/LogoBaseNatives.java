/*
 * Holds a public, writable static int and declares four native methods; loading the class calls
 * StringUtils.init(414).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoBaseNatives {
    public static int base = 694;

    static {
        StringUtils.init(414);
    }

    /**
     * A native method must be bound by native code before its first call, or the JVM throws
     * UnsatisfiedLinkError.
     */
    public static native int _᩷ۧܳ();

    public static native String _________________54(String text);

    public static native int __________________________________206(Object o);

    public static native String ____________________________________39(short[] codes, int secretKey, int xorKey, int start);
}
