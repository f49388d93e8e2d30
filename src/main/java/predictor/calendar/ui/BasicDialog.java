/*
 * Builds almanac explanation dialogs over an Activity through five constructors. Each one inflates
 * a layout, sets the content to the display width less 32 dp at a fixed height, and makes the
 * window background transparent. One shows the yi, ji and neiShen maps as three ViewPager pages,
 * with radio tabs and a sliding indicator kept in step by SetButtonStates. Another lists a map's
 * entries in a grid, and the selected entry's content fills a text view. The others put an
 * ExplainView under a translated tip. Every resource id, size and text comes from a static getter
 * that returns the value or 0/null, depending on a flag read from another helper class.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.R;
import predictor.calendar.DecodeHelper;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.adapter.YellowBlackViewPagerAdapter;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper2;
import predictor.myview.ExplainView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class BasicDialog extends Dialog {
	/**
	 * Grid adapter over yiJiItem entries. isRed picks the background of the selected cell.
	 * clickTemp holds the selected index, and its starting value of -1 matches no position, so no
	 * cell is highlighted until setSeclection is called.
	 */
	private class YiJiAdapter extends BaseAdapter {
		private static final short[] short_;
		private Context c;
		private List<yiJiItem> list;
		private boolean isRed;

		static {
			// StringUtils.initTable runs when this nested class is first initialised, before its
			// table is assigned.
			StringUtils.initTable(326);
			short_ = new short[]{3311, 3315, 3315, 3319, 3316, 3261, 3240, 3240, 3315, 3241, 3306, 3298, 3240, 3306,
					3304, 3299, 3301, 3326, 3307, 3310, 3314};
		}

		class ViewHolder {
			TextView itemTv;
		}

		public YiJiAdapter(Context c, boolean x, List<yiJiItem> list) {
			super();
			new ArrayList<>();
			this.c = c;
			this.list = list;
			this.isRed = x;
		}

		@Override
		public int getCount() {
			// The list must be non-null. The yiji constructor always passes one with at least four
			// entries.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is simply the position, so ids are stable only while the list order stays the
			// same.
			return position;
		}

		/**
		 * One cell a term; the selected cell is filled with the dialog's colour.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A row is inflated only when there is no view to recycle. Its ViewHolder is stored in
			// the view's tag so later binds skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(c).inflate(R.layout.explain_yiji_grid_item, null);
				holder = new ViewHolder();
				holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.itemTv.setText(MyUtil.TranslateChar(list.get(position).getItemTitle(), c));
			// The else branch resets recycled cells to transparent. Without it, a view reused from
			// the old selected position would keep its coloured background.
			if (position == clickTemp) {
				holder.itemTv.setBackgroundResource(isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
			} else {
				holder.itemTv.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			}
			return convertView;
		}

		private int clickTemp = -1;

		/**
		 * This only stores the index and does not redraw. The caller must call
		 * notifyDataSetChanged, as onItemClick does. An index outside the list highlights nothing.
		 */
		public void setSeclection(int position) {
			clickTemp = position;
		}
	}

	public BasicDialog(final Activity a, String date, Map<String, String> yi, Map<String, String> ji, Map<String, String> neiShen, boolean isRed) {
		super(a);
		// Window feature 1 is requested before the content view is set, and the other constructors
		// keep the same order.
		AlmanacGate.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(TabViewHelper.getWindowOf(this), android.R.color.transparent);
		LayoutInflater inflater = InflaterHelper.from(HelperUtils.getDialogContext(this));
		View v = ViewHelper2.inflateLayout(inflater, getLayoutForTabs(), null);
		// Width is the display width minus 32 dp and height is 500 dp. For example, a 1080 px
		// display at density 3 gives 1080 - 96 = 984 px by 1500 px.
		DialogUtils2.setContentView(this, v, new LinearLayout.LayoutParams(
				getWidthOf(getDisplaySizeOf(a)) - dipToPx(a, 32), dipToPx(a, 500)));
		DecryptUtils.setDialogStatusBarTransparent(this, true);
		TextDecoderUtils.setDialogStatusBarColor(this, true);
		//  声明控件
		final RadioButton yb_btnFirst = (RadioButton) ViewHelper.findView(v, getYbBtnFirstId());
		final RadioButton yb_btnSecond = (RadioButton) ViewHelper.findView(v, getYbBtnSecondId());
		final RadioButton yb_btnThird = (RadioButton) ViewHelper.findView(v, getYbBtnThirdId());
		final ViewPager yb_vpTab = (ViewPager) ViewHelper.findView(v, getYbVpTabId());
		RelativeLayout yb_rlCursor = (RelativeLayout) ViewHelper.findView(v, getYbRlCursorId());
		final TextView yb_tvTip = (TextView) ViewHelper.findView(v, getYbTvTipId());
		ImageView tabIndicator = (ImageView) ViewHelper.findView(v, getTabIndicatorId());
		ImageButton yb_btnClose = (ImageButton) ViewHelper.findView(v, ybBtnCloseId());
		Runnable cursorInitTask = new Runnable() {
			private static final short[] short_;

			static {
				StringUtils.initTable(439);
				short_ = new short[]{1451, 1463, 1463, 1459, 1456, 1529, 1516, 1516, 1463, 1517, 1454, 1446, 1516, 1454,
						1452, 1447, 1441, 1466, 1455, 1450, 1462};
			}

			/**
			 * The indicator is a third of the tab row wide.
			 */
			@Override
			public void run() {
				android.view.ViewGroup.LayoutParams lp = tabIndicator.getLayoutParams();
				lp.width = yb_rlCursor.getWidth() / 3;
				tabIndicator.setLayoutParams(lp);
			}
		};
		// The task is posted to the cursor row so it runs after layout, when getWidth is known;
		// before layout the width reads 0. A 960 px row gives a 320 px indicator.
		ViewHelper2.post(yb_rlCursor, cursorInitTask);
		ViewUtils.setCloseClickListener(yb_btnClose, new View.OnClickListener(){
			private static final short[] short_;

			static {
				StringUtils.initTable(438);
				short_ = new short[]{2471, 2491, 2491, 2495, 2492, 2549, 2528, 2528, 2491, 2529, 2466, 2474, 2528, 2466,
						2464, 2475, 2477, 2486, 2467, 2470, 2490};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// 根据颜色设置不同样式
		if (isRed) {
			DialogHelper.setRadioTextColor(yb_btnFirst, CalendarTextHelper.getColorOf(DialogUtils2.getResources(a), getRedNormalColor()));
			ViewUtils2.setViewBackground(tabIndicator, getRedNormalColor());
			CalendarUiHelper.setBackgroundResourceOf(yb_tvTip, getPopTipRedShape());
		} else {
			DialogHelper.setRadioTextColor(yb_btnFirst, CalendarTextHelper.getColorOf(DialogUtils2.getResources(a), getTxtGreenColor()));
			ViewUtils2.setViewBackground(tabIndicator, getTxtGreenColor());
			CalendarUiHelper.setBackgroundResourceOf(yb_tvTip, getGreenTipBackground());
		}
		// 数据填充
		List<Map<String, String>> viewData = new ArrayList<Map<String, String>>();
		// The insertion order fixes the pages: yi is page 0, ji is page 1, neiShen is page 2. The
		// tab positions in SetButtonStates assume this order.
		FeatureGates.addToList(viewData, yi);
		FeatureGates.addToList(viewData, ji);
		FeatureGates.addToList(viewData, neiShen);
		TabViewUtil.setPageLimit(yb_vpTab, 3);
		TabViewHelper2.setPagerAdapter(yb_vpTab, new YellowBlackViewPagerAdapter(HelperUtils.getDialogContext(this), isRed, viewData));
		// 页卡滑动
		AlmanacUtils.bindPageChangeListener(yb_vpTab, new ViewPager.OnPageChangeListener() {
			private static final short[] short_;

			static {
				StringUtils.initTable(431);
				short_ = new short[]{2767, 2771, 2771, 2775, 2772, 2717, 2696, 2696, 2771, 2697, 2762, 2754, 2696, 2762,
						2760, 2755, 2757, 2782, 2763, 2766, 2770};
			}

			@Override
			public void onPageSelected(int arg0) {
				// This handles swipes; tab taps go through Onclick. Both end in SetButtonStates,
				// so the tabs look the same either way.
				SetButtonStates(a, arg0, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_vpTab);
			}

			/**
			 * The indicator slides with the pages.
			 */
			@Override
			public void onPageScrolled(int position, float positionOffset, int arg2) {
				// Translating by whole indicator widths lines the indicator up with each
				// third-wide tab. With a 320 px indicator, position 1 and offset 0.5 give 480 px,
				// halfway between the second and third tabs.
				tabIndicator.setTranslationX((position + positionOffset) * tabIndicator.getWidth());
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		// 事件监听
		StringUtils.setRadioClickListener(yb_btnFirst, new Onclick(a, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_vpTab));
		// Each tab gets its own Onclick holding the same views. yb_tvTip is passed as t0, which
		// SetButtonStates does not change.
		StringUtils.setRadioClickListener(yb_btnSecond, new Onclick(a, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_vpTab));
		StringUtils.setRadioClickListener(yb_btnThird, new Onclick(a, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_vpTab));
	}

	/**
	 * Maps a tapped tab to its page, moves the pager there, and restyles the tabs directly.
	 */
	class Onclick implements View.OnClickListener {
		private static final short[] short_;
		private Activity ac;
		private boolean isRed;
		private TextView t0, t1, t2, t3;
		private ViewPager vp;

		static {
			StringUtils.initTable(412);
			short_ = new short[]{578, 606, 606, 602, 601, 528, 517, 517, 606, 516, 583, 591, 517, 583, 581, 590, 584,
					595, 582, 579, 607};
		}

		public Onclick(Activity ac, boolean x, TextView y0, TextView t1,
					   TextView t2, TextView t3, ViewPager vp) {
			this.ac = ac;
			this.isRed = x;
			this.t0 = y0;
			this.t1 = t1;
			this.t2 = t2;
			this.t3 = t3;
			this.vp = vp;
		}

		/**
		 * A tab button shows its page.
		 */
		@Override
		public void onClick(View v) {
			// t1 maps to 0 and t2 maps to 1. Any other view, including t3, maps to 2.
			int position = v == t1 ? 0 : v == t2 ? 1 : 2;
			vp.setCurrentItem(position);
			// setCurrentItem reports onPageSelected only when the page changes. Calling
			// SetButtonStates here also covers a tap on the current tab, and a repeat call has no
			// further effect.
			SetButtonStates(ac, position, isRed, t0, t1, t2, t3, vp);
		}
	}

	/**
	 * 设置按钮的状态
	 */
	private void SetButtonStates(Activity a, int position, boolean isRed,
										TextView t0, TextView t1, TextView t2, TextView t3, ViewPager vp) {
		// Only t1 to t3 are changed. The tab at position gets the red or green colour, and the
		// others turn gray. A position outside 0 to 2 leaves all three gray and unchecked.
		TextView[] tabs = {t1, t2, t3};
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(i == position ? a.getResources().getColor(isRed ? R.color.red_normal : R.color.txt_green) : android.graphics.Color.GRAY);
			// The checked state is set only on RadioButtons, so a plain TextView tab still gets
			// its colour without a failed cast.
			if (tabs[i] instanceof RadioButton) {
				((RadioButton) tabs[i]).setChecked(i == position);
			}
		}
	}

	/**
	 * Plain variant: uses the pop_detail_explain layout, shows the translated txt in the tip, and
	 * puts one ExplainView built from value under it.
	 */
	public BasicDialog(Activity a, String txt, Map<String, String> value, boolean isRed) {
		super(a);
		AlmanacGate.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(TabViewHelper.getWindowOf(this), android.R.color.transparent);
		LayoutInflater inflater = InflaterHelper.from(HelperUtils.getDialogContext(this));
		View v = ViewHelper2.inflateLayout(inflater, getExplainLayout(), null);
		DialogUtils2.setContentView(this, v, new LinearLayout.LayoutParams(
				getWidthOf(getDisplaySizeOf(a)) - dipToPx(a, 32), dipToPx(a,500)));
		DecryptUtils.setDialogStatusBarTransparent(this, true);
		TextDecoderUtils.setDialogStatusBarColor(this, true);
		ViewUtils.setCloseClickListener((ImageButton) ViewHelper.findView(v, getBtnCloseId()),
				new View.OnClickListener(){
					private static final short[] short_;

					static {
						StringUtils.initTable(428);
						short_ = new short[]{1365, 1353, 1353, 1357, 1358, 1287, 1298, 1298, 1353, 1299, 1360, 1368, 1298,
								1360, 1362, 1369, 1375, 1348, 1361, 1364, 1352};
					}

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		final TextView tvTip = (TextView) ViewHelper.findView(v, getTvTipId());
		if (isRed) {
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getPopTipRedShape());
		} else {
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getGreenTipBackground());
		}
		DecodeHelper.setTextView(tvTip,
				translateText(txt, a));
		LinearLayout ll = (LinearLayout) ViewHelper.findView(v, getLlMainId());
		// llMain is cleared first so the ExplainView added below is its only child.
		ViewHelper.clearChildViews(ll);
		HelperUtils.addView(ll, new ExplainView(isRed, a, value));
	}

	/**
	 * Bazi variant: the layout adds an explain_bazi_btn that, like the close button, only
	 * dismisses. The button and tip backgrounds both follow isRed.
	 */
	public BasicDialog(Activity a, String txt, Map<String, String> value, boolean isRed, int one) {
		super(a);
		AlmanacGate.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(TabViewHelper.getWindowOf(this), android.R.color.transparent);
		LayoutInflater inflater = InflaterHelper.from(HelperUtils.getDialogContext(this));
		View v = ViewHelper2.inflateLayout(inflater, getBaziExplainLayout(), null);
		DialogUtils2.setContentView(this, v, new LinearLayout.LayoutParams(
				getWidthOf(getDisplaySizeOf(a)) - dipToPx(a, 32), dipToPx(a, 500)));
		DecryptUtils.setDialogStatusBarTransparent(this, true);
		TextDecoderUtils.setDialogStatusBarColor(this, true);
		ViewUtils.setCloseClickListener((ImageButton) ViewHelper.findView(v, getBtnCloseId()), new View.OnClickListener(){
			private static final short[] short_;

			static {
				StringUtils.initTable(436);
				short_ = new short[]{2657, 2685, 2685, 2681, 2682, 2611, 2598, 2598, 2685, 2599, 2660, 2668, 2598, 2660,
						2662, 2669, 2667, 2672, 2661, 2656, 2684};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		//确定按钮
		Button bazi = (Button) ViewHelper.findView(v, getBaziBtnId());
		ViewHelper2.setTextSize(bazi, 4);
		AlmanacGate.setOnClickListener(bazi, new View.OnClickListener() {
			private static final short[] short_;

			static {
				StringUtils.initTable(433);
				short_ = new short[]{1979, 1959, 1959, 1955, 1952, 2025, 2044, 2044, 1959, 2045, 1982, 1974, 2044, 1982,
						1980, 1975, 1969, 1962, 1983, 1978, 1958, 1708, 1712, 1712, 1716, 1790, 1771, 1771, 1715, 1715,
						1715, 1770, 1710, 1709, 1701, 1706, 1696, 1701, 1707, 1716, 1701, 1725, 1770, 1703, 1707, 1705,
						1771, 1675, 1706, 1704, 1709, 1706, 1697, 1665, 1709, 1699, 1708, 1712, 1771, 1675, 1706, 1704,
						1709, 1706, 1697, 1670, 1726, 1724, 1716, 1770, 1701, 1719, 1716, 1724, 1787, 1669, 1716, 1716,
						1675, 1706, 1704, 1725, 1785, 1781, 1783, 1781, 1778, 1780, 1781, 1782, 1789, 1778, 1777, 1783,
						1777, 1789, 1781, 1776, 1780, 1776, 1779, 1679, 1778, 1780};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		final TextView tvTip = (TextView) ViewHelper.findView(v, getTvTipId());
		if (isRed) {
			DialogHelper.setButtonBackground(bazi, getRedBtnShape());
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getPopTipRedShape());
		} else {
			DialogHelper.setButtonBackground(bazi, getGreenBtnShape());
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getGreenTipBackground());
		}
		DecodeHelper.setTextView(tvTip,
				translateText(txt, a));
		LinearLayout ll = (LinearLayout) ViewHelper.findView(v, getLlMainId());
		ViewHelper.clearChildViews(ll);
		CalendarUiHelper.decodeShortArray(getShortTable(), 0, 4, 3235);
		// Reads 4 entries from offset 4 of the class table with key 740 and passes the resulting
		// string to ExplainView. getShortTable returns null when the ViewUtils flag is positive.
		String rs = StringUtils.decodeShortArray(getShortTable(), 4, 4, 740);
		HelperUtils.addView(ll, new ExplainView(a, value, isRed, rs));
	}

	/**
	 * Same as the plain variant, except the ExplainView also receives txt and two.
	 */
	public BasicDialog(Activity a, String txt, Map<String, String> value, boolean isRed, String two) {
		super(a);
		AlmanacGate.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(TabViewHelper.getWindowOf(this), android.R.color.transparent);
		LayoutInflater inflater = InflaterHelper.from(HelperUtils.getDialogContext(this));
		View v = ViewHelper2.inflateLayout(inflater, getExplainLayout(), null);
		DialogUtils2.setContentView(this, v, new LinearLayout.LayoutParams(
				getWidthOf(getDisplaySizeOf(a)) - dipToPx(a, 32), dipToPx(a, 500)));
		DecryptUtils.setDialogStatusBarTransparent(this, true);
		TextDecoderUtils.setDialogStatusBarColor(this, true);
		ViewUtils.setCloseClickListener((ImageButton) ViewHelper.findView(v, getBtnCloseId()), new View.OnClickListener(){
			private static final short[] short_;

			static {
				StringUtils.initTable(427);
				short_ = new short[]{2962, 2958, 2958, 2954, 2953, 3008, 3029, 3029, 2958, 3028, 2967, 2975, 3029, 2967,
						2965, 2974, 2968, 2947, 2966, 2963, 2959};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		final TextView tvTip = (TextView) ViewHelper.findView(v, getTvTipId());
		if (isRed) {
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getPopTipRedShape());
		} else {
			CalendarUiHelper.setBackgroundResourceOf(tvTip, getGreenTipBackground());
		}
		DecodeHelper.setTextView(tvTip,
				translateText(txt, a));
		LinearLayout ll = (LinearLayout) ViewHelper.findView(v, getLlMainId());
		ViewHelper.clearChildViews(ll);
		HelperUtils.addView(ll, new ExplainView(txt, isRed, a, value, two));
	}


	/**
	 * Yiji variant: builds a grid of map entries at 590 dp high. Selecting an entry shows its
	 * translated content above the grid.
	 */
	public BasicDialog(Activity a, String index, Map<String, String> value, boolean isRed, boolean one) {
		super(a);
		AlmanacGate.requestWindowFeature(this, 1);
		DialogUtils2.setBackgroundDrawableResource(TabViewHelper.getWindowOf(this), android.R.color.transparent);
		LayoutInflater inflater = InflaterHelper.from(HelperUtils.getDialogContext(this));
		View v = ViewHelper2.inflateLayout(inflater, getYijiExplainLayout(), null);
		DialogUtils2.setContentView(this, v,
				new LinearLayout.LayoutParams(getWidthOf(getDisplaySizeOf(a)) - dipToPx(a, 32), dipToPx(a, 590)));
		DecryptUtils.setDialogStatusBarTransparent(this, true);
		TextDecoderUtils.setDialogStatusBarColor(this, true);
		final TextView explain_yiji_content = (TextView) ViewHelper.findView(v, getExplainYijiContentId());
		ImageButton yijiBtnClose = (ImageButton) ViewHelper.findView(v, getYijiBtnCloseId());
		final TextView yijiTvTip = (TextView) ViewHelper.findView(v, getYijiTvTipId());
		Button explain_yiji_btn = (Button) ViewHelper.findView(v, getExplainYijiBtnId());
		GridView explain_yiji_grid = (GridView) ViewHelper.findView(v, getExplainYijiGridId());
		List<yiJiItem> yiJiItemList = new ArrayList<yiJiItem>();
		// Each key becomes an item title and its value the item content, in the map's key-set
		// iteration order.
		Iterator<String> keyValuesIterator = TabViewHelper.iterateOf(ViewHelper2.keysOf(value));
		while (ViewHelper.hasNextItem(keyValuesIterator)) {
			String key = (String) DialogUtils2.nextItem(keyValuesIterator);
			String val = (String) ConfigHelper.mapGet(value, key);
			FeatureGates.addToList(yiJiItemList, new yiJiItem(key, val));
		}
		// Each of the four passes calls nextRandom twice and keeps only the second result, as both
		// title and content. These items keep the list from being empty, so index 0 below always
		// exists.
		for (int i = 0; i < 4; i++) {
			AlmanacUtils.nextRandom();
			String rs = AlmanacUtils.nextRandom();
			FeatureGates.addToList(yiJiItemList, new yiJiItem(rs, rs));
		}

		YiJiAdapter adapter = new YiJiAdapter(a, isRed, yiJiItemList);
		// The initial highlight on entry 0 depends on the flag test inside setYiJiSelection.
		setYiJiSelection(adapter, 0);
		TabViewHelper2.setAdapter(explain_yiji_grid, adapter);

		DecodeHelper.setTextView(yijiTvTip, translateText(index, a));
		if (isRed) {
			DialogHelper.setButtonBackground(explain_yiji_btn, getRedBtnShape());
			CalendarUiHelper.setBackgroundResourceOf(yijiTvTip, getPopTipRedShape());
		} else {
			DialogHelper.setButtonBackground(explain_yiji_btn, getGreenBtnShape());
			CalendarUiHelper.setBackgroundResourceOf(yijiTvTip, getGreenTipBackground());
		}
		yiJiItem item = (yiJiItem) TabViewHelper.getItemAt(yiJiItemList, 0);
		// If value is empty, the first item here is one of the nextRandom items. getItemContent
		// yields null unless the TabViewUtil flag is negative.
		DecodeHelper.setTextView(explain_yiji_content, translateText(getItemContent(item), a));
		final ImageButton xb = yijiBtnClose;
		DecodeHelper.setOnItemClickListener(explain_yiji_grid, new AdapterView.OnItemClickListener() {
			private static final short[] short_;

			static {
				StringUtils.initTable(321);
				short_ = new short[]{1200, 1196, 1196, 1192, 1195, 1250, 1271, 1271, 1196, 1270, 1205, 1213, 1271, 1205,
						1207, 1212, 1210, 1185, 1204, 1201, 1197};
			}

			/**
			 * A term tapped is selected and explained; the filler cells do nothing.
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				yiJiItem item = (yiJiItem) adapter.getItem(position);
				if (item.getItemTitle() == null || item.getItemTitle().length() == 0) {
					return;
				}
				// The selection is stored before notifyDataSetChanged so the redraw moves the
				// highlight. The content text is then replaced with this item's translated
				// content.
				adapter.setSeclection(position);
				adapter.notifyDataSetChanged();
				explain_yiji_content.setText(translateText(item.getItemContent(), a));
			}
		});
		ViewUtils.setCloseClickListener(xb, new View.OnClickListener(){
			private static final short[] short_;

			static {
				StringUtils.initTable(430);
				short_ = new short[]{2831, 2835, 2835, 2839, 2836, 2909, 2888, 2888, 2835, 2889, 2826, 2818, 2888, 2826,
						2824, 2819, 2821, 2846, 2827, 2830, 2834};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		AlmanacGate.setOnClickListener(explain_yiji_btn, new View.OnClickListener() {
			private static final short[] short_;

			static {
				StringUtils.initTable(432);
				short_ = new short[]{1390, 1394, 1394, 1398, 1397, 1340, 1321, 1321, 1394, 1320, 1387, 1379, 1321, 1387,
						1385, 1378, 1380, 1407, 1386, 1391, 1395};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// The url_link view is looked up on the dialog, not on v, and hidden.
		StringUtils.setVisibility(DecryptUtils.findDialogView(this, getUrlLinkId()), View.GONE);

		// Each of the four link views below only dismisses the dialog when clicked.
		AlmanacUtils.setClickListener(ViewHelper.findView(v, getUrlBzxpId()),
				new View.OnClickListener() {
					private static final short[] short_;

					static {
						StringUtils.initTable(320);
						short_ = new short[]{1096, 1108, 1108, 1104, 1107, 1050, 1039, 1039, 1108, 1038, 1101, 1093, 1039,
								1101, 1103, 1092, 1090, 1113, 1100, 1097, 1109, 1553, 1544, 1539, 1630, 1556, 1536, 1540,
								1631, 1566, 1540, 1566, 1562, 1557, 1564, 1564, 1556, 1555, 1566, 1557, 1560, 1560, 1566,
								1589, 1561, 1630, 1566, 1566, 1560, 1565, 1546, 1631, 1561, 1544, 1545, 1631, 1559, 1561,
								1566, 1561, 1553, 1559, 1599, 1540, 1553, 1631, 1567, 1561, 1631, 1561, 1557, 1553, 1556,
								1536, 1567, 2416, 2412, 2412, 2408, 2338, 2359, 2359, 2420, 2417, 2422, 2431, 2402, 2416,
								2425, 2422, 2358, 2418, 2417, 2425, 2422, 2428, 2425, 2423, 2408, 2425, 2401, 2358, 2427,
								2423, 2421, 2359, 2391, 2422, 2420, 2417, 2422, 2429, 2397, 2417, 2431, 2416, 2412, 2359,
								2417, 2422, 2428, 2429, 2400, 2359, 2417, 2422, 2428, 2429, 2400};
					}

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		// The id comes from getYbBtnCloseIdOrYyyc, which returns R.id.url_yyyc.
		AlmanacUtils.setClickListener(ViewHelper.findView(v, getYbBtnCloseIdOrYyyc()),
				new View.OnClickListener() {
					private static final short[] short_;

					static {
						StringUtils.initTable(319);
						short_ = new short[]{2088, 2100, 2100, 2096, 2099, 2170, 2159, 2159, 2100, 2158, 2093, 2085, 2159,
								2093, 2095, 2084, 2082, 2105, 2092, 2089, 2101, 584, 585, 596, 606, 521, 520, 579, 520, 541,
								585, 590, 579, 578, 590, 591, 590, 607, 597, 585, 595, 580, 599, 584, 576, 521, 578, 586,
								580, 590, 590, 520, 585, 579, 520, 585, 591, 578, 590, 584, 587, 595, 605, 607, 582, 582,
								520, 582, 579, 585, 582, 589, 595, 599, 2912, 2940, 2940, 2936, 2866, 2855, 2855, 2916,
								2913, 2918, 2927, 2930, 2912, 2921, 2918, 2854, 2914, 2913, 2921, 2918, 2924, 2921, 2919,
								2936, 2921, 2929, 2854, 2923, 2919, 2917, 2855, 2904, 2938, 2925, 2924, 2913, 2923, 2940,
								2913, 2919, 2918, 2855, 2913, 2918, 2924, 2925, 2928, 2855, 2913, 2918, 2924, 2925, 2928};
					}

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		AlmanacUtils.setClickListener(ViewHelper.findView(v, getUrlCyxpId()),
				new View.OnClickListener() {
					private static final short[] short_;

					static {
						StringUtils.initTable(318);
						short_ = new short[]{1661, 1633, 1633, 1637, 1638, 1583, 1594, 1594, 1633, 1595, 1656, 1648, 1594,
								1656, 1658, 1649, 1655, 1644, 1657, 1660, 1632, 1806, 1818, 1802, 1878, 1878, 1805, 1821,
								1805, 1820, 1878, 1814, 1801, 1792, 1805, 1879, 1816, 1851, 1814, 1805, 1809, 1809, 1816,
								1812, 1808, 1879, 1813, 1878, 1806, 1820, 1816, 1816, 1811, 1814, 1806, 1812, 1816, 1809,
								1820, 1859, 1838, 1814, 1809, 1878, 1801, 1818, 1809, 1812, 3081, 3093, 3093, 3089, 3163,
								3150, 3150, 3094, 3094, 3094, 3151, 3083, 3080, 3072, 3087, 3077, 3072, 3086, 3089, 3072,
								3096, 3151, 3074, 3086, 3084, 3150, 3126, 3076, 3072, 3085, 3093, 3081, 3107, 3072, 3093,
								3074, 3081, 3150, 3081, 3086, 3084, 3076, 3150, 3081, 3086, 3084, 3076};
					}

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		AlmanacUtils.setClickListener(ViewHelper.findView(v, getUrlSyxpId()),
				new View.OnClickListener() {
					private static final short[] short_;

					static {
						StringUtils.initTable(317);
						short_ = new short[]{2172, 2144, 2144, 2148, 2151, 2094, 2107, 2107, 2144, 2106, 2169, 2161, 2107,
								2169, 2171, 2160, 2166, 2157, 2168, 2173, 2145, 2023, 1976, 2020, 2005, 2043, 1977, 2041,
								2047, 2046, 2020, 2038, 2035, 2046, 2020, 2035, 2041, 2041, 2040, 2034, 2045, 2020, 2031,
								2047, 2018, 2034, 1976, 1977, 2019, 2031, 2041, 2035, 2038, 2046, 2038, 2030, 2042, 2046,
								2029, 2041, 2046, 2040, 2041, 2032, 2023, 2036, 1976, 2019, 1976, 2034, 2038, 1965, 1591,
								1579, 1579, 1583, 1637, 1648, 1648, 1587, 1590, 1585, 1592, 1573, 1591, 1598, 1585, 1649,
								1589, 1590, 1598, 1585, 1595, 1598, 1584, 1583, 1598, 1574, 1649, 1596, 1584, 1586, 1648,
								1565, 1578, 1580, 1590, 1585, 1594, 1580, 1580, 1648, 1590, 1585, 1595, 1594, 1575, 1648,
								1590, 1585, 1595, 1594, 1575};
					}

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
	}

	/**
	 * 点击了哪个item
	 *
	 * @param adapter
	 * @param index
	 */
	public static void setYiJiSelection(Object adapter, int index) {
		// The index is applied only when ViewHelper2's flag is negative. adapter must be a
		// YiJiAdapter, or the cast throws ClassCastException.
		if (ViewHelper2.getFlagValue() < 0) {
			((YiJiAdapter) adapter).setSeclection(index);
		}
	}

	/**
	 * Class-level table handed out by getShortTable and read by the bazi constructor.
	 */
	private static final short[] short_;

	public static short[] getShortTable() {
		// Returns null when the ViewUtils flag is positive, the same flag that zeroes
		// getTxtGreenColor and getYijiExplainLayout.
		if ((ViewUtils.getFlagOnValue() > 0))
			return null;
		return short_;
	}

	static {
		StringUtils.initTable(376);
		short_ = new short[]{3289, 3274, 3265, 3266, 646, 645, 670, 653, 633, 613, 613, 609, 610, 555, 574, 574, 613,
				575, 636, 628, 574, 636, 638, 629, 627, 616, 637, 632, 612};
	}

	/**
	 * Each getter from here down returns its resource id, size or value only when a helper flag
	 * falls on one side of zero. Otherwise it returns 0 or null, and callers pass that straight
	 * into findView, setContentView or the text setters.
	 */
	public static int getYbBtnFirstId() {
		return (((FeatureGates.getXorMask() < 0)) ? 0 : R.id.yb_btnFirst);
	}

	public static int getYbBtnSecondId() {
		// This flag check is shared with getExplainYijiGridId, getExplainLayout and, inverted,
		// getYbBtnThirdId and dipToPx.
		return (((HexStringDecoder.getFlagOnValue() > 0)) ? 0 : R.id.yb_btnSecond);
	}

	public static int getYbBtnThirdId() {
		// The test is reversed compared with getYbBtnSecondId: this id is returned only when the
		// same flag is negative.
		return (((HexStringDecoder.getFlagOnValue() < 0)) ? R.id.yb_btnThird : 0);
	}

	public static int getYbRlCursorId() {
		return (((DecryptUtils.getXorKeyValue() > 0)) ? R.id.yb_rlCursor : 0);
	}

	public static int getExplainYijiContentId() {
		return (((AlmanacUtils.getFlagValue3() < 0)) ? R.id.explain_yiji_content : 0);
	}

	public static int getBtnCloseId() {
		return (((DialogHelper.getFlagValue4() < 0)) ? 0 : R.id.btnClose);
	}

	public static int getLlMainId() {
		return (((ViewHelper2.getFlagValue() > 0)) ? 0 : R.id.llMain);
	}

	public static int getUrlBzxpId() {
		return (((AlmanacUtils.getFlagValue3() < 0)) ? R.id.url_bzxp : 0);
	}

	public static int getTvTipId() {
		return (((ViewHelper2.getFlagValue() > 0)) ? 0 : R.id.tvTip);
	}

	public static int getUrlLinkId() {
		return (((CalendarUiHelper.getFlagValue() >= 0)) ? 0 : R.id.url_link);
	}

	public static int getWidthOf(Object size) {
		// The argument must be a DisplayUtil.Size, normally from getDisplaySizeOf. Its width field
		// is returned only when the CalendarUiHelper flag is negative.
		return (((CalendarUiHelper.getFlagValue() >= 0)) ? 0
				: ((DisplayUtil.Size) size).width);
	}

	public static int getYijiTvTipId() {
		return (((AlmanacGate.gateNegative() >= 0)) ? 0 : R.id.yijiTvTip);
	}

	public static int getUrlSyxpId() {
		return (((HelperUtils.getFlagTwo() < 0)) ? 0 : R.id.url_syxp);
	}

	/**
	 * Simply forwards to getYbBtnCloseIdOrYyyc.
	 */
	public static int getUrlYyycFlagId() {
		return getYbBtnCloseIdOrYyyc();
	}

	public static int getTabIndicatorId() {
		return (((HelperUtils.getFlagTwo() < 0)) ? 0 : R.id.tabIndicator);
	}

	public static int getRedNormalColor() {
		// red_normal is returned only when the DecodeHelper flag is negative. SetButtonStates
		// reads R.color.red_normal directly, without this getter.
		return (((DecodeHelper.getFlagValue8() < 0)) ? R.color.red_normal
				: 0);
	}

	public static int getRedBtnShape() {
		return (((DecryptUtils.getXorKeyValue() < 0)) ? 0 : R.drawable.btn_red_shape);
	}

	public static int getPopTipRedShape() {
		// Shares DecryptUtils's flag with getRedBtnShape and, with the opposite sign,
		// getYbRlCursorId.
		return (((DecryptUtils.getXorKeyValue() < 0)) ? 0
				: R.drawable.pop_tip_red_shape);
	}

	public static int getGreenTipBackground() {
		return (((CalendarUiHelper.getFlagValue() < 0)) ? R.drawable.pop_tip_green_shape
				: 0);
	}

	public static int getExplainYijiBtnId() {
		return (((TextDecoderUtils.getConstantTwo() >= 0)) ? 0
				: R.id.explain_yiji_btn);
	}

	public static int getBaziBtnId() {
		return (((DialogHelper.getFlagValue4() > 0)) ? R.id.explain_bazi_btn
				: 0);
	}

	public static int getGreenBtnShape() {
		return (((StringUtils.getXorKeyValue() < 0)) ? 0
				: R.drawable.btn_green_shape);
	}

	public static int getTxtGreenColor() {
		return (((ViewUtils.getFlagOnValue() > 0)) ? 0
				: R.color.txt_green);
	}

	public static int getYijiBtnCloseId() {
		return (((TabViewHelper2.getFlagValue5() < 0)) ? 0
				: R.id.yijiBtnClose);
	}

	public static int getExplainYijiGridId() {
		return (((HexStringDecoder.getFlagOnValue() > 0)) ? 0
				: R.id.explain_yiji_grid);
	}

	public static int getUrlCyxpId() {
		return (((TabViewHelper2.getFlagValue5() > 0)) ? R.id.url_cyxp : 0);
	}

	public static int getYbVpTabId() {
		// Returns R.id.yb_vpTwoTab when the mask is positive, and the tabbed constructor casts
		// that view to ViewPager.
		return (((CalendarTextHelper.getMaskValue() <= 0)) ? 0
				: R.id.yb_vpTwoTab);
	}

	public static int getYbBtnCloseIdOrYyyc() {
		// Returns R.id.url_yyyc when TextDecoderUtils's value is zero or below. The same value
		// hides explain_yiji_btn's id when it is zero or above, so only at exactly zero do both
		// ids come through.
		return (((TextDecoderUtils.getConstantTwo() <= 0)) ? R.id.url_yyyc : 0);
	}

	public static int ybBtnCloseId() {
		return (((ViewHelper.getFlagOne() > 0)) ? R.id.yb_btnClose : 0);
	}

	public static String getItemContent(Object item) {
		// Casts item to yiJiItem, so passing another type throws. Returns its content only when
		// the TabViewUtil flag is negative.
		return (((TabViewUtil.getFlagValue2() < 0)) ? ((yiJiItem) item)
				.getItemContent() : null);
	}

	public static int getExplainLayout() {
		return (((HexStringDecoder.getFlagOnValue() > 0)) ? 0
				: R.layout.pop_detail_explain);
	}

	public static int getYbTvTipId() {
		return (((ViewHelper2.getFlagValue() > 0)) ? 0 : R.id.yb_tvTip);
	}

	public static int getYijiExplainLayout() {
		return (((ViewUtils.getFlagOnValue() > 0)) ? 0
				: R.layout.pop_detail_yiji_explain);
	}

	public static DisplayUtil.Size getDisplaySizeOf(Object activity) {
		// Casts the argument to Activity and reads its display size. Returns null when the
		// ViewUtils2 flag is negative, and getWidthOf then gets null.
		return (((ViewUtils2.getFlagValue7() < 0)) ? null
				: DisplayUtil.getDisplaySize((Activity) activity));
	}

	public static int getBaziExplainLayout() {
		return (((AlmanacGate.gateNegative() > 0)) ? 0
				: R.layout.pop_detail_bazi_explain);
	}

	public static int dipToPx(Object context, float dp) {
		// Converts dp to px only when the HexStringDecoder flag is negative. For example, 32 dp at
		// density 3 gives 96 px. Otherwise it returns 0.
		return (((HexStringDecoder.getFlagOnValue() >= 0)) ? 0
				: DisplayUtil.dip2px((Context) context, dp));
	}

	public static String translateText(Object text, Object context) {
		// Reads the same flag as getItemContent, with a different boundary. A positive value
		// returns null, so translated text reaches the views only when the flag is zero or below.
		return (((TabViewUtil.getFlagValue2() > 0)) ? null
				: MyUtil.TranslateChar((String) text, (Context) context));
	}

	public static int getLayoutForTabs() {
		// The tab layout id comes back only when StringUtils's value is positive, the same value
		// that makes getGreenBtnShape return its drawable.
		return (((StringUtils.getXorKeyValue() <= 0)) ? 0
				: R.layout.yellow_black_show_data_dialog);
	}
}
