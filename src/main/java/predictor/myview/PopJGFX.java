/*
 * Shows a dialog for the day's nine-star layout. On top is a 150dp-square CalJGFXView drawing the
 * stars, and below it an ExplainView lists each star with its 吉 or 凶 mark and its meaning read
 * from R.raw.jgfx. Everything is built once in the constructor, and ShowPop and DismisPop only
 * show or dismiss the dialog. Taps on the root or the close button dismiss it, as in PopBasic.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

public class PopJGFX {
	private MyDialog mPop;
	private Activity ac;

	public PopJGFX(Activity pAc, SuperDay day, boolean isRed) {
		ac = pAc;
		InitMenuPop(day, isRed);
	}

	private void InitMenuPop(SuperDay day, boolean isRed) {
		if (mPop == null) {
			Click click = new Click();
			RelativeLayout llPop = (RelativeLayout) ac.getLayoutInflater()
					.inflate(R.layout.pop_jgfx, null);
			llPop.setId(1000);
			LinearLayout llContent = (LinearLayout) llPop
					.findViewById(R.id.llContent);
			ImageButton btnClose = (ImageButton) llPop
					.findViewById(R.id.btnClose);
			llPop.setOnClickListener(click);
			llContent.setOnClickListener(click);
			btnClose.setOnClickListener(click);

			LinearLayout llJgfx = (LinearLayout) llPop
					.findViewById(R.id.llJgfx);
			CalJGFXView jgfxView = getJgfxView(day);
			// The theme is set after getJgfxView has called setData and before the view is
			// attached.
			jgfxView.setColorTheme(isRed);
			llJgfx.addView(jgfxView);

			LinearLayout llMain = (LinearLayout) llPop
					.findViewById(R.id.llMain);
			llMain.addView(new ExplainView(isRed, ac, getJgfxData(day)));

			TextView mTvTip = (TextView) llPop.findViewById(R.id.tvTip);
			mTvTip.setText(ac.getString(R.string.card_jgfx));
			if (isRed) {
				mTvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
			} else {
				mTvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
			}

			mPop = new MyDialog(ac);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60),
					DisplayUtil.dip2px(ac, 500));
			mPop.setContentView(llPop, layoutParams);
		}
	}

	private Map<String, String> getJgfxData(SuperDay day) {
		// 读取九宫飞星释义
		ParseJGFX parse = new ParseJGFX(ac.getResources().openRawResource(
				R.raw.jgfx));
		Map<String, String> map = parse.GetMap();

		// 按星的序号排列当日九星
		Star9.StarInfo[][] info = day.getStar9(ac);
		// st9 is indexed by star value minus one, which places stars in value order 1 to 9
		// whatever their grid position. Each value from 1 to 9 must occur, so that no slot is
		// still null when read below.
		String[] st9 = new String[9];
		LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();
		int num;
		for (int i = 0; i < info.length; i++) {
			for (int j = 0; j < info[i].length; j++) {
				num = info[i][j].value;
				// A star named X with value 5 that isGood gives st9[4] = "X#吉". The loop below
				// turns it into key X【吉】 with the jgfx text for X, so names must not contain #.
				st9[num - 1] = info[i][j].name + "#" + (info[i][j].isGood?"吉":"凶") ;
			}
		}

		for (int i = 0; i < 9; i++) {
			String key = st9[i];
			// A name missing from the jgfx map gets a null value.
			String value = map.get(key.split("#")[0]);
			maps.put(key.split("#")[0]+"【" + key.split("#")[1]+"】", value);
		}
		return maps;
	}

	private CalJGFXView getJgfxView(SuperDay day) {
		CalJGFXView view = new CalJGFXView(ac, DisplayUtil.dip2px(ac, 150),
				DisplayUtil.dip2px(ac, 150));
		view.setData(day.getStar9(ac));
		return view;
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

}
