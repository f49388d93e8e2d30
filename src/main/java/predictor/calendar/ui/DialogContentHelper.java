package predictor.calendar.ui;

/**
 * DialogHelper.setContentViewB under the name ElectionalInfoDialog calls.
 */
public class DialogContentHelper {

    public static void setContentView(Object dialog, Object view, Object params) {
        DialogHelper.setContentViewB(dialog, view, params);
    }
}
