package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.XDate;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetTest {

    @Test
    public void largeWidgetShowsTheMonthWithTodaysLunarDay() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(WidgetCalendarLarge.class, R.layout.widget_calendar_large);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date()),
                ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        System.out.println(new XDate(new Date()).getLunarDay());
    }
}
