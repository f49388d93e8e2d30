/*
 * Builds and shows a themed explanation dialog for one tapped field of a calendar day. The
 * constructor stores the click id and theme, then builds the whole dialog at once. It inflates the
 * shared explain layout and picks a header text and a LinkedHashMap of title-to-explanation
 * entries from the id. It then wraps the map in an ExplainView inside llMain and sets the content
 * on a MyDialog. Each data method reads the given SuperDay and string resources, and map insertion
 * order is the order entries are handed to ExplainView. ShowPop and DismisPop only act on the
 * dialog made in the constructor.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.ui.AcProgramList;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class PopBasic {
	private Activity ac;
	private MyDialog mPop;
	private RelativeLayout rlAll;
	/**
	 * View id of the tapped field, or 111111. It alone selects the branch in SwitchGetView, and so
	 * the title and entries shown.
	 */
	private int clickId;
	/**
	 * Selects the red or green drawables and colors for the header, the 择日 button and the extra
	 * yi/ji panel.
	 */
	private boolean isRed;

	public PopBasic(int pClickId, Activity pAc, SuperDay day, boolean pIsRed) {
		clickId = pClickId;
		ac = pAc;
		isRed = pIsRed;
		// Building happens here, so mPop is set before any ShowPop or DismisPop call. The dialog's
		// content is fixed from this day and is not rebuilt later.
		InitMenuPop(day);
	}

	private void InitMenuPop(SuperDay day) {
		if (mPop == null) {
			Click click = new Click();
			RelativeLayout llPop = (RelativeLayout) ac.getLayoutInflater()
					.inflate(R.layout.pop_detail_explain, null);
			// The root gets id 1000 so Click can tell a tap on the area around the content from
			// other views. The case 1000 in Click relies on this exact value.
			llPop.setId(1000);
			LinearLayout llContent = (LinearLayout) llPop
					.findViewById(R.id.llContent);
			ImageButton btnClose = (ImageButton) llPop
					.findViewById(R.id.btnClose);
			llPop.setOnClickListener(click);
			// Giving llContent its own listener makes it consume taps, so touching inside the
			// content does not reach the root and close the dialog. Its id matches neither case in
			// Click.
			llContent.setOnClickListener(click);
			btnClose.setOnClickListener(click);

			LinearLayout llMain = (LinearLayout) llPop
					.findViewById(R.id.llMain);
			ExplainView explainView = SwitchGetView(llPop, day);
			// SwitchGetView returns null when clickId matches no branch. In that case llMain stays
			// empty and the dialog shows only the header.
			if (explainView != null) {
				llMain.addView(explainView);
			}
			mPop = new MyDialog(ac);
			// Width is the screen width less the pixels dip2px gives for 60dp. Height is a fixed
			// 500dp, whatever the entry count.
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60),
					DisplayUtil.dip2px(ac, 500));
			mPop.setContentView(llPop, layoutParams);
		}
	}

	/**
	 * Styles the header, then chooses the title and data method by comparing clickId with the
	 * known ids in turn; the first match wins. For the yi and ji ids it also shows and wires the
	 * rlZeRi button and passes the shared yi/ji explanation panel to the ExplainView.
	 */
	private ExplainView SwitchGetView(RelativeLayout llPop, SuperDay day) {
		ExplainView exView = null;
		TextView mTvTip = (TextView) llPop.findViewById(R.id.tvTip);

		if (isRed) {
			mTvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
		} else {
			mTvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
		}

		if (clickId == R.id.calLunal) {
			mTvTip.setText(ac.getString(R.string.lunar));
			exView = new ExplainView(isRed, ac, getLunalData(day));
		} else if (clickId == R.id.calXiongShen) {
			mTvTip.setText(ac.getString(R.string.jinrixiongshen));
			exView = new ExplainView(isRed, ac, getXiongshenData(day));
		} else if (clickId == R.id.calJiShen) {
			mTvTip.setText(ac.getString(R.string.jinrijishen));
			exView = new ExplainView(isRed, ac, getJishenData(day));
		} else if (clickId == R.id.calYi) {
			RelativeLayout rlZeRi = (RelativeLayout) llPop
					.findViewById(R.id.rlZeRi);
			TextView tvZeRi = (TextView) llPop.findViewById(R.id.tvZeRi);
			tvZeRi.setText(ac.getString(R.string.yi) + "择日");
			if (isRed) {
				rlZeRi.setBackgroundResource(R.drawable.btn_red_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.red_txt));
			} else {
				rlZeRi.setBackgroundResource(R.drawable.btn_green_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.green_txt));
			}
			rlZeRi.setVisibility(View.VISIBLE);
			// The yi and ji buttons both open the same AcProgramList screen with no extras,
			// leaving the dialog open underneath.
			rlZeRi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ac.startActivity(new Intent(ac, AcProgramList.class));
				}
			});

			mTvTip.setText("今日" + ac.getString(R.string.yi));
			exView = new ExplainView(isRed, ac, getYiData(day));
			exView.addMoreView(getYiJiExplan());
		} else if (clickId == R.id.calJi) {

			RelativeLayout rlZeRi = (RelativeLayout) llPop
					.findViewById(R.id.rlZeRi);
			TextView tvZeRi = (TextView) llPop.findViewById(R.id.tvZeRi);
			tvZeRi.setText(ac.getString(R.string.ji) + "择日");
			if (isRed) {
				rlZeRi.setBackgroundResource(R.drawable.btn_red_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.red_txt));
			} else {
				rlZeRi.setBackgroundResource(R.drawable.btn_green_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.green_txt));
			}
			rlZeRi.setVisibility(View.VISIBLE);
			rlZeRi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ac.startActivity(new Intent(ac, AcProgramList.class));
				}
			});

			mTvTip.setText("今日" + ac.getString(R.string.ji));
			exView = new ExplainView(isRed, ac, getJiData(day));
			exView.addMoreView(getYiJiExplan());
		} else if (clickId == R.id.calHuangheidao) {
			mTvTip.setText(ac.getString(R.string.huangheidao));
			exView = new ExplainView(isRed, ac, getHuangheidaoData(day));
		} else if (clickId == R.id.calBazi) {
			mTvTip.setText(ac.getString(R.string.jinribazi));
			exView = new ExplainView(isRed, ac, getBaziData(day));
		} else if (clickId == R.id.calJishenDirection) {
			mTvTip.setText(ac.getString(R.string.jishenfangwei));
			exView = new ExplainView(isRed, ac, getJishenDirection(day));
		} else if (clickId == R.id.calShengxiao) {
			mTvTip.setText(ac.getString(R.string.xinyunshengxiao));
			exView = new ExplainView(isRed, ac, getShengxiaoData(day));
		} else if (clickId == R.id.calTaiShen) {
			mTvTip.setText(ac.getString(R.string.jinritaishen));
			exView = new ExplainView(isRed, ac, getTaishenData(day));
		} else if (clickId == 111111) {
			mTvTip.setText("干支五行");
			exView = new ExplainView(isRed, ac, getCenterData(day));
		}
		return exView;
	}

	/**
	 * Entries, in order: a general lunar explanation, the lunar day, the animal year and the month
	 * length.
	 */
	private LinkedHashMap<String, String> getLunalData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		data.put(ac.getString(R.string.lunar),
				ac.getString(R.string.lunar_explain));
		boolean isSpecial = false;
		// A solar day from 20 to 29 inclusive counts as special. On day 25 the explain_twenti text
		// is appended to the lunar-day explanation; on day 30 it is not.
		if (day.getXdate().getDay() >= 20 && day.getXdate().getDay() < 30) {
			isSpecial = true;
		}
		data.put(
				day.getLunarDay(),
				String.format(ac.getString(R.string.lunar_day_explain),
						day.getLunarDay())
						+ (isSpecial ? ac
								.getString(R.string.explain_twenti) : ""));
		// The second character of the Chinese year is passed to the format on its own, so
		// getChineseYear must be at least two characters long.
		data.put(
				day.getAnimalYear() + "年",
				String.format(ac.getString(R.string.lunar_year),
						day.getChineseYear(), day.getChineseYear().charAt(1)
								+ "", day.getAnimalYear(), day.getAnimalYear()));

		// isMonth30 picks both the key suffix 月大 or 月小 and the 三十天 or 二十九天 filled into the
		// explanation, so key and text agree.
		String monthString = day.getLunarMonth() + (day.isMonth30() ? "月大" : "月小");
		data.put(monthString, String.format(
				ac.getString(R.string.lunar_month_explain), monthString,
				day.isMonth30() ? "三十天" : "二十九天"));
		return data;
	}

	private LinkedHashMap<String, String> getXiongshenData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// Each name becomes a key with its term explanation as value. A name repeated in the list
		// keeps one entry at its first position, and the later put overwrites the value.
		for (String god : day.getBadGodList()) {
			data.put(god,
					NameExplainUtils.getTermExplain(god, ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getJishenData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// Same shape as getXiongshenData, over the good-god list.
		for (String god : day.getGoodGodList()) {
			data.put(god,
					NameExplainUtils.getTermExplain(god, ac).explain);
		}
		return data;
	}

	/**
	 * The four pillar rows carry empty values, so only their titles carry text. The hour row also
	 * shows getCurrentHour through pop_cur_time.
	 */
	private LinkedHashMap<String, String> getBaziData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		try {
			data.put(ac.getString(R.string.jinribazi),
					ac.getString(R.string.today_bazi));
			data.put(
					ac.getString(R.string.nianzhu) + ":"
							+ day.getChineseYear(), "");
			data.put(
					ac.getString(R.string.yuezhu) + ":"
							+ day.getChineseMonth(), "");
			data.put(ac.getString(R.string.rizhu) + ":" + day.getChineseDay(),
					"");
			data.put(ac.getString(R.string.shizhu) + ":"
					+ day.getChineseHour()
					+ "("
					+ String.format(ac.getString(R.string.pop_cur_time),
							day.getCurrentHour()) + ")", "");

			// The PengZu text is keyed by the first character of the day name. The full-width
			// colon is removed from the label before it is used as a key.
			String pengzu = PengZu.getPengZu(
					String.valueOf(day.getChineseDay().charAt(0)), R.raw.pengzu,
					ac);
			data.put(ac.getString(R.string.pengzu).replace("：", ""),
					MyUtil.TranslateChar(pengzu, ac));
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * The first key formats the day name's first character with its TianGan element and its second
	 * character with its Dizi element. The explanation reuses the same parts plus the whole day
	 * name.
	 */
	private LinkedHashMap<String, String> getCenterData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		data.put(String.format(ac.getString(R.string.tg_dz_ele), ""
				+ day.getChineseDay().charAt(0), day.getTianGanElement(), ""
				+ day.getChineseDay().charAt(1), day.getDiziElement()),
				String.format(ac.getString(R.string.tg_dz_ele_explain),
						day.getChineseDay(), day.getChineseDay().charAt(0) + "",
						day.getTianGanElement(), day.getChineseDay().charAt(1)
								+ "", day.getDiziElement()));
		data.put(
				String.format(ac.getString(R.string.nayinwuxin),
						day.getNaYin(ac)),
				String.format(ac.getString(R.string.nayinwuxin_explain),
						day.getNaYin(ac)));

		// Each of these two values joins the general explanation of the term, a blank line, and
		// then the explanation looked up for today's item with 宿 or 日 added to its name.
		data.put(String.format(ac.getString(R.string.su28), day.getAnimal28()),
				NameExplainUtils.getTermExplain("廿八宿", ac).explain
						+ "\n\n"
						+ day.getAnimal28()
						+ "宿："
						+ NameExplainUtils.getTermExplain(day.getAnimal28() + "宿", ac).explain);
		data.put(String.format(ac.getString(R.string.god12), day.getGod12(ac)),
				NameExplainUtils.getTermExplain("建除十二神", ac).explain
						+ "\n\n"
						+ day.getGod12(ac)
						+ "日："
						+ NameExplainUtils.getTermExplain(day.getGod12(ac) + "日", ac).explain);
		// Here too the PengZu lookup is keyed by the first character of the day's name.
		String pengzu = PengZu.getPengZu(String.valueOf(day.getChineseDay().charAt(0)), R.raw.pengzu, ac);
		data.put(ac.getString(R.string.pengzu).replace("：", ""),
				ac.getString(R.string.pengzu_explain) + "\n\n"
						+ MyUtil.TranslateChar(pengzu, ac));
		return data;
	}

	private LinkedHashMap<String, String> getChongshaData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		data.put(String.format(ac.getString(R.string.chongsha),
				day.getCongAnimal1(), day.getCongAnimal2()),
				String.format(ac.getString(R.string.chongsha_explain),
						day.getCongAnimal1(), day.getCongAnimal2(),
						day.getCongAnimal2(), day.getCongAnimal2()));
		data.put(
				String.format(ac.getString(R.string.sha_direction),
						day.getShaDirection()),
				String.format(ac.getString(R.string.sha_direction_explain),
						day.getShaDirection()));
		return data;
	}

	/**
	 * Yi and ji lists share one lookup table, R.raw.new_yi_ji. Duplicates collapse as in
	 * getXiongshenData.
	 */
	private LinkedHashMap<String, String> getJiData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		for (String ji : day.getJiList()) {
			data.put(ji, NameExplainUtils.getYiJiExplain(ji,
					R.raw.new_yi_ji, ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getYiData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		for (String yi : day.getYiList()) {
			data.put(yi, NameExplainUtils.getYiJiExplain(yi,
					R.raw.new_yi_ji, ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getHuangheidaoData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();

		data.put(ac.getString(R.string.huangheidao),
				ac.getString(R.string.huangheidao_explain));
		// The check decides only which format resource frames the key; the value is the same term
		// lookup on both paths.
		if (YellowBlack.IsGoodYellowBlack(day.getDayYellowBlack(ac))) {
			// 黄道
			data.put(String.format(ac.getString(R.string.huangheidao_yellow),
					day.getDayYellowBlack(ac)),
					NameExplainUtils.getTermExplain(day.getDayYellowBlack(ac), ac).explain);
		} else {
			// 黑道
			data.put(String.format(ac.getString(R.string.huangheidao_black),
					day.getDayYellowBlack(ac)),
					NameExplainUtils.getTermExplain(day.getDayYellowBlack(ac), ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getJishenDirection(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// Entry i is explained by the resource named luck_direction_i, so each index up to
		// info.length - 1 needs such a string. getIdentifier gives 0 for a missing name, and
		// getString then throws.
		LuckyGodDirection.GoodGodExplainInfo[] info = day.getLuckyGodInfo(ac);
		for (int i = 0; i < info.length; i++) {
			String key = info[i].name + "方位:" + info[i].direction;
			// 说明文字按序号取资源 luck_direction_N
			String id = "luck_direction_" + i;
			data.put(key, String.format(
					ac.getString(ac.getResources().getIdentifier(id, "string",
							ac.getPackageName())), info[i].direction));
		}
		return data;
	}

	private LinkedHashMap<String, String> getShengxiaoData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// Only the first two elements of getLuckyAnimal3 are used, so it must return at least two.
		data.put(
				ac.getString(R.string.sanhe_shengxiao),
				String.format(ac.getString(R.string.sanhe_sx_explain),
						day.getLuckyAnimal3()[0], day.getLuckyAnimal3()[1]));
		return data;
	}

	private LinkedHashMap<String, String> getTaishenData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// One entry: its key joins location and direction, and its value is read from
		// R.raw.baby_god_location.
		data.put(day.getBabyGodLocation(ac) + day.getBabyGodDirection(ac),
				day.getBabyGodDes(R.raw.baby_god_location, ac));
		return data;
	}

	/**
	 * Builds the extra panel for the yi/ji views: full width, content height, 16dp above. The tip
	 * and body text are fixed, and only the tip and icon text are recolored for the theme.
	 */
	private View getYiJiExplan() {
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lparams.topMargin = DisplayUtil.dip2px(ac, 16);

		View view = LayoutInflater.from(ac).inflate(R.layout.explain_item_view2, null);
		view.setLayoutParams(lparams);

		TextView mTvTip = (TextView) view.findViewById(R.id.tvTip);
		TextView mIvIc = (TextView) view.findViewById(R.id.imgIc);
		TextView tvContent= (TextView) view.findViewById(R.id.tvContent);
		mTvTip.setText(ac.getResources().getString(R.string.yiji_explain_tip));
		tvContent.setText(ac.getResources().getString(R.string.yiji_explain));

		if (isRed) {
			mTvTip.setTextColor(ac.getResources().getColor(R.color.txt_red));
			mIvIc.setTextColor(ac.getResources().getColor(R.color.txt_red));
		} else {
			mTvTip.setTextColor(ac.getResources().getColor(R.color.txt_green));
			mIvIc.setTextColor(ac.getResources().getColor(R.color.txt_green));
		}

		return view;
	}

	class Click implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			// btnClose and the root (id 1000) both close the dialog. Every other view, including
			// llContent, is ignored.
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

	public void DismisPop() {
		mPop.dismiss();
	}

	public void ShowPop() {
		mPop.show();
	}
}
