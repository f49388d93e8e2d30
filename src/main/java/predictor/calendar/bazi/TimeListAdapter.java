/*
 * Feeds a ListView with one row per YearInfo. A row shows the year (optionally in the Minguo era),
 * the age, four category markers shown only at the top two levels, and a bar whose style follows
 * the overall level. Bar widths come from luckys, which only notifyDataSetChanged fills. So
 * notifyDataSetChanged must run before the first getView, and again whenever data changes.
 */
package predictor.calendar.bazi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fate.power.LuckyLevelType;

import java.util.List;

import predictor.calendar.R;
import predictor.times.YearInfo;

public class TimeListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<YearInfo> data;
    /**
     * Bar width in pixels for each row, indexed like data; rebuilt by notifyDataSetChanged.
     */
    private double[] luckys;
    private boolean isTaiwanYear;

    public static final int POSITION = 1, CAREER = 2, LOVE = 3, MONEY = 4, ALL = 5;

    public TimeListAdapter(Context context, List<YearInfo> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    private boolean checkLevel(LuckyLevelType level) {
        // True only for Lucky_4 and Lucky_5. A null level counts as false and hides the marker.
        return level == LuckyLevelType.Lucky_4 || level == LuckyLevelType.Lucky_5;
    }

    /* 获得运势最高或最低的值 */
    private int getLuckyValue(boolean isHighest) { /* isHighest true 获得运势最好的值 */
        // high starts at 0, so an all-negative list reports 0 as its highest. Each luckyLevel is
        // truncated to int: levels 3.7, -2.5 and 8 give high 8 and low -2. An empty list returns 0
        // or Integer.MAX_VALUE.
        int high = 0, low = Integer.MAX_VALUE;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).luckyLevel > high)
                high = (int) data.get(i).luckyLevel;
            if (data.get(i).luckyLevel < low)
                low = (int) data.get(i).luckyLevel;
        }
        return isHighest ? high : low;
    }

    private String getYearDes(int year) {
        StringBuilder yearInfo = new StringBuilder();
        // Minguo years count from 1911, so 2020 becomes year 109 with the era prefix.
        if (isTaiwanYear) {
            yearInfo.append("民国");
            year -= 1911;
        }
        yearInfo.append(year).append("年");
        return yearInfo.toString();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates and caches the child views once per recycled row. A reused convertView gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fate_time_list_item, null);
            holder = new ViewHolder();
            holder.tv_year = (TextView) convertView.findViewById(R.id.tv_year);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.ll_love = (LinearLayout) convertView.findViewById(R.id.ll_love);
            holder.ll_career = (LinearLayout) convertView.findViewById(R.id.ll_career);
            holder.ll_position = (LinearLayout) convertView.findViewById(R.id.ll_position);
            holder.ll_money = (LinearLayout) convertView.findViewById(R.id.ll_money);
            holder.iv_wang = (ImageView) convertView.findViewById(R.id.iv_wang);
            holder.v_bar = convertView.findViewById(R.id.v_bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YearInfo yearInfo = data.get(position);
        holder.tv_year.setText(getYearDes(yearInfo.year));
        holder.tv_age.setText(yearInfo.age + "岁");
        // Each category block shows only when that category's level is 4 or 5. The crown image and
        // bar background follow the overall type the same way.
        holder.ll_love.setVisibility(checkLevel(yearInfo.desInfo.love.level) ? View.VISIBLE : View.GONE);
        holder.ll_career.setVisibility(checkLevel(yearInfo.desInfo.career.level) ? View.VISIBLE : View.GONE);
        holder.ll_position.setVisibility(checkLevel(yearInfo.desInfo.position.level) ? View.VISIBLE : View.GONE);
        holder.ll_money.setVisibility(checkLevel(yearInfo.desInfo.money.level) ? View.VISIBLE : View.GONE);
        holder.iv_wang.setVisibility(checkLevel(yearInfo.type) ? View.VISIBLE : View.GONE);
        holder.v_bar.setBackgroundResource(checkLevel(yearInfo.type) ? R.drawable.bazi_bg_case_2
                : R.drawable.bazi_bg_case_1);
        ViewGroup.LayoutParams p = holder.v_bar.getLayoutParams();
        // Takes the width computed for this same position in notifyDataSetChanged.
        p.width = (int) luckys[position];
        holder.v_bar.setLayoutParams(p);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Scale bounds come from getLuckyValue, so they are truncated to whole numbers.
        int high = getLuckyValue(true);
        int low = getLuckyValue(false);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        luckys = new double[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // With a negative low, values are mapped linearly from low to 0 and high to 1.
            // Example: low -2, high 8, level 3 gives 0.5, or 540 px on a 1080 px screen. Otherwise
            // each value is divided by high, and high 0 yields 0.
            if (low < 0) // 负数
                luckys[i] = 1f * (data.get(i).luckyLevel - low) / (1f * (high - low));
            else
                luckys[i] = high == 0 ? 0 : 1f * data.get(i).luckyLevel / (1f * high);
            luckys[i] *= screenWidth;
            // Any bar of 10 px or less is widened to 20 px so it stays visible.
            if (luckys[i] <= 10)
                luckys[i] = 20;
        }
    }

    public void setIsTaiwanYear(boolean isTaiwanYear) {
        this.isTaiwanYear = isTaiwanYear;
    }

    /**
     * Row view cache, stored in each convertView's tag by getView.
     */
    public class ViewHolder {
        public TextView tv_year, tv_age;
        public ImageView iv_wang;
        public LinearLayout ll_love, ll_career, ll_position, ll_money;
        public View v_bar;
    }
}
