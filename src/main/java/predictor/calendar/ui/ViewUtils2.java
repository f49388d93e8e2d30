package predictor.calendar.ui;

/**
 * The indicator background call BasicDialog makes (ViewUtils.setViewBackground), and a gate it
 * tests.
 */
public class ViewUtils2 {

    public static void setViewBackground(Object view, int resId) {
        ViewUtils.setViewBackground(view, resId);
    }

    // Gate BasicDialog tests (< 0 for the empty answer) before it reads the display size: 0.
    public static int getFlagValue7() {
        return 0;
    }
}
