package androidx.core.app;

import android.app.Dialog;
import android.view.View;

import predictor.calendar.ui.AstroInfo;
import predictor.calendar.vip.StringUtils;

/**
 * The app's own helper (not the library's): a gate value, a gate field, a decoder and a few
 * outlined calls that the almanac, dialog and helper classes share.
 */
public class AlmanacGate {
    // Every gate built on this field (0x176 ^ it, it ^ 0x9a, it ^ 0x12b, 0xfffffc13 ^ it) takes
    // its working branch when it is 0.
    public static int gateZero = 0;

    // Every caller takes its working branch on a negative value.
    public static int gateNegative() {
        return -1;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return StringUtils.decodeChars(data, offset, length, key);
    }

    public static int hashOf(Object key) {
        return StringUtils.hashOf(key);
    }

    public static boolean requestWindowFeature(Object dialog, int featureId) {
        return ((Dialog) dialog).requestWindowFeature(featureId);
    }

    public static void setOnClickListener(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static String astroIntroduce(Object astro) {
        return ((AstroInfo) astro).introduce;
    }
}
