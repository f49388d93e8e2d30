/*
 * Fills the detail panel for one two-hour period of a SuperDay. The constructor inflates the
 * layout into this view, finds its children and picks the period that holds the present hour.
 * setCurrent then fills every text for a given index in day.getHours. Every text goes through t
 * before it is shown. List fields go through join, which drops empty and 无 entries. isRed, fixed
 * when the view is built, picks the colour of the time and of the Pengzu title.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.util.MyUtil;

/**
 * One two-hour period of a day (pop_time_luck_view): its luck, god, sound, clash, yi and ji, its
 * good and bad gods and the taboo of its stem; the hand points at the period.
 */
public class TimeLuckView extends LinearLayout {
    /**
     * Fixed for the life of the view; it is reapplied on every setCurrent.
     */
    private final boolean isRed;
    /**
     * Index into day.getHours(); setCurrent updates it so callers can step from the period on
     * show.
     */
    private int current;
    private ImageView imgHand;
    private TextView tvTime, tvIsGood, tvXingshen, tvNayin, tvShengxiao, tvShiyi, tvShiji, tvJishen, tvXiongshen, tvPengzu, tvPengzuTitle;

    public TimeLuckView(Context context, boolean isRed, SuperDay day) {
        super(context);
        this.isRed = isRed;
        setOrientation(VERTICAL);
        View v = LayoutInflater.from(context).inflate(R.layout.pop_time_luck_view, this, true);
        imgHand = (ImageView) v.findViewById(R.id.imgHand);
        tvTime = (TextView) v.findViewById(R.id.tvTime);
        tvIsGood = (TextView) v.findViewById(R.id.tvIsGood);
        tvXingshen = (TextView) v.findViewById(R.id.tvXingshen);
        tvNayin = (TextView) v.findViewById(R.id.tvNayin);
        tvShengxiao = (TextView) v.findViewById(R.id.tvShengxiao);
        tvShiyi = (TextView) v.findViewById(R.id.tv_shiyi);
        tvShiji = (TextView) v.findViewById(R.id.tv_shiji);
        tvJishen = (TextView) v.findViewById(R.id.tv_jishen);
        tvXiongshen = (TextView) v.findViewById(R.id.tv_xiongshen);
        tvPengzu = (TextView) v.findViewById(R.id.tv_pengzu);
        tvPengzuTitle = (TextView) v.findViewById(R.id.tv_pengzu_title);
        // The period shown first is the one the present hour falls in.
        List<HourUtils.HourInfo> hours = day.getHours(context);
        // Needs both this string and each hour name to have at least two characters, since only
        // their second characters are compared. If nothing matches, index 0 is shown.
        String now = day.getCurrentHour();
        current = 0;
        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).chineseHour.charAt(1) == now.charAt(1)) {
                current = i;
                break;
            }
        }
        setCurrent(current, day);
    }

    /**
     * The index, in day.getHours(), of the period on show.
     */
    public int getCurrent() {
        return current;
    }

    public void setCurrent(int position, SuperDay day) {
        Context c = getContext();
        current = position;
        // The position must be a valid index into getHours, or get throws.
        HourUtils.HourInfo info = day.getHours(c).get(position);
        // Period 0 is 23:00-0:59, period n runs from (2n-1):00 to 2n:59.
        String start = position == 0 ? "23:00" : (2 * position - 1) + ":00";
        // Example: position 3 shows 5:00-6:59; position 0 shows 23:00-0:59.
        String end = 2 * position + ":59";
        tvTime.setText(t(info.chineseHour.charAt(1) + "时  (" + start + "-" + end + ")"));
        tvIsGood.setText(t(info.isGoodTime ? "吉" : "凶"));
        // A good period is shown in txt_red and a bad one in txt_green.
        tvIsGood.setTextColor(getResources().getColor(info.isGoodTime ? R.color.txt_red : R.color.txt_green));
        // A null god becomes empty before the yellow-path check and the text.
        String god = info.yellowBlack == null ? "" : info.yellowBlack;
        tvXingshen.setText(t("星神：" + god + (YellowBlack.IsGoodYellowBlack(god) ? "(黄道)" : "(黑道)")));
        tvNayin.setText(t("五行：" + info.naYin));
        tvShengxiao.setText(t("冲煞：冲" + info.congAnimal));
        tvShiyi.setText(t(join(info.yiList)));
        tvShiji.setText(t(join(info.jiList)));
        tvJishen.setText(t(join(info.goodGodList)));
        tvXiongshen.setText(t(join(info.badGodList)));
        tvPengzuTitle.setText(t("彭祖百忌"));
        // The first character of the hour name is looked up in the raw pengzu data.
        tvPengzu.setText(t(PengZu.getPengZu(info.chineseHour.substring(0, 1), R.raw.pengzu, c)));
        int color = getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green);
        tvTime.setTextColor(color);
        tvPengzuTitle.setTextColor(color);
        // 15 degrees an hour: the hand points at the middle of the period.
        imgHand.setRotation(30f * position);
    }

    /**
     * Example: ["", "祭祀", "无", "出行"] gives "祭祀 出行"; if every entry is dropped the result is "无".
     */
    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (s.length() == 0 || "无".equals(s)) {
                continue;
            }
            // A space goes only between kept items, never before the first.
            sb.append(sb.length() == 0 ? "" : " ").append(s);
        }
        return sb.length() == 0 ? "无" : sb.toString();
    }

    /**
     * Every string shown by this view is passed through here.
     */
    private String t(String s) {
        return MyUtil.TranslateChar(s, getContext());
    }
}
