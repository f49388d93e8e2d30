package predictor.calendar.ui;

/**
 * Gate ElectionalInfoDialog tests (> 0) before it names the button's id: 1.
 */
public class FlagMaskHelper {

    public static int getFlagMask() {
        return 1;
    }
}
