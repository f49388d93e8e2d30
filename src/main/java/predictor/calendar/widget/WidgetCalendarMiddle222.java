/*
 * Renders a mid-size home-screen calendar widget for one chosen day: solar and lunar date,
 * weekday, clash text, yi and ji lists, solar term and festival. It also lets the user step a day
 * back, a day forward or back to today. A single static Calendar holds the shown date for all
 * instances. The left, right and today buttons send broadcasts back to this provider, whose
 * onReceive moves that Calendar, resets it to today when the system day has changed, and redraws
 * every instance through updateAll. updateAll calls onUpdate, which reads each instance's four
 * style preferences and builds its views with getRemoteView. It then re-arms a repeating
 * one-minute alarm aimed at this class, so redraws continue until onDisabled cancels the alarm.
 */
package predictor.calendar.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

public class WidgetCalendarMiddle222 extends AppWidgetProvider {

    /**
     * Name of the SharedPreferences file holding per-instance style, also used as the log tag.
     */
    private static String fileName = "WidgetCalendarMiddle";

    /**
     * onReceive compares incoming actions against these strings; the button intents carry them and
     * are addressed to this class by component.
     */
    private static final String leftBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.left";
    private static final String rightBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.right";
    private static final String todayBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.today";
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.update";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static String[] weekDays = {
            "星期日", "星期一", "星期二",
            "星期三", "星期四", "星期五", "星期六"
    };

    /**
     * Date currently displayed, shared by every instance and kept between broadcasts while the
     * class stays loaded; only onReceive moves it, and getRemoteView reads it.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Ids of every placed instance of this provider, looked up by its own class.
     */
    private int[] getAppWidgetIds(Context context) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
    }

    /**
     * Style getters key each preference by name plus widget id, so instances are styled
     * independently; defaults are alpha 255 (opaque), black background, default mode on and white
     * text.
     */
    public static int getBackgroundAlpha(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundAlpha" + id, 255);
    }

    public static int getBackgroundColor(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getInt("backgroundColor" + id, Color.BLACK);
    }

    public static boolean getIsDefault(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getBoolean("isDefault" + id, true);
    }

    /**
     * Builds the complete view for one instance from the shared calendar date and the given style:
     * default mode shows the layout's own images, and custom mode hides them and tints a plain
     * background and the text with the passed colors.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor
            , int backgroundAlpha, int textColor) {
        RemoteViews view;
        // The shadow layout is chosen only in custom mode with pure white text; default mode, or
        // any other text color, uses the plain layout.
        if (!isDefault && textColor == Color.WHITE) {
            view = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle_shadow);
        }
        else {
            view = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle);
        }

        //点击日历
        Intent calendarIntent = new Intent(context, CalendarTab.class);
        calendarIntent.putExtra("from", "widget");
        // The activity receives the date being shown, which may differ from today after arrow
        // clicks.
        calendarIntent.putExtra("date", calendar.getTime());
        // The request code is the current time cast to int, so this PendingIntent is not matched
        // to an earlier one holding an older date extra; from API 31 FLAG_MUTABLE replaces
        // FLAG_UPDATE_CURRENT.
        view.setOnClickPendingIntent(R.id.ll_click, PendingIntent.getActivity(context, (int) System.currentTimeMillis(),
                calendarIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
        //点击向前一天
        Intent leftIntent = new Intent(leftBroadcast);
        // An explicit component sends the broadcast straight to this provider, where onReceive
        // matches its action.
        leftIntent.setComponent(new ComponentName(context, WidgetCalendarMiddle222.class));
        view.setOnClickPendingIntent(R.id.btn_left, PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(), leftIntent, Build.VERSION.SDK_INT >= 31 ?
                        PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
        //点击向后一天
        Intent rightIntent = new Intent(rightBroadcast);
        rightIntent.setComponent(new ComponentName(context, WidgetCalendarMiddle222.class));
        view.setOnClickPendingIntent(R.id.btn_right, PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(), rightIntent, Build.VERSION.SDK_INT >= 31 ?
                        PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
        //点击Today
        Intent todayIntent = new Intent(todayBroadcast);
        todayIntent.setComponent(new ComponentName(context, WidgetCalendarMiddle222.class));
        view.setOnClickPendingIntent(R.id.fl_today, PendingIntent.getBroadcast(context,
                (int) System.currentTimeMillis(), todayIntent, Build.VERSION.SDK_INT < 31 ?
                        PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE));

        if (isDefault)//默认
        {
            view.setViewVisibility(R.id.iv_background, View.GONE);
            view.setViewVisibility(R.id.iv_title, View.VISIBLE);
            view.setViewVisibility(R.id.iv_content, View.VISIBLE);
            view.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
        } else//自定义
        {
            view.setViewVisibility(R.id.iv_background, View.VISIBLE);
            view.setViewVisibility(R.id.iv_title, View.GONE);
            view.setViewVisibility(R.id.iv_content, View.GONE);
            view.setViewVisibility(R.id.iv_shadow, View.GONE);

            //背景
            view.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
            // setAlpha takes 0 (transparent) through 255 (opaque).
            view.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);

            //Today按钮
            view.setInt(R.id.iv_today, "setColorFilter", textColor);
            view.setInt(R.id.iv_today_circle, "setColorFilter", textColor);

            //文本颜色
            view.setInt(R.id.tv_solar, "setTextColor", textColor);
            view.setInt(R.id.tv_lunar, "setTextColor", textColor);
            view.setInt(R.id.tv_term, "setTextColor", textColor);
            view.setInt(R.id.tv_fes, "setTextColor", textColor);

            //箭头与文本颜色
            view.setInt(R.id.btn_left, "setColorFilter", textColor);
            view.setInt(R.id.btn_right, "setColorFilter", textColor);
            view.setInt(R.id.tv_congsha, "setTextColor", textColor);
            view.setInt(R.id.tv_yi, "setTextColor", textColor);
            view.setInt(R.id.tv_ji, "setTextColor", textColor);
        }

        // Lunar data and the festival list for the shown date both come from this one lookup.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, calendar.getTime());
        SuperDay superDay = calendarInfo.superDay;

        //1、当前日期
        String monthUS = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.getTime());
        // Text built here passes through MyUtil.TranslateChar before display, as the lunar,
        // weekday, clash, yi, ji and festival text do below.
        monthUS = MyUtil.TranslateChar(monthUS, context);
        view.setTextViewText(R.id.tv_solar, monthUS);

        //2、阴历日期
        String lunar = superDay.getChineseYear() + "(" + superDay.getAnimalYear()
                + ")年" + superDay.getLunarMonth() + "月" + superDay.getLunarDay();
        lunar = MyUtil.TranslateChar(lunar, context);
        view.setTextViewText(R.id.tv_lunar, lunar);

        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        //3、星期
        String week = MyUtil.TranslateChar(weekDays[weekDay - 1], context);
        view.setTextViewText(R.id.tv_week, week);

        //4、阳历日期
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        view.setTextViewText(R.id.tv_day, "" + day);

        //5、冲煞
        String congSha = superDay.getCongAnimal1() + "日冲" + superDay.getCongAnimal2() + "煞" + superDay.getShaDirection();
        congSha = MyUtil.TranslateChar(congSha, context);
        view.setTextViewText(R.id.tv_congsha, congSha);

        //6、宜
        String yi = getYiJiStr(superDay.getYiList());
        yi = MyUtil.TranslateChar(yi, context);
        view.setTextViewText(R.id.tv_yi, yi);

        //7、忌
        String ji = getYiJiStr(superDay.getJiList());
        ji = MyUtil.TranslateChar(ji, context);
        view.setTextViewText(R.id.tv_ji, ji);

        //8、二十四节气
        XSolarTermsInfo solar = SolarTermsUtils.isSolarTerms(calendar.getTime(), context);
        // INVISIBLE rather than GONE keeps the term's space in the layout on days without a term;
        // a result with a null name counts as no term.
        if (solar != null && solar.name != null) {
            view.setViewVisibility(R.id.tv_term, View.VISIBLE);
            view.setTextViewText(R.id.tv_term, solar.name);
        } else {
            view.setViewVisibility(R.id.tv_term, View.INVISIBLE);
        }

        //9、节假日
        view.setViewVisibility(R.id.tv_fes, View.INVISIBLE);
        List<MyFestival> festivals = calendarInfo.festivals;
        if (festivals != null && festivals.size() > 0) {
            for (MyFestival enity : festivals) {
                if (enity.kind != 5) {
                    view.setTextViewText(R.id.tv_fes, MyUtil.TranslateChar(enity.name, context));
                    view.setViewVisibility(R.id.tv_fes, View.VISIBLE);
                    break;
                }
            }
        }

        int weekColor, lineColor;
        // Sunday (1) and Saturday (7) get red text and a red divider with alpha byte 0x66, other
        // days green text and a green divider with alpha 0x7F; these colors apply in both modes.
        if (weekDay == 1 || weekDay == 7) {
            weekColor = context.getResources().getColor(R.color.red_txt);
            lineColor = 0x66D01716;
        } else {
            weekColor = context.getResources().getColor(R.color.green_txt);
            lineColor = 0x7F129B4D;
        }
        view.setTextColor(R.id.tv_yiHint, weekColor);
        view.setTextColor(R.id.tv_jiHint, weekColor);
        view.setTextColor(R.id.tv_week, weekColor);
        view.setTextColor(R.id.tv_day, weekColor);
        view.setInt(R.id.line1, "setBackgroundColor", lineColor);
        view.setInt(R.id.line2, "setBackgroundColor", lineColor);
        view.setInt(R.id.line3, "setBackgroundColor", lineColor);
        view.setInt(R.id.line4, "setBackgroundColor", lineColor);
        view.setInt(R.id.line5, "setBackgroundColor", lineColor);
        view.setInt(R.id.line6, "setBackgroundColor", lineColor);

        return view;
    }

    public static int getTextColor(Context context, int id) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("textColor" + id, Color.WHITE);
    }

    /**
     * Request code 0 and a fixed action make this the same PendingIntent on every call, so
     * startAlarm replaces the earlier alarm and stopAlarm can cancel it.
     */
    private static PendingIntent getUpdatePendingIntent(Context context) {
        Intent intent = new Intent(context, WidgetCalendarMiddle222.class);
        intent.setAction(updateBroadcast);
        return PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Example: items A and B build "A  B  ", and the trailing two spaces are cut to give "A  B";
     * an empty list yields an empty string.
     */
    private static String getYiJiStr(List<String> enities) {
        StringBuffer sb = new StringBuffer();
        for (String str : enities) {
            sb.append(str + "  ");
        }
        String result = sb.toString();
        if (result.endsWith("  ")) {
            result = result.substring(0, result.length() - 2);
        }
        return result;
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

    private static void startAlarm(Context context) {
        Log.e(fileName, "startAlarm");
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = getUpdatePendingIntent(context);
        // First fire is one minute from now, then every 60 000 ms with device wake-up; because
        // updateAll calls this on every broadcast, each click or redraw pushes the next fire a
        // full minute out.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, 60 * 1000, pi);
    }

    private static void stopAlarm(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels using the same PendingIntent that startAlarm registered.
        alarm.cancel(getUpdatePendingIntent(context));
    }

    /**
     * 更新Widget
     */
    public static void update(Context context) {
        // Sends the update action by explicit component name to the class named in the string.
        Log.e(fileName, "update");
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName()
                , "predictor.calendar.widget.WidgetCalendarMiddle"));
        context.sendBroadcast(intent);
    }

    private void updateAll(Context context) {
        // Redraws every instance first, then re-arms the minute alarm.
        onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
        startAlarm(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.e(fileName, "onDisabled");
        // The system sends the disabled action when the last instance is removed; cancelling here
        // stops the minute redraws.
        stopAlarm(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget actions. Execution then falls through to updateAll
        // for every action except disable, so those actions cause a full redraw.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Returning here keeps updateAll from re-arming the alarm that onDisabled, reached through
        // super.onReceive, has just cancelled.
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            return;
        }
        Log.e(fileName, "onReceive action: " + action);

        // The update action leaves the date unchanged and only redraws; unmatched actions, such as
        // the system's own update, also redraw without moving the date.
        if(action.equals(updateBroadcast))
        {
        }
        else if (action.equals(leftBroadcast))//向前一天
        {
            calendar.add(Calendar.DATE, -1);
        } else if (action.equals(rightBroadcast))//向后一天
        {
            calendar.add(Calendar.DATE, 1);
        } else if (action.equals(todayBroadcast))//Today
        {
            calendar.setTime(new Date());
        }

        //日期变化后回到今天
        String nowTodayString = sdfYMD.format(new Date());
        if (!nowTodayString.equals(lastTodayString)) {
            calendar.setTime(new Date());
            lastTodayString = nowTodayString;
        }
        updateAll(context);
    }
    /**
     * The formatter and the last-seen day serve only the rollover check in onReceive, and both are
     * static.
     */
    private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private static String lastTodayString = "";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e(fileName, "onUpdate");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Because the calendar is shared, every instance shows the same date, and only the style
        // differs per id.
        for (int id : appWidgetIds) {
            RemoteViews view = getRemoteView(context, getIsDefault(context, id), getBackgroundColor(
                    context, id), getBackgroundAlpha(context, id), getTextColor(context, id));
            appWidgetManager.updateAppWidget(id, view);
        }
    }
}
