/*
 * Schedules and cancels the broadcast that refreshes the middle calendar widget. Both methods
 * build an equal PendingIntent: same receiver class, same action and request code 0. Because of
 * that, cancelDailyUpdate removes whatever scheduleNextMinuteUpdate set. Each schedule call sets
 * one exact, one-shot alarm at the start of the next minute, so keeping updates going needs
 * another call each time.
 */
package predictor.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

import predictor.calendar.widget.WidgetCalendarMiddleReceiver;

public class AlarmUtils {
    /**
     * The action both methods set on the intent. PendingIntent matching compares the action, so
     * scheduling and cancelling must use this same value.
     */
    public static final String ACTION_UPDATE_WIDGET = "predictor.calendar.widget.WidgetCalendarMiddle.update";

    public static void cancelDailyUpdate(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, WidgetCalendarMiddleReceiver.class);
        intent.setAction(ACTION_UPDATE_WIDGET);
        // Must match the scheduling PendingIntent in component, action and request code, or cancel
        // finds nothing to remove. FLAG_IMMUTABLE is required for new PendingIntents on Android 12
        // and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleNextMinuteUpdate(Context context) {
        Log.e("WidgetCalendarMiddle", "安排定时更新（每分钟一次）");

        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager == null) {
            Log.e("WidgetCalendarMiddle", "AlarmManager is null, cannot schedule alarm");
            return;
        }

        // 检查精确闹钟权限（Android 12+）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Without exact-alarm permission, setExactAndAllowWhileIdle throws SecurityException
            // on Android 12+. The method therefore returns and leaves no update scheduled.
            if (!alarmManager.canScheduleExactAlarms()) {
                // 没有精确闹钟权限，放弃这次安排
                Log.e("WidgetCalendarMiddle", "没有 SCHEDULE_EXACT_ALARM 权限，放弃安排");
                return;
            }
        }

        Intent intent = new Intent(context, WidgetCalendarMiddleReceiver.class);
        intent.setAction(ACTION_UPDATE_WIDGET);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Example: at 10:15:42.300, adding a minute gives 10:16:42.300 and zeroing seconds gives
        // 10:16:00.300. Milliseconds are not cleared.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);

        // RTC_WAKEUP uses wall-clock time and wakes the device. The AllowWhileIdle variant lets
        // the alarm fire during Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
