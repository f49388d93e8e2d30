/*
 * Handles the middle widget's update action: it redraws any placed WidgetCalendarMiddle instances
 * by calling onUpdate on a new provider object, then calls AlarmUtils.scheduleNextMinuteUpdate.
 */
package predictor.calendar.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import predictor.util.AlarmUtils;

/**
 * 中日历Widget刷新
 */
public class WidgetCalendarMiddleReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("WidgetCalendarMiddle","onReceive:"+intent.getAction());
        // Other actions are only logged.
        if ("predictor.calendar.widget.WidgetCalendarMiddle.update".equals(intent.getAction())) {
            // 更新Widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetCalendarMiddle.class));
            // The next-minute schedule runs even when no instances are placed.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                WidgetCalendarMiddle myWidget = new WidgetCalendarMiddle();
                myWidget.onUpdate(context, appWidgetManager, appWidgetIds);
            }

            // 设置下一分钟的更新
            AlarmUtils.scheduleNextMinuteUpdate(context);
        }
    }
}
