/*
 * Detail screen for one day's nine stars and related terms. onCreate reads a serialized SuperDay
 * and a colour flag from the intent, copies the day's values into fields, then builds the UI. Five
 * pages go into a ViewPager in a fixed order that matches BTN_IDS. Each page is a ScrollView
 * wrapping an ExplainView of a name-to-explanation map. Tab clicks, page selection and a posted
 * runnable all funnel into onClick, which switches the page, recolours the titles and moves the
 * indicator; onPageScrolled slides the indicator between tabs.
 */
package predictor.calendar.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.vip.StringUtils;
import predictor.myview.CalJGFXView;
import predictor.myview.ExplainView;
import predictor.myview.TitleBarView2;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcNineNumber extends BaseActivity implements View.OnClickListener{

	private static final short[] DATA;

	private ViewPager nine_view;
	private TextView current_jinfujing, current_ly, current_wuhou, current_rilu;
	private LinearLayout btn_jiuxing, btn_wuhou, btn_liuyao, btn_jinfujing, btn_rilu;
	private View indicter;
	private List<View> viewList;
    private ViewPagerViewAdapter adapter;
	private TextView title_jfj, title_jx, title_wh, title_ly, title_rl;
	/**
	 * Null until getIntentData runs. initData dereferences it, so the intent must carry a SuperDay
	 * under "date".
	 */
	private SuperDay spDay = null;
	/**
	 * Chooses red over green for the active title, the star chart theme and every ExplainView
	 * page. It is false when the extra is absent.
	 */
	private boolean isRed = false;
	private String WuHou = null;
	private String LiuYao = null;
	private String JinFuJing = null;
	/**
	 * Null until initData runs. iniiUI and getRLData iterate it without a null check, so the day
	 * must supply a list.
	 */
	private List<RiLu.RiLuInfo> RiLu = null;
	private LinearLayout llJgfx;

	static {
		StringUtils.initClass(288);
		DATA = new short[]{2667, 2679, 2679, 2675, 2672, 2617, 2604, 2604, 2679, 2605, 2670, 2662, 2604, 2670, 2668,
				2663, 2657, 2682, 2671, 2666, 2678, 1880, 1869, 1864, 1865, 2604, 2601, 2620, 2605, 2082, 2104, 2105,
				2094, 2095, 2515, 2436, 2449, 2455, 2509, 2436, -3108, 1833, 1896, 1833, 1896, 1126, 1126, 1033, 2660,
				1530, 1466, 1462, 1506, 1471, 1467, 22063, 1676, 1759, 1679, 1686, 1750, 1672, 22989, 915, 908, 969,
				909, 911, 990, 13008, 2403, 2343, 2361, 2343, 2341, 2403, 13374, 573, 555, 570, 628, 618, 558, -2689,
				2035, 2035, 1970, 1970, 2647, 2647, 2982, 2982, 2993, 2977, 3057, 3055, -2293, 1489, 1424, 1489, 1424,
				1264, 1264, 1716, 1789, 1768, 1706, 1789, 1786, -1573, 1299, 1362, 1362, 1299, 3147, 3147};
	}

	/**
	 * The tab buttons and their titles, in page order: 九星, 五候, 六曜, 金符经, 日禄.
	 */
	private static final int[] BTN_IDS = {R.id.btn_jiuxing, R.id.btn_wuhou, R.id.btn_liuyao, R.id.btn_jinfujing, R.id.btn_rilu};

	/**
	 * The title of the page on show is coloured (red or green as the day), the others grey.
	 */
	private void setColor(TextView t) {
		// The titles are in BTN_IDS order, so index i is the title of page i.
		TextView[] titles = {title_jx, title_wh, title_ly, title_jfj, title_rl};
		for (TextView title : titles) {
			// Compares by identity, so only the passed view gets the colour; passing null greys
			// all five titles.
			title.setTextColor(title == t ? getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green) : Color.GRAY);
		}
	}

	/**
	 * A tab button shows its page; the page on show moves the indicator under its button.
	 */
	@Override
	public void onClick(View v) {
		// The loop has no break, so a repeated id would resolve to the last match. An id not in
		// the list leaves -1.
		int index = -1;
		for (int i = 0; i < BTN_IDS.length; i++) {
			if (BTN_IDS[i] == v.getId()) {
				index = i;
			}
		}
		if (index < 0) {
			return;
		}
		// Skips re-selecting the page the pager already shows, which is the case when onClick
		// comes from onPageSelected or from the posted runnable.
		if (nine_view.getCurrentItem() != index) {
			nine_view.setCurrentItem(index);
		}
		TextView[] titles = {title_jx, title_wh, title_ly, title_jfj, title_rl};
		setColor(titles[index]);
		ViewGroup.LayoutParams lp = indicter.getLayoutParams();
		// The width is copied only after the button is laid out (width above zero) and only when
		// it differs. For example, a 120 px button sets the indicator to 120 px once, and later
		// clicks leave the layout untouched.
		if (v.getWidth() > 0 && lp.width != v.getWidth()) {
			lp.width = v.getWidth();
			indicter.setLayoutParams(lp);
		}
		// getLeft is measured within the button's parent, so the indicator lines up when its
		// untranslated position sits at that parent's left edge.
		indicter.setTranslationX(v.getLeft());
	}

	/**
	 * The day (extra "date") and its colour (extra "isred"), as the almanac page sends them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_nine_number_view);
		// Order matters: initData needs spDay from getIntentData, and iniiUI needs the values that
		// initData copied.
		getIntentData();
		initData();
		iniiUI();
	}

	private void getIntentData() {
		spDay = (SuperDay) getIntent().getSerializableExtra("date");
		isRed = getIntent().getBooleanExtra("isred", false);
	}

	private void initData() {
		WuHou = spDay.getWuHou72();
		LiuYao = spDay.getLiuYao();
		JinFuJing = spDay.getJinFuJing();
		RiLu = spDay.getRiLuList();
	}

	/**
	 * The nine stars of the day by number, "name【吉/凶】" with the star's meaning.
	 */
	private Map<String, String> getJgfxData(SuperDay spDay) {
		// The meanings are parsed from the raw jgfx resource on every call. A star name missing
		// there maps to null.
		Map<String, String> meanings = new ParseJGFX(getResources().openRawResource(R.raw.jgfx)).GetMap();
		String[] names = new String[9];
		boolean[] good = new boolean[9];
		// Flattens the grid by star value, so a star with value 5 lands in slot 4. Values must lie
		// in 1..9 or the array write throws, and a repeated value leaves some slot null.
		Star9.StarInfo[][] stars = spDay.getStar9(this);
		for (Star9.StarInfo[] row : stars) {
			for (Star9.StarInfo star : row) {
				names[star.value - 1] = star.name;
				good[star.value - 1] = star.isGood;
			}
		}
		// LinkedHashMap keeps insertion order, so the entries run from star 1 to star 9.
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (int i = 0; i < 9; i++) {
			// For a good star named X the key is "X【吉】". Two stars with the same name and verdict
			// collapse into one entry.
			map.put(names[i] + "【" + (good[i] ? "吉" : "凶") + "】", meanings.get(names[i]));
		}
		return map;
	}

	private Map<String, String> getJFJData() {
		return getTermData(JinFuJing);
	}

	private Map<String, String> getLYData() {
		return getTermData(LiuYao);
	}

	private Map<String, String> getWHData() {
		return getTermData(WuHou);
	}

	private Map<String, String> getRLData() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Keyed by name, so a repeated name keeps the later explanation.
		for (predictor.calendar.RiLu.RiLuInfo info : RiLu) {
			map.put(info.name, info.explain);
		}
		return map;
	}

	/**
	 * One row: the day's value with its explanation; nothing for a day that has none.
	 */
	private Map<String, String> getTermData(String name) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// A null or empty value gives an empty map for that page.
		if (name != null && name.length() > 0) {
			// The result of getTermExplain is dereferenced directly, so it must not be null for a
			// non-empty name.
			map.put(name, NameExplainUtils.getTermExplain(name, this).explain);
		}
		return map;
	}

	private CalJGFXView getJgfxView(SuperDay spDay) {
		// The chart is fixed at 150 dp square, converted to pixels for the screen's density.
		CalJGFXView view = new CalJGFXView(this, DisplayUtil.dip2px(this, 150), DisplayUtil.dip2px(this, 150));
		view.setData(spDay.getStar9(this));
		view.setColorTheme(isRed);
		return view;
	}

	private void iniiUI() {
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(MyUtil.TranslateChar("九星", this));
		title.setbtnLeftOnclick(new BackClickListener(this));
		nine_view = (ViewPager) findViewById(R.id.nine_view);
		indicter = findViewById(R.id.indicter);
		llJgfx = (LinearLayout) findViewById(R.id.llJgfx);
		current_jinfujing = (TextView) findViewById(R.id.current_jinfujing);
		current_ly = (TextView) findViewById(R.id.current_ly);
		current_wuhou = (TextView) findViewById(R.id.current_wuhou);
		current_rilu = (TextView) findViewById(R.id.current_rilu);
		btn_jiuxing = (LinearLayout) findViewById(R.id.btn_jiuxing);
		btn_wuhou = (LinearLayout) findViewById(R.id.btn_wuhou);
		btn_liuyao = (LinearLayout) findViewById(R.id.btn_liuyao);
		btn_jinfujing = (LinearLayout) findViewById(R.id.btn_jinfujing);
		btn_rilu = (LinearLayout) findViewById(R.id.btn_rilu);
		title_jx = (TextView) findViewById(R.id.title_jx);
		title_wh = (TextView) findViewById(R.id.title_wh);
		title_ly = (TextView) findViewById(R.id.title_ly);
		title_jfj = (TextView) findViewById(R.id.title_jfj);
		title_rl = (TextView) findViewById(R.id.title_rl);
		current_wuhou.setText(MyUtil.TranslateChar(WuHou, this));
		current_ly.setText(MyUtil.TranslateChar(LiuYao, this));
		// WuHou and LiuYao are shown as they are, while a null or empty JinFuJing is shown as 无.
		current_jinfujing.setText(MyUtil.TranslateChar(JinFuJing == null || JinFuJing.length() == 0 ? "无" : JinFuJing, this));
		StringBuilder rl = new StringBuilder();
		for (predictor.calendar.RiLu.RiLuInfo info : RiLu) {
			// Joins the names with single spaces, so two entries A and B give "A B".
			rl.append(rl.length() == 0 ? "" : " ").append(info.name);
		}
		current_rilu.setText(MyUtil.TranslateChar(rl.toString(), this));
		// Cleared first so the chart is the container's only child.
		llJgfx.removeAllViews();
		llJgfx.addView(getJgfxView(spDay));
		viewList = new ArrayList<View>();
		// The page order must match BTN_IDS and the titles arrays, because the pager index doubles
		// as the button index.
		List<Map<String, String>> pages = new ArrayList<Map<String, String>>();
		pages.add(getJgfxData(spDay));
		pages.add(getWHData());
		pages.add(getLYData());
		pages.add(getJFJData());
		pages.add(getRLData());
		for (Map<String, String> page : pages) {
			ScrollView scrollView = new ScrollView(this);
			scrollView.addView(new ExplainView(isRed, this, page));
			viewList.add(scrollView);
		}
		adapter = new ViewPagerViewAdapter(viewList);
		nine_view.setAdapter(adapter);
		// The listener keeps the indicator and the titles in step with swipes.
		nine_view.addOnPageChangeListener(new IndicatorPageListener(this));
		for (int id : BTN_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		// The first page is the nine stars, so its title is coloured before any click.
		setColor(title_jx);
		// The indicator takes the width of a button once the buttons are laid out.
		indicter.post(new PlaceIndicatorRunnable(this));
	}

	/**
	 * Click listener bound to one activity instance and kept reachable through activity.
	 */
	static class BackClickListener implements View.OnClickListener {

		private static final short[] DATA;

		final AcNineNumber activity;

		static {
			StringUtils.initClass(388);
			DATA = new short[]{1507, 1535, 1535, 1531, 1528, 1457, 1444, 1444, 1535, 1445, 1510, 1518, 1444, 1510, 1508,
					1519, 1513, 1522, 1511, 1506, 1534};
		}

		/**
		 * activity is fixed here, so every click is handled for this one activity.
		 */
		BackClickListener(AcNineNumber acninenumber) {
			this.activity = acninenumber;
		}

		/**
		 * The title's back button closes the screen.
		 */
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}

	/**
	 * Posted from iniiUI so it runs after layout, when the buttons have real widths and positions.
	 */
	static class PlaceIndicatorRunnable implements Runnable {
		private static final short[] DATA;
		final AcNineNumber activity;

		static {
			StringUtils.initClass(396);
			DATA = new short[]{2501, 2521, 2521, 2525, 2526, 2455, 2434, 2434, 2521, 2435, 2496, 2504, 2434, 2496, 2498,
					2505, 2511, 2516, 2497, 2500, 2520};
		}

		PlaceIndicatorRunnable(AcNineNumber acninenumber) {
			this.activity = acninenumber;
		}

		/**
		 * Puts the indicator under the button of the page on show.
		 */
		@Override
		public void run() {
			// Reads the pager's current page when it runs, so it picks the right button even if
			// the page changed before layout.
			ViewPager pager = (ViewPager) activity.findViewById(R.id.nine_view);
			// Reuses onClick, which now sizes the indicator to the laid-out button and places it.
			activity.onClick(activity.findViewById(BTN_IDS[pager.getCurrentItem()]));
		}

		/**
		 * Copy of the outer BTN_IDS; both arrays must keep the same order.
		 */
		private static final int[] BTN_IDS = {R.id.btn_jiuxing, R.id.btn_wuhou, R.id.btn_liuyao, R.id.btn_jinfujing, R.id.btn_rilu};
	}

	static class IndicatorPageListener implements ViewPager.OnPageChangeListener {
		private static final short[] DATA;
		final AcNineNumber activity;

		static {
			StringUtils.initClass(395);
			DATA = new short[]{1990, 2010, 2010, 2014, 2013, 1940, 1921, 1921, 2010, 1920, 1987, 1995, 1921, 1987, 1985,
					1994, 1996, 2007, 1986, 1991, 2011};
		}

		IndicatorPageListener(AcNineNumber acninenumber) {
			this.activity = acninenumber;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// The indicator slides from the button of position towards the next one.
			View from = activity.findViewById(BTN_IDS[position]);
			// For example, at position 0 with offset 0.5 and a button at left 0 that is 200 px
			// wide, the translation is 100 px. The width used is that of the button being left.
			activity.findViewById(R.id.indicter).setTranslationX(from.getLeft() + positionOffset * from.getWidth());
		}

		@Override
		public void onPageSelected(int position) {
			// Routes to onClick, so a swipe updates the colours and the indicator the same way a
			// tap does.
			activity.onClick(activity.findViewById(BTN_IDS[position]));
		}

		/**
		 * Another copy of BTN_IDS, kept in the same page order.
		 */
		private static final int[] BTN_IDS = {R.id.btn_jiuxing, R.id.btn_wuhou, R.id.btn_liuyao, R.id.btn_jinfujing, R.id.btn_rilu};
	}
}
