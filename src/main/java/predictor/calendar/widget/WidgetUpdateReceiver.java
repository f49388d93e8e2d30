/*
 * For any broadcast it receives, it calls the static update of seven widget providers, then
 * re-arms the update alarm and the periodic task through AlarmHelper.
 */
package predictor.calendar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WeatherWidgetMiddle.update(context);
        WidgetCalendarSmall.update(context);
        WeatherWidgetSmall.update(context);
        WidgetCalendarMiddle.update(context);

        WidgetCalendarFullScreen.update(context);
        WidgetCalendarFullScreenMore.update(context);
        WidgetCalendarLarge.update(context);

        // 重新设置闹钟
        AlarmHelper.startUpdateAlarm(context);
        // 重新设置定时任务
        AlarmHelper.schedulePeriodicUpdate(context);
    }
}
