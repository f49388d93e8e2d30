/*
 * Fills a grid of time-slot cells from a list of hour entries. Each cell shows a label built from
 * the entry's second character, a good or bad mark coloured red or green, and a clock range worked
 * out from the position. The cell at currentHour gets a tinted background, a stroke outline and a
 * visible marker. Cells are recycled through a ViewHolder kept as the view tag. A click
 * re-outlines the tapped cell among the grid's children and reports its child index to the
 * listener registered through setOnMyItemClickListner.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.util.MyUtil;

public class TimeSelectAdapter extends BaseAdapter {
	private Context context;
	private boolean isRed;
	private List<HourUtils.HourInfo> hours;
	private int currentHour;

	public TimeSelectAdapter(boolean isRed, List<HourUtils.HourInfo> hours,
			int currentHour, Context context) {
		this.isRed = isRed;
		this.hours = hours;
		this.context = context;
		this.currentHour = currentHour;
	}

	@Override
	public int getCount() {
		return hours.size();
	}

	@Override
	public Object getItem(int position) {
		return hours.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		HourUtils.HourInfo info = hours.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.time_select_item, null);
			holder.tvChineseTime = (TextView) convertView
					.findViewById(R.id.tvChineseTime);
			holder.tvLuck = (TextView) convertView.findViewById(R.id.tvLuck);
			holder.tvTimeNo = (TextView) convertView.findViewById(R.id.tvTimeNo);
			holder.tvCur = (TextView) convertView.findViewById(R.id.tvCur);

			holder.rlCurBg = (RelativeLayout) convertView.findViewById(R.id.rlCurBg);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// charAt(1) needs chineseHour to hold at least two characters, or this throws.
		holder.tvChineseTime.setText(MyUtil.TranslateChar(info.chineseHour.charAt(1)
				+ "时", context));
		holder.tvLuck.setText(MyUtil.TranslateChar(info.isGoodTime ? "吉" : "凶", context));
		if(info.isGoodTime) {
			holder.tvLuck.setTextColor(context.getResources().getColor(R.color.red_txt));
		}else{
			holder.tvLuck.setTextColor(context.getResources().getColor(R.color.green_txt));
		}
		// Each position covers two hours, from position*2-1 to position*2 at minute 59, so
		// position 3 gives 5:00-6:59. Position 0 would start at -1, so it wraps to 23:00, giving
		// 23:00-0:59.
		String startTime = "";
		if((position*2-1) < 0) {
			startTime = "23:00";
		}else{
			startTime = (position*2-1)+":00";
		}
		String endTime = (position*2)+":59";
		holder.tvTimeNo.setText(startTime+"-"+endTime);
		// Both branches set every highlight property because a recycled convertView still carries
		// the previous position's background and marker visibility.
		if(position == currentHour) {
			holder.rlCurBg.setBackgroundColor(Color.parseColor("#aaF7B598"));
			convertView.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
			holder.tvCur.setVisibility(View.VISIBLE);
		}else{
			holder.rlCurBg.setBackgroundColor(Color.TRANSPARENT);
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
			holder.tvCur.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new ItemClick());
		return convertView;
	}

	static class ViewHolder {
		TextView tvChineseTime;
		TextView tvLuck;
		TextView tvTimeNo;
		TextView tvCur;
		RelativeLayout rlCurBg;
	}

	public interface OnMyItemClickListner{
		void OnItemClick(int pos);
	}

	private OnMyItemClickListner onMyItemClickListner;

	public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
		this.onMyItemClickListner = onMyItemClickListner;
	}

	class ItemClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The cell's direct parent must be a GridView. pos is the index among the children
			// attached right now, so it equals the adapter position only while the first attached
			// child is item 0. Only the outline changes here: rlCurBg and tvCur keep their
			// current-hour state, and pos stays 0 if the clicked view isn't found.
			GridView parent = (GridView)v.getParent();
			int counts = parent.getChildCount();
			int pos = 0;
			for(int i=0;i<counts;i++){
				View view = parent.getChildAt(i);
				if(view.equals(v)) {
					view.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
					pos = i;
				}else{
					view.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
			}
			if(onMyItemClickListner != null) {
				onMyItemClickListner.OnItemClick(pos);
			}
		}
	}

}
