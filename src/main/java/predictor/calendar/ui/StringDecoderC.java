package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class StringDecoderC {
    /**
     * Public, static and not final, so any class can change it.
     */
    public static int shift = -250;
    static {
        StringUtils.loadNative(18);
    }
    public static native int getSeed();
    public static native String decodeName(String code);
    public static native String decodeCodes(short[] values, int offset, int length, int key);
    public static native int findIndex(Object object);
}
