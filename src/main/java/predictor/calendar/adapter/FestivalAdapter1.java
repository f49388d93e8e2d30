/*
 * Shows festivals grouped by month in a PinnedHeaderListView: keys fixes the order of the groups,
 * and the data map holds each group's festivals. Headers turn a key into year and month through
 * FestivalData.getYearMonth and leave out the year when it matches the one captured at
 * construction. Child rows use the same row layout as the flat festival list, but they enlarge and
 * colour the number in the distance text through getDistance, mark holidays with an extra image
 * and hide the show-all button on holidays. One child can be flagged with setAlphaItem to flash
 * once, and the listener receives the group's year and month along with the festival name.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import predictor.calendar.R;
import predictor.calendar.data.FestivalData;
import predictor.calendar.dockets.MyFestival;
import predictor.myview.PinnedHeaderListView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class FestivalAdapter1 extends PinnedHeaderListView.SectionedBaseAdapter {

	/**
	 * Maps each group key to its festivals; every lookup goes through keys, so each key there must
	 * exist in this map.
	 */
	private Map<String, List<MyFestival>> data;
	/**
	 * Group keys in display order; position n in the list is keys.get(n).
	 */
	private List<String> keys;
	private Context context;
	private LayoutInflater inflater;

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
	/**
	 * Together with alphaItemChild this marks the child to flash; both must be non-null for the
	 * highlight to run.
	 */
	private Integer alphaItemGroup;
	private Integer alphaItemChild;
	private boolean isShowButton;

	public FestivalAdapter1(Context context, Map<String, List<MyFestival>> data, List<String> keys) {
		this.context = context;
		this.keys = keys;
		this.data = data;

		this.inflater = LayoutInflater.from(context);

		Calendar c = Calendar.getInstance();
		// The year is read once here; headers for this year show only the month.
		year = c.get(Calendar.YEAR);
	}

	private static class GroupViewHolder {
		TextView tv_month;
	}

	private static class ChildViewHolder {
		/* 名称 */
		TextView tvFesName;
		/* 相距天数 */
		TextView tvDistance;
		/* 公历 */
		TextView tvSolar;
		/* 农历 */
		TextView tvLunal;
		/* 展示全部Button */
		TextView showAllFestival;
		/* 节日提示指示器 */
		View indicator;
		/* 透明动画覆盖层 */
		View overlay;

		ImageView iv_xiu;
	}

	/**
	 * Builds the distance text with its number enlarged and coloured: every run of digits or dots
	 * is joined, located in the string, and a 22dp TextAppearanceSpan in the given colour is set
	 * over it. For "in 12 days" the result is "12", start 3 and end 5.
	 */
	private CharSequence getDistance(String distance, int color) {
		Pattern pattern = Pattern.compile("[0-9\\.]+");
		Matcher matcher = pattern.matcher(distance);
		String result = "";
		while (matcher.find())
			result += matcher.group();

		int start = distance.indexOf(result);
		int end = distance.indexOf(result) + result.length();

		ColorStateList csl = ColorStateList.valueOf(color);
		TextAppearanceSpan span = new TextAppearanceSpan(null, 0, DisplayUtil.dip2px(context, 22f), csl, null);

		SpannableStringBuilder res = new SpannableStringBuilder(distance);
		// With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the span, while
		// text inserted at its start does not.
		res.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

		return res;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The group index is turned into a key through keys, then the child is taken by index from
		// that key's list.
		return data.get(keys.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
		View view = convertView;
		ChildViewHolder holder;
		if (convertView == null) {
			holder = new ChildViewHolder();
			view = inflater.inflate(R.layout.fes_item_layout, null);

			holder.indicator = view.findViewById(R.id.indicator);
			holder.tvFesName = (TextView) view.findViewById(R.id.tvFesName);
			holder.tvDistance = (TextView) view.findViewById(R.id.tvDistance);
			holder.tvSolar = (TextView) view.findViewById(R.id.tvSolar);
			holder.tvLunal = (TextView) view.findViewById(R.id.tvLunal);
			holder.showAllFestival = (TextView) view.findViewById(R.id.showAllFestival);
			holder.overlay = view.findViewById(R.id.overlay);
			holder.iv_xiu = (ImageView) view.findViewById(R.id.iv_xiu);
			view.setTag(holder);
		} else {
			holder = (ChildViewHolder) view.getTag();
		}
		// Any exception raised while binding is printed, and the row is returned with whatever was
		// set before the failure.
		try {
			final MyFestival fes = data.get(keys.get(groupPosition)).get(childPosition);
			holder.tvFesName.setText(MyUtil.TranslateChar(fes.name, context));
			holder.tvSolar.setText(MyUtil.TranslateChar(sdf.format(fes.solarDate), context));
			holder.tvLunal.setText(MyUtil.TranslateChar("农历" + fes.lunarDate.getLunarMonth() + "月" + fes.lunarDate.getLunarDay(), context).replace("歷", "曆"));

			// There are three cases: upcoming (positive), today (zero) and passed (negative); each
			// sets size, colours and indicator, because a recycled row may keep values from a
			// different case.
			if (fes.distance > 0) {
				holder.tvDistance.setTextColor(0xff909090);
				holder.tvFesName.setTextColor(context.getResources().getColor(R.color.red_normal));

				String distance = String.format(context.getString(R.string.fes_distance), fes.distance);
				// The number inside the upcoming text is picked out in old_red, while the rest
				// stays grey.
				holder.tvDistance.setText(getDistance(distance, context.getResources().getColor(R.color.old_red)));

				holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
				holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			} else if (fes.distance == 0) {
				holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
				holder.tvDistance.setTextColor(context.getResources().getColor(R.color.old_red));
				holder.tvFesName.setTextColor(context.getResources().getColor(R.color.red_normal));
				holder.tvDistance.setText(context.getString(R.string.today));
				// Today's label uses 22sp, which is why the other branches set 12sp back
				// explicitly.
				holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			} else {
				holder.tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.doc_item_grey));
				holder.tvFesName.setTextColor(0xff909090);
				holder.tvDistance.setTextColor(0xff909090);

				// The passed count is negated before formatting, so -4 is shown as 4, with the
				// number spanned in grey.
				String distance = String.format(context.getString(R.string.fes_before), (0 - fes.distance));
				holder.tvDistance.setText(getDistance(distance, 0xff909090));
			}

			if (fes.isHoliday) {
				holder.iv_xiu.setVisibility(View.VISIBLE);
			} else {
				holder.iv_xiu.setVisibility(View.GONE);
			}
			// The show-all button appears only when buttons are enabled and the festival is not a
			// holiday.
			if (isShowButton && !fes.isHoliday) {
				holder.showAllFestival.setVisibility(View.VISIBLE);
				holder.showAllFestival.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Year and month come from the group's key at click time, as ym[0] and
						// ym[1].
						int[] ym = FestivalData.getYearMonth(keys.get(groupPosition));
						if (onShowAllFestivalListener != null)
							onShowAllFestivalListener.showAllFestival(ym[0], ym[1], fes.name);
					}
				});
			} else {
				holder.showAllFestival.setVisibility(View.GONE);
			}

			// With no pair pending, the overlay is cleared so a recycled row loses any earlier
			// highlight.
			if (alphaItemGroup == null || alphaItemChild == null) {
				holder.overlay.setBackgroundColor(Color.TRANSPARENT);
			} else {
				if (alphaItemGroup == groupPosition && alphaItemChild == childPosition) {
					// Both flags are cleared before animating, so the flash runs only once for
					// that child.
					alphaItemGroup = null;
					alphaItemChild = null;
					holder.overlay.setBackgroundColor(0x88eeff00);
					AlphaAnimation animation = new AlphaAnimation(1f, 0);
					animation.setDuration(1500);
					animation.setFillAfter(true);
					holder.overlay.setAnimation(animation);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The child count is the size of the list under this group's key.
		return data.get(keys.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return data.get(keys.get(groupPosition));
	}

	@Override
	public int getGroupCount() {
		// The count comes from the map, while rows are looked up through keys, so the two sizes
		// need to agree.
		return data.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
		View view = convertView;
		GroupViewHolder holder;
		if (convertView == null) {
			holder = new GroupViewHolder();
			view = inflater.inflate(R.layout.fes_group_item_layout, null);
			holder.tv_month = (TextView) view.findViewById(R.id.tv_month);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}

		try {
			int[] ym = FestivalData.getYearMonth(keys.get(groupPosition));
			// A header in the current year reads like "5月"; a header in any other year puts the
			// year and 年 before the month.
			if (year == ym[0]) {
				holder.tv_month.setText(ym[1] + "月");
			} else {
				holder.tv_month.setText(ym[0] + "年" + ym[1] + "月");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Nothing is refreshed here; the highlight shows on the next bind of that child.
	 */
	public void setAlphaItem(int groupPosition, int childPosition) {
		alphaItemGroup = groupPosition;
		alphaItemChild = childPosition;
	}

	private OnShowAllFestivalListener onShowAllFestivalListener;

	public void setOnShowAllFestivalListener(OnShowAllFestivalListener onShowAllFestivalListener) {
		this.onShowAllFestivalListener = onShowAllFestivalListener;
	}

	public void setShowButton(boolean isShowButton) {
		this.isShowButton = isShowButton;
		// Rebinds visible rows so button visibility follows the new setting.
		notifyDataSetChanged();
	}

	public interface OnShowAllFestivalListener {
		void showAllFestival(int year, int month, String festivalName);
	}

	/**
	 * The current year, set in the constructor and compared with each header's year.
	 */
	private int year;

}
