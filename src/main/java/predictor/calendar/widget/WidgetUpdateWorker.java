/*
 * WorkManager job that does the same work as WidgetUpdateReceiver: it calls update on the seven
 * widget providers with the application context, then re-arms the alarm and the periodic schedule
 * through AlarmHelper.
 */
package predictor.calendar.widget;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class WidgetUpdateWorker extends Worker {
    public WidgetUpdateWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        WeatherWidgetMiddle.update(getApplicationContext());
        WidgetCalendarSmall.update(getApplicationContext());
        WeatherWidgetSmall.update(getApplicationContext());
        WidgetCalendarMiddle.update(getApplicationContext());

        WidgetCalendarFullScreen.update(getApplicationContext());
        WidgetCalendarFullScreenMore.update(getApplicationContext());
        WidgetCalendarLarge.update(getApplicationContext());

        // 重新设置闹钟
        AlarmHelper.startUpdateAlarm(getApplicationContext());
        // 重新设置定时任务
        AlarmHelper.schedulePeriodicUpdate(getApplicationContext());
        // Success is reported unconditionally; an exception thrown above leaves before this line
        // is reached.
        return Result.success();
    }
}
