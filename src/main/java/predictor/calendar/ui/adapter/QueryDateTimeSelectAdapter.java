/*
 * Lists two-hour slots in a GridView, one row per HourInfo, showing the second character of its
 * chineseHour with "时", its clock range and, when scoring data is supplied, a recommended or
 * not-recommended label with a score. A tap highlights the row, records its adapter position in
 * selectedPosition and reports it to an optional listener. getView later reads selectedPosition so
 * recycled rows keep the right background. chooseHourInfos is read by the same index as hours, so
 * the two lists must line up.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import predictor.chooseday.ChooseCommonHour;
import predictor.util.MyUtil;

public class QueryDateTimeSelectAdapter extends BaseAdapter {

    private boolean isRed;
    private List<HourUtils.HourInfo> hours;
    private Context c;
    private OnMyItemClickListner onMyItemClickListner;
    private List<ChooseCommonHour.ChooseHourInfo> chooseHourInfos;
    private ChooseCommonHour chooseCommonHour;
    /**
     * -1 means nothing has been tapped yet; getView then leaves each row's layout background
     * alone.
     */
    private int selectedPosition = -1;

    static class ViewHolder {
        TextView tvChineseTime;
        TextView tvLuck;
        TextView tvTimeNo;
        TextView tvCur;
        RelativeLayout rlCurBg;
        /**
         * Original text colours captured at inflation, so a recycled row greyed for a
         * not-recommended slot can be restored.
         */
        ColorStateList chineseTimeColors;
        ColorStateList luckColors;
        ColorStateList timeNoColors;
    }

    public QueryDateTimeSelectAdapter(boolean isRed, List<HourUtils.HourInfo> hours,
                                      List<ChooseCommonHour.ChooseHourInfo> chooseHourInfos, ChooseCommonHour chooseCommonHour, Context c) {
        this.isRed = isRed;
        this.hours = hours;
        this.c = c;
        this.chooseHourInfos = chooseHourInfos;
        this.chooseCommonHour = chooseCommonHour;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(c).inflate(
                    R.layout.query_date_time_select_item, null);
            holder.tvChineseTime = (TextView) convertView.findViewById(R.id.tvChineseTime);
            holder.tvLuck = (TextView) convertView.findViewById(R.id.tvLuck);
            holder.tvTimeNo = (TextView) convertView.findViewById(R.id.tvTimeNo);
            holder.tvCur = (TextView) convertView.findViewById(R.id.tvCur);
            holder.rlCurBg = (RelativeLayout) convertView.findViewById(R.id.rlCurBg);
            holder.chineseTimeColors = holder.tvChineseTime.getTextColors();
            holder.luckColors = holder.tvLuck.getTextColors();
            holder.timeNoColors = holder.tvTimeNo.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HourUtils.HourInfo hourInfo = hours.get(position);
        // Uses the second character of chineseHour, so that string must have at least two
        // characters.
        holder.tvChineseTime.setText(MyUtil.TranslateChar(hourInfo.chineseHour.charAt(1) + "时", c));
        // Without scoring data the label and score views keep their layout text.
        if (chooseHourInfos != null) {
            if (chooseCommonHour.isRecommend(chooseHourInfos.get(position))) {
                holder.tvCur.setTextColor(c.getResources().getColor(R.color.red_txt));
                holder.tvCur.setText(MyUtil.TranslateChar("推\n荐", c));
                holder.tvChineseTime.setTextColor(holder.chineseTimeColors);
                holder.tvLuck.setTextColor(holder.luckColors);
                holder.tvTimeNo.setTextColor(holder.timeNoColors);
            } else {
                holder.tvCur.setText(MyUtil.TranslateChar("不\n推\n荐", c));
                holder.tvCur.setTextColor(c.getResources().getColor(R.color.grey));
                holder.tvChineseTime.setTextColor(c.getResources().getColor(R.color.grey));
                holder.tvLuck.setTextColor(c.getResources().getColor(R.color.grey));
                holder.tvTimeNo.setTextColor(c.getResources().getColor(R.color.grey));
            }
            // The score text is the mark followed by "分" in both branches.
            holder.tvLuck.setText(MyUtil.TranslateChar(chooseCommonHour.getMark(chooseHourInfos.get(position)) + "分", c));
        }

        // Slot n starts one hour before 2n: position 0 gives 23:00-0:59, position 1 gives
        // 1:00-2:59, position 11 gives 21:00-22:59; hours are not zero-padded.
        int time = position * 2;
        String preTimeStr = "", afterTimeStr = "";
        int pre = (time - 1);
        if (pre < 0)
            preTimeStr += "23:00";
        else
            preTimeStr += pre + ":00";

        afterTimeStr = time + ":59";

        holder.tvTimeNo.setText(preTimeStr + "-" + afterTimeStr);
        // Re-applied on every bind because GridView recycles rows; white is forced only once a
        // selection exists.
        if (position == selectedPosition)
            convertView.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
        else if (selectedPosition >= 0)
            convertView.setBackgroundColor(c.getResources().getColor(R.color.white));
        // A new stateless listener per bind; it finds the row's position from the grid, not from
        // the bound position.
        convertView.setOnClickListener(new ItemClick());
        return convertView;
    }

    class ItemClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Relies on the row's direct parent being the GridView and repaints only the rows now
            // on screen. Child index i maps to adapter position firstVisible + i; e.g. first
            // visible 4 and third child (i = 2) gives 6.
            GridView gv = (GridView) view.getParent();
            // selected is the adapter position of the tapped row.
            int count = gv.getChildCount(), selected = 0;
            for (int i = 0; i < count; i++) {
                View v = gv.getChildAt(i);
                if (v.equals(view)) {
                    (v).setBackgroundResource(R.drawable.time_select_red_stroke_shape);
                    selected = gv.getFirstVisiblePosition() + i;
                } else {
                    v.setBackgroundColor(c.getResources().getColor(R.color.white));
                }
            }

            // Stored so rows scrolled back into view draw the highlight from getView.
            selectedPosition = selected;

            // The listener is optional; without one the tap only changes the highlight.
            if (onMyItemClickListner != null)
                onMyItemClickListner.OnItemClick(selected);
        }
    }

    public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
        this.onMyItemClickListner = onMyItemClickListner;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnMyItemClickListner {
        void OnItemClick(int position);
    }
}
