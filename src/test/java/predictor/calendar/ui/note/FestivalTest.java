package predictor.calendar.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcFesPush;

@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void festivalListShowsTheYearsFestivals() throws Exception {
        AcFestivalList list = Robolectric.buildActivity(AcFestivalList.class, new Intent(app, AcFestivalList.class)).setup().get();
        predictor.calendar.Await.until(100, () -> {
            ListView shown = list.findViewById(R.id.listView);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getCount() > 0;
        });
        ListView festivals = list.findViewById(R.id.listView);
        assertTrue(festivals.getAdapter().getCount() > 0);
    }

    @Test
    public void festivalPushShowsTheFestivalAndOpensTheList() {
        List<MyFestival> all = DocketDataBaseUtil.getFestival(app);
        assertFalse(all.isEmpty());
        MyFestival fes = all.get(0);
        // The notification's intent, as NotifycationUtil builds it.
        Intent intent = new Intent(app, AcFesPush.class).putExtra("fes", fes);
        AcFesPush push = Robolectric.buildActivity(AcFesPush.class, intent).setup().get();
        assertEquals(fes.name, ((TextView) push.findViewById(R.id.tvFes)).getText().toString());
        assertTrue(((TextView) push.findViewById(R.id.tvDate)).getText().length() > 0);
        push.findViewById(R.id.btnMore).performClick();
        assertEquals(AcFestivalList.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
    }
}
