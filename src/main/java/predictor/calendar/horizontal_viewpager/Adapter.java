/*
 * Builds one scrollable page per day of a Chinese almanac from a list of CalendarInfo entries and
 * handles taps on its panels. onBindViewHolder fills each page by calling one set*View helper per
 * panel, in a fixed order. Each helper colours its panel red or green from the entry's isRed flag
 * and passes every shown string through MyUtil.TranslateChar. Every tappable view gets an Onclick
 * listener that opens either a BasicDialog or AstroDialog, or another screen. The dialogs'
 * contents come from the static get*Data builders, which turn a SuperDay into an ordered
 * title-to-explanation map. Digit and star-sign bitmaps are decoded once and kept in SparseArray
 * caches keyed by drawable id.
 */
package predictor.calendar.horizontal_viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * Holds the caller's list and Activity; the Activity serves as context for inflating views,
 * resources, Glide, translation, analytics events and starting screens.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.VHolder> {

    /**
     * Format shared by every place that prints a whole number, such as the day of month and the
     * nine star values.
     */
    private String intFormat = "%d";
    /**
     * Opaque ARGB colours applied by setTextColor and setColorFilter; isRed picks red, otherwise
     * green.
     */
    private int green = 0xFF0D753A;
    private int red = 0xFFD01716;

    private List<CalendarInfo> datas;
    private Activity activity;

    /**
     * Drawable ids with one slot for each result of getAstro, 0 to 12, so the array is one longer
     * than the twelve months; slots 0 and 12 hold the same id.
     */
    private int[] astroImageR = {R.drawable.ic_cquarius_re, R.drawable.ic_aquarius_re, R.drawable.ic_pisoes_re, R.drawable.ic_aries_re, R.drawable.ic_taurus_re, R.drawable.ic_gemini_re, R.drawable.ic_cancer_re, R.drawable.ic_leo_re, R.drawable.ic_virgo_re, R.drawable.ic_liber_re, R.drawable.ic_scorpio_re, R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re};
    /**
     * Digit drawables indexed by the digit itself, so numR[7] is the image for 7; setHeadView
     * indexes it with single decimal digits only.
     */
    private int[] numR = {R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re, R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re};
    /**
     * Sign names in the same order as astroImageR, read with the same index, so the two arrays
     * must stay the same length and order.
     */
    public static String[] astro = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * For each month, with index month - 1, the day on which the next sign begins; getAstro
     * compares the day of month against it.
     */
    private int[] arr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Static, so every Adapter instance shares the decoded digit bitmaps, keyed by drawable id;
     * entries are never removed.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<Bitmap>();
    /**
     * Per-instance cache of decoded sign bitmaps keyed by drawable id, filled on demand by
     * setAstroView.
     */
    private SparseArray<Bitmap> astroBitmap = new SparseArray<Bitmap>();

    /**
     * The list is stored as given, not copied, so getItemCount and onBindViewHolder always read
     * its current contents.
     */
    Adapter(List<CalendarInfo> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Adapter.VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item use the parent's layout params
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VHolder holder, int position) {
        // Position indexes datas directly, so page n shows the nth CalendarInfo.
        CalendarInfo calendarInfo = datas.get(position);

        // A null entry is logged and the bind stops, so no panel setter and no click listener runs
        // for this holder on this bind.
        if(calendarInfo==null){
            System.out.println("CalendarInfoDateAdapter"+"\t\t数据为NULL\n");
            return;
        }
        //头部日期
        setHeadView(holder, calendarInfo);
        //背景色
        setBackground(holder, calendarInfo);
        //农历信息
        setLunar(holder, calendarInfo);
        //冲煞信息
        setChongsha(holder, calendarInfo);
        //吉神方位信息
        setJishenDirectionView(holder, calendarInfo);
        //生肖信息
        setShengxiaoView(holder, calendarInfo);
        //黄黑信息
        setHuangheiView(holder, calendarInfo);
        //八字信息
        setBaziView(holder, calendarInfo);
        //胎神
        setTaishenView(holder, calendarInfo);
        //星座
        setAstroView(holder, calendarInfo);
        //时间吉凶
        setTimeView(holder, calendarInfo);
        //吉神凶神
        setJiXiongshenView(holder, calendarInfo);
        //宜忌信息
        setYiJiView(holder, calendarInfo);
        //九宫飞星
        setJgfxView(holder, calendarInfo);
        //干支信息
        setTianganView(holder, calendarInfo);
        //点击事件
        holder.lunarLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        // Each tappable view gets its own new Onclick holding this entry and its colour flag; that
        // listener's onClick picks the action from the clicked view's id, so one class serves
        // every view.
        holder.timeLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.constellationLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvJishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvTaishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.yellowLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvYi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarLlJgfx.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.tianganLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvJi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvBazi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.animalLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.chongshaLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvJieri.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvJieqi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.horizontalCalendarTvTradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
    }

    /**
     * Fills the header: weekday, the day of month drawn as digit images, the rest-or-work badge,
     * an optional festival image, and the three festival text rows.
     */
    private void setHeadView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvWeek.setText(translate(calendarInfo.weekString));// 设置星期
        //设置数字显示的图片
        String day = String.valueOf(calendarInfo.solarDay);
        holder.horizontalCalendarIvNum1.setVisibility(View.VISIBLE);
        holder.horizontalCalendarIvNum2.setVisibility(View.VISIBLE);
        // solarDay is split into decimal digits; for 7 only num1 shows numR[7], and for 23 num1
        // shows numR[2] and num2 shows numR[3]. A day of three or more digits would only draw its
        // first two.
        if (day.length() < 2) {
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            // Both images are made visible first, so a recycled holder that had hidden num2 shows
            // it again for two-digit days.
            int num1R = Integer.parseInt(day);
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1R]));
        } else {
            int num1 = Integer.parseInt(day.substring(0, 1));
            int num2 = Integer.parseInt(day.substring(1, 2));
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
            holder.horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[num2]));
        }
        // Both digit images are tinted even when num2 is hidden, so a later bind that shows it
        // already has the right colour.
        setColorFilter(holder.horizontalCalendarIvNum1, calendarInfo.isRed);
        setColorFilter(holder.horizontalCalendarIvNum2, calendarInfo.isRed);
        // 设置节假日图片
        if (calendarInfo.holiday == null) {
            holder.horizontalCalendarIvHoliday.setVisibility(View.GONE);
        } else {
            holder.horizontalCalendarIvHoliday.setVisibility(View.VISIBLE);
            // Four cases from two flags: a rest day picks xiu_re or xiu_gr, a work day picks
            // ban_re or ban_gr, with isRed choosing the red form.
            holder.horizontalCalendarIvHoliday.setImageResource(calendarInfo.holiday.isHoliday ? calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr : calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr);
        }
        //设置日子旁边的小标（节日内容）
        holder.horizontalCalendarTvSmall.setVisibility(View.GONE);
        // Both festival views are reset to hidden before the check, so a recycled holder never
        // keeps the previous day's festival image.
        holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        // 节日内容图片
        if (calendarInfo.festivalImage == 0) {
            holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        } else {
            // A non-zero festivalImage replaces the large digits with the image and moves the day
            // number into the small circle beside it.
            holder.horizontalCalendarIvNum1.setVisibility(View.GONE);
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            holder.horizontalCalendarTvSmall.setVisibility(View.VISIBLE);
            holder.horizontalCalendarIvFestival.setVisibility(View.VISIBLE);
            // festivalImage is handed to Glide as a resource id, which Glide loads asynchronously
            // into the view.
            Glide.with(activity).load(calendarInfo.festivalImage).into(holder.horizontalCalendarIvFestival);
            holder.horizontalCalendarTvSmall.setText(String.format(intFormat, calendarInfo.solarDay));
            holder.horizontalCalendarTvSmall.setBackgroundResource(calendarInfo.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }

        // 设置节日、节气、节日神
        StringBuilder festivalS = new StringBuilder();
        String qinglongS = "";
        StringBuilder weifengS = new StringBuilder();
        // getJieri always returns lists under keys 1, 2 and 3, possibly empty, so the three loops
        // below never meet a null list.
        SparseArray<List<MyFestival>> mFestivals = getJieri(calendarInfo.festivals);
        for (MyFestival f : mFestivals.get(1)) {
            festivalS.append("\n").append(f.name);
        }
        //节气只显示最后一个
        for (MyFestival f : mFestivals.get(2)) {
            // Each pass overwrites the string, so only the last kind-5 festival remains; the
            // kind-1 and kind-3 groups keep every name, one per line.
            qinglongS = "\n" + f.name;
        }
        for (MyFestival f : mFestivals.get(3)) {
            weifengS.append("\n").append(f.name);
        }

        // Every name was added with a leading newline; replaceFirst strips just the first, so
        // "\nA\nB" becomes "A\nB" and an empty string stays empty.
        festivalS = new StringBuilder(festivalS.toString().replaceFirst("\n", ""));
        qinglongS = qinglongS.replaceFirst("\n", "");
        weifengS = new StringBuilder(weifengS.toString().replaceFirst("\n", ""));
        holder.horizontalCalendarTvJieri.setText(translate(festivalS.toString()));
        holder.horizontalCalendarTvJieqi.setText(translate(qinglongS));
        holder.horizontalCalendarTvTradition.setText(translate(weifengS.toString()));
        setTextColor(holder.horizontalCalendarTvWeek, calendarInfo.isRed);
    }

    /**
     * Returns the cached bitmap for a drawable id, decoding and storing it only on the first
     * request, so each digit image is decoded once for all adapters.
     */
    private Bitmap getNumBitmap(int id) {
        Bitmap bitmap = numBitmap.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
            numBitmap.put(id, bitmap);
        }
        return bitmap;
    }

    /**
     * getChineseDay() must have at least two characters: index 0 fills the 天干 value and index 1
     * the 地支 value.
     */
    private void setTianganView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(""+calendarInfo.superDay.getChineseDay().charAt(0),activity));
        holder.horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(""+calendarInfo.superDay.getChineseDay().charAt(1),activity));
        holder.horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(activity),activity));
        holder.horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(),activity));
        holder.horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(activity),activity));
        // The element labels prefix 属 to the element name; the two lines build the same shape,
        // once by concatenation and once with String.format.
        holder.horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属"+calendarInfo.superDay.getTianGanElement(),activity));
        holder.horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(String.format("属%s",calendarInfo.superDay.getDiziElement()),activity));
        //标签各字之间加空格
        holder.horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干",activity));
        holder.horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支",activity));
        holder.horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音",activity));
        holder.horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿",activity));
        holder.horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神",activity));
        setTextColor(holder.horizontalCalendarTvTianGanVal, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvDizhiVal, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvSu28Val, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvGod12Val, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvNaYinEle, calendarInfo.isRed);
    }

    /**
     * Fills the nine-cell star grid; stars is read as a 3x3 array row by row, so stars[0][0] to
     * stars[2][2] map to Star1 to Star9.
     */
    private void setJgfxView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarLlJgfx.setBackgroundResource(calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        // Each cell prints the star's value with intFormat, so value must be an integer type.
        holder.horizontalCalendarTvStar1.setText(String.format(intFormat, calendarInfo.stars[0][0].value));
        holder.horizontalCalendarTvStar2.setText(String.format(intFormat, calendarInfo.stars[0][1].value));
        holder.horizontalCalendarTvStar3.setText(String.format(intFormat, calendarInfo.stars[0][2].value));
        holder.horizontalCalendarTvStar4.setText(String.format(intFormat, calendarInfo.stars[1][0].value));
        holder.horizontalCalendarTvStar5.setText(String.format(intFormat, calendarInfo.stars[1][1].value));
        holder.horizontalCalendarTvStar6.setText(String.format(intFormat, calendarInfo.stars[1][2].value));
        holder.horizontalCalendarTvStar7.setText(String.format(intFormat, calendarInfo.stars[2][0].value));
        holder.horizontalCalendarTvStar8.setText(String.format(intFormat, calendarInfo.stars[2][1].value));
        holder.horizontalCalendarTvStar9.setText(String.format(intFormat, calendarInfo.stars[2][2].value));
        setTextColor(holder.horizontalCalendarTvStar1, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar2, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar3, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar4, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar5, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar6, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar7, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar8, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar9, calendarInfo.isRed);
    }

    /**
     * Sets the 宜 and 忌 rows, both formatted by getYiJiString and sharing the same red or green tip
     * background.
     */
    private void setYiJiView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvYiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.horizontalCalendarTvYi.setText(translate(getYiJiString(calendarInfo.yiList)));
        holder.horizontalCalendarTvJiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.horizontalCalendarTvJi.setText(translate(getYiJiString(calendarInfo.jiList)));
    }
    /**
     * Packs the items into at most four lines of text: two items share a line, joined by a space,
     * when the joined text is under six characters; otherwise the item sits on its own line.
     */
    private String getYiJiString(List<String> list){
        List<String> templist = new ArrayList<>();
        //两项合并后不足6字则同行显示，否则单独占一行
        for (int i = 0; i < list.size(); i += 2) {
            try {
                // Example with ["祭祀","出行","嫁娶入宅","开市"]: at i=0 "祭祀 出行" has length 5 and becomes
                // one line; at i=2 "嫁娶入宅 开市" has length 7, so only "嫁娶入宅" is added.
                String yi = list.get(i) + " " + list.get(i + 1);
                // Length counts the joining space, so two two-character items give 5 and fit on
                // one line, while a two-character and a three-character item give 6 and do not.
                if(yi.length()>=6){
                    templist.add(list.get(i));
                    // Stepping i back by one makes the loop's i += 2 advance by a single item, so
                    // the second item of the rejected pair starts the next pair; in the example i
                    // goes from 2 to 3.
                    i--;
                    continue;
                }
                templist.add(yi);
            } catch (Exception e) {
                templist.add(list.get(i));
            }
        }
        StringBuilder str = new StringBuilder();
        // Every entry gets a leading newline; the break after appending index 3 caps the output at
        // four lines and drops any further entries.
        for (int i = 0; i < templist.size(); i++) {
            String sample = templist.get(i);
            str.append("\n");
            str.append(sample);
            // The cap is checked after appending, so entries 0, 1, 2 and 3 are written before the
            // loop stops.
            if (i>= 3) {
                break;
            }
        }
        StringBuilder builder = new StringBuilder(str.toString().replaceFirst("\n", ""));
        // A single-entry result ends with an extra newline, so it spans two lines; an empty list
        // returns an empty string.
        if(templist.size()==1)
            builder.append("\n");
        return builder.toString();
    }
    /**
     * Lists at most four 吉神 and four 凶神 names, one per line, and shows 无 for an empty list.
     */
    private void setJiXiongshenView(VHolder holder, CalendarInfo calendarInfo) {
        //吉神
        holder.horizontalCalendarTvJishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        StringBuilder stringBuilder = new StringBuilder();
        // The break comes after the append, so indices 0 to 3 are written; a list of six shows
        // only its first four.
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            stringBuilder.append("\n").append(calendarInfo.jishens.get(i));
            if (i >= 3) {
                break;
            }
        }
        StringBuilder jishens = new StringBuilder(stringBuilder.toString().replaceFirst("\n", ""));
        // An empty list leaves the builder empty, and that case prints 无 instead of a blank text
        // view.
        holder.horizontalCalendarTvJishen.setText(translate("".equals(jishens.toString()) ? "无" : jishens.toString()));
        //凶神
        holder.horizontalCalendarTvXiongshenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        stringBuilder = new StringBuilder();
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            stringBuilder.append("\n").append(calendarInfo.xiongshens.get(i));
            if (i >= 3) {
                break;
            }
        }

        StringBuilder xiongs = new StringBuilder(stringBuilder.toString().replaceFirst("\n", ""));
        holder.horizontalCalendarTvXiongshen.setText(translate("".equals(xiongs.toString()) ? "无" : xiongs.toString()));
    }

    /**
     * Fills one child TextView of horizontalCalendarLlTimes per hourInfos entry, so the layout
     * needs at least as many TextView children as there are entries.
     */
    private void setTimeView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvTimeHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            // The i-th hour entry goes into the i-th child of the container, and the cast assumes
            // that child is a TextView.
            TextView tvShiChenLuck = (TextView) holder.horizontalCalendarLlTimes.getChildAt(i);
            char[] timeChar = hourInfo.chineseHour.toCharArray();
            // Builds a vertical label: first character, second character, a bar, then 吉 or 凶,
            // separated by newlines; chineseHour must have at least two characters.
            String timeStr = translate(String.format("%s\n%s\n|\n%s", timeChar[0], timeChar[1], hourInfo.isGoodTime ? "吉" : "凶"));
            tvShiChenLuck.setTextColor(activity.getResources().getColor(R.color.txt_gold));
            SpannableString spannableString = new SpannableString(timeStr);
            //当前时辰整段标红
            if (calendarInfo.currentHour != null &&hourInfo.chineseHour.contains(String.format("%s", calendarInfo.currentHour.charAt(1)))) {
                ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red));
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvShiChenLuck.setText(spannableString);
            } else {
                // Other hours keep gold text, with a span over indices 1 to 3, which in the
                // untranslated layout covers the newline and the second character, coloured red or
                // green by isRed.
                ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(calendarInfo.isRed ? R.color.txt_red : R.color.txt_green));
                spannableString.setSpan(span, 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvShiChenLuck.setText(spannableString);
            }
        }
    }

    /**
     * Picks the sign from the solar month and day, shows its cached bitmap tinted by isRed, and
     * sets its name from the static astro array at the same index.
     */
    private void setAstroView(VHolder holder, CalendarInfo calendarInfo) {
        int astro = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        // getAstro returns 0 to 12, so this index is always within the 13-entry arrays when the
        // month is 1 to 12.
        int id = this.astroImageR[astro];
        Bitmap bitmap = astroBitmap.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
            astroBitmap.put(id, bitmap);
        }
        holder.horizontalCalendarIvAstro.setImageBitmap(bitmap);
        setColorFilter(holder.horizontalCalendarIvAstro, calendarInfo.isRed);
        String s = Adapter.astro[astro];
        holder.horizontalCalendarTvAstro.setText(translate(s));
    }

    /**
     * m is 1-based; a day before arr[m - 1] falls in the previous sign, otherwise in sign m. For
     * 10 January arr[0] is 20, so 0; for 21 March arr[2] is 21, so 3; for 25 December arr[11] is
     * 22, so 12.
     */
    private int getAstro(int m, int d) {
        return d < arr[m - 1] ? m - 1 : m;
    }

    /**
     * Shows the year, month, day and hour pillars on four lines, in that order.
     */
    private void setBaziView(VHolder holder, CalendarInfo calendarInfo) {
        //八字
        holder.horizontalCalendarTvBaziHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvBazi.setText(translate((String.format("%s\n%s\n%s\n%s", calendarInfo.chineseYear, calendarInfo.chineseMonth, calendarInfo.chineseDay, calendarInfo.chineseHour))));
    }

    private void setTaishenView(VHolder holder, CalendarInfo calendarInfo) {
        //胎神
        holder.horizontalCalendarTvTaishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // Joins the location and direction with no separator.
        holder.horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection)));
    }

    private void setHuangheiView(VHolder holder, CalendarInfo calendarInfo) {
        //黄黑道
        holder.horizontalCalendarTvHuangheiHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvHuanghei.setText(translate(calendarInfo.huanghei));
    }

    private void setShengxiaoView(VHolder holder, CalendarInfo calendarInfo) {
        //生肖
        holder.horizontalCalendarTvShengxiaoHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // Reads the first two entries of luckyAnimal, so that array needs at least two elements.
        holder.horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", calendarInfo.luckyAnimal[0], calendarInfo.luckyAnimal[1])));
    }

    private void setJishenDirectionView(VHolder holder, CalendarInfo calendarInfo) {
        //吉神方位
        holder.horizontalCalendarTvJishenDirectionHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvJishenDirection.setText(translate((getJiShenDirection(calendarInfo.luckyGodInfo))));
    }

    /**
     * Writes one "name direction" line for every entry but the last two, then a 贵神 line taken from
     * the second-to-last entry; the last entry is not shown.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] goodGodExplainInfos) {
        StringBuilder res = new StringBuilder();
        // With five entries, indices 0, 1 and 2 each give a line, index 3 supplies the 贵神
        // direction and index 4 is skipped. The array needs at least two entries for the index
        // below to be valid.
        for (int i = 0; i < goodGodExplainInfos.length - 2; i++) {
            res.append(goodGodExplainInfos[i].name).append(" ").append(goodGodExplainInfos[i].direction).append("\n");
        }
        // No newline follows this line, so the text ends without a trailing blank line.
        res.append("贵神 ").append(goodGodExplainInfos[goodGodExplainInfos.length - 2].direction);
        return res.toString();
    }

    /**
     * Shows the day's animal and the animal it clashes with as bitmaps, plus the clash line and
     * the 煞 direction with an optional age.
     */
    private void setChongsha(VHolder holder, CalendarInfo calendarInfo) {
        //冲煞 ,获取冲的生肖图
        Bitmap bitmap1 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal1, calendarInfo.isRed, true);
        Bitmap bitmap2 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal2, calendarInfo.isRed, false);
        //获取年龄
        int[] ages = calendarInfo.ages;
        // Only the first age is shown, followed by 岁; an empty ages array adds no age text at all.
        String age = ages.length > 0 ? ages[0] + "岁" : "";
        //设置生肖及冲的生肖
        holder.horizontalCalendarIvShengxiao1.setImageBitmap(bitmap1);
        holder.horizontalCalendarIvShengxiao2.setImageBitmap(bitmap2);
        holder.horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s", calendarInfo.congAnimal1, calendarInfo.congAnimal2)));
        holder.horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s", calendarInfo.shaDirection, age)));
    }

    /**
     * Writes the lunar year and month on two lines, adding 闰 for a leap month and 月大 or 月小 from
     * isLunarMonth30, then the lunar day over a tinted background. 歷 is swapped for 曆 after
     * translation.
     */
    private void setLunar(VHolder holder, CalendarInfo calendarInfo) {
        //农历信息
        holder.horizontalCalendarTvLunarYear.setText(translate(String.format("农历%s年\n%s%s%s", calendarInfo.animalYear, (calendarInfo.isLeapMonth) ? "闰" : "", calendarInfo.lunarMonthString, calendarInfo.isLunarMonth30 ? "月大" : "月小")).replace("歷", "曆"));
        holder.horizontalCalendarTvLunarDay.setText(translate(calendarInfo.lunarDayString));
        setBackgroundColor(holder.horizontalCalendarTvLunarDay, calendarInfo.isRed);
    }

    /**
     * Sorts festivals into three lists by kind: key 1 for kinds 0 and 1, key 3 for kinds 2 to 4,
     * key 2 for kind 5. Any other kind is dropped.
     */
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        SparseArray<List<MyFestival>> mFestivals = new SparseArray<>();
        mFestivals.put(1, new ArrayList<>());
        mFestivals.put(2, new ArrayList<>());
        mFestivals.put(3, new ArrayList<>());

        // A null list yields the three empty lists, so callers can iterate every key without a
        // null check.
        if (festivals != null) {
            for (MyFestival f : festivals) {
                // Order within each list follows the input order, which setHeadView relies on when
                // it shows the last kind-5 entry.
                if (f.kind == 0 || f.kind == 1) {
                    mFestivals.get(1).add(f);
                } else if (f.kind == 2 || f.kind == 3 || f.kind == 4) {
                    mFestivals.get(3).add(f);
                } else if (f.kind == 5) {
                    mFestivals.get(2).add(f);
                }
            }
        }
        return mFestivals;
    }

    /**
     * Applies the red or green frame from isRed and resets the time panel and root backgrounds on
     * every bind.
     */
    private void setBackground(VHolder holder, CalendarInfo calendarInfo) {
        // 颜色
        holder.backgroundLine.setBackgroundResource(calendarInfo.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.btn_white_selector);


        holder.timeLayout.setBackground(drawable);
        holder.root.setBackgroundResource(R.color.white);
    }

    /**
     * Shared by all panels so every text tint comes from the same two colour fields.
     */
    private void setTextColor(TextView textView, boolean isRed) {
        textView.setTextColor(isRed ? red : green);
    }

    /**
     * Tints an image with the same red or green value used for text, so digits and the sign icon
     * match the text.
     */
    private void setColorFilter(ImageView imageView, boolean isRed) {
        imageView.setColorFilter(isRed ? red : green);
    }

    /**
     * Every displayed string passes through here so all panels go through the same
     * MyUtil.TranslateChar conversion.
     */
    private String translate(String str) {
        return MyUtil.TranslateChar(str, activity);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so items added to or removed from the caller's list count once
        // RecyclerView is notified.
        return datas.size();
    }

    /**
     * ButterKnife fills each annotated field from the inflated recyclerview_item view, so every id
     * listed must exist in that layout or binding fails.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.root)
        LinearLayout root;
        @Bind(R.id.horizontal_calendar_tv_week)
        TextView horizontalCalendarTvWeek;
        @Bind(R.id.horizontal_calendar_iv_num1)
        ImageView horizontalCalendarIvNum1;
        @Bind(R.id.horizontal_calendar_iv_num2)
        ImageView horizontalCalendarIvNum2;
        @Bind(R.id.horizontal_calendar_iv_holiday)
        ImageView horizontalCalendarIvHoliday;
        @Bind(R.id.horizontal_calendar_tv_small)
        TextView horizontalCalendarTvSmall;
        @Bind(R.id.horizontal_calendar_iv_festival)
        ImageView horizontalCalendarIvFestival;
        @Bind(R.id.background_line)
        LinearLayout backgroundLine;
        @Bind(R.id.horizontal_calendar_tvStar1)
        TextView horizontalCalendarTvStar1;
        @Bind(R.id.horizontal_calendar_tvStar2)
        TextView horizontalCalendarTvStar2;
        @Bind(R.id.horizontal_calendar_tvStar3)
        TextView horizontalCalendarTvStar3;
        @Bind(R.id.horizontal_calendar_tvStar4)
        TextView horizontalCalendarTvStar4;
        @Bind(R.id.horizontal_calendar_tvStar5)
        TextView horizontalCalendarTvStar5;
        @Bind(R.id.horizontal_calendar_tvStar6)
        TextView horizontalCalendarTvStar6;
        @Bind(R.id.horizontal_calendar_tvStar7)
        TextView horizontalCalendarTvStar7;
        @Bind(R.id.horizontal_calendar_tvStar8)
        TextView horizontalCalendarTvStar8;
        @Bind(R.id.horizontal_calendar_tvStar9)
        TextView horizontalCalendarTvStar9;
        @Bind(R.id.horizontal_calendar_ll_jgfx)
        LinearLayout horizontalCalendarLlJgfx;
        @Bind(R.id.horizontal_calendar_iv_shengxiao1)
        ImageView horizontalCalendarIvShengxiao1;
        @Bind(R.id.horizontal_calendar_iv_shengxiao2)
        ImageView horizontalCalendarIvShengxiao2;
        @Bind(R.id.horizontal_calendar_tv_sxIntroduce)
        TextView horizontalCalendarTvSxIntroduce;
        @Bind(R.id.horizontal_calendar_tv_sxSha)
        TextView horizontalCalendarTvSxSha;
        @Bind(R.id.chongsha_layout)
        LinearLayout chongshaLayout;
        @Bind(R.id.animal_layout)
        LinearLayout animalLayout;
        @Bind(R.id.horizontal_calendar_iv_astro)
        ImageView horizontalCalendarIvAstro;
        @Bind(R.id.horizontal_calendar_tv_astro)
        TextView horizontalCalendarTvAstro;
        @Bind(R.id.constellation_layout)
        LinearLayout constellationLayout;
        @Bind(R.id.horizontal_calendar_tv_lunar_year)
        TextView horizontalCalendarTvLunarYear;
        @Bind(R.id.horizontal_calendar_tv_lunar_day)
        TextView horizontalCalendarTvLunarDay;
        @Bind(R.id.lunar_layout)
        LinearLayout lunarLayout;
        @Bind(R.id.horizontal_calendar_tvDizhiVal)
        TextView horizontalCalendarTvDizhiVal;
        @Bind(R.id.horizontal_calendar_tvSu28Val)
        TextView horizontalCalendarTvSu28Val;
        @Bind(R.id.horizontal_calendar_tvGod12Val)
        TextView horizontalCalendarTvGod12Val;
        @Bind(R.id.horizontal_calendar_tvTianGanVal)
        TextView horizontalCalendarTvTianGanVal;
        @Bind(R.id.horizontal_calendar_tvDizhiEle)
        TextView horizontalCalendarTvDizhiEle;
        @Bind(R.id.horizontal_calendar_tvTianGanEle)
        TextView horizontalCalendarTvTianGanEle;
        @Bind(R.id.horizontal_calendar_tvNaYinEle)
        TextView horizontalCalendarTvNaYinEle;
        @Bind(R.id.horizontal_calendar_tvTiangan)
        TextView horizontalCalendarTvTiangan;
        @Bind(R.id.horizontal_calendar_tvDizhi)
        TextView horizontalCalendarTvDizhi;
        @Bind(R.id.horizontal_calendar_tvNaYin)
        TextView horizontalCalendarTvNaYin;
        @Bind(R.id.horizontal_calendar_tvSu28)
        TextView horizontalCalendarTvSu28;
        @Bind(R.id.horizontal_calendar_tvGod12)
        TextView horizontalCalendarTvGod12;
        @Bind(R.id.tiangan_layout)
        LinearLayout tianganLayout;
        @Bind(R.id.horizontal_calendar_tv_huanghei)
        TextView horizontalCalendarTvHuanghei;
        @Bind(R.id.horizontal_calendar_tv_huanghei_hint)
        TextView horizontalCalendarTvHuangheiHint;
        @Bind(R.id.yellow_layout)
        LinearLayout yellowLayout;
        @Bind(R.id.horizontal_calendar_tv_jishen_direction)
        TextView horizontalCalendarTvJishenDirection;
        @Bind(R.id.horizontal_calendar_tv_jishen_direction_hint)
        TextView horizontalCalendarTvJishenDirectionHint;
        @Bind(R.id.horizontal_calendar_tv_shengxiao)
        TextView horizontalCalendarTvShengxiao;
        @Bind(R.id.horizontal_calendar_tv_shengxiao_hint)
        TextView horizontalCalendarTvShengxiaoHint;
        @Bind(R.id.horizontal_calendar_ll_times)
        LinearLayout horizontalCalendarLlTimes;
        @Bind(R.id.horizontal_calendar_tv_taishen)
        TextView horizontalCalendarTvTaishen;
        @Bind(R.id.horizontal_calendar_tv_taishen_hint)
        TextView horizontalCalendarTvTaishenHint;
        @Bind(R.id.horizontal_calendar_tv_bazi)
        TextView horizontalCalendarTvBazi;
        @Bind(R.id.horizontal_calendar_tv_bazi_hint)
        TextView horizontalCalendarTvBaziHint;
        @Bind(R.id.horizontal_calendar_tv_jishen)
        TextView horizontalCalendarTvJishen;
        @Bind(R.id.horizontal_calendar_tv_jishen_hint)
        TextView horizontalCalendarTvJishenHint;
        @Bind(R.id.horizontal_calendar_tv_xiongshen)
        TextView horizontalCalendarTvXiongshen;
        @Bind(R.id.horizontal_calendar_tv_xiongshen_hint)
        TextView horizontalCalendarTvXiongshenHint;
        @Bind(R.id.horizontal_calendar_tv_ji_tip)
        TextView horizontalCalendarTvJiTip;
        @Bind(R.id.horizontal_calendar_tv_ji)
        TextView horizontalCalendarTvJi;
        @Bind(R.id.horizontal_calendar_tv_time_hint)
        TextView horizontalCalendarTvTimeHint;
        @Bind(R.id.time_layout)
        LinearLayout timeLayout;
        @Bind(R.id.horizontal_calendar_tv_yi_tip)
        TextView horizontalCalendarTvYiTip;
        @Bind(R.id.horizontal_calendar_tv_yi)
        TextView horizontalCalendarTvYi;
        @Bind(R.id.horizontal_calendar_tv_jieri)
        TextView horizontalCalendarTvJieri;
        @Bind(R.id.horizontal_calendar_tv_jieqi)
        TextView horizontalCalendarTvJieqi;
        @Bind(R.id.horizontal_calendar_tv_tradition)
        TextView horizontalCalendarTvTradition;
        VHolder(View view) {
            super(view);
            // Binding has to happen in the constructor, before onBindViewHolder reads any of these
            // fields.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Click handler tied to one CalendarInfo; it logs an analytics event for most targets and then
     * opens a dialog or starts a screen for the tapped view.
     */
    private class Onclick implements View.OnClickListener {

        /**
         * The dialog fields belong to this listener instance, so a tap closes only the dialog this
         * same listener opened earlier, not one opened from another view.
         */
        private AstroDialog astroDialog;
        private BasicDialog basicDialog;
        private CalendarInfo info;
        private boolean isRed;

        /**
         * isRed is passed separately but equals info.isRed at bind time, and it is forwarded so
         * dialogs and screens use the page's colour.
         */
        Onclick(CalendarInfo info, boolean isRed) {
            this.info = info;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View v) {
            try {
                // Dispatch is by view id; an id not listed does nothing, which holds for the date
                // header views that never get this listener.
                switch (v.getId()) {
                    // Each target screen receives its extras under its own key strings, so
                    // changing a key here changes what that screen is given.
                    case R.id.chongsha_layout:
                        MobclickAgent.onEventValue(activity, "chongsha", null, 1);
                        Intent chongshaIntent = new Intent(activity, AcChongSha.class);
                        chongshaIntent.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        chongshaIntent.putExtra("predictor.calendar.XDate", info.xDate);
                        chongshaIntent.putExtra("predictor.calendar.SuperDay", info.superDay);
                        activity.startActivity(chongshaIntent);
                        break;
                    case R.id.animal_layout:
                        MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
                        // Any dialog this listener already opened is dismissed before a new one is
                        // shown, so repeated taps do not stack dialogs.
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_xinyunshengxiao), getShengxiaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.constellation_layout:
                        MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
                        if (astroDialog != null)
                            astroDialog.dismiss();
                        astroDialog = new AstroDialog(activity, info);
                        astroDialog.show();
                        break;
                    case R.id.horizontal_calendar_ll_jgfx:
                        MobclickAgent.onEventValue(activity, "jgfx", null, 1);
                        Intent jgfxIntent = new Intent(activity, AcNineNumber.class);
                        jgfxIntent.putExtra("date", info.superDay);
                        jgfxIntent.putExtra("isred", isRed);
                        activity.startActivity(jgfxIntent);
                        break;
                    // The three festival rows rebuild the groups from info.festivals on each tap
                    // and show group 1, 2 or 3 under the same title.
                    case R.id.horizontal_calendar_tv_jieri:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(1)), isRed);
                        basicDialog.show();
                        break;
                    // Group 2 here lists every kind-5 festival, while the header row shows only
                    // the last one.
                    case R.id.horizontal_calendar_tv_jieqi:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(2)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(3)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_yi:
                        MobclickAgent.onEventValue(activity, "yi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_yi), getYiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_ji:
                        MobclickAgent.onEventValue(activity, "ji", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_ji), getJiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    // Unlike the other intents, this one sets the target with setClass after an
                    // empty constructor; the result is the same explicit intent.
                    case R.id.time_layout:
                        MobclickAgent.onEventValue(activity, "shichen", null, 1);
                        Intent timeIntent = new Intent();
                        timeIntent.setClass(activity, AcTimeLuck.class);
                        timeIntent.putExtra("predictor.calendar.SuperDay", info.superDay);
                        timeIntent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                        activity.startActivity(timeIntent);
                        break;
                    case R.id.yellow_layout:
                        MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_huangheidao), getHuangheidaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.lunar_layout:
                        MobclickAgent.onEventValue(activity, "nongli", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // The lunar dialog also gets the moon phase from SuperDay as an extra
                        // constructor argument.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_lunar), getLunalData(activity, info.superDay), isRed, info.superDay.getMoon());
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_bazi:
                        MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // The bazi dialog passes 0 as the extra argument, which picks a different
                        // BasicDialog constructor from the lunar case.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinribazi), getBaziData(activity, info.superDay), isRed, 0);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen:
                        MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrijishen), getJishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen:
                        MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrixiongshen), getXiongshenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    // This screen gets only the SuperDay, under the key "SuperDay", and no colour
                    // flag.
                    case R.id.horizontal_calendar_tv_jishen_direction:
                        MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
                        Intent directionIntent = new Intent(activity, AcJiShenDirection.class);
                        directionIntent.putExtra("SuperDay", info.superDay);
                        activity.startActivity(directionIntent);
                        break;
                    case R.id.horizontal_calendar_tv_taishen:
                        MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinritaishen), getTaishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.tiangan_layout:
                        MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                }
            } catch (Exception e) {
                // Any failure while building a dialog or starting a screen is printed and the tap
                // does nothing further.
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps each festival name to its elseStr in list order; a repeated name keeps its first
     * position but takes the later value.
     */
    private static LinkedHashMap<String, String> getJieriData(List<MyFestival> jieris) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        // The list must not be null; getJieri always returns non-null lists, so callers pass its
        // results directly.
        for (MyFestival f : jieris) {
            data.put(f.name, f.elseStr);
        }
        return data;
    }

    /**
     * Builds the 干支五行 dialog: stem and branch elements, 纳音, 廿八宿, 十二神 and 彭祖, in that order, with
     * titles and bodies filled from string resources.
     */
    private static LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put(String.format(context.getString(R.string.tg_dz_ele), String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(), String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement()), String.format(context.getString(R.string.tg_dz_ele_explain), superDay.getChineseDay(), String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(), String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement()));
        data.put(String.format(context.getString(R.string.nayinwuxin), superDay.getNaYin(context)), String.format(context.getString(R.string.nayinwuxin_explain), superDay.getNaYin(context)));
        data.put(String.format(context.getString(R.string.su28), superDay.getAnimal28()), String.format("%s\n\n%s宿：%s", NameExplainUtils.getTermExplain("廿八宿", context).explain, superDay.getAnimal28(), NameExplainUtils.getTermExplain(String.format("%s宿", superDay.getAnimal28()), context).explain));
        data.put(String.format(context.getString(R.string.god12), superDay.getGod12(context)), String.format("%s\n\n%s日：%s", NameExplainUtils.getTermExplain("建除十二神", context).explain, superDay.getGod12(context), NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain));
        // The 彭祖 text is looked up from the raw pengzu resource using the first character of the
        // day name, then translated before display.
        String str = PengZu.getPengZu(String.valueOf(superDay.getChineseDay().charAt(0)), R.raw.pengzu, context);
        data.put(context.getString(R.string.pengzu).replace("：",""), String.format("%s\n\n%s", context.getString(R.string.pengzu_explain),MyUtil.TranslateChar(str,context)));
        return data;
    }

    /**
     * One entry whose title joins the location and direction, with the description read from the
     * raw baby_god_location resource.
     */
    private static LinkedHashMap<String, String> getTaishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put(String.format("%s%s", superDay.getBabyGodLocation(context), superDay.getBabyGodDirection(context)), superDay.getBabyGodDes(R.raw.baby_god_location, context));
        return data;
    }

    /**
     * One entry using the first two animals from getLuckyAnimal3 to fill the explanation template.
     */
    private static LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put(context.getString(R.string.sanhe_shengxiao), String.format(context.getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));
        return data;
    }

    /**
     * Builds the bazi dialog: an intro, the four pillars with empty bodies, then 彭祖. Any exception
     * stops the build, and the entries added so far are returned.
     */
    private static LinkedHashMap<String, String> getBaziData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        try {
            data.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
            // Each pillar title is a label plus the pillar text; the empty value leaves only the
            // title in the dialog.
            data.put(context.getString(R.string.calendar_nianzhu) + ":" + superDay.getChineseYear(), "");
            data.put(String.format("%s:%s", context.getString(R.string.calendar_yuezhu), superDay.getChineseMonth()), "");
            data.put(String.format("%s:%s", context.getString(R.string.calendar_rizhu), superDay.getChineseDay()), "");
            data.put(String.format("%s:%s", context.getString(R.string.calendar_shizhu), superDay.getChineseHour()), "");
            // Here 彭祖 is looked up by the first character of getChineseDay(), as in
            // getCenterData.
            String str = PengZu.getPengZu(String.valueOf(superDay.getChineseDay().charAt(0)), R.raw.pengzu, context);
            data.put(context.getString(R.string.pengzu).replace("：",""), MyUtil.TranslateChar(str,context));
        } catch (Exception e) {
        }
        // Also reached after a swallowed exception, so the map can hold only some of the entries.
        return data;
    }

    /**
     * Adds the general 黄黑道 explanation first, then one entry titled with the yellow or the black
     * template depending on whether the day's value counts as good.
     */
    private static LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));
        // getDayYellowBlack is called several times; every call receives the same superDay and
        // context.
        if (YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context)))
            data.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        else
            data.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        return data;
    }

    /**
     * Maps each 忌 item to its explanation from the raw new_yi_ji resource, keeping the list order;
     * duplicate items collapse into one entry.
     */
    private static LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (String str : superDay.getJiList()) {
            data.put(str, NameExplainUtils.getYiJiExplain(str, R.raw.new_yi_ji, context).explain);
        }
        return data;
    }

    /**
     * Same as getJiData but for the 宜 list, using the same explanation resource.
     */
    private static LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (String str : superDay.getYiList()) {
            data.put(str, NameExplainUtils.getYiJiExplain(str, R.raw.new_yi_ji, context).explain);
        }
        return data;
    }

    /**
     * Maps each good-god name to its term explanation in list order; repeated names give one
     * entry.
     */
    private static LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (String str : superDay.getGoodGodList()) {
            data.put(str, NameExplainUtils.getTermExplain(str, context).explain);
        }
        return data;
    }

    /**
     * Same as getJishenData but for the bad-god list.
     */
    private static LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        for (String str : superDay.getBadGodList()) {
            data.put(str, NameExplainUtils.getTermExplain(str, context).explain);
        }
        return data;
    }

    /**
     * Not static, unlike the other builders, because it reads strings from the adapter's activity;
     * only the moon entry uses the context parameter.
     */
    private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));
        // True for days 20 to 29 of the XDate: day 25 adds the explain_twenti text, while days 19
        // and 30 do not.
        boolean isTwenti = superDay.getXdate().getDay() >= 20 && superDay.getXdate().getDay() < 30;
        data.put(superDay.getLunarDay(), String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay()), isTwenti ? activity.getString(R.string.explain_twenti) : ""));
        // The year explanation template receives the Chinese year, its second character and the
        // animal year twice; the Chinese year needs at least two characters.
        data.put(String.format("%s年", superDay.getAnimalYear()), String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));
        // A 30-day month is labelled 月大 and explained as 三十天, otherwise 月小 and 二十九天, matching the
        // 月大/月小 wording in setLunar.
        String strMonth = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
        data.put(strMonth, String.format(activity.getString(R.string.calendar_lunar_month_explain), strMonth, superDay.isMonth30() ? "三十天" : "二十九天"));
        // The moon phase text is both the title suffix and the term looked up for its explanation.
        String moon = superDay.getMoon();
        data.put(String.format("月相：%s", moon), String.format("%s\n\n%s", context.getResources().getString(R.string.txt_more_yuexiang), NameExplainUtils.getTermExplain(moon, context).explain));
        return data;
    }

    /**
     * Background for the lunar day view: the red shape when isRed, otherwise the green one.
     */
    private void setBackgroundColor(View view, boolean isRed) {
        view.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

}
