package predictor.calendar.ui;

/**
 * The key text VipClickListener2 reads when dialogGate() is non-negative.
 */
public class UiTexts {
    // Read only on the amount step (1746936), which no step of this build reaches.
    public static String altText() {
        return null;
    }
}
