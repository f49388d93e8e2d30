/*
 * Popup window that shows a volume level on a bar and as a number. It wraps its content, has a
 * transparent background and does not take focus, so touches stay with the screen beneath it.
 */
package predictor.calendar.ui.heart.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * Small volume tip shown under the title while a record plays: a bar and the level as a number.
 */
public class MyPopupWindow extends PopupWindow {
	private SeekBar seekBar;
	private TextView volumeText;

	public MyPopupWindow(Context context, Activity activity) {
		super(context);
		// The layout is inflated from the activity, while the popup itself is built with the plain
		// context that was passed in.
		View view = LayoutInflater.from(activity).inflate(R.layout.check_lie_pop_tips, null);
		seekBar = (SeekBar) view.findViewById(R.id.volume_seekbar);
		volumeText = (TextView) view.findViewById(R.id.volume_text);
		// The range 0–100 matches what setSeekBar expects, and disabling the bar makes it
		// display-only, so the user cannot drag it.
		seekBar.setMax(100);
		seekBar.setEnabled(false);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setFocusable(false);
	}

	/**
	 * Shows the volume level, 0 to 100.
	 */
	public void setSeekBar(int progress) {
		seekBar.setProgress(progress);
		volumeText.setText(String.valueOf(progress));
	}
}
