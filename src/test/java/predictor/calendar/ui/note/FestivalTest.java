/*
 * Checks the festival features against the app's own festival data under Robolectric. The list
 * activity fills its list asynchronously, so the test waits for rows. The push activity shows a
 * MyFestival passed as a serializable "fes" extra and opens the list. TodayReceiver's private
 * showFesNotify posts a notification on a festival date and posts none on a plain day.
 * FestivalData.getFestivalByDate returns a date's festivals, including their indented text and
 * Easter. The receiver's private field and method are reached by reflection, so renaming them
 * breaks these tests at run time, not at compile time.
 */
package predictor.calendar.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.service.TodayReceiver;
import predictor.calendar.ui.AcFesPush;

@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
    /**
     * Used as the context for every activity, the store and the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void festivalListShowsTheYearsFestivals() throws Exception {
        AcFestivalList list = Robolectric.buildActivity(AcFestivalList.class, new Intent(app, AcFestivalList.class)).setup().get();
        // The adapter is filled after setup returns, so the test waits until the list has an
        // adapter with at least one row.
        predictor.calendar.Await.until(100, () -> {
            ListView shown = list.findViewById(R.id.listView);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getCount() > 0;
        });
        ListView festivals = list.findViewById(R.id.listView);
        assertTrue(festivals.getAdapter().getCount() > 0);
    }

    @Test
    public void festivalPushShowsTheFestivalAndOpensTheList() {
        // Stored festivals come back from DocketDataBaseUtil; the test needs at least one to build
        // a push.
        List<MyFestival> all = DocketDataBaseUtil.getFestival(app);
        assertFalse(all.isEmpty());
        MyFestival fes = all.get(0);
        // The notification's intent, as NotifycationUtil builds it.
        Intent intent = new Intent(app, AcFesPush.class).putExtra("fes", fes);
        AcFesPush push = Robolectric.buildActivity(AcFesPush.class, intent).setup().get();
        // The push screen shows the festival's name and a non-empty date.
        assertEquals(fes.name, ((TextView) push.findViewById(R.id.tvFes)).getText().toString());
        assertTrue(((TextView) push.findViewById(R.id.tvDate)).getText().length() > 0);
        push.findViewById(R.id.btnMore).performClick();
        // btnMore starts AcFestivalList.
        assertEquals(AcFestivalList.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minuteAlarmPushesTheFestivalOnlyOnAFestivalDay() throws Exception {
        // What TodayReceiver's alarm runs with the clock at 10:00 on a plain day, then on 春节.
        TodayReceiver receiver = new TodayReceiver();
        // showFesNotify needs the receiver's context field, which is set here by hand because
        // onReceive is never called.
        Field context = TodayReceiver.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(receiver, app);
        Method showFesNotify = TodayReceiver.class.getDeclaredMethod("showFesNotify", Date.class);
        showFesNotify.setAccessible(true);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Calendar day = Calendar.getInstance();
        // 4 March 2025 at 10:00 is a plain day, so no notification may be posted.
        day.set(2025, Calendar.MARCH, 4, 10, 0);
        showFesNotify.invoke(receiver, day.getTime());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        day.set(2025, Calendar.JANUARY, 29, 10, 0);
        showFesNotify.invoke(receiver, day.getTime());
        // The notification is looked up under id 1025, so the receiver must post the festival
        // under that id.
        Notification n = shadowOf(nm).getNotification(1025);
        // Tapping the notification opens AcFesPush, and the festival travels with it as the "fes"
        // extra.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AcFesPush.class.getName(), open.getComponent().getClassName());
        MyFestival fes = (MyFestival) open.getSerializableExtra("fes");
        assertEquals("春节", fes.name);
        AcFesPush push = Robolectric.buildActivity(AcFesPush.class, open).setup().get();
        ImageView img = push.findViewById(R.id.imgFes);
        // The image is resolved by taking fes.image as a drawable resource name in the app's
        // package.
        assertEquals(app.getResources().getIdentifier(fes.image, "drawable", app.getPackageName()),
                shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDaysFestivalTextIsIndentedOnceInEveryYear() {
        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JANUARY, 1, 10, 0);
        // The 2025 call runs first so that the 2026 call shows whether repeated calls indent the
        // same text again.
        FestivalData.getFestivalByDate(app, day.getTime(), new XDate(day.getTime()));
        day.set(2026, Calendar.JANUARY, 1, 10, 0);
        List<MyFestival> festivals = FestivalData.getFestivalByDate(app, day.getTime(), new XDate(day.getTime()));
        int withText = 0;
        for (MyFestival fes : festivals) {
            if (fes.elseStr == null) continue;
            withText++;
            // Each text starts with exactly two ideographic spaces: two are required and a third
            // is refused.
            assertTrue(fes.elseStr.startsWith("\u3000\u3000"));
            assertFalse(fes.name, fes.elseStr.startsWith("\u3000\u3000\u3000"));
        }
        // At least one festival must carry text, otherwise the loop above would have checked
        // nothing.
        assertTrue(withText > 0);
    }

    @Test
    public void easterTakesGausssExceptionIn1981() {
        Calendar day = Calendar.getInstance();
        // The method name ties 19 April 1981 to Gauss's exception, and Easter is expected on that
        // date.
        day.set(1981, Calendar.APRIL, 19, 10, 0);
        boolean easter = false;
        for (MyFestival fes : FestivalData.getFestivalByDate(app, day.getTime(), new XDate(day.getTime()))) {
            // The flag stays set once any festival of the day matches.
            easter |= "复活节".equals(fes.name);
        }
        assertTrue(easter);
    }
}
