/*
 * Declares four static native methods and runs StringUtils.init(328) in its static block, which
 * executes when the class is first initialized, before any of them is called.
 */
package predictor.calendar;

import predictor.calendar.vip.StringUtils;

public class NativeBridgeB {

    public static int nativeKeyB = -849;

    static {
        StringUtils.init(328);
    }

    public static native String _ۜ۟(String text);

    public static native int _ᩴۙܺ(Object value);

    public static native String ________________________________198(short[] data, int offset, int length, int key);
    
    public static native int _______________________________142();
}
