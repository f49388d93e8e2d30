package predictor.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.vip.ConfigHelper;
import predictor.util.MyUtil;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseMarryDate;

/**
 * Adapter with two row layouts (TYPE_SINGLE, TYPE_DOUBLE) over a list of ChooseDayDate. numColumns
 * starts at 2.
 */
public class LuckDayAdapter extends BaseAdapter {
    private static final short[] keyTable;

    private List<ChooseDayDate> data;

    private Context context;

    private LayoutInflater inflater;

    private ChooseMarryDate choose;

    private SimpleDateFormat sdf;

    private int numColumns = 2;

    /**
     * Android requires view types in the range 0 to getViewTypeCount() - 1. These two constants
     * are 0 and 1.
     */
    private final int TYPE_SINGLE = 0;

    private final int TYPE_DOUBLE = 1;

    private Date BaziWoman;

    static {
        StringUtils.loadNative(20);
        keyTable = new short[]{3238, 3238, 3298, 3292, 3300, 3304, 3262, 3233, 3236, 3300, 3304, 3262, 3316, 3237, 3304,
                3239, 3304, 3241, 1360, 1360, 1360, 1360, 23389, 1380, 1380, 25121, 279, 267, 267, 271, 268, 325, 336,
                336, 267, 337, 274, 282, 336, 274, 272, 283, 285, 262, 275, 278, 266, 2767, 2717, 2769, 2707, 2760,
                2699, 2763, 2699, 2759, 2763, 2769, 2758, 21459, 20937, 1685, 1693, 1682, 1674, 1738, 1744, 26345, 2361,
                2403, 2427, 2427, 2426, 2350, 27923, 1142, 1077, 1068, 1077, 1077, 1142, 28244, 2917, 2658, 1894, 1907,
                1905, 1906, 1897, 1894, 1903, 1846, 1827, 743, 23738, 750, 750, 1226, 1155, 1165, 1179, 1179, 1163,
                1172, 1230, 28121, 2801, 2801, 603, 577, 541, 539, 523, 603, 25353, 2181, 2248, 2207, 2247, 2271, 2203,
                21015, 2924, 1068, 1258, 1267, 1264, 1276, 1194, 1271, 1271, 1269, 1200, 1200, 1258, 1200, 1276, 1264,
                1266, 1258, 1266, 1271, 21012, 22810, 27707, 3061, 3070, 3063, 3058, 3048, 2981, 3056, 3071, 2980, 3048,
                2994, 3063, 3061, 2977, 2994, 3058, 3057, 3048, 22832, 22294, 25143, 549, 622, 551, 631, 624, 551, 564,
                564, 622, 564, 630, 631, 631, 624, 622, 564, 628, 631, 24789, 25045, 22439, 1605, 1606, 1605, 1628,
                1628, 1606, 1542, 1539, 1605, 1602, 1542, 1604, 1602, 1628, 1558, 1542, 1557, 1557, 28269, 28525, 28055,
                1059, 1081, 1149, 1129, 1083, 1145, 22709, 2946, 3032, 3038, 2971, 2970, 2973, 25727, 721, 657, 641,
                649, 715, 721, 28528, 2131, 2131, 3190, 3190, 1137, 1067, 1135, 1127, 1073, 1085, 1133, 1131, 1131,
                1128, 1137, 1067, 23107, 22617, 2081, 2080, 2104, 2080, 2165, 2165, 24879, 2797, 2811, 2734, 2734, 2734,
                2797, 24784, 2470, 2467, 2556, 2481, 2529, 2534, 23400, 1051, 788, 271, 322, 332, 341, 335, 328, 330,
                341, 267, 341, 271, 328, 333, 323, 328, 335, 323, 271, 23227, 20917, 25748, 2962, 2971, 3025, 3012,
                3031, 3031, 2967, 3031, 2964, 2965, 2967, 3009, 2960, 2957, 2957, 2962, 2957, 2970, 23215, 21641, 25000,
                1418, 1418, 1488, 1480, 1427, 1475, 1427, 1428, 1424, 1426, 1427, 1473, 1475, 1488, 1418, 1488, 1428,
                1427, 25565, 25309, 21679, 478, 398, 455, 397, 391, 455, 398, 473, 477, 478, 477, 478, 478, 473, 413,
                413, 413, 455, 25104, 25360, 25066};
    }

    public LuckDayAdapter(Context context, List<ChooseDayDate> data, ChooseMarryDate choose, Date BaziWoman) {
        CalendarUiHelper.decodeStringOf(getKeyTable(), 0, 18, 3217);
        // The date pattern for sdf is decoded from 8 entries of the key table, starting at index
        // 18.
        String str = ConfigHelper.decodeChars(getKeyTable(), 18, 8, 1321);
        // SimpleDateFormat keeps mutable state, so this one instance should not be shared across
        // threads.
        this.sdf = new SimpleDateFormat(str);
        this.context = context;
        this.data = data;
        this.choose = choose;
        this.BaziWoman = BaziWoman;
        // The inflater is obtained once here and reused for every row.
        this.inflater = DialogUtils2.getLayoutInflater(context);
    }

