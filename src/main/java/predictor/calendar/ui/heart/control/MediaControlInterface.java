package predictor.calendar.ui.heart.control;

/**
 * Callbacks of RecorderUtil's playback: the recording played to its end, or it could not be played.
 */
public interface MediaControlInterface {
	void playError();

	void playCompleted();
}
