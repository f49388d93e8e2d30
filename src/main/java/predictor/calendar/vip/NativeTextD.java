/*
 * Declares four native methods, two returning strings and two returning ints, next to a short
 * table and a seed value, with a library id passed to StringUtils.loadLibrary on first use.
 */
package predictor.calendar.vip;

public class NativeTextD {

    private static final short[] encodedChars = new short[]{1322, 1609};

    public static int seedValue = 0xd8;

    public static native String __________________70(String text);

    public static native String _᩹ᩴܿ(short[] chars, int index, int length, int key);

    public static native int _ۧۨ᩻();

    public static native int _᩶᩸ܶ(Object obj);

    static {
        StringUtils.loadLibrary(0x49);
    }
}
