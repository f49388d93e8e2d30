/*
 * Driven by a repeating alarm every 30 seconds. On each tick it compares today's yyyyMMdd date
 * with the one stored in ShareConfig. When the day has changed, it broadcasts "widget_update"
 * under a partial wake lock and stores the new date. Each tick also adds 30 seconds to a stored
 * counter, and once the counter reaches 180 it broadcasts "widget_update_full_screen" and resets
 * the counter. SetAlarm stores today's date before arming the alarm, so the first tick does not
 * count as a new day.
 */
package predictor.calendar.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.data.ShareConfig;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Uses the default locale and time zone. Because the yyyyMMdd string changes exactly when the
     * local date does, a plain equality test detects a new day.
     */
    public static String GetDateString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Date curDate = new Date();
        String todayStr = GetDateString(curDate);
        if (todayStr.equals(ShareConfig.getTodayStr(context))) {
            System.out.println("依旧是今天：\t" + todayStr + ",不需要更新");
        } else {
            System.out.println("不是今天：" + todayStr + ",请求更新全部.....");
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            String TAG = this.getClass().getName();
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // Held across the broadcast and the date write, and released right after.
            wakeLock.acquire();
            context.sendBroadcast(new Intent("widget_update"));
            ShareConfig.setTodayStr(context, todayStr);
            wakeLock.release();
        }

        // Six ticks make 180 seconds. For example, a counter at 150 moves to 180 and triggers the
        // full-screen broadcast.
        ShareConfig.addSecond(context, 30);
        if (ShareConfig.getSecond(context) >= 3 * 60) {
            context.sendBroadcast(new Intent("widget_update_full_screen"));
            ShareConfig.initSecond(context);
        }
    }


    public void SetAlarm(Context context) {
        String todayStr = GetDateString(new Date());
        ShareConfig.setTodayStr(context, todayStr);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmReceiver.class);

        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, flags);

        // The first trigger is immediate, then repeats every 30,000 ms. Since API 19, repeating
        // alarms are inexact, so the spacing can drift.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000 * 30, pi); // every 30 seconds
    }

    public void CancelAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);

        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // Built with the same component, request code 0 and flags as in SetAlarm, so that cancel
        // matches the repeating alarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, flags);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

}
