package androidx.core.app;

import android.app.Dialog;
import android.view.View;

import predictor.calendar.ui.AstroInfo;
import predictor.calendar.vip.StringUtils;

/**
 * The app's own helper (not the library's): a gate value, a gate field, a decoder and a few
 * outlined calls that the almanac, dialog and helper classes share.
 */
public class _u1a74u1a7b {
    // Every gate built on this field (0x176 ^ it, it ^ 0x9a, it ^ 0x12b, 0xfffffc13 ^ it) takes
    // its working branch when it is 0.
    public static int _ۘܰܿ = 0;

    // Every caller takes its working branch on a negative value.
    public static int _ۗ᩷᩵() {
        return -1;
    }

    public static String _۠ۢۗ(short[] data, int offset, int length, int key) {
        return StringUtils.decodeChars(data, offset, length, key);
    }

    public static int _۟᩻ܿ(Object key) {
        return StringUtils.hashOf(key);
    }

    public static boolean _ۤܰ᩻(Object dialog, int featureId) {
        return ((Dialog) dialog).requestWindowFeature(featureId);
    }

    public static void _________________________________52(Object view, Object listener) {
        ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static String ۥ۠ۨۧ(Object astro) {
        return ((AstroInfo) astro).introduce;
    }
}
