package predictor.calendar.ui.heart.control;

/**
 * Called when the user confirms the "test again" dialog of DialogUtil.
 */
public interface DialogClickInterface {
	void onDialogClicked();
}
