package predictor.calendar.ui.logo;

import android.view.View;

/**
 * View look-up ElectionalInfoDialog calls, and the gate it tests (>= 0, > 0) before it names the
 * parent rows' ids.
 */
public class ViewFinder {

    public static View findView(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static int getParentGate() {
        return 1;
    }

    // findView under the name CopyOfBasicDialog calls.
    public static View findViewById(Object view, int id) {
        return findView(view, id);
    }

    public static void clearChildViews(Object layout) {
        ((android.view.ViewGroup) layout).removeAllViews();
    }
}
