/*
 * Shows the user's saved date entries as a list. Each time the screen resumes, a background task
 * reads all stored entries, refills one shared list and refreshes the adapter that draws the rows.
 * The adapter and the task use the same list instance, created in initView, so that list must not
 * be reassigned. Each row's overflow button opens a popup that either opens the almanac for that
 * date or deletes the entry after a slide-and-fade animation. Tapping the row body opens a result
 * screen for the entry.
 */
package predictor.calendar.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcElectionalCollectList extends BaseActivity {
	private TitleBarView2 title;

	private ListView listView;
	/**
	 * Backing list for the adapter. ElectionalCollectThread fills it with clear and addAll, and
	 * row deletion removes from it.
	 */
	private List<ElectionalData> data;
	private ElectionalCollectAdapter adapter;


	/**
	 * 半角转换为全角
	 */
	public static String ToSBC(String input) {
		// Maps printable ASCII to full-width form by the fixed offset 65248, e.g. 'A' (65) becomes
		// 65313, which is U+FF21; characters at or above 127 are left as they are.
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				// A space has no place in the offset range, so it maps to the ideographic space
				// instead.
				c[i] = '\u3000';
			} else if (c[i] < '\177') {
				c[i] = (char) (c[i] + 65248);

			}
		}
		return new String(c);
	}

	private void initTitle() {
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.electional_collect_title);
		title.setbtnLeftOnclick(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.listView);
		data = new ArrayList<ElectionalData>();
		// The adapter keeps this same list reference, so later in-place changes show up after
		// notifyDataSetChanged.
		adapter = new ElectionalCollectAdapter(this, data);
		listView.setAdapter(adapter);

		setListViewEmpty();
	}

	/**
	 * Builds the placeholder text shown when the adapter has no rows.
	 */
	private void setListViewEmpty() {
		TextView textView = new TextView(this);
		textView.setTextColor(getResources().getColor(R.color.hint_grey));
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setBackgroundResource(android.R.color.white);
		textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		textView.setText(MyUtil.TranslateChar("你的生活竟如此多娇\n何不收藏几个好日子", this));
		((ViewGroup) listView.getParent()).addView(textView);
		// The view is added to the ListView's parent first so that it can be displayed there.
		// ListView then toggles it whenever the adapter becomes empty or non-empty, which is why
		// it starts hidden.
		listView.setEmptyView(textView);
		textView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_electional_collect_list);
		initTitle();
		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, not only in onCreate, so that entries added or removed on other
		// screens appear when the user returns; an AsyncTask runs only once, so a new one is
		// created each time.
		ElectionalCollectThread thread = new ElectionalCollectThread();
		thread.execute();

	}

	private class ElectionalCollectAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater inflater;
		private List<ElectionalData> data;

		public ElectionalCollectAdapter(Context context,
										List<ElectionalData> data) {
			super();
			this.context = context;
			this.data = data;

			inflater = LayoutInflater.from(context);

		}

		public class ViewHolder {
			public TextView tv_kind;
			public TextView tv_title;
			public TextView tv_lunar;
			public TextView tv_liyue;
			public TextView tv_solar;
			public ImageButton ib_more;
			public ImageView iv_logo;
			public LinearLayout ll_page;
			public LinearLayout ll_bazi;
			public Button bt_delete;
			public LinearLayout ll_main;
		}

		/**
		 * Shared by all rows and built lazily by getAnim.
		 */
		private AnimationSet set;

		private AnimationSet getAnim() {

			// A reused set is cancelled before being returned; callers replace its listener, so
			// only the latest delete callback fires.
			if (set != null) {
				set.cancel();
				return set;
			}
			// Slides the row left by its own full width while fading it out over 500 ms; fillAfter
			// is false, so the row springs back before the list redraws without it.
			TranslateAnimation animtion = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -1,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			animtion.setInterpolator(new LinearInterpolator());
			AlphaAnimation alpha = new AlphaAnimation(1, 0);
			alpha.setInterpolator(new LinearInterpolator());
			set = new AnimationSet(false);
			set.addAnimation(animtion);
			set.addAnimation(alpha);
			set.setFillAfter(false);
			set.setDuration(500);
			return set;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the entry; callers read entries from data directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private class MoreClickListener implements OnClickListener {
			private View view;
			private ElectionalData item;
			private ListViewPopupWindow listViewPopupWindow;

			public MoreClickListener(View v, ElectionalData item) {
				view = v;
				this.item = item;
			}

			@Override
			public void onClick(View v) {
				// The popup and its item listener are built on the first click only and reused for
				// later clicks on the same button.
				if (listViewPopupWindow == null) {
					listViewPopupWindow = new ListViewPopupWindow(context);
					listViewPopupWindow.setData(Arrays.asList("打开黄历", "删除"));
					listViewPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
					listViewPopupWindow
							.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(
										AdapterView<?> parent, View view,
										int position, long id) {
									// Item 0 is the first label, which opens the almanac; item 1
									// is the second, which deletes.
									if (position == 0) {
										Intent intent = new Intent();
										intent.setClass(context,
												AcAlmanac.class);
										intent.putExtra("date",
												item.superDayDate);
										startActivity(intent);
									} else if (position == 1) {
										AnimationSet animationSet = getAnim();
										animationSet.setAnimationListener(new AnimationListener() {
											@Override
											public void onAnimationStart(
													Animation animation) {

											}

											@Override
											public void onAnimationRepeat(
													Animation animation) {

											}

											@Override
											public void onAnimationEnd(
													Animation animation) {
												// Storage and the in-memory list are changed only
												// after the animation ends, so the row stays in
												// place while it animates.
												ElectionalCollect
														.deleteElectional(
																context,
																item.id);
												data.remove(item);
												ElectionalCollectAdapter.this
														.notifyDataSetChanged();
											}
										});
										MoreClickListener.this.view.startAnimation(animationSet);
									}
								}
							});
				}
				// With RIGHT gravity, x is measured from the screen's right edge. Example: screen
				// 1080 px, button left 960, width 96, 2 dp = 6 px gives 1080 − 960 − 96 − 6 = 18.
				// The popup sits near the button's right side, 2 dp above its top.
				int[] location = new int[2];
				v.getLocationInWindow(location);
				// 避免重复点击
				if (!listViewPopupWindow.isShowing())
					listViewPopupWindow.showAtLocation(
							v,
							Gravity.TOP | Gravity.RIGHT,
							DisplayUtil.getDisplaySize(AcElectionalCollectList.this).width
									- location[0]
									- v.getWidth()
									- DisplayUtil.dip2px(context, 2),
							location[1]
									- DisplayUtil.dip2px(context,
									2));
			}

		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			final ViewHolder viewHolder;
			// Standard holder pattern: child views are looked up once per inflated row and cached
			// in the tag.
			if (null == convertView) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.electional_collect_list_item, null);
				viewHolder.ll_page = (LinearLayout) convertView
						.findViewById(R.id.ll_page);
				viewHolder.ll_main = (LinearLayout) convertView
						.findViewById(R.id.ll_main);
				viewHolder.tv_kind = (TextView) convertView
						.findViewById(R.id.tv_kind);
				viewHolder.tv_title = (TextView) convertView
						.findViewById(R.id.tv_title);
				viewHolder.tv_lunar = (TextView) convertView
						.findViewById(R.id.tv_lunar);
				viewHolder.tv_liyue = (TextView) convertView
						.findViewById(R.id.tv_liyue);
				viewHolder.tv_solar = (TextView) convertView
						.findViewById(R.id.tv_solar);
				viewHolder.ib_more = (ImageButton) convertView
						.findViewById(R.id.ib_more);
				viewHolder.iv_logo = (ImageView) convertView
						.findViewById(R.id.iv_logo);
				viewHolder.ll_bazi = (LinearLayout) convertView
						.findViewById(R.id.ll_bazi);

				viewHolder.bt_delete = (Button) convertView
						.findViewById(R.id.bt_delete);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Padding is set in both branches because a recycled row may have been row 0 before;
			// only the first row gets 12 dp of top spacing.
			if (position == 0) {
				convertView.setPadding(convertView.getPaddingLeft(),
						DisplayUtil.dip2px(context, 12),
						convertView.getPaddingRight(),
						convertView.getPaddingBottom());
			} else {
				convertView.setPadding(convertView.getPaddingLeft(), 0,
						convertView.getPaddingRight(),
						convertView.getPaddingBottom());
			}

			ElectionalData ed = data.get(position);
			setPageBackground(ed.kind, viewHolder.iv_logo, viewHolder.ll_page);
			viewHolder.tv_kind.setText(fanyi(ed.kind));
			// A missing or blank title falls back to the program field.
			String title = "";
			if (null != ed.title && !ed.title.trim().equals(""))
				title = ed.title;
			else
				title = ed.program;
			viewHolder.tv_title.setText(ToSBC(fanyi(title)));
			viewHolder.tv_lunar.setText(fanyi("农历" + ed.getLunarString(context)).replace("歷","曆"));
			addBazi(ed, viewHolder.ll_bazi);

			String liyue = ed.getLiYue(context);
			// Visibility is reset before the check because a recycled row may have been hidden for
			// an earlier entry.
			viewHolder.tv_liyue.setVisibility(View.VISIBLE);

			if (null != liyue && !liyue.trim().equals(""))
				viewHolder.tv_liyue.setText(fanyi(liyue));
			else
				viewHolder.tv_liyue.setVisibility(View.GONE);
			viewHolder.tv_solar.setText(fanyi(ed.getSolarString(context)));

			// A new listener is attached on each bind, so a recycled row acts on its current entry
			// and view.
			viewHolder.ib_more.setOnClickListener(new MoreClickListener(
					convertView, ed));

			viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, AcLuckDayResult.class);
					// Reads data at click time by the captured position, so the entry must still
					// be at that index.
					intent.putExtra("electionalData", (Serializable) data
							.get(position));
					startActivity(intent);
				}
			});
			return convertView;
		}

		private void addBazi(ElectionalData ed, LinearLayout ll_bazi) {
			// Cleared first because recycled rows keep the date lines of their previous entry;
			// each of the three dates adds a line only when it is non-null.
			ll_bazi.removeAllViews();

			View view;
			if (null != ed.baziDate) {
				view = (getBaziItem("生日：", ed.baziDate));
				ll_bazi.addView(view);
			}
			if (null != ed.baziMan) {
				view = (getBaziItem("男方：", ed.baziMan));
				ll_bazi.addView(view);
			}
			if (null != ed.baziWoman) {
				view = (getBaziItem("女方：", ed.baziWoman));
				ll_bazi.addView(view);
			}

		}

		private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日",
				Locale.getDefault());

		private View getBaziItem(String prex, Date date) {
			TextView t = new TextView(context);
			t.setTextColor(Color.parseColor("#757575"));
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
			t.setText(prex + sdf.format(date) + " " + getTime(date));
			return t;
		}

		/**
		 * One label per hour of day, 0–23. Each two-hour period spans an odd hour and the even
		 * hour after it, so hour 0 and hour 23 share the first label.
		 */
		private final String[] timeListDes = {"子时", "丑时", "丑时", "寅时", "寅时",
				"卯时", "卯时", "辰时", "辰时", "巳时", "巳时", "午时", "午时", "未时",
				"未时", "申时", "申时", "酉时", "酉时", "戌时", "戌时", "亥时", "亥时",
				"子时"};

		private String getTime(Date date) {
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// HOUR_OF_DAY is 0–23, matching the 24 array slots.
			int houre = c.get(Calendar.HOUR_OF_DAY);
			return timeListDes[houre];
		}

		private String fanyi(String str) {
			return MyUtil.TranslateChar(str, context);
		}

		private void setPageBackground(String kind, ImageView iv_log,
									   LinearLayout ll_page) {
			// Defaults apply when kind is null or unknown: wedding icon on a transparent
			// background.
			int resId = R.drawable.zeri_page_wedding;
			int bg = getResources().getColor(android.R.color.transparent);
			if (null != kind) {
				// Each kind is matched in both its stored form and its translated form, because
				// stored entries may hold either.
				if (kind.equals("婚娶") || kind.equals(fanyi("婚娶"))) {
					bg = 0xffff3333;
				} else if (kind.equals("生活") || kind.equals(fanyi("生活"))) {
					bg = 0xff00c1af;
					resId = R.drawable.zeri_page_life;
				} else if (kind.equals("工商") || kind.equals(fanyi("工商"))) {
					bg = 0xff2196f3;
					resId = R.drawable.zeri_page_business;
				} else if (kind.equals("建造") || kind.equals(fanyi("建造"))) {
					bg = 0xffff9900;
					resId = R.drawable.zeri_page_construct;
				} else if (kind.equals("其他") || kind.equals(fanyi("其他"))) {
					bg = 0xff808080;
					resId = R.drawable.zeri_page_other;
				}
			}

			iv_log.setImageResource(resId);
			ll_page.setBackgroundColor(bg);
		}

	}

	private class ElectionalCollectThread extends AsyncTask<Void, Void, Void> {

		Dialog dialog;
		List<ElectionalData> electionalCollects;

		@Override
		protected Void doInBackground(Void... params) {
			electionalCollects = ElectionalCollect
					.queryAll(AcElectionalCollectList.this);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// On a null result the current rows are kept; the adapter is refreshed either way.
			if (null != electionalCollects) {
				data.clear();
				data.addAll(electionalCollects);
			}
			adapter.notifyDataSetChanged();
			if (null != dialog)
				dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The progress dialog appears only when storage has entries but the list is still
			// empty, i.e. on the first load; later resumes refresh silently.
			if (ElectionalCollect.getCount(AcElectionalCollectList.this) > 0
					&& data.size() <= 0)
				dialog = ProgressDialog.show(AcElectionalCollectList.this, "",
						MyUtil.TranslateChar("正在加载...", AcElectionalCollectList.this));
		}
	}
}