    /**
     * Static accessor for the adapter's context.
     */
    static Context getContext(LuckDayAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the table only while checkState() is negative, otherwise null. Every decode that
     * takes this table gets null in the second case.
     */
    public static short[] getKeyTable() {
        return CalendarUiHelper.checkState() < 0 ? keyTable : null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return numColumns == 1 ? TYPE_SINGLE : TYPE_DOUBLE;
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
        return getItemViewType(position) == TYPE_DOUBLE ? initView(position, convertView, parent)
                : initViewOne(position, convertView, parent);
    }

    /**
     * Two-column cell: the day of the month and the day's pillars above the common fields.
     */
    public View initView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.luck_day_item, parent, false);
            holder = new ViewHolder();
            holder.tvDay = (TextView) convertView.findViewById(R.id.tvDay);
            holder.tvLunar = (TextView) convertView.findViewById(R.id.tvLunar);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvWeek = (TextView) convertView.findViewById(R.id.tvWeek);
            holder.tvFenshu = (TextView) convertView.findViewById(R.id.tvFenshu);
            holder.tvDaliyue = (TextView) convertView.findViewById(R.id.tvDaliyue);
            holder.tvHuanghei = (TextView) convertView.findViewById(R.id.tvHuanghei);
            holder.tvChongsha = (TextView) convertView.findViewById(R.id.tvChongsha);
            holder.tvGod12 = (TextView) convertView.findViewById(R.id.tvGod12);
            holder.tvBazi = (TextView) convertView.findViewById(R.id.tvBazi);
            holder.ib_collect = (ImageButton) convertView.findViewById(R.id.ib_collect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChooseDayDate item = data.get(position);
        SuperDay superDay = item.superDay;
        holder.tvDay.setText(fanyi(superDay.getLunarDay()));
        holder.tvBazi.setText(fanyi(superDay.getChineseYear() + "年 " + superDay.getChineseMonth() + "月 " + superDay.getChineseDay() + "日"));
        bind(position, item, holder.tvLunar, holder.tvDate, holder.tvWeek, holder.tvFenshu, holder.tvDaliyue, holder.tvHuanghei,
                holder.tvChongsha, holder.tvGod12, holder.ib_collect);
        return convertView;
    }

