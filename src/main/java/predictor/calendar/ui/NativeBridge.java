/*
 * Declares four native methods that have no Java bodies. Loading the class runs
 * StringUtils.setupKey(19), and the class also exposes a mutable static int, baseOffset.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class NativeBridge {
    public static native String _ۤۘ(short[] sArr, int i, int i2, int i3);

    public static native String _ۙۚᩴ(String str);

    public static native int __________________________________215();

    public static native int ________________________________191(Object obj);

    static {
        StringUtils.setupKey(19);
    }

    public static int baseOffset = -0x321;
}
