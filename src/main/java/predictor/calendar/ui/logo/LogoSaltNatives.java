/*
 * Holds a public, writable static int and declares four native methods; class initialization calls
 * StringUtils.init(184) and then fills a two-element short array.
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoSaltNatives {
    public static int salt = -579;
    private static final short[] encodedChars;

    static {
        StringUtils.init(184);
        encodedChars = new short[]{1172, 2518};
    }

    /**
     * Calling any native here without bound native code throws UnsatisfiedLinkError.
     */
    public static native int _ۖ᩸֨();

    public static native String ۥ۟ۧۥ(String text);

    public static native int _᩸ۜ(Object o);

    public static native String ___________________52(short[] codes, int secretKey, int xorKey, int start);
}
