/*
 * Renders a small home-screen widget showing the clock, the lunar and Gregorian date, the default
 * city and its current weather, with per-widget styling kept in a private SharedPreferences file.
 * A static initializer registers an application-level receiver for the minute tick. That receiver
 * calls update, which sends an explicit broadcast back to this provider, and onReceive then
 * redraws every placed instance through onUpdate. For each widget id, onUpdate reads the stored
 * default flag, background colour, alpha and text colour and hands them to getRemoteView, which
 * builds the layout and fills in text and icons. The static setters write the same keys that the
 * getters read.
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
import android.util.Log;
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
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherWidgetSmall extends AppWidgetProvider
{
    /**
     * Action string of the self-addressed refresh broadcast built by update.
     */
    private static final String updateBroadcast = "predictor.calendar.widget.WeatherWidgetSmall.update";

    /**
     * Name of the preferences file; every style key is suffixed with the widget id, so widget 42
     * stores its text colour under "textColor42".
     */
    private static final String fileName = "WeatherWidgetSmall";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and maps to index 0, Saturday is 7
     * and maps to index 6.
     */
    private static String[] weekDays = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static {
        // Refresh the widget every minute so the clock stays current
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        // The static block runs once when the class is loaded and registers on the application
        // object, so the tick receiver is not tied to one provider instance; ACTION_TIME_TICK
        // reaches only receivers registered in code. From API 26 on, the overload taking a
        // receiver flag is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);

        } else {
            AcApp.getAcApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }

    }

    /**
     * Asks AppWidgetManager for the ids of every placed instance of this provider class.
     */
    private int[] getAppWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(
                new ComponentName(context, WeatherWidgetSmall.this.getClass()));
    }

    /**
     * An unconfigured widget gets alpha 255 (opaque), opaque black as its background, white text
     * and isDefault true, so it renders in the default style.
     */
    public static int getBackgroundAlpha(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("backgroundAlpha" + id, 255);
    }

    public static int getBackgroundColor(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("backgroundColor" + id, 0xff000000);
    }

    public static boolean getIsDefault(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isDefault" + id, true);
    }

    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int txtColor) {
        RemoteViews remoteViews;
        // The shadow layout is chosen only when the style is custom and the text colour is exactly
        // white; any other colour, or the default style, uses the plain layout.
        if (isDefault || txtColor != Color.WHITE) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_widget_small);
        } else {
            // 白色字体用阴影，黑色字体用原图
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.weather_widget_small_shadow);
        }


        Intent intent = new Intent(context, AcWeather.class);
        intent.putExtra("from", "wid");
        // The request code comes from the current time in milliseconds cast to int, so each
        // rebuild gets a fresh code. A tap opens AcWeather with extra from=wid, and on API 31+ the
        // pending intent is made immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_click, pendingIntent);

        // The default style shows a fixed drawable and keeps the layout's own text colours. The
        // custom style tints a white rounded drawable with backgroundColor through setColorFilter,
        // applies the 0–255 alpha, and recolours all six text views.
        if (isDefault) {
            remoteViews.setImageViewResource(R.id.iv_background, R.drawable.dialog_bg);
        } else {
            remoteViews.setImageViewResource(R.id.iv_background, R.drawable.background_white_radius_4dp);
            remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);

            remoteViews.setInt(R.id.tv_time, "setTextColor", txtColor);
            remoteViews.setInt(R.id.tv_date, "setTextColor", txtColor);
            remoteViews.setInt(R.id.tv_tmp, "setTextColor", txtColor);
            remoteViews.setInt(R.id.tv_difft, "setTextColor", txtColor);
            remoteViews.setInt(R.id.tv_location, "setTextColor", txtColor);
            remoteViews.setInt(R.id.tv_weather, "setTextColor", txtColor);
        }


        Calendar calendar = Calendar.getInstance();
        XDate xDate = new XDate(calendar);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = sdf.format(calendar.getTime());
        remoteViews.setTextViewText(R.id.tv_time, time);
        int w = calendar.get(Calendar.DAY_OF_WEEK);

        // Lunar month and day come first, then the Gregorian month plus one because Calendar.MONTH
        // starts at zero (March gives 3月), then the weekday. The result passes through
        // MyUtil.TranslateChar with the context.
        remoteViews.setTextViewText(R.id.tv_date, MyUtil.TranslateChar(xDate.getLunarMonth() + "月" + xDate.getLunarDay() + " | " + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日   " + weekDays[w - 1], context));


        MyCity my = WeatherDataUtil.getDefultArea(context);
        // The location stays empty when no default area is stored.
        String location= my==null ? "":my.name;
        remoteViews.setTextViewText(R.id.tv_location, location);

        // The weather fields are cleared and a placeholder icon is set first, so they stay blank
        // when there is no data or no forecast entry survives the filter.
        remoteViews.setTextViewText(R.id.tv_tmp, "");
        remoteViews.setTextViewText(R.id.tv_difft, "");
        remoteViews.setTextViewText(R.id.tv_weather, "");
        remoteViews.setImageViewResource(R.id.iv_weather, R.drawable.icon_weather_999);

        WeatherData data = WeatherDataUtil.getDefultWeatherData(context);

        if (data != null) {
            List<WeatherData.DailyForecast> dailyList = new ArrayList<>();
            // Keeps only forecast entries where daysBetween(parsed date, now) is zero or less. An
            // entry whose date fails to parse is logged and skipped.
            for (WeatherData.DailyForecast dailyForecast : data.daily_forecast) {

                try {
                    long day = FlipViewData.daysBetween(WeatherData.sdfDay.parse(dailyForecast.date), new Date());
                    if (day <= 0) {
                        dailyList.add(dailyForecast);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dailyList.size() > 0) {
                int i = 0;
                WeatherData.DailyForecast dailyForecast = dailyList.get(i);
                // The int casts truncate toward zero: a current temperature of 18.9 shows as
                // "18℃", and a first kept entry with min 12.6 and max 20.3 shows as "12°~20°".
                remoteViews.setTextViewText(R.id.tv_tmp, (int) (data.now.tmp) + "℃");
                remoteViews.setTextViewText(R.id.tv_difft, (int) dailyForecast.tmp.min + "°~" + (int) dailyForecast.tmp.max + "°");
                remoteViews.setTextViewText(R.id.tv_weather, MyUtil.TranslateChar(data.now.cond.txt, context));

                int iconWeatherId = 0;
                // Either branch looks up the drawable named "new_weather_" plus the current
                // condition code. getIdentifier returns 0 when no such drawable exists, which
                // falls back to the placeholder icon.
                boolean isNight = WeatherDataUtil.isNight(data);
                if (isNight) {
                    iconWeatherId = context.getResources().getIdentifier("new_weather_" + data.now.cond.code, "drawable", context.getPackageName());
                } else {
                    iconWeatherId = context.getResources().getIdentifier("new_weather_" + data.now.cond.code, "drawable", context.getPackageName());
                }

                if (iconWeatherId == 0) {
                    iconWeatherId = R.drawable.icon_weather_999;
                }
                remoteViews.setImageViewResource(R.id.iv_weather, iconWeatherId);
            }
        }

        return remoteViews;
    }

    public static int getTextColor(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("textColor" + id, Color.WHITE);
    }


    /**
     * commit writes synchronously, so an update sent right after a setter redraws with the new
     * value.
     */
    public static void setBackgroundAlpha(Context context, int value, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundAlpha" + id, value);
        editor.commit();
    }

    public static void setBackgroundColor(Context context, int value, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundColor" + id, value);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean value, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDefault" + id, value);
        editor.commit();
    }

    public static void setTextColor(Context context, int value, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("textColor" + id, value);
        editor.commit();
    }

    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        // The explicit component makes the broadcast reach this provider, whose onReceive then
        // redraws every instance.
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WeatherWidgetSmall"));
        context.sendBroadcast(intent);
    }

    private void updateAll(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        onUpdate(context, instance, getAppWidgetIds(context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches the standard widget actions to callbacks such as onUpdate.
        // updateAll then redraws all instances whatever the action was.
        super.onReceive(context, intent);
        intent.getAction().equals(updateBroadcast);
        updateAll(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each instance is styled independently from the keys stored under its own id, and then
        // pushed to the manager.
        for (int i = 0; i < appWidgetIds.length; i++) {
            int appWidgetId_ = appWidgetIds[i];
            boolean isDefault = getIsDefault(context, appWidgetId_);
            int backgroundColor = getBackgroundColor(context, appWidgetId_);
            int backgroundAlpha = getBackgroundAlpha(context, appWidgetId_);
            int textColor = getTextColor(context, appWidgetId_);
            RemoteViews remoteViews = getRemoteView(context, isDefault, backgroundColor, backgroundAlpha, textColor);
            appWidgetManager.updateAppWidget(appWidgetId_, remoteViews);
        }
        Log.e("WidgetCalendarMiddle", "2222-----onUpdate");
    }
}
