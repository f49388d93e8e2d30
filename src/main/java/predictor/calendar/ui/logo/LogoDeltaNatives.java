/*
 * Holds a public, writable static int and declares four native methods; class initialization first
 * calls StringUtils.init(188).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoDeltaNatives {
    public static int delta = -104;

    static {
        StringUtils.init(188);
    }

    /**
     * A call fails with UnsatisfiedLinkError unless native code has been bound beforehand.
     */
    public static native String ۦۨۨ(short[] codes, int secretKey, int xorKey, int start);

    public static native int _ܳۖܿ(Object o);

    public static native int _ܽۗۨ();

    public static native String _᩷ۜ(String text);
}
