/*
 * Class initialization loads a native library whose name comes from XOR-decoding the eight-short
 * table with key 3111, and the class declares the native method modbyliu.
 */
package app.almanac;

import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.DialogUtils2;

public class liushibo {
    private static final short[] encodedChars = new short[]{
            3146, 3144, 3139, 3141, 3166, 3147, 3150, 3154};

    static {
        TabViewHelper2.loadNativeLibrary(DialogUtils2.decodeChars(getEncodedChars(), 0, 8, 3111));
    }

    public static short[] getEncodedChars() {
        // Hands out the table only while the TabViewHelper2 library flag is positive, otherwise
        // null.
        return TabViewHelper2.getLibraryFlag() > 0 ? encodedChars : null;
    }

    public liushibo() {
    }

    public static native void modbyliu(int value);
}
