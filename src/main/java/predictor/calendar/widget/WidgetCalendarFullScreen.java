/*
 * Drives a home-screen widget that shows a full-page almanac for one displayed day, plus the
 * paging logic that moves that day. The date comes from calendarMap, keyed by provider class;
 * onReceive shifts or resets it from the left, right, today and update broadcasts, snaps it back
 * to today when the real date changes, then calls onUpdate. onUpdate records its own class in
 * remoteViewProvider and reads each widget's style settings from SharedPreferences. It then asks
 * getRemoteView to fill a RemoteViews from a CalendarInfo, section by section, before pushing it
 * to the host. Decoded bitmaps are cached in static maps for the life of the process, and a
 * minute-tick receiver registered when the class loads keeps the widget refreshing.
 */
package predictor.calendar.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * 桌面部件类（全屏日历）
 */
@SuppressLint("InlinedApi")
@SuppressWarnings({"deprecation", "unused"})
public class WidgetCalendarFullScreen extends AppWidgetProvider {
    // Custom actions sent back to this provider: update only redraws, left and right move the
    // displayed day by one, and today resets it; the left, right and today intents are built in
    // getRemoteView and handled in onReceive.
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarFullScreen.update";
    private static final String leftBroadcast = "predictor.calendar.widget.WidgetCalendarFullScreen.left";
    private static final String rightBroadcast = "predictor.calendar.widget.WidgetCalendarFullScreen.right";
    private static final String todayBroadcast = "predictor.calendar.widget.WidgetCalendarFullScreen.today";
    // Name of the SharedPreferences file that holds every per-widget style key; each key is
    // suffixed with the widget ID, so widgets of this provider keep separate settings.
    private static final String fileName = "WidgetCalendarFullScreen";

