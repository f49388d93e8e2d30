/*
 * Checks the monthly reminder screen and its static reminder check together. The screen is set up,
 * the first reminder is switched on and a lead time is picked from its dialog, and then the screen
 * is destroyed. A fresh screen is built and must show the same choices, so they live beyond the
 * activity instance. `remindMonth1Or15` is then called at set times near a lunar 1st. Notification
 * 1101 must be posted only from the set hour on, and only once that day.
 */
package predictor.calendar.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcRemindMonth1Or15;

@RunWith(RobolectricTestRunner.class)
public class RemindMonthTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingIsKeptAndRemindsAheadOfTheLunarFirst() {
        ActivityController<AcRemindMonth1Or15> screen = Robolectric.buildActivity(AcRemindMonth1Or15.class,
                new Intent(app, AcRemindMonth1Or15.class)).setup();
        AcRemindMonth1Or15 a = screen.get();
        assertFalse(a.findViewById(R.id.tb_open1).isSelected());
        a.findViewById(R.id.tb_open1).performClick();
        assertTrue("shown", a.findViewById(R.id.tb_open1).isSelected());
        a.findViewById(R.id.ll_forward1).performClick();
        // The lead-time choices are reached as the first child of the dialog's content view, so
        // this depends on how that dialog lays out its list.
        ListView list = (ListView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The first screen is fully torn down before the second is built, so the second can only
        // show what was stored.
        screen.pause().stop().destroy();

        AcRemindMonth1Or15 again = Robolectric.buildActivity(AcRemindMonth1Or15.class).setup().get();
        assertTrue(again.findViewById(R.id.tb_open1).isSelected());
        // The second toggle was never touched, so only the first reminder is on for the calls
        // below.
        assertFalse(again.findViewById(R.id.tb_open2).isSelected());
        assertEquals(2, AcRemindMonth1Or15.getRemindForward1(app));
        assertTrue(((TextView) again.findViewById(R.id.tv_forward1)).getText().length() > 0);

        // Two days before a lunar 1st, from the set time (08:00) on, once that day.
        Date first = XDate.getSolarDate(2031, 5, 1, 0, false);
        Calendar c = Calendar.getInstance();
        c.setTime(first);
        // The date is moved back by exactly the two-day lead chosen in the dialog.
        c.add(Calendar.DAY_OF_MONTH, -2);
        // Hour 7 is before the 08:00 set time, so the first call must post nothing.
        c.set(Calendar.HOUR_OF_DAY, 7);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        AcRemindMonth1Or15.remindMonth1Or15(app, c.getTime());
        assertNull(shadowOf(nm).getNotification(1101));
        c.set(Calendar.HOUR_OF_DAY, 9);
        AcRemindMonth1Or15.remindMonth1Or15(app, c.getTime());
        Notification n = shadowOf(nm).getNotification(1101);
        assertEquals(app.getString(R.string.remind_month_1), n.extras.getString(Notification.EXTRA_TITLE));
        nm.cancelAll();
        AcRemindMonth1Or15.remindMonth1Or15(app, c.getTime());
        assertNull(shadowOf(nm).getNotification(1101));
        // Id 1115 stays absent as well, because the second toggle stayed off.
        assertNull(shadowOf(nm).getNotification(1115));
    }
}
