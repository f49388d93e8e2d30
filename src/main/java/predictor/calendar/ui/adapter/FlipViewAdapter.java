/*
 * Supplies one almanac page per day to a flipping list, where each position is a day counted from
 * 1 January 1905 through 31 December 2045. getView inflates a row or reuses one, attaches a banner
 * ad to newly inflated rows and hides ads for VIP users. It then takes the day's CalendarInfo from
 * a per-position cache and runs the set*View helpers, which fill each section with text passed
 * through MyUtil.TranslateChar and colored red or green by the day's isRed flag. Each tappable
 * section gets its own Onclick listener, which either opens an explanation dialog built from an
 * ordered key/value map or starts a detail activity once a video ad closes. Digit and zodiac
 * bitmaps are decoded once and kept in static caches shared by every adapter instance.
 */
package predictor.calendar.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.ProhibitedTodayActivityActivity;
import predictor.calendar.vip.VIPBuyActivity;
import predictor.calendar.vip.VipStatusLoader;
import predictor.myview.PopBasic;
import predictor.myview.PopJGFX;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

/**
 * Keeps no list of day data: every item is computed on demand from its position, so getCount alone
 * sets the range the list can show.
 */
public class FlipViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Set once in the constructor and used there only to size the range; getItem and getView build
     * their own local start calendar with the same date.
     */
    private Calendar calendarStart;
    /**
     * Number of positions: position 0 is the start date and position count-1 is the end date, so
     * this is the day difference plus one.
     */
    private int count;
    private Context context;
    private FragmentActivity activity;
    /**
     * Green digit drawables indexed by digit 0 to 9; setHeadView picks numG[d] or numR[d] for each
     * digit of the solar day.
     */
    private int[] numG = new int[]{R.drawable.no_0_gr, R.drawable.no_1_gr, R.drawable.no_2_gr, R.drawable.no_3_gr, R.drawable.no_4_gr, R.drawable.no_5_gr, R.drawable.no_6_gr, R.drawable.no_7_gr, R.drawable.no_8_gr, R.drawable.no_9_gr};
    /**
     * Red counterpart of numG in the same index order; both arrays need ten entries, because any
     * digit 0 to 9 can index them.
     */
    private int[] numR = new int[]{R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re, R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re};
    /**
     * Decoded digit bitmaps keyed by drawable id. The cache is static, so it outlives any single
     * adapter and is never cleared in this class; each id is decoded only on its first use.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();
    /**
     * Zodiac bitmaps keyed by drawable id, filled lazily by setAstroView in the same way as
     * numBitmap.
     */
    private static final SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    /**
     * Thirteen green zodiac icons. Index 0 and index 12 hold the same drawable, because getAstro
     * returns 0 for early-January days and 12 for late-December days, and both fall in the same
     * sign.
     */
    public static int[] astroImageG = new int[]{R.drawable.ic_cquarius_gr, R.drawable.ic_aquarius_gr, R.drawable.ic_pisoes_gr, R.drawable.ic_aries_gr, R.drawable.ic_taurus_gr, R.drawable.ic_gemini_gr, R.drawable.ic_cancer_gr, R.drawable.ic_leo_gr, R.drawable.ic_virgo_gr, R.drawable.ic_liber_gr, R.drawable.ic_scorpio_gr, R.drawable.ic_saoittarius_gr, R.drawable.ic_cquarius_gr};
    /**
     * Red icons in the same thirteen-slot order as astroImageG; the two arrays must stay aligned
     * slot for slot.
     */
    public static int[] astroImageR = new int[]{R.drawable.ic_cquarius_re, R.drawable.ic_aquarius_re, R.drawable.ic_pisoes_re, R.drawable.ic_aries_re, R.drawable.ic_taurus_re, R.drawable.ic_gemini_re, R.drawable.ic_cancer_re, R.drawable.ic_leo_re, R.drawable.ic_virgo_re, R.drawable.ic_liber_re, R.drawable.ic_scorpio_re, R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re};
    /**
     * Sign names with their date ranges, in the same thirteen-slot order, with equal first and
     * last entries.
     */
    public static String[] starDesDate = new String[]{"摩羯座(12月22日-1月19日)", "水瓶座(1月20日-2月18日)", "双鱼座(2月19日-3月20日)", "白羊座(3月21日-4月19日)",
            "金牛座(4月20日-5月20日)", "双子座(5月21日-6月21日)", "巨蟹座(6月22日-7月22日)", "狮子座(7月23日-8月22日)",
            "处女座(8月23日-9月22日)", "天秤座(9月23日-10月23日)", "天蝎座(10月24日-11月22日)", "射手座(11月23日-12月21日)",
            "摩羯座(12月22日-1月19日)"};
    /**
     * Cutoff day for each month, indexed by month minus one. A day before the cutoff belongs to
     * slot month-1, and the cutoff day or later belongs to slot month. For example, March has
     * cutoff 21, so 20 March gives slot 2 (双鱼座) and 21 March gives slot 3 (白羊座).
     */
    public static int[] arr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * ARGB colors used by setTextColor; the FF high byte makes both fully opaque.
     */
    private int green = 0xFF0D753A;
    private int red = 0xFFD01716;
    /**
     * CalendarInfo computed for each position, shared by getItem and getView so each day is
     * computed only on its first request; this class never removes entries.
     */
    private HashMap<Integer, CalendarInfo> calendarInfoHashMap = new HashMap<>();
    /**
     * Sign names in the thirteen-slot order shared with the icon arrays; setAstroView reads it
     * with the same slot index it uses for the icon.
     */
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Fixes the visible range. Calendar months are zero-based, so (1905, 0, 1) is 1 January 1905
     * and (2045, 11, 31) is 31 December 2045. Only the date fields are set, so both calendars keep
     * the time of day at which the call ran.
     */
    public FlipViewAdapter(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        calendarStart = Calendar.getInstance();
        calendarStart.set(1905, 0, 1);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(2045, 11, 31);
        // Day difference from DateUtils; the increment that follows gives the end date its own
        // position.
        count = DateUtils.daysBetween(calendarStart.getTime(), calendarEnd.getTime());
        count = count + 1;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Maps a 1-based solar month and day to a slot from 0 to 12 in the zodiac arrays. For month
     * 12, day 25, arr[11] is 22; 25 is not below 22, so the slot is 12, the late-December copy.
     * For month 1, day 10, arr[0] is 20, which gives slot 0. A month outside 1 to 12 makes the arr
     * lookup throw.
     */
    private static int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    /**
     * Writes one "name direction" line for each entry except the last two, then a final line built
     * from the second-to-last entry's direction. The last entry is never read. The array needs at
     * least two entries, because index length-2 is read unconditionally; with exactly two entries
     * the loop runs zero times and only the final line remains.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] goodGodInfo) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < goodGodInfo.length - 2; i++) {
            sb.append(goodGodInfo[i].name + " " + goodGodInfo[i].direction).append("\n");
        }
        // Only the direction of this entry is used, under the fixed label 贵神, with no trailing
        // line break.
        sb.append("贵神 " + goodGodInfo[goodGodInfo.length - 2].direction);
        return sb.toString();
    }

    /**
     * Sorts festivals into keys 1, 2 and 3 by kind: kinds 0 and 1 go to key 1, kind 5 to key 2 and
     * kinds 2 to 4 to key 3; any other kind is dropped. All three keys are present even for a null
     * list, so callers can iterate get(1), get(2) and get(3) without null checks. Each call builds
     * fresh lists, and each bucket keeps the input order.
     */
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> list) {
        SparseArray<List<MyFestival>> array = new SparseArray<>();
        array.put(1, new ArrayList<>());
        array.put(2, new ArrayList<>());
        array.put(3, new ArrayList<MyFestival>());
        if (list == null) {
            return array;
        }
        for (MyFestival jism : list) {
            if (jism.kind == 0 || jism.kind == 1) {
                array.get(1).add(jism);
            } else if (jism.kind == 2 || jism.kind == 3 || jism.kind == 4) {
                array.get(3).add(jism);
            } else if (jism.kind == 5) {
                array.get(2).add(jism);
            }
        }
        return array;
    }

    /**
     * Looks the id up in the static cache and decodes the resource only on a miss, storing the
     * result so later rows with the same digit and color reuse it.
     */
    private Bitmap getNumBitmap(int id) {
        Bitmap bitmap = numBitmap.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            numBitmap.put(id, bitmap);
        }
        return bitmap;
    }

    /**
     * Packs the list into at most three display lines. Two items share a line, joined by a space,
     * when the joined text is under six characters; otherwise the first item goes alone and the
     * loop advances by one instead of two. The leading line break is dropped, and a single line
     * gets a trailing break so the text spans two lines. An empty list returns an empty string.
     */
    private String getYiJiString(List<String> list) {
        List<String> yiLi = new ArrayList<>();
        for (int i = 0; i < list.size(); i = i + 2) {
            try {
                String str = list.get(i) + " " + list.get(i + 1);
                // Items "AB" and "CD" join to "AB CD", five characters, so they share a line; a
                // three-character item joined with a two-character one makes six, and the pair is
                // split.
                if (str.length() >= 6) {
                    yiLi.add(list.get(i));
                    // Cancels one of the two steps the loop adds, so the next pass starts at i+1
                    // and tries to pair the item that did not fit with the one after it.
                    i--;
                } else {
                    yiLi.add(str);
                }
            } catch (Exception e) {
                yiLi.add(list.get(i));
            }
        }
        String str = "";
        // The loop appends entries 0, 1 and 2, then stops after index 2, so lines past the third
        // never reach the preview.
        for (int i = 0; i < yiLi.size(); i++) {
            str += "\n" + yiLi.get(i);
            if (i >= 2) {
                break;
            }
        }
        // Only the first break, the one placed before entry 0, is removed.
        str = str.replaceFirst("\n", "");
        // Example: ["AB","CD","EF"] gives the lines "AB CD" and "EF", so the result is "AB
        // CD\nEF". ["AB"] reaches the catch at i=0 and returns "AB\n".
        if (yiLi.size() == 1) {
            str += "\n";
        }
        return str;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Local calendar with the same start date as the field, rebuilt on every call; its time of
        // day is the current time, as in the constructor.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(1905, 0, 1);
        CalendarInfo calendarInfo = calendarInfoHashMap.get(position);
        if (calendarInfo == null) {
            calendarInfo = CalendarInfo.getCalendarInfo(context, DateUtils.addDays(calendarStart.getTime(), position));
            calendarInfoHashMap.put(position, calendarInfo);
        }
        return calendarInfo;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the inflater does not apply the layout params of the
            // row's root element.
            convertView = inflater.inflate(R.layout.calendar_flip_item, null);
            holder.tv_hide_ad = (TextView) convertView.findViewById(R.id.tv_hide_ad);
            holder.adView = (FrameLayout) convertView.findViewById(R.id.adview_container);
            // The banner is created and loaded only when a row is first inflated; recycled rows
            // keep the banner that is already inside their container.
            ATBannerView atBannerView = new ATBannerView(activity);
            //加载广告位id
            atBannerView.setPlacementId("YOUR_PLACEMENT_ID");
            atBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // 加载广告监听
            atBannerView.setBannerAdListener(new ATBannerExListener() {
                @Override
                public void onBannerLoaded() {

                }

                @Override
                public void onBannerFailed(AdError adError) {

                }

                @Override
                public void onBannerClicked(ATAdInfo entity) {

                }

                @Override
                public void onBannerShow(ATAdInfo entity) {

                }

                @Override
                public void onBannerClose(ATAdInfo entity) {

                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo entity) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isRefresh) {

                }
            });
            // Loading starts before the banner is placed into its container.
            atBannerView.loadAd();
            // The banner uses the container's own layout height. If the layout has no
            // adview_container, the banner is still created and loaded but never attached.
            if (holder.adView != null) {
                holder.adView.addView(atBannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, holder.adView.getLayoutParams().height));
            }
            holder.tv_week = (TextView) convertView.findViewById(R.id.tv_week);
            holder.iv_num1 = (ImageView) convertView.findViewById(R.id.iv_num1);
            holder.iv_num2 = (ImageView) convertView.findViewById(R.id.iv_num2);
            holder.iv_holiday = (ImageView) convertView.findViewById(R.id.iv_holiday);
            holder.iv_festival = (ImageView) convertView.findViewById(R.id.iv_festival);
            holder.tv_small = (TextView) convertView.findViewById(R.id.tv_small);
            // 节日、节气、传统节日
            holder.tv_jieri = (TextView) convertView.findViewById(R.id.tv_jieri);
            holder.tv_jieqi = (TextView) convertView.findViewById(R.id.tv_jieqi);
            holder.tv_tradition = (TextView) convertView.findViewById(R.id.tv_tradition);
            // 农历
            holder.tv_lunar_day = (TextView) convertView.findViewById(R.id.tv_lunar_day);
            holder.tv_lunar_year = (TextView) convertView.findViewById(R.id.tv_lunar_year);
            holder.ll_line = (LinearLayout) convertView.findViewById(R.id.ll_line);
            // 星象
            holder.iv_astro = (ImageView) convertView.findViewById(R.id.iv_astro);
            holder.tv_astro = (TextView) convertView.findViewById(R.id.tv_astro);

            //时辰吉凶
            holder.ll_times = (LinearLayout) convertView.findViewById(R.id.ll_times);
            holder.tv_time_hint = (TextView) convertView.findViewById(R.id.tv_time_hint);
            //吉神
            holder.tv_jishen = (TextView) convertView.findViewById(R.id.tv_jishen);
            holder.tv_jishen_hint = (TextView) convertView.findViewById(R.id.tv_jishen_hint);
            // 凶神
            holder.tv_xiongshen = (TextView) convertView.findViewById(R.id.tv_xiongshen);
            holder.tv_xiongshen_hint = (TextView) convertView.findViewById(R.id.tv_xiongshen_hint);
            // 胎神方位
            holder.tv_taishen = (TextView) convertView.findViewById(R.id.tv_taishen);
            holder.tv_taishen_hint = (TextView) convertView.findViewById(R.id.tv_taishen_hint);
            // 八字
            holder.tv_bazi = (TextView) convertView.findViewById(R.id.tv_bazi);
            holder.tv_bazi_hint = (TextView) convertView.findViewById(R.id.tv_bazi_hint);
            // 黄黑道
            holder.tv_huanghei = (TextView) convertView.findViewById(R.id.tv_huanghei);
            holder.tv_huanghei_hint = (TextView) convertView.findViewById(R.id.tv_huanghei_hint);
            //三合生肖
            holder.tv_shengxiao = (TextView) convertView.findViewById(R.id.tv_shengxiao);
            holder.tv_shengxiao_hint = (TextView) convertView.findViewById(R.id.tv_shengxiao_hint);
            // 宜忌
            holder.tv_yi_tip = (TextView) convertView.findViewById(R.id.tv_yi_tip);
            holder.tv_yi = (TextView) convertView.findViewById(R.id.tv_yi);
            holder.tv_ji_tip = (TextView) convertView.findViewById(R.id.tv_ji_tip);
            holder.tv_ji = (TextView) convertView.findViewById(R.id.tv_ji);
            //吉神方位
            holder.tv_jishen_direction_hint = (TextView) convertView.findViewById(R.id.tv_jishen_direction_hint);
            holder.tv_jishen_direction = (TextView) convertView.findViewById(R.id.tv_jishen_direction);
            //冲煞
            holder.iv_shengxiao1 = (ImageView) convertView.findViewById(R.id.iv_shengxiao1);
            holder.iv_shengxiao2 = (ImageView) convertView.findViewById(R.id.iv_shengxiao2);
            holder.tv_sxIntroduce = (TextView) convertView.findViewById(R.id.tv_sxIntroduce);
            holder.tv_sxSha = (TextView) convertView.findViewById(R.id.tv_sxSha);
            // 九宫飞星
            holder.tvStar1 = (TextView) convertView.findViewById(R.id.tvStar1);
            holder.tvStar2 = (TextView) convertView.findViewById(R.id.tvStar2);
            holder.tvStar3 = (TextView) convertView.findViewById(R.id.tvStar3);
            holder.tvStar4 = (TextView) convertView.findViewById(R.id.tvStar4);
            holder.tvStar5 = (TextView) convertView.findViewById(R.id.tvStar5);
            holder.tvStar6 = (TextView) convertView.findViewById(R.id.tvStar6);
            holder.tvStar7 = (TextView) convertView.findViewById(R.id.tvStar7);
            holder.tvStar8 = (TextView) convertView.findViewById(R.id.tvStar8);
            holder.tvStar9 = (TextView) convertView.findViewById(R.id.tvStar9);
            holder.ll_jgfx = (LinearLayout) convertView.findViewById(R.id.ll_jgfx);
            // 天干地支、纳音、廿八宿、十二神
            holder.tvTianGan = (TextView) convertView.findViewById(R.id.tvTiangan);
            holder.tvDizhi = (TextView) convertView.findViewById(R.id.tvDizhi);
            holder.tvNaYin = (TextView) convertView.findViewById(R.id.tvNaYin);
            holder.tvSu28 = (TextView) convertView.findViewById(R.id.tvSu28);
            holder.tvGod12 = (TextView) convertView.findViewById(R.id.tvGod12);
            holder.tvTianGanVal = (TextView) convertView.findViewById(R.id.tvTianGanVal);
            holder.tvDizhiVal = (TextView) convertView.findViewById(R.id.tvDizhiVal);
            holder.tvSu28Val = (TextView) convertView.findViewById(R.id.tvSu28Val);
            holder.tvGod12Val = (TextView) convertView.findViewById(R.id.tvGod12Val);
            holder.tvTianGanEle = (TextView) convertView.findViewById(R.id.tvTianGanEle);
            holder.tvDizhiEle = (TextView) convertView.findViewById(R.id.tvDizhiEle);
            holder.tvNaYinEle = (TextView) convertView.findViewById(R.id.tvNaYinEle);
            holder.rlLunal = (LinearLayout) convertView.findViewById(R.id.rlLunal);
            holder.llTimeParent = (LinearLayout) convertView.findViewById(R.id.llTimeParent);
            holder.rlAstro = (LinearLayout) convertView.findViewById(R.id.rlAstro);
            holder.llJishen = (LinearLayout) convertView.findViewById(R.id.llJishen);
            holder.llTaishen = (LinearLayout) convertView.findViewById(R.id.llTaishen);
            holder.llXingshen = (LinearLayout) convertView.findViewById(R.id.llXingshen);
            holder.rlYi = (LinearLayout) convertView.findViewById(R.id.rlYi);
            holder.llJishenDirection = (LinearLayout) convertView.findViewById(R.id.llJishenDirection);
            holder.rlNumber = (LinearLayout) convertView.findViewById(R.id.rlNumber);
            holder.llCenter = (LinearLayout) convertView.findViewById(R.id.llCenter);
            holder.rlJi = (LinearLayout) convertView.findViewById(R.id.rlJi);
            holder.rlChongSha = (LinearLayout) convertView.findViewById(R.id.rlChongSha);
            holder.llXiongshen = (LinearLayout) convertView.findViewById(R.id.llXiongshen);
            holder.llBazi = (LinearLayout) convertView.findViewById(R.id.llBazi);
            holder.llShengxiao = (LinearLayout) convertView.findViewById(R.id.llShengxiao);
            holder.ll_top = (LinearLayout) convertView.findViewById(R.id.ll_top);
            holder.ll_bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            holder.ll_countDowns = (LinearLayout) convertView.findViewById(R.id.ll_countDowns);
            // Storing the holder as the tag lets the else branch recover it from a recycled view
            // without more findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Checked on every bind, so a change in VIP status also shows on recycled rows the next
        // time they are bound.
        if (VipStatusLoader.instance().isVip()) {
            holder.adView.setVisibility(View.GONE);
            holder.tv_hide_ad.setVisibility(View.GONE);
        } else {
            holder.adView.setVisibility(View.VISIBLE);
            holder.tv_hide_ad.setVisibility(View.VISIBLE);
        }

        // The position is an offset in days from 1 January 1905; this date is passed on only when
        // the cache has no entry for the position.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(1905, 0, 1);
        Date date = DateUtils.addDays(calendarStart.getTime(), position);
        CalendarInfo calendarInfo = calendarInfoHashMap.get(position);
        if (calendarInfo == null) {
            calendarInfo = CalendarInfo.getCalendarInfo(context, date);
            calendarInfoHashMap.put(position, calendarInfo);
        }
        // Section fillers. Each reads from calendarInfo and writes only to its own holder views,
        // except setCountDowns, which ignores calendarInfo and queries stored records instead.
        setHeadView(holder, calendarInfo);
        setLunarView(holder, calendarInfo);
        setAstroView(holder, calendarInfo);
        setTimeView(holder, calendarInfo);
        setTaishenView(holder, calendarInfo);
        setJiXiongshenView(holder, calendarInfo);
        setBaziView(holder, calendarInfo);
        setHuangheiView(holder, calendarInfo);
        setShengxiaoView(holder, calendarInfo);
        setYiJiView(holder, calendarInfo);
        setJishenDirectionView(holder, calendarInfo);
        setChongshaView(holder, calendarInfo);
        setJgfxView(holder, calendarInfo);
        setTianganView(holder, calendarInfo);
        setCountDowns(holder, calendarInfo);
        // The page outline switches between the red and green drawables according to the day's
        // isRed flag.
        holder.ll_line.setBackgroundResource(calendarInfo.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);

        // Each bind creates a new Onclick for every section, so the dialog references in one
        // listener are separate from those of every other section and of earlier binds.
        holder.rlLunal.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llTimeParent.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.rlAstro.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llJishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llTaishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llXingshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.rlYi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llJishenDirection.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.rlNumber.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llCenter.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.rlJi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llXiongshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llBazi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.llShengxiao.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.rlChongSha.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.tv_jieri.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.tv_jieqi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.tv_tradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        holder.tv_hide_ad.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        return convertView;
    }

    /**
     * Shows one line for each stored kind-4 record whose distance from now is zero or more;
     * records with a negative count are skipped. Records are read again on every bind and measured
     * from the current moment, not from the page's date, so every page shows the same countdowns.
     * Old lines are removed first so a recycled row does not stack entries.
     */
    private void setCountDowns(ViewHolder holder, CalendarInfo calendarInfo) {
        List<DocRecord> records = DocketDataBaseUtil.getRecords(context, new EventKind[]{new EventKind(4)});
        if (records == null || records.size() <= 0) {
            holder.ll_countDowns.setVisibility(View.GONE);
        } else {
            holder.ll_countDowns.setVisibility(View.VISIBLE);
            holder.ll_countDowns.removeAllViews();
            for (DocRecord record : records) {
                // Distance from now to the record's start date in the record's own unit. A count
                // of 3 gives "距离" + tip + "还有3" + the unit name, while 0 gives the "今天是" form.
                int count = FlipViewData.numsBetween(new Date(), record.startDate, record.unit);
                if (count >= 0) {
                    // Inflated without a parent; the container below supplies its layout params
                    // when the view is added.
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.count_down_textview, null);
                    if (count == 0) {
                        //今天
                        textView.setText(MyUtil.TranslateChar("今天是" + record.tip + "!", context));
                        holder.ll_countDowns.addView(textView);
                    } else {
                        textView.setText(MyUtil.TranslateChar("距离" + record.tip + "还有" + count + record.unit.unitName, context));
                        holder.ll_countDowns.addView(textView);
                    }

                }
            }
        }
    }

    /**
     * Splits the day's Chinese day string into its first and second characters for the two value
     * fields, so getChineseDay must return at least two characters. The labels are fixed strings
     * with spacing, translated like the values. Only the five value fields get the red or green
     * color.
     */
    private void setTianganView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tvTianGanVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(0) + "", context));
        holder.tvDizhiVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(1) + "", context));
        holder.tvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(context), context));
        holder.tvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(), context));
        holder.tvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(context), context));
        holder.tvTianGanEle.setText(MyUtil.TranslateChar("属" + calendarInfo.superDay.getTianGanElement(), context));
        holder.tvDizhiEle.setText(MyUtil.TranslateChar("属" + calendarInfo.superDay.getDiziElement(), context));
        holder.tvTianGan.setText(MyUtil.TranslateChar("天    干", context));
        holder.tvDizhi.setText(MyUtil.TranslateChar("地    支", context));
        holder.tvNaYin.setText(MyUtil.TranslateChar("纳    音", context));
        holder.tvSu28.setText(MyUtil.TranslateChar("廿 八 宿", context));
        holder.tvGod12.setText(MyUtil.TranslateChar("十 二 神", context));

        setTextColor(holder.tvTianGanVal, calendarInfo.isRed);
        setTextColor(holder.tvDizhiVal, calendarInfo.isRed);
        setTextColor(holder.tvSu28Val, calendarInfo.isRed);
        setTextColor(holder.tvGod12Val, calendarInfo.isRed);
        setTextColor(holder.tvNaYinEle, calendarInfo.isRed);
    }

    /**
     * One listener for each section on each bind, dispatching on the clicked view's id. Dialog
     * branches dismiss this listener's previous dialog before showing a new one, so repeated taps
     * on the same view keep only one open. Ad-gated branches start their activity only from the
     * ad's close callback. Exceptions thrown during dispatch are caught and printed.
     */
    private class Onclick implements View.OnClickListener {
        private CalendarInfo calendarInfo;
        private boolean isRed;
        /**
         * Last BasicDialog opened through this listener. Because each instance is attached to a
         * single view, it tracks only that view's own last dialog.
         */
        private BasicDialog basicDialog;
        private AstroDialog astroDialog;
        private PopBasic popBasic;
        private PopJGFX popJGFX;

        public Onclick(CalendarInfo calendarInfo, boolean isRed) {
            this.calendarInfo = calendarInfo;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                // Opens the VIP purchase screen directly, with no ad first.
                if (id == R.id.tv_hide_ad) {
                    context.startActivity(new Intent(context, VIPBuyActivity.class));
                } else if (id == R.id.rlLunal) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    // The lunar dialog also receives the moon phase string as an extra constructor
                    // argument.
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_lunar), getLunalData(activity, calendarInfo.superDay), isRed, calendarInfo.superDay.getMoon());
                    basicDialog.show();
                } else if (id == R.id.rlAstro) {
                    if (astroDialog != null) {
                        astroDialog.dismiss();
                    }
                    astroDialog = new AstroDialog(activity, calendarInfo);
                    astroDialog.show();
                } else if (id == R.id.llJishen) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrijishen), getJishenData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.llXiongshen) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrixiongshen), getXiongshenData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.llTaishen) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinritaishen), getTaishenData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.rlYi) {//宜
                    // Show ad, and when it's closed, open the yi page
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            // Check if activity is still valid before starting new activity
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            try {
                                Log.e("onAdClosed", "onAdClosed----------");
                                // The map keeps getYiList order and merges repeated terms into one
                                // entry, so the list built next has one item for each distinct
                                // term.
                                LinkedHashMap<String, String> yiHashMap = getYiData(activity, calendarInfo.superDay);
                                List<yiJiItem> yiList = new ArrayList<>();
                                for (String s : yiHashMap.keySet()) {
                                    yiList.add(new yiJiItem(s, yiHashMap.get(s)));
                                }
                                // Four empty items are appended to each list before serialization;
                                // both lists are padded the same way.
                                for (int i = 0; i < 4; i++) {
                                    yiList.add(new yiJiItem("", ""));
                                }
                                LinkedHashMap<String, String> jiHashMap = getJiData(activity, calendarInfo.superDay);
                                List<yiJiItem> jiList = new ArrayList<>();
                                for (String key : jiHashMap.keySet()) {
                                    jiList.add(new yiJiItem(key, jiHashMap.get(key)));
                                }
                                for (int i = 0; i < 4; i++) {
                                    jiList.add(new yiJiItem("", ""));
                                }
                                // The target screen receives both lists as JSON strings produced
                                // by Gson from yiJiItem objects.
                                Intent intent = new Intent(activity, ProhibitedTodayActivityActivity.class);
                                intent.putExtra("YI", new Gson().toJson(yiList));
                                intent.putExtra("JI", new Gson().toJson(jiList));
                                // Both lists are always sent; TYPE tells the receiving screen
                                // which section was tapped, here "YI" and "JI" in the ji branch.
                                intent.putExtra("TYPE", "YI");
                                intent.putExtra("isRed", isRed);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.rlJi) {
                    // Same steps as the yi branch, differing only in the TYPE extra.
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            try {
                                LinkedHashMap<String, String> yiHashMap2 = getYiData(activity, calendarInfo.superDay);
                                List<yiJiItem> yiList2 = new ArrayList<>();
                                for (String s : yiHashMap2.keySet()) {
                                    yiList2.add(new yiJiItem(s, yiHashMap2.get(s)));
                                }
                                for (int i = 0; i < 4; i++) {
                                    yiList2.add(new yiJiItem("", ""));
                                }
                                LinkedHashMap<String, String> jiHashMap2 = getJiData(activity, calendarInfo.superDay);
                                List<yiJiItem> jiList2 = new ArrayList<>();
                                for (String key : jiHashMap2.keySet()) {
                                    jiList2.add(new yiJiItem(key, jiHashMap2.get(key)));
                                }
                                for (int i = 0; i < 4; i++) {
                                    jiList2.add(new yiJiItem("", ""));
                                }
                                Intent intent = new Intent(activity, ProhibitedTodayActivityActivity.class);
                                intent.putExtra("YI", new Gson().toJson(yiList2));
                                intent.putExtra("JI", new Gson().toJson(jiList2));
                                intent.putExtra("TYPE", "JI");
                                intent.putExtra("isRed", isRed);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.rlNumber) {
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            // This branch and the time-luck branch check only context, not whether
                            // the activity is finishing.
                            if (context == null) {
                                return;
                            }
                            try {
                                Intent intent = new Intent(context, AcNineNumber.class);
                                // SuperDay travels as an Intent extra, so it must be Serializable
                                // or Parcelable for putExtra to accept it. The extra keys differ
                                // for each target screen: "date" and "isred" here.
                                intent.putExtra("date", calendarInfo.superDay);
                                intent.putExtra("isred", isRed);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.llXingshen) {//黄道黑道
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_huangheidao), getHuangheidaoData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.llBazi) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinribazi), getBaziData(activity, calendarInfo.superDay), isRed, 0);
                    basicDialog.show();
                } else if (id == R.id.llShengxiao) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_xinyunshengxiao), getShengxiaoData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.rlChongSha) {
                    // Show ad, and when it's closed, open the chongsha page
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            try {
                                Intent intent = new Intent(context, AcChongSha.class);
                                intent.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                                // AcChongSha receives both xDate and SuperDay, under
                                // package-qualified keys.
                                intent.putExtra("predictor.calendar.XDate", calendarInfo.xDate);
                                intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.llTimeParent) {
                    // Show ad, and when it's closed, open the time luck page
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            if (context == null) {
                                return;
                            }
                            try {
                                Intent intent = new Intent();
                                intent.setClass(context, AcTimeLuck.class);
                                intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                                intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.llJishenDirection) {
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            if (activity == null || activity.isFinishing() || context == null) {
                                return;
                            }
                            try {
                                Intent intent = new Intent(context, AcJiShenDirection.class);
                                intent.putExtra("SuperDay", calendarInfo.superDay);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                            }
                        }
                    }, true);
                } else if (id == R.id.llCenter) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    // The title is a literal string rather than a string resource, unlike the
                    // dialogs above.
                    basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, calendarInfo.superDay), isRed);
                    basicDialog.show();
                } else if (id == R.id.tv_jieri) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    // Each festival text view shows only its own bucket from getJieri: key 1 here,
                    // key 2 for tv_jieqi and key 3 for tv_tradition, all under the same title.
                    basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(calendarInfo.festivals).get(1)), isRed);
                    basicDialog.show();
                } else if (id == R.id.tv_jieqi) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(calendarInfo.festivals).get(2)), isRed);
                    basicDialog.show();
                } else if (id == R.id.tv_tradition) {
                    if (basicDialog != null) {
                        basicDialog.dismiss();
                    }
                    basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(calendarInfo.festivals).get(3)), isRed);
                    basicDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the lunar dialog content as ordered title/explanation pairs: a general
         * explanation, then the lunar day, the animal year, the month length and the moon phase.
         * LinkedHashMap keeps insertion order for display, and an equal key would replace the
         * earlier value in its original slot.
         */
        private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));
            String lunarDay = superDay.getLunarDay();
            // Days 20 through 29 of the xDate get an extra explanation appended after the
            // formatted day text.
            boolean isTwenti = superDay.getXdate().getDay() >= 20 && superDay.getXdate().getDay() < 30;
            lunarDay = String.format(activity.getString(R.string.calendar_lunar_day_explain), lunarDay) + (isTwenti ? activity.getString(R.string.explain_twenti) : "");
            map.put(superDay.getLunarDay(), lunarDay);
            // The year format receives four arguments: the Chinese year, its second character and
            // the animal year twice. getChineseYear must therefore have at least two characters.
            map.put(superDay.getAnimalYear() + "年", String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));
            // isMonth30 chooses both the title suffix and the day-count word used in the
            // explanation.
            String lunarMonthDx = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
            map.put(lunarMonthDx, String.format(activity.getString(R.string.calendar_lunar_month_explain), lunarMonthDx, superDay.isMonth30() ? "三十天" : "二十九天"));
            String explain = superDay.getMoon();
            map.put("月相：" + explain, context.getResources().getString(R.string.txt_more_yuexiang) + "\n\n" + NameExplainUtils.getTermExplain(explain, context).explain);
            return map;
        }

        /**
         * Single entry: location plus direction as the title, and a description read from the
         * baby_god_location raw resource.
         */
        private LinkedHashMap<String, String> getTaishenData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(superDay.getBabyGodLocation(context) + superDay.getBabyGodDirection(context), superDay.getBabyGodDes(R.raw.baby_god_location, context));
            return map;
        }

        /**
         * One entry for each good-god term, explained through NameExplainUtils; repeated terms
         * collapse into one entry.
         */
        private LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String s : superDay.getGoodGodList()) {
                map.put(s, NameExplainUtils.getTermExplain(s, context).explain);
            }
            return map;
        }

        /**
         * Same construction as getJishenData, applied to the bad-god list.
         */
        private LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String s : superDay.getBadGodList()) {
                map.put(s, NameExplainUtils.getTermExplain(s, context).explain);
            }
            return map;
        }

        /**
         * Starts with a fixed explanation entry, then adds one entry whose title format depends on
         * whether YellowBlack.IsGoodYellowBlack accepts the day's value.
         */
        private LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));
            if (YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context))) {
                map.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
            } else {
                map.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
            }
            return map;
        }

        /**
         * getLuckyAnimal3 must return at least two entries; the first two fill the format.
         */
        private LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(context.getString(R.string.sanhe_shengxiao), String.format(context.getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));
            return map;
        }

        /**
         * Term explanations come from the new_yi_ji raw resource, the same one getJiData reads.
         */
        private LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String s : superDay.getYiList()) {
                map.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
            }
            return map;
        }

        private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String s : superDay.getJiList()) {
                map.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
            }
            return map;
        }


        /**
         * The four pillar rows have empty explanations and only list their values in order. Any
         * exception is swallowed, and the entries added before it are returned, so a failure
         * produces a shorter dialog rather than an error.
         */
        private LinkedHashMap<String, String> getBaziData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            try {
                map.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
                map.put(context.getString(R.string.calendar_nianzhu) + ":" + superDay.getChineseYear(), "");
                map.put(context.getString(R.string.calendar_yuezhu) + ":" + superDay.getChineseMonth(), "");
                map.put(context.getString(R.string.calendar_rizhu) + ":" + superDay.getChineseDay(), "");
                map.put(context.getString(R.string.calendar_shizhu) + ":" + superDay.getChineseHour(), "");
                String pengzu = PengZu.getPengZu(superDay.getChineseDay().charAt(0) + "", R.raw.pengzu, context);
                // Removes the full-width colon from the label so it can serve as an entry title.
                map.put(context.getString(R.string.pengzu).replace("：", ""), MyUtil.TranslateChar(pengzu, context));
            } catch (Exception e) {
            }
            return map;
        }

        /**
         * Entries for the day's stem and branch elements, getNaYin, getAnimal28 and getGod12, then
         * the PengZu entry. The last two value entries put a general explanation before the one
         * for the day's own value.
         */
        private LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(String.format(context.getString(R.string.tg_dz_ele), superDay.getChineseDay().charAt(0) + "", superDay.getTianGanElement(), superDay.getChineseDay().charAt(1) + "", superDay.getDiziElement()),
                    String.format(context.getString(R.string.tg_dz_ele_explain), superDay.getChineseDay(), superDay.getChineseDay().charAt(0) + "", superDay.getTianGanElement(), superDay.getChineseDay().charAt(1) + "", superDay.getDiziElement()));
            map.put(String.format(context.getString(R.string.nayinwuxin), superDay.getNaYin(context)), String.format(context.getString(R.string.nayinwuxin_explain), superDay.getNaYin(context)));
            // The day's value is looked up with "宿" appended, and the god12 value on the next line
            // with "日" appended.
            map.put(String.format(context.getString(R.string.su28), superDay.getAnimal28()), NameExplainUtils.getTermExplain("廿八宿", context).explain + "\n\n" + superDay.getAnimal28() + "宿：" + NameExplainUtils.getTermExplain(superDay.getAnimal28() + "宿", context).explain);
            map.put(String.format(context.getString(R.string.god12), superDay.getGod12(context)), NameExplainUtils.getTermExplain("建除十二神", context).explain + "\n\n" + superDay.getGod12(context) + "日：" + NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain);
            String pengzu = PengZu.getPengZu(superDay.getChineseDay().charAt(0) + "", R.raw.pengzu, context);
            map.put(context.getString(R.string.pengzu).replace("：", ""), context.getString(R.string.pengzu_explain) + "\n\n" + MyUtil.TranslateChar(pengzu, context));
            return map;
        }

        /**
         * Maps each festival name to its elseStr text; festivals that share a name keep only the
         * last text.
         */
        private LinkedHashMap<String, String> getJieriData(List<MyFestival> jisms) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (MyFestival jism : jisms) {
                map.put(jism.name, jism.elseStr);
            }

            return map;
        }

        /**
         * Centers the dialog window and applies the calendar dialog animation style to it.
         */
        private void setDialogAnim(Dialog dialog) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CalendarDialogWindowAnim);
        }
    }

    /**
     * Shorthand for MyUtil.TranslateChar with the adapter's context; the text set by the section
     * fillers passes through it.
     */
    private String translateChar(String s) {
        return MyUtil.TranslateChar(s, context);
    }

    /**
     * The first animal bitmap is requested with true and the second with false, so getAnimalBitmap
     * can draw the two differently. Only ages[0] is shown, followed by "岁"; an empty ages array
     * leaves the suffix out.
     */
    private void setChongshaView(ViewHolder holder, CalendarInfo calendarInfo) {
        Bitmap b1 = CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal1, calendarInfo.isRed, true);
        Bitmap b2 = CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal2, calendarInfo.isRed, false);
        int[] ages = calendarInfo.ages;
        String age = ages.length > 0 ? ages[0] + "岁" : "";
        holder.iv_shengxiao1.setImageBitmap(b1);
        holder.iv_shengxiao2.setImageBitmap(b2);
        holder.tv_sxIntroduce.setText(translateChar(calendarInfo.congAnimal1 + "日冲" + calendarInfo.congAnimal2));
        holder.tv_sxSha.setText(translateChar("煞" + calendarInfo.shaDirection + age));
    }

    /**
     * stars is read as a 3x3 grid in row-major order: stars[r][c] goes to tvStar(3r + c + 1), so
     * stars[1][2] fills tvStar6. The grid background and all nine text colors follow isRed.
     */
    private void setJgfxView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.ll_jgfx.setBackgroundResource(calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        holder.tvStar1.setText(calendarInfo.stars[0][0].value + "");
        holder.tvStar2.setText(calendarInfo.stars[0][1].value + "");
        holder.tvStar3.setText(calendarInfo.stars[0][2].value + "");
        holder.tvStar4.setText(calendarInfo.stars[1][0].value + "");
        holder.tvStar5.setText(calendarInfo.stars[1][1].value + "");
        holder.tvStar6.setText(calendarInfo.stars[1][2].value + "");
        holder.tvStar7.setText(calendarInfo.stars[2][0].value + "");
        holder.tvStar8.setText(calendarInfo.stars[2][1].value + "");
        holder.tvStar9.setText(calendarInfo.stars[2][2].value + "");
        if (calendarInfo.isRed) {
            // Colors come from resources here rather than from the red and green fields used by
            // setTextColor.
            holder.tvStar1.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar2.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar3.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar4.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar5.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar6.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar7.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar8.setTextColor(context.getResources().getColor(R.color.txt_red));
            holder.tvStar9.setTextColor(context.getResources().getColor(R.color.txt_red));
        } else {
            holder.tvStar1.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar2.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar3.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar4.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar5.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar6.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar7.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar8.setTextColor(context.getResources().getColor(R.color.txt_green));
            holder.tvStar9.setTextColor(context.getResources().getColor(R.color.txt_green));
        }
    }

    /**
     * Shows the first two lucky animals separated by a space; luckyAnimal needs at least two
     * entries.
     */
    private void setShengxiaoView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_shengxiao_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.tv_shengxiao.setText(translateChar(calendarInfo.luckyAnimal[0] + " " + calendarInfo.luckyAnimal[1]));
    }

    /**
     * The badge color follows isRed. The text comes from getJiShenDirection, so luckyGodInfo needs
     * at least two entries.
     */
    private void setJishenDirectionView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_jishen_direction_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.tv_jishen_direction.setText(translateChar(getJiShenDirection(calendarInfo.luckyGodInfo)));
    }

    /**
     * Yi and ji use the same packing, up to three lines from getYiJiString, so longer lists are
     * cut short in this preview.
     */
    private void setYiJiView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_yi_tip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.tv_yi.setText(translateChar(getYiJiString(calendarInfo.yiList)));
        holder.tv_ji_tip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.tv_ji.setText(translateChar(getYiJiString(calendarInfo.jiList)));
    }

    /**
     * Used only for the lunar day view; chooses the red or green variant of the same background
     * shape.
     */
    private void setBackgroundColor(View v, boolean isRed) {
        v.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

    private void setHuangheiView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_huanghei_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.tv_huanghei.setText(translateChar(calendarInfo.huanghei));
    }

    /**
     * Four pillars, one per line, in year, month, day and hour order.
     */
    private void setBaziView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_bazi_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.tv_bazi.setText(translateChar(calendarInfo.chineseYear + "\n" + calendarInfo.chineseMonth + "\n"
                + calendarInfo.chineseDay + "\n" + calendarInfo.chineseHour));
    }

    /**
     * Shows at most four good-god names and four bad-god names, one per line, because each loop
     * breaks after appending index 3. An empty list shows "无".
     */
    private void setJiXiongshenView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_jishen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String str = "";
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            str += "\n" + calendarInfo.jishens.get(i);
            if (i >= 3) {
                break;
            }
        }
        // Drops the break placed before the first name.
        str = str.replaceFirst("\n", "");
        holder.tv_jishen.setText(translateChar("".equals(str) ? "无" : str));

        holder.tv_xiongshen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String str2 = "";
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            str2 += "\n" + calendarInfo.xiongshens.get(i);
            if (i >= 3) {
                break;
            }
        }
        str2 = str2.replaceFirst("\n", "");
        holder.tv_xiongshen.setText(translateChar("".equals(str2) ? "无" : str2));
    }

    /**
     * The text is the location followed by the direction, with no separator.
     */
    private void setTaishenView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_taishen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.tv_taishen.setText(translateChar(calendarInfo.bodyLocation + calendarInfo.bodyDirection));
    }

    /**
     * Writes each hour entry into the matching child of ll_times, so ll_times needs at least as
     * many TextView children as hourInfos has entries. The text stacks the two characters of
     * chineseHour, a bar and 吉 or 凶 on four lines. The hour matching the current hour is fully
     * red; every other hour is gold with one red or green character.
     */
    private void setTimeView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_time_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            TextView tv_time = (TextView) holder.ll_times.getChildAt(i);
            // chineseHour needs at least two characters, because c[0] and c[1] are read directly.
            char[] c = hourInfo.chineseHour.toCharArray();
            String text = translateChar(c[0] + "\n" + c[1] + "\n" + "|" + "\n" + (hourInfo.isGoodTime ? "吉" : "凶"));

            // Gold is the base color for the whole text; the spans below override parts of it.
            tv_time.setTextColor(context.getResources().getColor(R.color.txt_gold));
            SpannableString spannableString = new SpannableString(text);
            // A match means this hour's chineseHour contains the second character of currentHour;
            // a null currentHour counts as no match for every hour.
            if (calendarInfo.currentHour == null || !hourInfo.chineseHour.contains(calendarInfo.currentHour.charAt(1) + "")) {
                // Offsets 1 to 3 of the text as built above cover the first line break and the
                // second hour character; the end offset is exclusive, so only those two are
                // recolored.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(calendarInfo.isRed ? R.color.txt_red : R.color.txt_green)), 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_time.setText(spannableString);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.txt_red)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_time.setText(spannableString);
            }
        }
    }

    /**
     * Chooses the icon and name slot with getAstro from the solar month and day, and caches the
     * decoded icon by resource id in the static astroBitmap.
     */
    private void setAstroView(ViewHolder holder, CalendarInfo calendarInfo) {
        int astro = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        int resId = calendarInfo.isRed ? astroImageR[astro] : astroImageG[astro];
        Bitmap bitmap = astroBitmap.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            astroBitmap.put(resId, bitmap);
        }
        holder.iv_astro.setImageBitmap(bitmap);
        holder.tv_astro.setText(translateChar(FlipViewAdapter.astro[astro]));
    }

    /**
     * The first line reads "农历" + animal year + "年"; the second is the month, with an optional "闰"
     * prefix and a "月大" or "月小" suffix chosen by isLunarMonth30.
     */
    private void setLunarView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_lunar_day.setText(translateChar(calendarInfo.lunarDayString));
        String l = "农历" + calendarInfo.animalYear + "年\n"
                + (calendarInfo.isLeapMonth ? "闰" : "")
                + calendarInfo.lunarMonthString + (calendarInfo.isLunarMonth30 ? "月大" : "月小");
        // After translation, every "歷" in the result is replaced by "曆".
        holder.tv_lunar_year.setText(translateChar(l).replace("歷", "曆"));
        setBackgroundColor(holder.tv_lunar_day, calendarInfo.isRed);
    }

    /**
     * Draws the solar day as one or two digit images in the day's color. When festivalImage is
     * non-zero, it hides the digits and shows the festival image with the day number as small
     * text. It also sets the holiday badge and builds three festival text blocks from the getJieri
     * buckets.
     */
    private void setHeadView(ViewHolder holder, CalendarInfo calendarInfo) {
        holder.tv_week.setText(translateChar(calendarInfo.weekString));
        String day = String.valueOf(calendarInfo.solarDay);
        holder.iv_num1.setVisibility(View.VISIBLE);
        holder.iv_num2.setVisibility(View.VISIBLE);
        // Single-digit days use only iv_num1, so day 7 shows numR[7] or numG[7]; a two-digit day
        // is split as text, so day 25 shows digit 2 and then digit 5.
        if (day.length() < 2) {
            holder.iv_num2.setVisibility(View.GONE);
            int num = Integer.parseInt(day);
            int resId = calendarInfo.isRed ? numR[num] : numG[num];
            holder.iv_num1.setImageBitmap(getNumBitmap(resId));
        } else {
            int num1 = Integer.parseInt(day.substring(0, 1));
            int num2 = Integer.parseInt(day.substring(1, 2));
            holder.iv_num1.setImageBitmap(getNumBitmap(calendarInfo.isRed ? numR[num1] : numG[num1]));
            holder.iv_num2.setImageBitmap(getNumBitmap(calendarInfo.isRed ? numR[num2] : numG[num2]));
        }
        // Without holiday info the badge is hidden; otherwise isHoliday chooses between the xiu
        // and ban drawables, each in red or green.
        if (calendarInfo.holiday == null) {
            holder.iv_holiday.setVisibility(View.GONE);
        } else {
            holder.iv_holiday.setVisibility(View.VISIBLE);
            holder.iv_holiday.setImageResource(calendarInfo.holiday.isHoliday ? calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr : calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr);
        }
        // Both are hidden first so that a recycled row which showed a festival image is reset;
        // only the branch below shows them again.
        holder.tv_small.setVisibility(View.GONE);
        holder.iv_festival.setVisibility(View.GONE);
        if (calendarInfo.festivalImage == 0) {
            holder.iv_festival.setVisibility(View.GONE);
        } else {
            holder.iv_num1.setVisibility(View.GONE);
            holder.iv_num2.setVisibility(View.GONE);
            holder.tv_small.setVisibility(View.VISIBLE);
            holder.iv_festival.setVisibility(View.VISIBLE);
            holder.iv_festival.setImageResource(calendarInfo.festivalImage);
            holder.tv_small.setText(calendarInfo.solarDay + "");
            holder.tv_small.setBackgroundResource(calendarInfo.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }
        SparseArray<List<MyFestival>> jieri = getJieri(calendarInfo.festivals);
        String str = "";
        // Key-1 names are joined one per line, in bucket order.
        for (MyFestival jism : jieri.get(1)) {
            str += "\n" + jism.name;
        }
        // only the last solar term of the day is kept
        String qi = "";
        for (MyFestival mf : jieri.get(2)) {
            qi = "\n" + mf.name;
        }

        String tradition = "";
        for (MyFestival mf : jieri.get(3)) {
            tradition += "\n" + mf.name;
        }
        str = str.replaceFirst("\n", "");
        qi = qi.replaceFirst("\n", "");
        tradition = tradition.replaceFirst("\n", "");
        // An empty festival or tradition text hides its view. tv_jieqi is not hidden here and gets
        // its translated text even when that text is empty.
        if (TextUtils.isEmpty(str)) {
            holder.tv_jieri.setVisibility(View.GONE);
        } else {
            holder.tv_jieri.setVisibility(View.VISIBLE);
            holder.tv_jieri.setText(translateChar(str));
        }

        holder.tv_jieqi.setText(translateChar(qi));

        if (TextUtils.isEmpty(tradition)) {
            holder.tv_tradition.setVisibility(View.GONE);
        } else {
            holder.tv_tradition.setVisibility(View.VISIBLE);
            holder.tv_tradition.setText(translateChar(tradition));
        }
        // Only the week label takes the red or green text color in this header.
        setTextColor(holder.tv_week, calendarInfo.isRed);
    }

    /**
     * Uses the opaque ARGB fields rather than color resources.
     */
    private void setTextColor(TextView textView, boolean isRed) {
        textView.setTextColor(isRed ? red : green);
    }

    /**
     * Caches every view the binders touch, so findViewById runs only once for each inflated row;
     * getView stores the holder as the row's tag. A field stays null when the layout has no view
     * with its id.
     */
    public class ViewHolder {
        public TextView tv_jishen_hint, tv_taishen_hint, tv_xiongshen_hint, tv_huanghei_hint, tv_bazi_hint, tv_shengxiao_hint, tv_yi_tip, tv_ji_tip,
                tv_jishen_direction_hint;
        public FrameLayout adView;
        public TextView tv_hide_ad;
        public TextView tv_week;
        public ImageView iv_num1, iv_num2, iv_festival, iv_holiday;
        public TextView tv_small;
        public TextView tv_jieri, tv_jieqi, tv_tradition;
        public TextView tv_lunar_day, tv_lunar_year;
        public LinearLayout ll_line;
        public LinearLayout ll_times;
        public ImageView iv_astro;
        public TextView tv_astro;
        public TextView tv_time_hint;
        public TextView tv_jishen, tv_xiongshen, tv_taishen, tv_bazi, tv_huanghei, tv_shengxiao, tv_yi, tv_ji, tv_jishen_direction;
        public ImageView iv_shengxiao1, iv_shengxiao2;
        public TextView tv_sxIntroduce, tv_sxSha;
        public TextView tvStar1, tvStar2, tvStar3, tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9;
        public LinearLayout ll_jgfx;
        public TextView tvTianGan, tvDizhi, tvNaYin, tvSu28, tvGod12;
        public TextView tvTianGanVal, tvDizhiVal, tvSu28Val, tvGod12Val, tvTianGanEle, tvDizhiEle, tvNaYinEle;
        /**
         * Section containers and text views that receive Onclick listeners in getView, plus the
         * countdown container that setCountDowns fills.
         */
        public LinearLayout rlLunal, llTimeParent, rlAstro, llJishen, llTaishen, llXingshen,
                rlYi, llJishenDirection, rlNumber, llCenter, rlJi, llXiongshen, llBazi, llShengxiao, ll_top,
                rlChongSha, ll_bottom, ll_countDowns;
    }
}
