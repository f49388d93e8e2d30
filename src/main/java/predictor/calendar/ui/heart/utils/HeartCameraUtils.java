/*
 * Singleton of camera helpers: releasing a Camera, choosing the smallest preview size within given
 * bounds, and tracking frames without finger cover so the touch-error dialog is shown at most once
 * while the caller's flag stays true.
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.hardware.Camera;

public class HeartCameraUtils {
	private static HeartCameraUtils utils;

	private HeartCameraUtils() {
		super();
	}

	public static HeartCameraUtils getInstance() {
		if (utils == null) {
			synchronized (HeartCameraUtils.class) {
				if (utils == null)
					utils = new HeartCameraUtils();
			}
		}
		return utils;
	}

	public void closeCamera(Camera mCamera) {
		// A null camera is ignored. The preview callback is cleared before stopping and releasing
		// the camera.
		if (null != mCamera) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
		}
	}

	/**
	 * Returns the supported size with the smallest area that fits inside width x height, keeping
	 * the first one on ties, or null if none fits. Example: 640x480, 320x240 and 176x144 with
	 * bounds 320x240 give 176x144.
	 */
	public Camera.Size getSmallestPreviewSize(int width, int height, Camera.Parameters parameters) {
		Camera.Size result = null;

		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width <= width && size.height <= height) {
				if (result == null) {
					result = size;
				} else {
					int resultArea = result.width * result.height;
					int newArea = size.width * size.height;

					if (newArea < resultArea)
						result = size;
				}
			}
		}

		return result;
	}

	/**
	 * validSamplecount needs at least 21 entries; slot 20 counts uncovered frames. Java passes the
	 * flag by value, so the caller must store the returned value to keep the dialog from
	 * reappearing. rollingIndex is reset only locally.
	 */
	public boolean updateStates(Activity atty, double imgAvg, double beatAvg, int rollingIndex, int i,
			int[] validSamplecount, boolean showTouchErrorDiaog) {
		if (imgAvg != 1) {
			// 清零采点计数
			rollingIndex = 0;

			if (i < 200) { // 手指未覆盖
				if (validSamplecount[20] > 1) { // 离开相机
					System.out.println("HHHHHH_TAG_utils\t\t\t\t" + showTouchErrorDiaog);
					
					if (!showTouchErrorDiaog) { // 未弹出过覆盖探测器之对话框
						DialogUtil.getInstance().showTouchErrorDiaog(atty, false);
						showTouchErrorDiaog = true;
					}
					
					// Example trace: slot 20 holds 10 after a covered frame. The next uncovered
					// frame sees 10 > 1, handles the dialog, resets the slot to 0 and ends at 1.
					// The frame after that reaches 2, and the one after resets it to 1 again, with
					// no new dialog while the flag is true.
					validSamplecount[20] = 0;
				}
				validSamplecount[20] += 1;
				return showTouchErrorDiaog;
			}
			// A value above 1 here makes the next uncovered frame react at once.
			validSamplecount[20] = 10; // 标记手指是否离开
		}

		if (rollingIndex < 20){
			int sample = validSamplecount[rollingIndex];
		}
		return showTouchErrorDiaog;
	}
}
