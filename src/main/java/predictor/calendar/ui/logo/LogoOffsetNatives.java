/*
 * Holds a public, writable static int and declares four native methods; class initialization first
 * calls StringUtils.init(108).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoOffsetNatives {
    /**
     * The field is public and not final, so other classes can reassign it.
     */
    public static int offset = 65;

    static {
        StringUtils.init(108);
    }

    public static native int ۥۣۧ۠();

    public static native int _᩶֨ܳ(Object o);

    public static native String _᩶ۤ۫(short[] codes, int secretKey, int xorKey, int start);

    public static native String ___________________________73(String text);
}
