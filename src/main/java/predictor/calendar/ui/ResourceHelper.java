package predictor.calendar.ui;

/**
 * Gate vip.DialogUtils2 tests (> 0) before it hands out an activity's resources: 1.
 */
public class ResourceHelper {

    public static int getState() {
        return 1;
    }
}
