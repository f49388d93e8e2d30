/*
 * Helpers for the heart screen's controls and readings, held in one lazily created instance. The
 * view methods set texts, icons, colours and enabled state. They tell a button's state by
 * comparing its text with string resources, ignoring case. The rest compute a verdict from two
 * readings, averages of readings, a random three-character binary string and an elapsed-time
 * check.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;

import predictor.calendar.R;

public class UIUtils {
	
	private UIUtils() {
	}

	private static UIUtils utils;

	public static UIUtils getInstance() {
		if (utils == null) {
			synchronized (UIUtils.class) {
				if (utils == null)
					utils = new UIUtils();
			}
		}
		return utils;
	}

	/**
	 * True only when end exceeds origin by more than 5: 70 to 76 gives true, and 70 to 75 gives
	 * false.
	 */
	public boolean getLieResult(final int origin, final int end) {
		if (end - origin > 5) {
			return true;
		} else {
			return false;
		}
	}

	public String getTvText(TextView tv) {
		return tv.getText().toString();
	}

	public void setTvText(TextView tv, int stringID) {
		tv.setText(stringID);
	}

	public void setImgRes(ImageView img, int imgId) {
		img.setImageResource(imgId);
	}

	public void setRepeatTvUnable(Context context, TextView view) {
		view.setEnabled(false);
		view.setTextColor(context.getApplicationContext().getResources().getColor(R.color.white_transparent));
	}

	public void setRepeatTvEnable(Context context, TextView view) {
		view.setEnabled(true);
		view.setTextColor(context.getApplicationContext().getResources().getColor(R.color.white));
	}

	public boolean isTvRepeat(Context context, TextView view) {
		return view.getText().toString()
				.equalsIgnoreCase(context.getApplicationContext().getResources().getString(R.string.heart_button_reback));
	}

	public boolean isTvRebacking(Context context, TextView view) {
		return view.getText().toString()
				.equalsIgnoreCase(context.getApplicationContext().getResources().getString(R.string.heart_button_rebacking));
	}

	public boolean isTvFinish(Context context, TextView view) {
		return view.getText().toString()
				.equalsIgnoreCase(context.getApplicationContext().getResources().getString(R.string.heart_button_finish));
	}

	/**
	 * true shows the finish and rebacking texts with the repeat icon; false restores the reback
	 * and press texts with the normal icon.
	 */
	public void ReplayStates(TextView topTv, TextView bottomTv, ImageView imgIc, boolean replaying) {
		if (replaying) {
			setTvText(topTv, R.string.heart_button_finish);
			setTvText(bottomTv, R.string.heart_button_rebacking);
			setImgRes(imgIc, R.drawable.heart_lie_ic_microphone_repeat);
		} else {
			setTvText(topTv, R.string.heart_button_reback);
			setTvText(bottomTv, R.string.heart_button_press);
			setImgRes(imgIc, R.drawable.heart_lie_ic_microphone_normal);
		}
	}

	public String getRandomValue() {
		Random rand = new Random();
		StringBuffer sb = new StringBuffer();
		// Each of the three characters is 0 or 1, such as "101".
		for (int i = 0; i < 3; i++) {
			sb.append(rand.nextInt(2));
		}
		return sb.toString().length() == 3 ? sb.toString() : "000";
	}

	public int[] getLineArray() {
		// The initializer builds a new array on each call, so callers may change it without
		// affecting later calls.
		int[] lineString = { 80, 80, 89, 80, 82, 160, 55, 80, 79, 95, 75, 85, 80, 80, 80, 80, 80, 80, 80, 80 };
		return lineString;
	}

	/**
	 * Readings are '#'-separated integers: "72#75#78" sums to 225 over 3 parts and gives 75. A
	 * part that is not an integer throws NumberFormatException.
	 */
	public int getHeartAvgValue(StringBuffer heart) {
		if (heart.length() == 0)
			return 0;
		int sum = 0;
		int index = 0;
		String[] iHeart = heart.toString().split("#");
		for (String h : iHeart) {
			sum += Integer.parseInt(h);
			index += 1;
		}
		return sum / index;
	}

	/**
	 * Divides the sum by the count of non-zero entries: {80, 0, 90} gives 170 / 2 = 85. With no
	 * non-zero entries the divisor stays 1.
	 */
	public int getMonitorAvgValue(int[] line) {
		int sum = 0;
		int index = 1;
		for (int i : line) {
			sum += i;
			if (i != 0) {
				index += 1;
			}
		}
		index = index > 1 ? index - 1 : index;
		return sum / index;
	}

	public String getGuaName(Context context, String result) {
			return "";
	}

	/**
	 * Counts whole seconds since time and returns true once 3 or more have passed: 2500 ms ago
	 * gives 2 and false.
	 */
	public boolean getSpaceTime(Long time) {
		Long now = Calendar.getInstance().getTimeInMillis();
		Long time_Interval = now - time;
		Long minutes = time_Interval / (1000);
		if (minutes >= 3) {
			return true;
		} else {
			return false;
		}
	}
}
