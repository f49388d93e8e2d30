package predictor.calendar.vip;

import android.view.View;

/**
 * View and dialog calls AstroDialog and AnimationBasicDialog make, under these names: each is
 * ViewHelper's member that does the same, and a gate AstroDialog tests.
 */
public class ViewOps {

    public static View inflateLayout(Object inflater, int layoutId, Object root) {
        return ViewHelper.inflateLayout(inflater, layoutId, root);
    }

    public static void setTextColorValue(Object view, int color) {
        ViewHelper.setTextColorValue(view, color);
    }

    public static boolean setWindowFeature(Object dialog, int featureId) {
        return ViewHelper.requestFeature(dialog, featureId);
    }

    public static void addContentView(Object dialog, Object view, Object params) {
        ViewHelper.setContentViewSafe(dialog, view, params);
    }

    public static void setAnimationFlag(Object set, boolean fillAfter) {
        ViewHelper.setFillAfterSafe(set, fillAfter);
    }

    public static void startAnimation(Object view, Object animation) {
        ViewHelper.startAnimationSafe(view, animation);
    }

    // Gate AstroDialog tests (< 0, <= 0) before it hands out its texts and ids: -1.
    public static int getOpsFlag() {
        return -1;
    }
}
