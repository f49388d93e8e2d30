package predictor.calendar.ui;

/**
 * ViewUtils.setViewBackground and ViewUtils.getFlagMask under the name AstroDialog and
 * AnimationBasicDialog call.
 */
public class BackgroundHelper {

    public static void setViewBackground(Object view, int resId) {
        ViewUtils.setViewBackground(view, resId);
    }

    public static int getFlagMask() {
        return ViewUtils.getFlagMask();
    }
}
