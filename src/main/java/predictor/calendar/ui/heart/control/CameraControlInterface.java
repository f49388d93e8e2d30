package predictor.calendar.ui.heart.control;

/**
 * Called when the user confirms the "cover the camera" dialog of DialogUtil.
 */
public interface CameraControlInterface {
	void HasTouchCamera();
}
