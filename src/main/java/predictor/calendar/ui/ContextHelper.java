package predictor.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

/**
 * Context and inflater look-ups AstroDialog and AnimationBasicDialog make, and a gate AstroDialog
 * tests.
 */
public class ContextHelper {

    public static LayoutInflater getInflater(Object context) {
        return LayoutInflater.from((Context) context);
    }

    public static Context getDialogContext(Object dialog) {
        return ((Dialog) dialog).getContext();
    }

    // Gate AstroDialog tests (> 0) before it names an id: 1.
    public static int getContextFlag() {
        return 1;
    }
}
