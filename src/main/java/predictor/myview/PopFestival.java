/*
 * Shows a dialog listing festival names with their descriptions, using the same explain layout,
 * size and close handling as PopBasic. The constructor builds everything once through InitMenuPop,
 * which fills llMain with an ExplainView made from a name-to-description map. ShowPop and
 * DismisPop only show or dismiss that dialog.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class PopFestival {
	private MyDialog mPop;
	private Context ac;
	private boolean isRed;

	/**
	 * Takes a Context rather than an Activity, so inflation goes through LayoutInflater.from
	 * instead of an Activity's own inflater.
	 */
	public PopFestival(Context pAc, List<MyFestival> festivals, boolean pIsRed) {
		ac = pAc;
		isRed = pIsRed;
		InitMenuPop(festivals);
	}

	private void InitMenuPop( List<MyFestival> festivals) {
		if (mPop == null) {
			Click click = new Click();
			RelativeLayout llPop = (RelativeLayout) LayoutInflater.from(ac)
					.inflate(R.layout.pop_detail_explain, null);
			llPop.setId(1000);
			LinearLayout llContent = (LinearLayout) llPop
					.findViewById(R.id.llContent);
			ImageButton btnClose = (ImageButton) llPop
					.findViewById(R.id.btnClose);
			llPop.setOnClickListener(click);
			llContent.setOnClickListener(click);
			btnClose.setOnClickListener(click);

			LinearLayout llMain = (LinearLayout) llPop
					.findViewById(R.id.llMain);
			ExplainView explainView = getFesExplainView(llPop, festivals);
			if (explainView != null) {
				llMain.addView(explainView);
			}
			mPop = new MyDialog(ac);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60),
					DisplayUtil.dip2px(ac, 500));
			mPop.setContentView(llPop, layoutParams);
		}
	}

	public void DismisPop() {
		mPop.dismiss();
	}

	public void ShowPop() {
		mPop.show();
	}

	class Click implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.btnClose:
				DismisPop();
				break;
			case 1000:
				DismisPop();
				break;
			default:
				break;
			}
		}
	}

	private ExplainView getFesExplainView(RelativeLayout llPop,
			List<MyFestival> festivals) {
		TextView mTvTip = (TextView) llPop.findViewById(R.id.tvTip);
		if (isRed) {
			mTvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
		} else {
			mTvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
		}
		mTvTip.setText(ac.getString(R.string.card_festival));

		LinkedHashMap<String, String> datas = new LinkedHashMap<String, String>();
		// A null or empty list still yields an ExplainView over an empty map, so the dialog shows
		// the header with no entries.
		if(festivals!=null&&festivals.size()>0){
			for (MyFestival festival : festivals) {
				// Both strings go through TranslateChar first. If two festivals' translated names
				// match, one entry remains and it holds the later description.
				datas.put(MyUtil.TranslateChar(festival.name, ac), MyUtil.TranslateChar(festival.elseStr, ac));
			}
		}

		return new ExplainView(isRed, ac, datas);
	}
}
