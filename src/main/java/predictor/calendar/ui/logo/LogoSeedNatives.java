/*
 * Holds a public, writable static int and declares four native methods; class initialization first
 * calls StringUtils.init(62).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoSeedNatives {
    /**
     * The field is public and not final, so its value can differ from 860 at runtime.
     */
    public static int seed = 860;

    static {
        StringUtils.init(62);
    }

    public static native int _֡ܰܺ(Object o);

    public static native String ۥۤۦۡ(short[] codes, int secretKey, int xorKey, int start);

    public static native String ۦۢۦ(String text);

    public static native int __________________________________207();
}