    static {
        // Runs once, when the class is first loaded, and registers on the application object
        // rather than on a per-call context, so the receiver stays registered for the whole
        // process; each ACTION_TIME_TICK (once a minute) calls update.
        BroadcastReceiver updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        // From API 26 the overload that takes a flags argument is used and marks the receiver
        // exported; older releases use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 26) {
            AcApp.getAcApp().registerReceiver(updateReceiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(updateReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    // Tint used when CalendarInfo.isRed is set; green is its counterpart for the other case, and
    // setColorFilter, setTextColor and setLunarView pick between the two.
    private static int red = -3139818;
    private static int green = -15895238;
    // Colours for the divider views line1 to line18, chosen by isRed at the end of getRemoteView.
    private static final int lineRed = 1724913430;
    private static final int lineGreen = 2131925837;

    // Returns a new bitmap mirrored left to right: the matrix scales x by -1, and createBitmap
    // copies the whole w by h area through it with filtering on.
    private static Bitmap convert(Bitmap a, int w, int h) {
        Matrix m = new Matrix();
        m.postScale(-1, 1);// 镜像水平翻转
        Bitmap convertBmp = Bitmap.createBitmap(a, 0, 0, w, h, m, true);
        return convertBmp;
    }


    // 生肖，顺序必须 子丑寅卯辰巳午未申酉戌亥
    private static String shengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    // 属相图片
    private static String[] SXImg = {"l_ic_rat", "r_ic_ox", "r_ic_tiger", "r_ic_rabbit", "r_ic_dragon", "r_ic_snake",
            "r_ic_horse", "r_ic_sheep", "r_ic_monkey", "r_ic_rooster", "r_ic_dog", "l_ic_pig",};

    // Cache of decoded and possibly mirrored animal bitmaps, keyed by index plus colour plus side;
    // entries are never removed, so at most 12 x 2 x 2 = 48 bitmaps build up.
    private static final Map<String, Bitmap> animalBitmaps = new HashMap<>();

    /**
     * 获取左右冲生肖的标志
     *
     * @param index 生肖下标,鼠rat为0,依次为牛ox虎tiger兔rabbit龙dragon蛇snake马horse羊sheep猴monkey鸡rooster狗dog猪pig
     * @param isRed 是否使用红色图片
     * @param left  是否为左侧图片,按图片方向决定是否调用convert()进行镜像水平翻转
     */
    private static Bitmap getAnimalBitmap(Context context, int index, boolean isRed, boolean left) {
        // A negative index comes from shengXiao.indexOf when the animal name is not found, and the
        // caller then sets a null bitmap.
        if (index < 0) return null;
        //生成key值
        String key = index + "" + isRed + "" + left;
        Bitmap bitmap = animalBitmaps.get(key);
        if (bitmap == null) {
            // The drawable name is the SXImg entry plus "_re" or "_gr", e.g. "l_ic_rat" with isRed
            // gives "l_ic_rat_re". Images whose names start with "l" are mirrored for the left
            // slot; all others are mirrored for the right slot, so either kind comes out the same
            // way round in each slot.
            if (SXImg[index].startsWith("l")) { //l_开头的图片,左侧时需要翻转
                int type = context.getResources().getIdentifier(SXImg[index] + (isRed ? "_re" : "_gr"), "drawable", context.getPackageName());
                bitmap = BitmapFactory.decodeResource(context.getResources(), type);
                if (left) {
                    bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    animalBitmaps.put(key, bitmap);
                } else {
                    animalBitmaps.put(key, bitmap);
                }
            } else {
                int type = context.getResources().getIdentifier(SXImg[index] + (isRed ? "_re" : "_gr"), "drawable", context.getPackageName());
                bitmap = BitmapFactory.decodeResource(context.getResources(), type);
                if (!left) {
                    bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
                    animalBitmaps.put(key, bitmap);
                } else {
                    animalBitmaps.put(key, bitmap);
                }
            }
        }
        return bitmap;
    }

    // Looks up every widget instance bound to the runtime class of this provider, so a subclass
    // gets its own instances, not this class's.
    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        return appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
    }

    // arr holds, for each month, the first day of the next sign. If the day is before that
    // boundary the index is month - 1, otherwise month. Example: January 10 gives 10 < 20, index
    // 0, 摩羯座; January 25 gives index 1, 水瓶座; December 25 gives 25 >= 22, index 12, 摩羯座 again.
    // Month must be 1 to 12.
    private static int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    // Indexed by getAstro's 0 to 12 result; entries 0 and 12 both cover the sign that spans the
    // year end, so the table has 13 entries for 12 signs. astroImageR is the isRed variant with
    // the same layout.
    public static int[] astroImageG = {R.drawable.ic_cquarius_gr, R.drawable.ic_aquarius_gr, R.drawable.ic_pisoes_gr,
            R.drawable.ic_aries_gr, R.drawable.ic_taurus_gr, R.drawable.ic_gemini_gr, R.drawable.ic_cancer_gr,
            R.drawable.ic_leo_gr, R.drawable.ic_virgo_gr, R.drawable.ic_liber_gr, R.drawable.ic_scorpio_gr,
            R.drawable.ic_saoittarius_gr, R.drawable.ic_cquarius_gr,};
    public static int[] astroImageR = {R.drawable.ic_cquarius_re, R.drawable.ic_aquarius_re, R.drawable.ic_pisoes_re,
            R.drawable.ic_aries_re, R.drawable.ic_taurus_re, R.drawable.ic_gemini_re, R.drawable.ic_cancer_re,
            R.drawable.ic_leo_re, R.drawable.ic_virgo_re, R.drawable.ic_liber_re, R.drawable.ic_scorpio_re,
            R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re,};
    // arr[m - 1] is the day in month m from which getAstro moves to the next sign; it must stay
    // aligned with astro and the two image tables.
    public static int[] arr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    public static String[] astro = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
            "天蝎座", "射手座", "摩羯座"};
    /**
     * 缓存星座图
     */
    private static final SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    // The per-widget getters below read keys suffixed with the widget ID and fall back to defaults
    // when unset: alpha 255, background black, isDefault true and text white.
    public static int getBackgroundAlpha(Context context, int widgetID) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getInt("backgroundAlpha" + widgetID, 255);
    }

