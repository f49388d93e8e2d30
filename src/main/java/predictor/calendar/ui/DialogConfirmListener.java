/*
 * Dialog button listener that keeps the TabFindClickListener2 it was built with; its onClick is
 * supplied by native code rather than Java. Loading the class runs StringUtils.setupKey(283) and
 * then builds a private short table, in that order, before any instance exists.
 */
package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and never reassigned, so every click on this listener works
     * against the same TabFindClickListener2.
     */
    final TabFindClickListener2 handler;

    DialogConfirmListener(TabFindClickListener2 tabFindClickListener2) {
        this.handler = tabFindClickListener2;
    }

    private static final short[] encodedStrings;

    /**
     * No Java body: the method is bound through JNI, and calling it before the native code is
     * registered throws UnsatisfiedLinkError.
     */
    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

    static {
        // Runs once per class loader during class initialization, before encodedStrings is
        // assigned.
        StringUtils.setupKey(283);
        // final fixes only the array reference; its elements stay writable.
        encodedStrings = new short[]{(short) 2154, (short) 2166, (short) 2166, (short) 2162, (short) 2161, (short) 2104, (short) 2093, (short) 2093, (short) 2166, (short) 2092, (short) 2159, (short) 2151, (short) 2093, (short) 2159, (short) 2157, (short) 2150, (short) 2144, (short) 2171, (short) 2158, (short) 2155, (short) 2167, (short) 3020, (short) 3028, (short) 3046, (short) 3018, (short) 3014, (short) 3018, (short) 3036, (short) 3066, (short) 3034, (short) 3015, (short) 3067, (short) 3028, (short) 3024, (short) 3026, (short) 3028, (short) 3003, (short) 3068, (short) 3056, (short) 3057, (short) 3067, (short) 3041, (short) 3068, (short) 3013, (short) 3035, (short) 3011, (short) 3032, (short) 3068, (short) 3057, (short) 3060, (short) 3024, (short) 3034, (short) 3041, (short) 3066, (short) 3033, (short) 3058, (short) 3024, (short) 3035, (short) 3046, (short) 3046, (short) 3003, (short) 3032, (short) 3036, (short) 3041, (short) 3062, (short) 3014, (short) 3060, (short) 3015, (short) 3047, (short) 3003, (short) 1100, (short) 1091, (short) 1097, (short) 1119, (short) 1090, (short) 1092, (short) 1097, (short) 1027, (short) 1118, (short) 1096, (short) 1113, (short) 1113, (short) 1092, (short) 1091, (short) 1098, (short) 1118, (short) 1027, (short) 1100, (short) 1102, (short) 1113, (short) 1092, (short) 1090, (short) 1091, (short) 1027, (short) 1120, (short) 1132, (short) 1123, (short) 1132, (short) 1130, (short) 1128, (short) 1138, (short) 1122, (short) 1147, (short) 1128, (short) 1151, (short) 1121, (short) 1132, (short) 1140, (short) 1138, (short) 1149, (short) 1128, (short) 1151, (short) 1120, (short) 1124, (short) 1150, (short) 1150, (short) 1124, (short) 1122, (short) 1123, (short) 3045, (short) 3055, (short) 3051, (short) 3043, (short) 3049, (short) 2996, (short) 3055, (short) 3070, (short) 1171, (short) 1154, (short) 1152, (short) 1160, (short) 1154, (short) 1156, (short) 1158, (short) 1241};
    }
}
