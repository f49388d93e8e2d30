package predictor.calendar.vip;

import android.view.View;

import java.util.Set;

/**
 * View calls BasicDialog makes, under these names: each is ViewHelper's member that does the
 * same, and a gate BasicDialog tests.
 */
public class ViewHelper2 {

    public static View inflateLayout(Object inflater, int layoutId, Object root) {
        return ViewHelper.inflateLayout(inflater, layoutId, root);
    }

    public static boolean post(Object view, Object runnable) {
        return ViewHelper.postSafe(view, runnable);
    }

    public static Set keysOf(Object map) {
        return ViewHelper.getKeys(map);
    }

    // The button's visibility (4 is View.INVISIBLE).
    public static void setTextSize(Object button, int visibility) {
        ViewHelper.setVisibilitySafe(button, visibility);
    }

    // Gate BasicDialog tests (< 0, and > 0 for the empty answer) before it acts: -1.
    public static int getFlagValue() {
        return -1;
    }
}