    public static int getBackgroundColor(Context context, int widgetID) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getInt("backgroundColor" + widgetID, Color.BLACK);
    }

    public static boolean getIsDefault(Context context, int widgetID) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getBoolean("isDefault" + widgetID, true);
    }

    public static int getTextColor(Context context, int widgetID) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getInt("textColor" + widgetID, Color.WHITE);
    }

    /**
     * 获取吉神方位文字
     */
    private static String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] luckyGodInfo) {
        // Every entry except the last two becomes a "name direction" line, then a final line shows
        // 贵神 with the direction of the next-to-last entry. Example: five entries give lines for
        // indices 0 to 2 plus 贵神 from index 3. Fewer than two entries would index out of range.
        StringBuffer sb = new StringBuffer();
        int len = luckyGodInfo.length;
        for (int i = 0; i < len - 2; i++) {
            sb.append(luckyGodInfo[i].name + " " + luckyGodInfo[i].direction + "\n");
        }
        sb.append("贵神 " + luckyGodInfo[len - 2].direction);
        return sb.toString();
    }

    /**
     * 获取节日
     */
    private static SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        // Keys 1, 2 and 3 are always created up front, so callers can call get(1), get(2) or
        // get(3) without null checks, even when festivals is null or empty.
        SparseArray<List<MyFestival>> result = new SparseArray<List<MyFestival>>();
        result.put(1, new ArrayList<MyFestival>());//放置节日
        result.put(2, new ArrayList<MyFestival>());//放置节气
        result.put(3, new ArrayList<MyFestival>());//放置传统节日
        if (festivals != null) {
            for (MyFestival festival : festivals) {
                // kind 0 or 1 goes to key 1, kinds 2 to 4 go to key 3, and kind 5 goes to key 2;
                // any other kind is dropped.
                if (festival.kind == 0 || festival.kind == 1) {
                    result.get(1).add(festival);
                } else if (festival.kind == 2 ||
                        festival.kind == 3 ||
                        festival.kind == 4) {
                    result.get(3).add(festival);
                } else if (festival.kind == 5) {
                    result.get(2).add(festival);
                }
            }
        }
        return result;
    }

    /**
     * 装载数字图片
     */
    private static int[] numG = {R.drawable.no_0_gr, R.drawable.no_1_gr, R.drawable.no_2_gr, R.drawable.no_3_gr, R.drawable.no_4_gr,
            R.drawable.no_5_gr, R.drawable.no_6_gr, R.drawable.no_7_gr, R.drawable.no_8_gr, R.drawable.no_9_gr,};
    // Digit images indexed by the digit value 0 to 9, in red (numR) and green (numG) variants, as
    // used by setHeadView.
    private static int[] numR = {R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re,
            R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re,};
    // Cache of decoded digit bitmaps keyed by drawable ID, filled lazily by getNumBitmap and never
    // cleared.
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();

    private static Bitmap getNumBitmap(Context context, int drawableId) {
        Bitmap bitmap = numBitmap.get(drawableId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            numBitmap.put(drawableId, bitmap);
        }
        return bitmap;
    }

    // Builds the whole widget view for one date: click targets first, then the style branch, then
    // each almanac section filled from a single CalendarInfo. The ordering of the section setters
    // does not matter because each writes its own views.
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor, Date today) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_fullscreen);
        Intent intent0 = new Intent(context, CalendarTab.class);
        intent0.putExtra("from", "widget");
        // The displayed date is sent to CalendarTab with the "from" marker, so tapping the body
        // opens the app on that day.
        intent0.putExtra("date", today);
        // The request code is taken from the clock, so successive rebuilds use distinct codes;
        // from Android S the intent is immutable, on older releases FLAG_UPDATE_CURRENT replaces
        // the extras of a matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_click, pendingIntent);

        Intent intentLeft = new Intent(leftBroadcast);
        // remoteViewProvider is set by onUpdate before this method runs; it decides which provider
        // class the paging broadcasts are addressed to, so taps on a given widget kind come back
        // to the provider that drew it.
        String currentClassName = remoteViewProvider.getName();
        String calendarMoreClassName = "predictor.calendar.widget.WidgetCalendarFullScreenMore";
        if (currentClassName.contains("WidgetCalendarFullScreenMore")) {
            intentLeft.setComponent(new ComponentName(context.getPackageName(), calendarMoreClassName));
        } else {
            intentLeft.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreen"));
        }
        PendingIntent pendingIntentLeft = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentLeft, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_left, pendingIntentLeft);

        Intent intentRight = new Intent(rightBroadcast);
        if (remoteViewProvider.getName().contains("WidgetCalendarFullScreenMore")) {
            intentRight.setComponent(new ComponentName(context.getPackageName(), calendarMoreClassName));
        } else {
            intentRight.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreen"));
        }
        PendingIntent pendingIntentRight = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentRight, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btn_right, pendingIntentRight);

        // The today button follows the same routing rule as the arrows, with the branches written
        // in the opposite order.
        Intent intentToday = new Intent(todayBroadcast);
        if (!remoteViewProvider.getName().contains("WidgetCalendarFullScreenMore")) {
            intentToday.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreen"));
        } else {
            intentToday.setComponent(new ComponentName(context.getPackageName(), calendarMoreClassName));
        }
        PendingIntent pendingIntentToday = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intentToday, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_today, pendingIntentToday);

        // The default style shows the stock title, content and shadow images. The custom style
        // hides them and instead tints iv_background with the saved colour and alpha, and tints
        // the arrows, title texts and today icon with txt_gold.
        if (isDefault) {
            remoteViews.setViewVisibility(R.id.iv_background, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_title, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_content, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_background, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_title, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_content, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_shadow, View.GONE);
            remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);
            remoteViews.setInt(R.id.btn_left, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
            remoteViews.setInt(R.id.btn_right, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
            remoteViews.setTextColor(R.id.tv_solar, context.getResources().getColor(R.color.txt_gold));
            remoteViews.setTextColor(R.id.tv_lunar, context.getResources().getColor(R.color.txt_gold));
            remoteViews.setInt(R.id.iv_today, "setColorFilter", context.getResources().getColor(R.color.txt_gold));
        }
        // All sections read this one CalendarInfo for the given date, so they stay consistent with
        // each other.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, today);
        setTitle(context, remoteViews, calendarInfo);
        setHeadView(context, remoteViews, calendarInfo);
        setLunarView(context, remoteViews, calendarInfo);
        setAstroView(context, remoteViews, calendarInfo);
        setTimeView(context, remoteViews, calendarInfo);
        setJiXiongshenView(context, remoteViews, calendarInfo);
        setTaishenView(context, remoteViews, calendarInfo);
        setBaziView(context, remoteViews, calendarInfo);
        setHuangheiView(context, remoteViews, calendarInfo);
        setShengxiaoView(context, remoteViews, calendarInfo);
        setYiJiView(context, remoteViews, calendarInfo);
        setJishenDirectionView(context, remoteViews, calendarInfo);
        setChongshaView(context, remoteViews, calendarInfo);
        setJgfxView(context, remoteViews, calendarInfo);
        setTianganView(context, remoteViews, calendarInfo);
        // The 18 divider views are found by the names "line1" to "line18" at run time, so the
        // layout must keep those IDs.
        for (int lineNum = 1; lineNum <= 18; lineNum++) {
            int lineId = context.getResources().getIdentifier("line" + lineNum, "id", context.getPackageName());
            setBackgroundColor(remoteViews, lineId, calendarInfo.isRed ? lineRed : lineGreen);
        }
        return remoteViews;
    }

    /**
     * 设置星座部分
     */
    private static void setAstroView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        Bitmap bitmap;
        // The same index selects both the image and the name, and the decoded image is cached by
        // drawable ID in astroBitmap.
        int astroIndex = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        int img = calendarInfo.isRed ? astroImageR[astroIndex] : astroImageG[astroIndex];
        bitmap = astroBitmap.get(img);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), img);
            astroBitmap.put(img, bitmap);
        }
        remoteViews.setBitmap(R.id.iv_astro, "setImageBitmap", bitmap);
        String star = astro[astroIndex];
        remoteViews.setTextViewText(R.id.tv_astro, translateChar(context, star));
    }

    // Applies a colour to a view through RemoteViews.setInt with the setBackgroundColor method
    // name.
    private static void setBackgroundColor(RemoteViews remoteViews, int id, int backgroundColor) {
        remoteViews.setInt(id, "setBackgroundColor", backgroundColor);
    }

    /**
     * 设置八字部分
     */
    private static void setBaziView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Shows the four pillars (year, month, day, hour) one per line, with the hint label in the
        // red or green rounded background.
        remoteViews.setInt(R.id.tv_bazi_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        remoteViews.setTextViewText(R.id.tv_bazi, translateChar(context, calendarInfo.chineseYear + "\n" + calendarInfo.chineseMonth + "\n" + calendarInfo.chineseDay + "\n" + calendarInfo.chineseHour));
    }

    /**
     * 设置冲煞部分
     */
    private static void setChongshaView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // The clash animals are found by their position in shengXiao, whose order must match
        // SXImg; the first animal takes the left-side image and the second the right-side image.
        int index1 = shengXiao.indexOf(calendarInfo.congAnimal1);
        int index2 = shengXiao.indexOf(calendarInfo.congAnimal2);
        remoteViews.setBitmap(R.id.iv_shengxiao1, "setImageBitmap", getAnimalBitmap(context, index1, calendarInfo.isRed, true));
        remoteViews.setBitmap(R.id.iv_shengxiao2, "setImageBitmap", getAnimalBitmap(context, index2, calendarInfo.isRed, false));
        remoteViews.setTextViewText(R.id.tv_sxIntroduce, translateChar(context, calendarInfo.congAnimal1 + "日冲" + calendarInfo.congAnimal2));
        remoteViews.setTextViewText(R.id.tv_sxSha, translateChar(context, "煞" + calendarInfo.shaDirection));
    }

    // Tints an image view with red or green according to isRed.
    private static void setColorFilter(RemoteViews remoteViews, int id, boolean isRed) {
        remoteViews.setInt(id, "setColorFilter", (isRed) ? red : green);
    }

    /**
     * 设置头部公阳历部分
     */
    private static void setHeadView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        remoteViews.setTextViewText(R.id.tv_week, translateChar(context, calendarInfo.weekString));
        // Splits the day of month into digit images. Example: 7 gives "7", so only iv_num1 shows
        // digit 7 and iv_num2 is hidden; 25 gives "2" and "5" in the two views.
        String numString = String.valueOf(calendarInfo.solarDay);
        int num1, num2;
        // Both digit views are first made visible, so the branches below only need to hide what
        // they do not use.
        remoteViews.setViewVisibility(R.id.iv_num1, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.iv_num2, View.VISIBLE);
        if (numString.length() < 2) {
            remoteViews.setViewVisibility(R.id.iv_num2, View.GONE);
            num1 = Integer.parseInt(numString);
            remoteViews.setBitmap(R.id.iv_num1, "setImageBitmap", getNumBitmap(context, (calendarInfo.isRed ? numR[num1] : numG[num1])));
        } else {
            num1 = Integer.parseInt(numString.substring(0, 1));
            num2 = Integer.parseInt(numString.substring(1, 2));
            remoteViews.setBitmap(R.id.iv_num1, "setImageBitmap", getNumBitmap(context, (calendarInfo.isRed ? numR[num1] : numG[num1])));
            remoteViews.setBitmap(R.id.iv_num2, "setImageBitmap", getNumBitmap(context, (calendarInfo.isRed ? numR[num2] : numG[num2])));
        }
        // No holiday record hides the marker; otherwise the xiu image is used when isHoliday is
        // true and the ban image when it is false, each in the day's colour.
        if (calendarInfo.holiday == null) {
            remoteViews.setViewVisibility(R.id.iv_holiday, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_holiday, View.VISIBLE);
            remoteViews.setInt(R.id.iv_holiday, "setImageResource", calendarInfo.holiday.isHoliday ? (calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) : ((calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr)));
        }
        // The small circled day and the festival image start hidden and are shown only when
        // festivalImage is non-zero; in that case they replace the large digit images.
        remoteViews.setViewVisibility(R.id.tv_small, View.GONE);
        remoteViews.setViewVisibility(R.id.iv_festival, View.GONE);
        if (calendarInfo.festivalImage != 0) {
            remoteViews.setViewVisibility(R.id.iv_num1, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_num2, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_small, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_festival, View.VISIBLE);
            remoteViews.setBitmap(R.id.iv_festival, "setImageBitmap", BitmapFactory.decodeResource(context.getResources(), calendarInfo.festivalImage));
            remoteViews.setTextViewText(R.id.tv_small, calendarInfo.solarDay + "");
            remoteViews.setInt(R.id.tv_small, "setBackgroundResource", calendarInfo.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }
        // Each bucket from getJieri is joined with a leading line break per name, and replaceFirst
        // then drops the first break. Example: names A and B give "\nA\nB", which becomes "A\nB";
        // an empty bucket stays "".
        SparseArray<List<MyFestival>> jieri = getJieri(calendarInfo.festivals);
        String jieriStr = "", jieqiStr = "", tradeStr = "";
        for (MyFestival f : jieri.get(1)) {
            jieriStr += "\n" + f.name;
        }
        for (MyFestival f : jieri.get(2)) {
            jieqiStr = "\n" + f.name;
        }
        for (MyFestival f : jieri.get(3)) {
            tradeStr += "\n" + f.name;
        }
        jieriStr = jieriStr.replaceFirst("\n", "");
        jieqiStr = jieqiStr.replaceFirst("\n", "");
        tradeStr = tradeStr.replaceFirst("\n", "");
        remoteViews.setTextViewText(R.id.tv_jieri, translateChar(context, jieriStr));
        remoteViews.setTextViewText(R.id.tv_jieqi, translateChar(context, jieqiStr));
        remoteViews.setTextViewText(R.id.tv_tradition, translateChar(context, tradeStr));
        // Only the weekday text is coloured here; the digit images already carry their colour.
        setTextColor(remoteViews, R.id.tv_week, calendarInfo.isRed);
    }

    /**
     * 设置黄道黑道部分
     */
    private static void setHuangheiView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Shows the day's 黄道/黑道 text under a hint label with the red or green rounded background.
        remoteViews.setInt(R.id.tv_huanghei_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        remoteViews.setTextViewText(R.id.tv_huanghei, translateChar(context, calendarInfo.huanghei));
    }

    /**
     * 设置九星部分
     */
    private static void setJgfxView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Copies the 3 by 3 star grid row by row into tvStar1 to tvStar9, so stars must be at
        // least 3 by 3, then colours all nine with txt_red or txt_green.
        remoteViews.setInt(R.id.ll_jgfx, "setBackgroundResource", calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        remoteViews.setTextViewText(R.id.tvStar1, calendarInfo.stars[0][0].value + "");
        remoteViews.setTextViewText(R.id.tvStar2, calendarInfo.stars[0][1].value + "");
        remoteViews.setTextViewText(R.id.tvStar3, calendarInfo.stars[0][2].value + "");
        remoteViews.setTextViewText(R.id.tvStar4, calendarInfo.stars[1][0].value + "");
        remoteViews.setTextViewText(R.id.tvStar5, calendarInfo.stars[1][1].value + "");
        remoteViews.setTextViewText(R.id.tvStar6, calendarInfo.stars[1][2].value + "");
        remoteViews.setTextViewText(R.id.tvStar7, calendarInfo.stars[2][0].value + "");
        remoteViews.setTextViewText(R.id.tvStar8, calendarInfo.stars[2][1].value + "");
        remoteViews.setTextViewText(R.id.tvStar9, calendarInfo.stars[2][2].value + "");
        int color = calendarInfo.isRed ? context.getResources().getColor(R.color.txt_red) : context.getResources().getColor(R.color.txt_green);
        remoteViews.setTextColor(R.id.tvStar1, color);
        remoteViews.setTextColor(R.id.tvStar2, color);
        remoteViews.setTextColor(R.id.tvStar3, color);
        remoteViews.setTextColor(R.id.tvStar4, color);
        remoteViews.setTextColor(R.id.tvStar5, color);
        remoteViews.setTextColor(R.id.tvStar6, color);
        remoteViews.setTextColor(R.id.tvStar7, color);
        remoteViews.setTextColor(R.id.tvStar8, color);
        remoteViews.setTextColor(R.id.tvStar9, color);
    }

    /**
     * 设置农历部分
     */
    private static void setLunarView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        remoteViews.setTextViewText(R.id.tv_lunar_day, translateChar(context, calendarInfo.lunarDayString));
        // The label reads 农历, the animal year, then an optional 闰 for a leap month, the month
        // name, and 月大 for a 30-day month or 月小 otherwise. After translation any 歷 is replaced
        // with 曆.
        remoteViews.setTextViewText(R.id.tv_lunar_year, translateChar(context, "农历" + calendarInfo.animalYear + "年\n" + (calendarInfo.isLeapMonth ? "闰" : "") + calendarInfo.lunarMonthString + (calendarInfo.isLunarMonth30 ? "月大" : "月小")).replace("歷", "曆"));
        // The lunar day text sits on a red or green background rather than being tinted.
        setBackgroundColor(remoteViews, R.id.tv_lunar_day, calendarInfo.isRed ? red : green);
    }

    /**
     * 设置生肖部分
     */
    private static void setShengxiaoView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Joins the first two lucky animals with a space, so luckyAnimal needs at least two
        // entries.
        remoteViews.setInt(R.id.tv_shengxiao_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        remoteViews.setTextViewText(R.id.tv_shengxiao, translateChar(context, calendarInfo.luckyAnimal[0] + " " + calendarInfo.luckyAnimal[1]));
    }

    /**
     * 设置胎神部分
     */
    private static void setTaishenView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // The 胎神 text is the body location followed directly by the direction.
        remoteViews.setInt(R.id.tv_taishen_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        remoteViews.setTextViewText(R.id.tv_taishen, translateChar(context, calendarInfo.bodyLocation + calendarInfo.bodyDirection));
    }

    /**
     * 设置吉凶神部分
     */
    private static void setJiXiongshenView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // The good and bad spirit lists are each joined one per line; an empty list shows 无 in
        // place of a blank cell.
        remoteViews.setInt(R.id.tv_jishen_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String jishenString = "";
        for (String jishen : calendarInfo.jishens) {
            jishenString += "\n" + jishen;
        }
        jishenString = jishenString.replaceFirst("\n", "");
        remoteViews.setTextViewText(R.id.tv_jishen, translateChar(context, "".equals(jishenString) ? "无" : jishenString));
        remoteViews.setInt(R.id.tv_xiongshen_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        String xiongshenString = "";
        for (String xiongshen : calendarInfo.xiongshens) {
            xiongshenString += "\n" + xiongshen;
        }
        xiongshenString = xiongshenString.replaceFirst("\n", "");
        remoteViews.setTextViewText(R.id.tv_xiongshen, translateChar(context, "".equals(xiongshenString) ? "无" : xiongshenString));
    }

    /**
     * 设置吉神方位部分
     */
    private static void setJishenDirectionView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Shows the text built by getJiShenDirection under a hint label with the red or green
        // rounded background.
        remoteViews.setInt(R.id.tv_jishen_direction_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        remoteViews.setTextViewText(R.id.tv_jishen_direction, translateChar(context, getJiShenDirection(calendarInfo.luckyGodInfo)));
    }

    /**
     * 设置当前的月份部分
     */
    private static void setTitle(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Formats the displayed date as year and month using the device locale, and shows the
        // lunar year, month and day on the second title line.
        SimpleDateFormat sdfYM = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        remoteViews.setTextViewText(R.id.tv_solar, translateChar(context, sdfYM.format(calendarInfo.date)));
        SuperDay superDay = calendarInfo.superDay;
        remoteViews.setTextViewText(R.id.tv_lunar, translateChar(context, superDay.getChineseYear() + "年" + superDay.getLunarMonth() + "月" + superDay.getLunarDay()));
    }

    /**
     * 设置日干、日支
     */
    private static void setTianganView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // The first character of the day's Chinese name is the heavenly stem and the second the
        // earthly branch, so getChineseDay must return at least two characters.
        remoteViews.setTextViewText(R.id.tvTianGanVal, translateChar(context, calendarInfo.superDay.getChineseDay().charAt(0) + ""));
        remoteViews.setTextViewText(R.id.tvDizhiVal, translateChar(context, calendarInfo.superDay.getChineseDay().charAt(1) + ""));
        remoteViews.setTextViewText(R.id.tvNaYinEle, translateChar(context, calendarInfo.superDay.getNaYin(context)));
        remoteViews.setTextViewText(R.id.tvSu28Val, translateChar(context, calendarInfo.superDay.getAnimal28()));
        remoteViews.setTextViewText(R.id.tvGod12Val, translateChar(context, calendarInfo.superDay.getGod12(context)));
        remoteViews.setTextViewText(R.id.tvTianGanEle, translateChar(context, "属" + calendarInfo.superDay.getTianGanElement()));
        remoteViews.setTextViewText(R.id.tvDizhiEle, translateChar(context, "属" + calendarInfo.superDay.getDiziElement()));
        // The fixed labels also pass through translateChar so they follow the same character
        // conversion as the values.
        remoteViews.setTextViewText(R.id.tvTiangan, translateChar(context, "天    干"));
        remoteViews.setTextViewText(R.id.tvDizhi, translateChar(context, "地    支"));
        remoteViews.setTextViewText(R.id.tvNaYin, translateChar(context, "纳    音"));
        remoteViews.setTextViewText(R.id.tvSu28, translateChar(context, "廿 八 宿"));
        remoteViews.setTextViewText(R.id.tvGod12, translateChar(context, "十 二 神"));
        // Only the value cells are coloured red or green; the labels and the two element texts
        // keep their layout colour.
        setTextColor(remoteViews, R.id.tvTianGanVal, calendarInfo.isRed);
        setTextColor(remoteViews, R.id.tvDizhiVal, calendarInfo.isRed);
        setTextColor(remoteViews, R.id.tvSu28Val, calendarInfo.isRed);
        setTextColor(remoteViews, R.id.tvGod12Val, calendarInfo.isRed);
        setTextColor(remoteViews, R.id.tvNaYinEle, calendarInfo.isRed);
    }

    /**
     * 设置吉时部分
     */
    private static void setTimeView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // Each hour block i goes to the view named "tv_time" + (i + 1), so the layout must provide
        // one such ID per entry in hourInfos.
        remoteViews.setInt(R.id.tv_time_hint, "setBackgroundResource", calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            int id = context.getResources().getIdentifier("tv_time" + (i + 1), "id", context.getPackageName());
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            char[] times = hourInfo.chineseHour.toCharArray();
            // Stacks the two characters of the hour name vertically, then a bar, then 吉 or 凶, so
            // chineseHour needs at least two characters.
            remoteViews.setTextViewText(id, translateChar(context, times[0] + "\n" + times[1] + "\n|\n" + (hourInfo.isGoodTime ? "吉" : "凶")));
            // The current hour is matched by the second character of currentHour. Example: if it
            // ends in 子, an entry whose name contains 子 turns txt_red and the rest stay gold; with
            // no current hour every entry is gold.
            if (calendarInfo.currentHour == null || !hourInfo.chineseHour.contains(calendarInfo.currentHour.charAt(1) + "")) {
                remoteViews.setTextColor(id, context.getResources().getColor(R.color.txt_gold));
            } else {
                remoteViews.setTextColor(id, context.getResources().getColor(R.color.txt_red));
            }
        }
    }

    /**
     * 设置宜忌部分
     */
    private static void setYiJiView(Context context, RemoteViews remoteViews, CalendarInfo calendarInfo) {
        // The 宜 and 忌 lists are formatted the same way by getYiJiString, each with a tip
        // background in the day's colour.
        remoteViews.setInt(R.id.tv_yi_tip, "setBackgroundResource", calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        remoteViews.setTextViewText(R.id.tv_yi, translateChar(context, getYiJiString(calendarInfo.yiList)));
        remoteViews.setInt(R.id.tv_ji_tip, "setBackgroundResource", calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        remoteViews.setTextViewText(R.id.tv_ji, translateChar(context, getYiJiString(calendarInfo.jiList)));
    }

    // Pairs neighbouring items onto one line when the pair, with its space, is under 6 characters.
    // Otherwise it keeps the first item alone, and the i-- means the loop moves on by only one, so
    // the second item starts the next pair. A final unpaired item throws an index error in the try
    // block and is added alone.
    private static String getYiJiString(List<String> list) {
        List<String> yiList = new ArrayList<>();
        int yiLen = list.size();
        // Example: 祭祀, 祈福, 嫁娶出行, 安葬. At i = 0 "祭祀 祈福" has 5 characters, so the pair is kept. At i
        // = 2 the pair has 7 characters, so 嫁娶出行 is kept alone and i becomes 3. At i = 3 get(4)
        // throws, so 安葬 is added alone.
        for (int i = 0; i < yiLen; i += 2) {
            try {
                String yi = list.get(i) + " " + list.get(i + 1);
                if (yi.length() >= 6) {
                    yiList.add(list.get(i));
                    i--;
                } else {
                    yiList.add(yi);
                }
            } catch (Exception e) {
                yiList.add(list.get(i));
            }
        }
        String yiString = "";
        for (int i = 0; i < yiList.size(); i++) {
            yiString += "\n" + yiList.get(i);
            // The loop breaks after appending index 3, so at most four lines are shown.
            if (i >= 3) {
                break;
            }
        }
        yiString = yiString.replaceFirst("\n", "");
        // A single-line result gets a trailing line break; an empty list yields an empty string.
        if (yiList.size() == 1) {
            yiString += "\n";
        }
        return yiString;
    }

    // The per-widget setters write the same keys the getters read, and commit writes
    // synchronously, so the next onUpdate sees the new value.
    public static void setBackgroundAlpha(Context context, int backgroundAlpha, int widgetID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundAlpha" + widgetID, backgroundAlpha);
        editor.commit();
    }

    public static void setBackgroundColor(Context context, int backgroundColor, int widgetID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundColor" + widgetID, backgroundColor);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean isDefault, int widgetID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDefault" + widgetID, isDefault);
        editor.commit();
    }

    public static void setTextColor(Context context, int textColor, int widgetID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("textColor" + widgetID, textColor);
        editor.commit();
    }

    // Colours text red or green by isRed; this overload is separate from the preference setter of
    // the same name.
    private static void setTextColor(RemoteViews remoteViews, int id, boolean isRed) {
        remoteViews.setTextColor(id, isRed ? red : green);
    }

    // Sends every displayed string through MyUtil.TranslateChar with the context.
    private static String translateChar(Context context, String str) {
        return MyUtil.TranslateChar(str, context);
    }

    // Sends updateBroadcast to an explicit provider component; onReceive treats it as a redraw
    // that leaves the displayed date unchanged. The minute-tick receiver calls this method.
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        String target = "predictor.calendar.widget.WidgetCalendarFullScreenMore";
        if (calendarMap.getClass().getName().contains("WidgetCalendarFullScreenMore")) {
            intent.setComponent(new ComponentName(context.getPackageName(), target));
        } else {
            intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreen"));
        }
        context.sendBroadcast(intent);
    }

    // Redraws every instance of this provider class through the normal onUpdate path.
    private void updateAll(Context context) {
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
    }

    // Last real date seen by onReceive, as yyyyMMdd. It starts empty, so the first broadcast in a
    // process always counts as a new day.
    private static String lastTodayString = "";

    // Provider class whose widgets getRemoteView is currently building; the paging buttons target it.
    private static Class<?> remoteViewProvider = WidgetCalendarFullScreen.class;

    // The displayed date per provider class, so this widget and WidgetCalendarFullScreenMore page
    // independently. Both entries start at the time the class is loaded. The map is an anonymous
    // HashMap subclass filled by an instance initializer, which is why it declares
    // serialVersionUID.
    private static Map<Class<?>, Calendar> calendarMap = new HashMap<Class<?>, Calendar>() {
        private static final long serialVersionUID = 1L;

        {
            put(WidgetCalendarFullScreen.class, Calendar.getInstance());
            put(WidgetCalendarFullScreenMore.class, Calendar.getInstance());
        }
    };

    // Day-only format used to spot a change of real date.
    private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive routes the standard widget broadcasts, for example APPWIDGET_UPDATE to
        // onUpdate, before the custom actions are checked.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action.equals(updateBroadcast)) {
            // 仅刷新,日期不变
        } else if (action.equals(leftBroadcast)) {
            // Paging changes the Calendar stored for this provider's runtime class in place, so
            // the shift persists for later redraws until the next reset.
            calendarMap.get(this.getClass()).add(Calendar.DATE, -1);
        } else if (action.equals(rightBroadcast)) {
            calendarMap.get(this.getClass()).add(Calendar.DATE, 1);
        } else if (action.equals(todayBroadcast)) {
            calendarMap.get(this.getClass()).setTime(new Date());
        }
        // When the real date has moved on since the last broadcast, the displayed day snaps back
        // to today, discarding any paging. Example: after paging to tomorrow, the first broadcast
        // after midnight resets the view to the new today.
        String todayString = sdfYMD.format(new Date());
        if (!todayString.equals(lastTodayString)) {
            calendarMap.get(this.getClass()).setTime(new Date());
            lastTodayString = todayString;
        }
        // Every received intent, including system widget broadcasts, ends with a full redraw of
        // this provider's widgets.
        updateAll(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // remoteViewProvider must be set before getRemoteView runs, because it decides where that
        // widget's paging buttons send their broadcasts.
        remoteViewProvider = this.getClass();
        for (int widgetId : appWidgetIds) {
            // Each widget uses its own saved style, but all widgets of one provider class show the
            // same displayed date.
            RemoteViews remoteViews = getRemoteView(context, getIsDefault(context, widgetId), getBackgroundColor(context, widgetId), getBackgroundAlpha(context, widgetId), getTextColor(context, widgetId), calendarMap.get(this.getClass()).getTime());
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }
}
