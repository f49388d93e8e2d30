/*
 * Binds a flat list of MyFestival entries to festival rows, reusing each inflated row through a
 * ViewHolder kept in the view's tag. Each row shows the name, the solar date, the lunar month and
 * day, and a distance label whose text and colours depend on whether the festival is ahead, today
 * or past. A caller can flag one position with setAlphaItem so that its next bind flashes a fading
 * overlay. setShowButton turns on a per-row button that reports the festival name to the
 * registered listener.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.util.MyUtil;

public class FestivalAdapter extends BaseAdapter {

	private List<MyFestival> data;
	private Context context;

	/**
	 * One formatter is shared by every bind, so each row's solar date is formatted with the same
	 * pattern.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
	/**
	 * The position to flash on its next bind, or null when none is pending; it is cleared once
	 * that row is drawn.
	 */
	private Integer alphaItem;
	/**
	 * Applies to every row at once and decides whether showAllFestival is visible.
	 */
	private boolean isShowButton;

	public FestivalAdapter(List<MyFestival> data, Context context) {
		this.data = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		// A row is inflated only when there is no recycled view; the holder cached in the tag lets
		// later binds skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.fes_item_layout, null);

			holder.indicator = view.findViewById(R.id.indicator);
			holder.tvFesName = (TextView) view.findViewById(R.id.tvFesName);
			holder.tvDistance = (TextView) view.findViewById(R.id.tvDistance);
			holder.tvSolar = (TextView) view.findViewById(R.id.tvSolar);
			holder.tvLunal = (TextView) view.findViewById(R.id.tvLunal);
			holder.showAllFestival = (TextView) view.findViewById(R.id.showAllFestival);
			holder.overlay = view.findViewById(R.id.overlay);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The indicator is reset to grey first because a recycled row may still carry red from its
		// last festival; the upcoming branch paints it red again.
		holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.doc_item_grey));

		final MyFestival fes = data.get(position);
		holder.tvFesName.setText(MyUtil.TranslateChar(fes.name, context));
		holder.tvSolar.setText(MyUtil.TranslateChar(sdf.format(fes.solarDate), context));
		// The lunar text is built as a prefix, then month and day, and after translation the
		// character 歷 is swapped for 曆.
		holder.tvLunal.setText(MyUtil.TranslateChar("农历" + fes.lunarDate.getLunarMonth() + "月" + fes.lunarDate.getLunarDay(), context).replace("歷", "曆"));

		// Zero or positive counts as today or upcoming and colours the name red; a negative value
		// counts as passed.
		if (fes.getDistance() >= 0) {
			holder.tvFesName.setTextColor(context.getResources().getColor(R.color.old_red));

			// Set distance
			if (fes.distance == 0) {
				holder.tvDistance.setText(context.getString(R.string.today));
			} else {
				holder.tvDistance.setText(String.format(context.getString(R.string.fes_distance), fes.getDistance()));
			}
			int positionBefore = position - 1;
			// The distance is red only for the first row, or for a row whose previous item has
			// already passed; for distances [-3, 5, 12], position 1 is red and position 2 is grey.
			if ((positionBefore >= 0 && data.get(position - 1).distance < 0) || positionBefore < 0) {
				holder.tvDistance.setTextColor(context.getResources().getColor(R.color.old_red));
			} else {
				holder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
			}
			holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
		} else {
			holder.tvFesName.setTextColor(context.getResources().getColor(R.color.grey_txt));
			holder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
			// The distance is negated so a passed festival shows a positive count; a distance of
			// -4 is formatted as 4.
			holder.tvDistance.setText(String.format(context.getString(R.string.fes_before), (0 - fes.getDistance())));
		}

		if (isShowButton) {
			holder.showAllFestival.setVisibility(View.VISIBLE);
			// A new listener is attached on each bind and captures the current fes, so a recycled
			// row reports its present festival; the listener field is read at click time, so it
			// may be set after binding.
			holder.showAllFestival.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onShowAllFestivalListener != null)
						onShowAllFestivalListener.showAllFestival(fes.name);
				}
			});
		} else {
			holder.showAllFestival.setVisibility(View.GONE);
		}

		if (alphaItem == null) {
			// With nothing pending, the overlay is cleared so a recycled row does not keep an
			// earlier highlight.
			holder.overlay.setBackgroundColor(Color.TRANSPARENT);
		} else {
			if (alphaItem == position) {
				// The flag is cleared before animating, so later rebinds of the same position do
				// not replay the flash.
				alphaItem = null;
				holder.overlay.setBackgroundColor(0x88eeff00);
				AlphaAnimation animation = new AlphaAnimation(1f, 0);
				animation.setDuration(1500);
				// The overlay fades from full to zero alpha over 1500 ms, and fillAfter keeps it
				// invisible afterwards.
				animation.setFillAfter(true);
				holder.overlay.setAnimation(animation);
			}
		}

		return view;
	}

	static class ViewHolder {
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
	}

	/**
	 * This does not notify the list; the flash appears the next time getView binds that position.
	 */
	public void setAlphaItem(int position) {
		alphaItem = position;
	}

	private OnShowAllFestivalListener onShowAllFestivalListener;

	public void setOnShowAllFestivalListener(OnShowAllFestivalListener onShowAllFestivalListener) {
		this.onShowAllFestivalListener = onShowAllFestivalListener;
	}

	public void setShowButton(boolean isShowButton) {
		this.isShowButton = isShowButton;
		// notifyDataSetChanged rebinds the visible rows so the button's visibility changes at
		// once.
		notifyDataSetChanged();
	}

	public interface OnShowAllFestivalListener {
		void showAllFestival(String festivalName);
	}

}
