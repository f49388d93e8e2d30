/*
 * Holds a public, writable static int and declares four native methods; class initialization first
 * calls StringUtils.init(111).
 */
package predictor.calendar.ui.logo;

import predictor.calendar.vip.StringUtils;

public class LogoMaskNatives {
    /**
     * The field is public and not final, so any class can change it at runtime.
     */
    public static int mask = 234;

    static {
        StringUtils.init(111);
    }

    public static native int _֡᩹ܺ(Object o);

    public static native String _ܰܳ(short[] codes, int secretKey, int xorKey, int start);

    public static native String ____________________________5(String text);

    public static native int ________________________________181();
}
