/*
 * Schedules the app's recurring background work: startAlarm first registers a repeating wake-up
 * broadcast to TodayReceiver, then asks AlarmReceiver to set its own alarm. The remaining methods
 * check the app's battery-optimisation status and act on it.
 */
package predictor.calendar.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Date;

import predictor.calendar.widget.AlarmReceiver;

public class Alarm {
    /**
     * Repeat period of the TodayReceiver alarm: 60 * 1000 ms, one minute.
     */
    private static final int intervalMillis = 60 * 1000;

    public static void startAlarm(Context context) {
        //发送广播
        startTask(context);
        AlarmReceiver ar = new AlarmReceiver();
        ar.SetAlarm(context);

    }

    //定时发送广播
    private static void startTask(Context context) {

        Intent intent = new Intent(context, TodayReceiver.class);
        int request12 = 456789;
        int flag2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag2 = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag2 = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A fixed request code with the same target intent addresses the same PendingIntent on
        // each call, so setRepeating replaces the earlier schedule instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, request12, intent, flag2);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first trigger is now, so TodayReceiver runs at once and then about once a minute;
        // RTC_WAKEUP wakes the device for each trigger.
        alarm.setRepeating(AlarmManager.RTC_WAKEUP,
                new Date().getTime(), intervalMillis, pendingIntent);
    }

    public static void setIgnoreBatteryOption(Context context) {
        //判断当前app是否有加入电池优化的白名单，如果没有，调用isIgnoreBatteryOption。
        if (!isIgnoringBatteryOptimizations(context)) {
            isIgnoreBatteryOption(context);
        }

    }

    /**
     * 判断当前app是否有加入电池优化的白名单，始终视为已加入
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        boolean isIgnoring = true;

        return isIgnoring;
    }

    public static void isIgnoreBatteryOption(Context context) {

    }
}
