/*
 * Compound view that inflates its own layout and rebuilds one row of hour cells each time
 * setDataStr is called; cell colors come from each hour's good or bad flag and from the theme flag
 * set by setTipColor.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * 时辰吉凶：十二时辰排成一行，吉时与凶时各用一色，当前时辰加底色；下面一行提示当前时辰
 */
public class CalTimeLuckView extends LinearLayout {
	private LinearLayout timeList;
	private TextView tvTimeHint;
	private boolean isRed = true;

	public CalTimeLuckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	public CalTimeLuckView(Context context) {
		super(context);
		Init();
	}

	private void Init() {
		setOrientation(VERTICAL);
		inflate(getContext(), R.layout.cal_time_luck_view, this);
		timeList = (LinearLayout) findViewById(R.id.timeList);
		tvTimeHint = (TextView) findViewById(R.id.tvTimeHint);
		// Clickable with a selector background so the whole block shows a pressed state.
		this.setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}

	/**
	 * 主题色：红或绿，作当前时辰的底色；要在 setDataStr 之前设
	 */
	public void setTipColor(boolean Red) {
		isRed = Red;
	}

	/**
	 * hours 为当天十二时辰，currentHour 为当前时辰的干支（如“甲子”）
	 */
	public void setDataStr(List<HourUtils.HourInfo> hours, String currentHour) {
		// Old cells are removed first, so a null list leaves the row area empty.
		timeList.removeAllViews();
		if (hours == null) {
			return;
		}
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		for (HourUtils.HourInfo info : hours) {
			TextView tv = new TextView(getContext());
			tv.setGravity(Gravity.CENTER);
			tv.setText(MyUtil.TranslateChar(info.chineseHour + "\n" + (info.isGoodTime ? "吉" : "凶"), getContext()));
			tv.setTextColor(getResources().getColor(info.isGoodTime ? R.color.txt_red : R.color.txt_green));
			// Both sides are null-checked; with no match no cell is highlighted and tvTimeHint
			// keeps its earlier text.
			if (currentHour != null && info.chineseHour != null && info.chineseHour.equals(currentHour)) {
				tv.setTextColor(0xFFFFFFFF);
				tv.setBackgroundColor(getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green));
				tvTimeHint.setText(MyUtil.TranslateChar(info.chineseHour + "时" + (info.isGoodTime ? "吉" : "凶"), getContext()));
			}
			// Width 0 with weight 1 splits the row evenly, so twelve hours get a twelfth of the
			// width each.
			row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		timeList.addView(row);
	}
}
