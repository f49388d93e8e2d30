/*
 * Renders a small home-screen calendar widget that always shows today: day of month, year and
 * month, weekday and lunar date, with optional per-instance background and text colors. A static
 * initializer registers a receiver for the system's per-minute time-tick broadcast on the
 * application object. Each tick calls update, which sends the update action to this provider, and
 * onReceive then redraws every instance through updateAll and onUpdate. onUpdate reads each
 * instance's style from SharedPreferences, and getRemoteView applies it.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

/**
 * 小日历 Widget
 */
public class WidgetCalendarSmall extends AppWidgetProvider {

    /**
     * SharedPreferences file for per-instance style; its key names match the middle widget's but
     * are stored in a separate file.
     */
    private static String fileName = "WidgetCalendarSmall";

    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarSmall.update";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static String[] weekDays = {
            "星期日", "星期一", "星期二",
            "星期三", "星期四", "星期五", "星期六"};

    static {
        // 每分钟收到系统时间广播时更新Widget
        BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };

        // Registration happens once, when the class first loads, and lasts as long as the process;
        // ACTION_TIME_TICK reaches only receivers registered in code. From API 26 the
        // three-argument form with an export flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(
                    timeTickReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK),
                    Context.RECEIVER_EXPORTED
            );
        } else {
            AcApp.getAcApp().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    private int[] getAppWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
    }

    /**
     * Style getters key each value by name plus widget id; defaults are alpha 255, black
     * background, default mode on and white text.
     */
    public static int getBackgroundAlpha(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundAlpha" + id, 255);
    }

    public static int getBackgroundColor(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundColor" + id, Color.BLACK);
    }

    public static boolean getIsDefault(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean("isDefault" + id, true);
    }

    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int alpha, int textColor) {
                RemoteViews view;
        // The shadow layout is chosen only in custom mode with pure white text.
        if (!isDefault && textColor == Color.WHITE) {
            view = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_small_shadow);
        }
        else
        {
            view = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_small);
        }

        /*点击日历 */
        Intent calendarIntent = new Intent(context, CalendarTab.class);
        calendarIntent.putExtra("from", "widget");
        // The tap passes the current moment, which is always the date this widget shows.
        calendarIntent.putExtra("date", new Date());
        view.setOnClickPendingIntent(R.id.ll_click, PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), calendarIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));

        if (isDefault)//默认
        {
            // Default mode uses the dialog_bg drawable; custom mode uses a white rounded drawable,
            // which the color filter below tints to the chosen color, and hides the divider.
            view.setImageViewResource(R.id.iv_background, R.drawable.dialog_bg);
        } else//自定义
        {
            view.setImageViewResource(R.id.iv_background, R.drawable.background_white_radius_4dp);
            view.setViewVisibility(R.id.iv_line, View.INVISIBLE);
            //背景
            view.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            view.setInt(R.id.iv_background, "setAlpha", alpha);

            //文本颜色
            view.setInt(R.id.tv_solar, "setTextColor", textColor);
            view.setInt(R.id.tv_week, "setTextColor", textColor);
            view.setInt(R.id.tv_lunar, "setTextColor", textColor);
        }

        //5、阳历日期
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        view.setTextViewText(R.id.tv_day, "" + day);

        //1、当前日期
        String monthUS = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.getTime());
        view.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar(monthUS, context));

        //2、星期
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // The weekday text is set without TranslateChar, unlike the month and lunar text.
        view.setTextViewText(R.id.tv_week, weekDays[weekDay - 1]);

        SuperDay superDay = CalendarInfo.getCalendarInfo(context, calendar.getTime()).superDay;
        //3、阴历日期
        String lunar = superDay.getChineseYear() + "(" + superDay.getAnimalYear()
                + ")年" + superDay.getLunarMonth() + "月" + superDay.getLunarDay();
        view.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar(lunar, context));

        // Red for Sunday (1) and Saturday (7) and green otherwise color the day number only in
        // default mode; in custom mode tv_day keeps its layout color.
        if(isDefault) {
            int weekColor;
            if (weekDay == 1 || weekDay == 7) {
                weekColor = context.getResources().getColor(R.color.red_txt);
            } else {
                weekColor = context.getResources().getColor(R.color.green_txt);
            }
            view.setTextColor(R.id.tv_day, weekColor);
        }

        return view;
    }

    /**
     * Defaults to white when no text color is stored for this id.
     */
    public static int getTextColor(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("textColor" + id, Color.WHITE);
    }

    /**
     * Each setter writes one key for one widget id; commit writes to disk before returning.
     */
    public static void setBackgroundAlpha(Context context, int alpha, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName
                , Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundAlpha" + id, alpha);
        editor.commit();
    }

    public static void setBackgroundColor(Context context, int color, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName
                , Context.MODE_PRIVATE).edit();
        editor.putInt("backgroundColor" + id, color);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean isDefault, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName
                , Context.MODE_PRIVATE).edit();
        editor.putBoolean("isDefault" + id, isDefault);
        editor.commit();
    }

    public static void setTextColor(Context context, int color, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("textColor" + id, color);
        editor.commit();
    }

    /**
     * 更新Widget
     */
    public static void update(Context context) {
        // The component name sends this straight to the provider, whose onReceive redraws.
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName()
                , "predictor.calendar.widget.WidgetCalendarSmall"));
        context.sendBroadcast(intent);
    }

    private void updateAll(Context context) {
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // No action is filtered out: every broadcast this provider gets, the system's widget
        // actions included, ends in a full redraw after super has dispatched it.
        if (action.equals(updateBroadcast))
        {

        }
        updateAll(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
            super.onUpdate(context, appWidgetManager, appWidgetIds);

            // Each id gets its own style from preferences, while all instances show the same date.
            for (int id : appWidgetIds) {
                RemoteViews view = getRemoteView(context, getIsDefault(context, id), getBackgroundColor(context, id), getBackgroundAlpha(context, id), getTextColor(context, id));
                appWidgetManager.updateAppWidget(id, view);
            }
    }
}
