/*
 * Shows a home-screen widget with the current time, the lunar and solar date, the day's auspicious
 * and inauspicious activities, and the default city's weather with a five-day outlook. A receiver
 * registered when the class loads hears each minute tick and sends an explicit broadcast back to
 * this provider. onReceive then rebuilds every placed instance through onUpdate and getRemoteView.
 * Each instance's look (default skin or custom background, alpha and text color) lives in one
 * preferences file under keys suffixed with the widget id. The static setters only store values,
 * so a caller must send update afterwards to redraw.
 */
package predictor.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherData.DailyForecast;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.ui.CommonData;
import predictor.util.MyUtil;

public class WeatherWidgetMiddle extends AppWidgetProvider {
    /**
     * Action string for the explicit broadcast built in update; onReceive refreshes on any action,
     * so this string only labels the intent.
     */
    private final static String updateBroadcast = "predictor.calendar.widget.WeatherWidgetMiddle.update";
    /**
     * Name of the SharedPreferences file shared by every getter and setter below.
     */
    private final static String fileName = "WeatherWidgetMiddle";

    /**
     * Sunday-first weekday labels, indexed by Calendar.DAY_OF_WEEK minus one. For example, Sunday
     * (1) maps to index 0. The second array holds the same labels in traditional characters.
     */
    private final static String[] weekDays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final static String[] weekDays_tr = new String[]{"週日", "週一", "週二", "週三", "週四", "週五", "週六"};

