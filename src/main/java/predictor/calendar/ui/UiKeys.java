package predictor.calendar.ui;

/**
 * The state key VipClickListener2's constructor starts from.
 */
public class UiKeys {
    // Hashes to 56446, the step that keeps the dialog fragment.
    public static String initialKey() {
        return "\u06e4\u06e2";
    }
}
