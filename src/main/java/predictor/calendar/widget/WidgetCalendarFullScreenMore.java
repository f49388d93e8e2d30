package predictor.calendar.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Second full-screen calendar widget. It draws like WidgetCalendarFullScreen and pages its own
 * date, which WidgetCalendarFullScreen keeps per provider class.
 */
public class WidgetCalendarFullScreenMore extends WidgetCalendarFullScreen {
    private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarFullScreen.update";

    /**
     * Sent to this provider by component, as WidgetCalendarFullScreen.update does for its own.
     */
    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarFullScreenMore"));
        context.sendBroadcast(intent);
    }
}