    public View initViewOne(int position, View convertView, ViewGroup parent) {
        ViewHolderOne holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.luck_day_item_one, parent, false);
            holder = new ViewHolderOne();
            holder.tvLunar = (TextView) convertView.findViewById(R.id.tvLunar);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvWeek = (TextView) convertView.findViewById(R.id.tvWeek);
            holder.tvFenshu = (TextView) convertView.findViewById(R.id.tvFenshu);
            holder.tvDaliyue = (TextView) convertView.findViewById(R.id.tvDaliyue);
            holder.tvHuanghei = (TextView) convertView.findViewById(R.id.tvHuanghei);
            holder.tvChongsha = (TextView) convertView.findViewById(R.id.tvChongsha);
            holder.tvGod12 = (TextView) convertView.findViewById(R.id.tvGod12);
            holder.ib_collect = (ImageButton) convertView.findViewById(R.id.ib_collect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderOne) convertView.getTag();
        }
        bind(position, data.get(position), holder.tvLunar, holder.tvDate, holder.tvWeek, holder.tvFenshu, holder.tvDaliyue,
                holder.tvHuanghei, holder.tvChongsha, holder.tvGod12, holder.ib_collect);
        return convertView;
    }

    /**
     * Changes the column count used for rows. It starts at 2.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        notifyDataSetChanged();
    }

    /**
     * The fields both layouts show: the date, lunar date and weekday, the mark, the great or
     * small month of the bride (wedding days only), the yellow/black god, the clash and the
     * twelve god of the day, and whether the day is saved.
     */
    private void bind(int position, ChooseDayDate item, TextView tvLunar, TextView tvDate, TextView tvWeek, TextView tvFenshu,
                      TextView tvDaliyue, TextView tvHuanghei, TextView tvChongsha, TextView tvGod12, ImageButton ib_collect) {
        SuperDay superDay = item.superDay;
        Date date = item.chooseDayInfo.date;
        tvDate.setText(sdf.format(date));
        tvLunar.setText(fanyi("农历" + superDay.getLunarMonth() + "月" + superDay.getLunarDay()));
        tvWeek.setText(fanyi(superDay.getXdate().getWeekStr()));
        tvFenshu.setText(fanyi(item.chooseDayInfo.getMark() + "分"));
        String liyue = "";
        if (choose != null && BaziWoman != null) {
            int type = choose.getMonthType(date, BaziWoman, context);
            liyue = type == ChooseMarryDate.GREAT ? "大利月" : type == ChooseMarryDate.SMALL ? "小利月" : "";
        }
        tvDaliyue.setText(fanyi(liyue));
        tvDaliyue.setVisibility(liyue.length() > 0 ? View.VISIBLE : View.GONE);
        String yellowBlack = superDay.getDayYellowBlack(context);
        tvHuanghei.setText(fanyi(yellowBlack + (YellowBlack.IsGoodYellowBlack(yellowBlack) ? "黄道" : "黑道")));
        tvChongsha.setText(fanyi("冲" + superDay.getCongAnimal2() + " 煞" + superDay.getShaDirection()));
        tvGod12.setText(fanyi(superDay.getGod12(context) + "日"));
        ib_collect.setSelected(ElectionalCollect.isExist(context, ((AcLuckDays) context).getElectionalData(position)));
        ib_collect.setOnClickListener(new OnCollectClickListener(position));
    }

    private String fanyi(String text) {
        return MyUtil.TranslateChar(text, context);
    }

    /**
     * Holder for the two-column layout. ViewHolderOne has the same views except tvDay and tvBazi.
     */
    private static class ViewHolder {
        TextView tvDay;
        TextView tvLunar;
        TextView tvDate;
        TextView tvWeek;
        TextView tvFenshu;
        TextView tvDaliyue;
        TextView tvHuanghei;
        TextView tvChongsha;
        TextView tvGod12;
        TextView tvBazi;
        ImageButton ib_collect;
    }

    /**
     * Collect-button listener for one row. isShowAnimation starts false.
     */
    private class OnCollectClickListener implements View.OnClickListener {
        private static final short[] keyTable;
        private int position;
        private ImageButton imageButton;
        private boolean isShowAnimation = false;

        static {
            StringUtils.loadNative(131);
            keyTable = new short[]{3194, 3174, 3174, 3170, 3169, 3112, 3133, 3133, 3174, 3132, 3199, 3191, 3133, 3199,
                    3197, 3190, 3184, 3179, 3198, 3195, 3175, 2896, 2903, 2838, 2896, 2908, 2909, 2903, 2890, 2822,
                    2890, 2899, 2832, 2832, 2900, 2890, 2902, 2819, 2896, 2890, 2899, 2819, 2832, 2899, 2832, 25214,
                    -32121, 25944, 21975, 2839, 2834, 2900, 2892, 2839, 2836, 2885, 2836, 2882, 2839, 2830, 2900, 2900,
                    2885, 2830, 2900, 2841, 2887, 2841, 2834, 2830, 2830, 2839, 2841, 23460, 26106, 27972, -29251};
        }

        /**
         * The position is fixed when the listener is created. A recycled row needs a new listener,
         * or clicks will reach the old item.
         */
        public OnCollectClickListener(int position) {
            this.position = position;
        }

        /**
         * Saves the row's day, or takes it out of the saved days when it is saved already.
         */
        @Override
        public void onClick(View v) {
            imageButton = (ImageButton) v;
            AcLuckDays activity = (AcLuckDays) getContext(LuckDayAdapter.this);
            ElectionalData data = activity.getElectionalData(position);
            if (ElectionalCollect.isExist(activity, data)) {
                deleteCollect(data);
                imageButton.setSelected(false);
            } else {
                collect(data);
                imageButton.setSelected(true);
                isShowAnimation = true;
                activity.startCollectAnimator(imageButton);
            }
        }

        private void collect(ElectionalData data) {
            // A new saved day takes its save time as id, which its people rows are filed under.
            data.id = String.valueOf(System.currentTimeMillis());
            ElectionalCollect.SaveOrUpdate(getContext(LuckDayAdapter.this), data);
            android.widget.Toast.makeText(getContext(LuckDayAdapter.this), fanyi(getContext(LuckDayAdapter.this).getString(R.string.collect_suc)),
                    android.widget.Toast.LENGTH_SHORT).show();
        }

        private void deleteCollect(ElectionalData data) {
            ElectionalCollect.deleteElectional(getContext(LuckDayAdapter.this), data.id);
        }
    }

    private static class ViewHolderOne {
        TextView tvLunar;
        TextView tvDate;
        TextView tvWeek;
        TextView tvFenshu;
        TextView tvDaliyue;
        TextView tvHuanghei;
        TextView tvChongsha;
        TextView tvGod12;
        ImageButton ib_collect;
    }
}
