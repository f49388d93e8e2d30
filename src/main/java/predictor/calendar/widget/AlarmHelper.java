/*
 * Keeps the widget refreshed on a 20-minute cadence by two separate means. One is a unique
 * periodic WorkManager job that runs WidgetUpdateWorker, first after a 20-minute delay and then
 * every 20 minutes. The other is a one-shot exact alarm that broadcasts to WidgetUpdateReceiver 20
 * minutes from now. startUpdateAlarm and cancelUpdateAlarm build matching PendingIntents, with the
 * same receiver, request code and flags, so that the cancel call finds the alarm that was set.
 */
package predictor.calendar.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class AlarmHelper {

    /**
     * 20 * 60 * 1000 = 1,200,000 ms. Only the alarm path uses it; the work request states its 20
     * minutes directly.
     */
    private static final long UPDATE_INTERVAL = 20 * 60 * 1000; // 20분 간격
    private static final int ALARM_REQUEST_CODE = 1001;

    // PeriodicWorkRequest로 20분마다 위젯 업데이트 예약
    public static void schedulePeriodicUpdate(Context context) {
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class,
                20, TimeUnit.MINUTES)
                .setInitialDelay(20, TimeUnit.MINUTES)
                .build();

        // REPLACE cancels any job already enqueued under this name, so each call restarts the
        // cycle, initial delay included.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "widgetUpdateWork",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequest
        );
    }

    // AlarmManager로 정확한 알람 시간 설정
    public static void startUpdateAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, WidgetUpdateReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // Android 12 이상에서는 FLAG_IMMUTABLE을 추가
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, flags);

        // 정확한 시간에 알람을 설정
        long triggerAtMillis = System.currentTimeMillis() + UPDATE_INTERVAL;
        // A one-shot alarm that may fire in Doze. Nothing here re-arms it after it fires.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }

    public static void cancelUpdateAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, WidgetUpdateReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        // Android 12 이상에서는 FLAG_IMMUTABLE을 추가
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE, intent, flags);
        // Cancels the alarm set by startUpdateAlarm, found through the identically built
        // PendingIntent.
        alarmManager.cancel(pendingIntent);
    }
}