    static {
        // Runs once, when the class is first loaded. ACTION_TIME_TICK reaches only receivers
        // registered at run time, so this receiver is attached to the application object rather
        // than declared. It then fires once a minute for as long as the process lives.
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, the registerReceiver overload taking a flags argument is used.
            // Older versions use the two-argument form.
            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK), 2);
        } else {
            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    /**
     * Asks the manager for the ids of all instances of this provider, found through getClass(). An
     * empty array means no widget is placed.
     */
    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, getClass());
        return appWidgetManager.getAppWidgetIds(componentName);
    }

    /**
     * Defaults to 255 when no alpha has been stored for this id. Keys are the prefix plus the id,
     * so widget 7 reads "backgroundAlpha7".
     */
    public static int getBackgroundAlpha(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundAlpha" + id, 255);
    }

    public static int getBackgroundColor(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundColor" + id, Color.BLACK);
    }

    /**
     * An id with no stored value counts as the default skin, so a new widget starts with the
     * default layout.
     */
    public static boolean getIsDefault(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean("isDefault" + id, true);
    }

    /**
     * Builds the whole widget view from the given look parameters and the current date and
     * weather; it reads no widget preferences itself. The shadow layout is chosen only for a
     * custom skin with white text. Any other combination, including the default skin, uses the
     * plain layout.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor) {
        RemoteViews remoteViews;
        if (!isDefault && textColor == Color.WHITE) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_widget_middle_shadow);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_widget_middle);
        }

        Intent sintent = new Intent(context, AcWeather.class);
        sintent.putExtra("from", "wid");
        // The request code comes from the current time truncated to int, so successive builds get
        // differing codes. From Android S on the intent is made immutable; earlier versions use
        // FLAG_UPDATE_CURRENT.
        PendingIntent spendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), sintent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_click, spendingIntent);

        // The default skin shows the title, content and shadow images and keeps the layout's own
        // text colors. A custom skin hides those images, then tints and fades the plain background
        // and recolors every text view listed.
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
            remoteViews.setInt(R.id.tv_time, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_yi, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_ji, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_lunar, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_solar, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_location, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_tmp, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_temperature, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_cond, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_air_title, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_air, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_wind, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_pres_title, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_pres, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_difft, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_hum_title, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_hum, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_visible_title, "setTextColor", textColor);
            remoteViews.setInt(R.id.tv_visible, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeek1, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeather1, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeek2, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeather2, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeek3, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeather3, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeek4, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeather4, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeek5, "setTextColor", textColor);
            remoteViews.setInt(R.id.tvWeather5, "setTextColor", textColor);
        }

        CalendarInfo info = CalendarInfo.getCalendarInfo(context, new Date());
        XDate xdate = new XDate((new Date()));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        remoteViews.setTextViewText(R.id.tv_time, sdf.format(new Date()));
        // Joins the day's lists from CalendarInfo, then converts the text with
        // MyUtil.TranslateChar.
        remoteViews.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar("宜:" + getYiJiStr(info.yiList), context));
        remoteViews.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar("忌:" + getYiJiStr(info.jiList), context));
        // After conversion, 歷 is swapped for 曆 in the lunar date label.
        remoteViews.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar("农历" + xdate.getLunarMonth() + "月" + xdate.getLunarDay(), context).replace("歷", "曆"));

        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONTH is zero-based, hence the +1. The weekday label is converted once alone
        // and once more inside the whole string.
        remoteViews.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日   " + MyUtil.TranslateChar(getWeeks(context)[week - 1], context), context));
        MyCity city = WeatherDataUtil.getDefultArea(context);
        remoteViews.setTextViewText(R.id.tv_location, city == null ? "" : city.name);
        // Every weather field is blanked and the icon set to the placeholder first. If no weather
        // data or no usable forecast exists, the widget still shows the date part with empty
        // weather.
        remoteViews.setTextViewText(R.id.tv_temperature, "");
        remoteViews.setTextViewText(R.id.tv_tmp, "");
        remoteViews.setTextViewText(R.id.tv_cond, "");
        remoteViews.setViewVisibility(R.id.ll_air, View.GONE);
        remoteViews.setTextViewText(R.id.tv_wind, "");
        remoteViews.setTextViewText(R.id.tv_visible, "");
        remoteViews.setTextViewText(R.id.tv_hum, "");
        remoteViews.setTextViewText(R.id.tv_pres, "");
        remoteViews.setImageViewResource(R.id.iv_weather, R.drawable.icon_weather_999);

        WeatherData wd = WeatherDataUtil.getDefultWeatherData(context);
        if (wd != null) {
            List<DailyForecast> list = new ArrayList<>();
            // Keeps the forecasts for which daysBetween of the forecast date and now is zero or
            // less, in the list's order. An entry whose date fails to parse is logged and skipped
            // rather than aborting the build.
            for (DailyForecast df : wd.daily_forecast) {
                try {
                    if (FlipViewData.daysBetween(WeatherData.sdfDay.parse(df.date), new Date()) <= 0) {
                        list.add(df);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (list.size() > 0) {
                // The first kept entry supplies today's range and pressure. Entries 1 to 5 fill
                // the outlook slots below.
                DailyForecast df = list.get(0);

                // The int casts drop any fractional part before the degree signs are added.
                remoteViews.setTextViewText(R.id.tv_temperature, (int) df.tmp.min + "°~" + (int) df.tmp.max + "°");
                remoteViews.setTextViewText(R.id.tv_tmp, (int) wd.now.tmp + "℃");
                remoteViews.setTextViewText(R.id.tv_cond, MyUtil.TranslateChar(wd.now.cond.txt, context));

                if (wd.aqi != null) {
                    remoteViews.setViewVisibility(R.id.ll_air, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.tv_air, MyUtil.TranslateChar(wd.aqi.city.qlty, context));
                } else {
                    remoteViews.setViewVisibility(R.id.ll_air, View.GONE);
                }
                // Shows the wind direction, the "(级)" label, then the scale, and converts the
                // result.
                remoteViews.setTextViewText(R.id.tv_wind, MyUtil.TranslateChar(wd.now.wind.dir + "(级)  " + wd.now.wind.sc, context));
                remoteViews.setTextViewText(R.id.tv_visible, (int) wd.now.vis + "");
                remoteViews.setTextViewText(R.id.tv_hum, (int) wd.now.hum + "%");
                remoteViews.setTextViewText(R.id.tv_pres, (int) df.pres + "hpa");
                remoteViews.setTextViewText(R.id.tv_difft, MyUtil.TranslateChar(WeatherDataUtil.getDifftString(context, city), context));

                int id_weather_cond;
                //白天和夜晚同一个图标
                if (WeatherDataUtil.isNight(wd)) {
                    id_weather_cond = context.getResources().getIdentifier("new_weather_" + wd.now.cond.code, "drawable", context.getPackageName());
                } else {
                    id_weather_cond = context.getResources().getIdentifier("new_weather_" + wd.now.cond.code, "drawable", context.getPackageName());
                }
                // getIdentifier returns 0 when no drawable has that name, so an unknown condition
                // code falls back to the placeholder icon.
                if (id_weather_cond == 0) {
                    id_weather_cond = R.drawable.icon_weather_999;
                }
                remoteViews.setImageViewResource(R.id.iv_weather, id_weather_cond);

                // Slots 1 to 5 are looked up by their resource names, for example tvWeather3,
                // tvWeek3 and imgWeather3 for i = 3.
                for (int i = 1; i < 6; i++) {
                    int textid = context.getResources().getIdentifier("tvWeather" + i, "id", context.getPackageName());
                    int weekid = context.getResources().getIdentifier("tvWeek" + i, "id", context.getPackageName());
                    int imgid = context.getResources().getIdentifier("imgWeather" + i, "id", context.getPackageName());

                    // The reused calendar is moved to today plus i days. The weekday label is set
                    // before the try, so it shows even when no forecast exists for that slot.
                    calendar.setTime(FlipViewData.addDays(new Date(), i));
                    remoteViews.setTextViewText(weekid, MyUtil.TranslateChar(getWeeks(context)[calendar.get(Calendar.DAY_OF_WEEK) - 1], context));
                    try {
                        // With fewer than i + 1 kept forecasts, list.get throws. The catch then
                        // blanks the range and shows the placeholder icon, so a short list leaves
                        // the later slots empty.
                        DailyForecast df2 = list.get(i);
                        remoteViews.setTextViewText(textid, (int) df2.tmp.min + "°~" + (int) df2.tmp.max + "°");
                        remoteViews.setTextViewText(weekid, MyUtil.TranslateChar(getWeeks(context)[calendar.get(Calendar.DAY_OF_WEEK) - 1], context));
                        // Outlook icons use the daytime condition code of each forecast, with the
                        // same 0-means-missing fallback as the main icon.
                        int id = context.getResources().getIdentifier("new_weather_" + df2.cond.code_d, "drawable", context.getPackageName());
                        if (id != 0) {
                            remoteViews.setImageViewResource(imgid, id);
                        } else {
                            remoteViews.setImageViewResource(imgid, R.drawable.icon_weather_999);
                        }
                    } catch (Exception e) {
                        remoteViews.setTextViewText(textid, "");
                        remoteViews.setImageViewResource(imgid, R.drawable.icon_weather_999);
                    }
                }
            }
        }

        return remoteViews;
    }

    public static int getTextColor(Context context, int id) {
        // White is the default text color. Combined with a custom skin it selects the shadow
        // layout in getRemoteView.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("textColor" + id, Color.WHITE);
    }

    private static String[] getWeeks(Context context) {
        // Traditional labels are used when CommonData reports traditional mode or the stored
        // language setting equals 2.
        if (CommonData.isTrandition() || ShareConfig.getLauguage(context) == 2) {
            return weekDays_tr;
        } else {
            return weekDays;
        }
    }

    /**
     * Joins the entries with "、" and strips the trailing separator, so ["a", "b"] gives "a、b" and
     * an empty list gives "". A null list would throw in the loop.
     */
    private static String getYiJiStr(List<String> list) {
        StringBuffer sb = new StringBuffer();
        for (String s : list) {
            sb.append(s + "、");
        }
        String temp = sb.toString();
        if (temp.endsWith("、")) {
            temp = temp.substring(0, temp.length() - 1);
        }
        return temp;
    }

    public static void setBackgroundAlpha(Context context, int alpha, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundAlpha" + id, alpha);
        // commit writes synchronously, so a getter called right after sees the new value. The
        // widget is not redrawn here.
        editor.commit();
    }

    public static void setBackgroundColor(Context context, int color, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundColor" + id, color);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean isDefault, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDefault" + id, isDefault);
        editor.commit();
    }

    public static void setTextColor(Context context, int color, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("textColor" + id, color);
        editor.commit();
    }

    /**
     * The component is set by class name, making the broadcast explicit, so it reaches this
     * provider's onReceive.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WeatherWidgetMiddle"));
        context.sendBroadcast(intent);
    }

    /**
     * Rebuilds every placed instance at once; with no instances the loop in onUpdate does nothing.
     */
    private void updateAll(Context context) {
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {//广播回调
        // The superclass dispatches the standard widget actions, such as calling onUpdate for a
        // system update. updateAll then runs for every intent, so a system update rebuilds its
        // widgets twice.
        super.onReceive(context, intent);
        String action = intent.getAction();
        action.equals(updateBroadcast);
        updateAll(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {//广播回调
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets its own stored look, read with that id's defaults when nothing was saved,
        // and a freshly built view.
        for (int i : appWidgetIds) {
            appWidgetManager.updateAppWidget(i, getRemoteView(context, getIsDefault(context, i), getBackgroundColor(context, i), getBackgroundAlpha(context, i), getTextColor(context, i)));
        }
    }

}
