/*
 * Process-wide singleton that shows the two heart-test dialogs and routes their button clicks to
 * whichever listeners were last registered. Each show method builds a fresh MyAlertDialog that an
 * outside touch cannot dismiss. The button dismisses the dialog before calling the listener, and
 * the width is set to 80% of the display after show().
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.CameraControlInterface;
import predictor.calendar.ui.heart.control.DialogClickInterface;
import predictor.calendar.ui.heart.control.MyAlertDialog;

public class DialogUtil {
	/**
	 * Created lazily by getInstance under a class lock. Registered listeners therefore live as
	 * long as the process, and later setter calls replace them rather than adding to them.
	 */
	private static DialogUtil utils;
	private CameraControlInterface onCameraListener;
	private DialogClickInterface onDialogClickListener;
	private DialogUtil() {

	}

	public static DialogUtil getInstance() {
		if (utils == null) {
			synchronized (DialogUtil.class) {
				if (utils == null) {
					utils = new DialogUtil();
				}
			}
		}
		return utils;
	}


	public void setOnCameraListener(CameraControlInterface onCameraListener) {
		this.onCameraListener = onCameraListener;
	}

	public void setOnDialogClickListener(DialogClickInterface onDialogClickListener) {
		this.onDialogClickListener = onDialogClickListener;
	}

	public void showTestAgainDiaog(Activity at) {
		final MyAlertDialog dialog = new MyAlertDialog(at, R.style.CustomAlertDialogBackground);
		// Set before show() because MyAlertDialog applies the text in onCreate, which runs during
		// the first show.
		dialog.setButtonTv(at.getResources().getString(R.string.heart_btn_repeat));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setPositiveClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// With no registered listener, the click only closes the dialog.
				if (onDialogClickListener != null){
					onDialogClickListener.onDialogClicked();
				}
			}
		});
		dialog.show();

		// The width is written into the window attributes after show(); e.g. a 1080 px wide
		// display gives 864.
		Display d = at.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (int) (d.getWidth() * 0.8);
		dialog.getWindow().setAttributes(params);
	}
	public void showTouchErrorDiaog(Activity at, boolean onCreate){
		final MyAlertDialog dialog = new MyAlertDialog(at, R.style.CustomAlertDialogBackground);
		// No button text is set here, so the layout's own label is shown.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setPositiveClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// Without a registered camera listener, the click only closes the dialog.
				if (onCameraListener != null){
					onCameraListener.HasTouchCamera();
				}
			}
		});
		dialog.show();

		Display d = at.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = (int) (d.getWidth() * 0.8);
		dialog.getWindow().setAttributes(params);
	}

}
