package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

/** The program list: five kinds of events; an event starts the day query for it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {

    /** The first event of the shown page whose first event is name. */
    private static TextView first(ViewPager pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView page = (GridView) pager.getChildAt(i);
            TextView first = page.getAdapter().getView(0, null, page).findViewById(R.id.button);
            if (first.getText().toString().equals(name)) {
                return first;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void eventStartsItsQuery() {
        AcProgramList ac = Robolectric.buildActivity(AcProgramList.class).setup().get();
        ViewPager pager = ac.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        ac.findViewById(R.id.ll_marry_tab).performClick();
        assertEquals(1, pager.getCurrentItem());
        first(pager, "婚娶").performClick();
        Intent query = shadowOf(ac).getNextStartedActivity();
        assertEquals(AcQueryDateMarry.class.getName(), query.getComponent().getClassName());
        assertEquals("嫁娶", query.getStringExtra("program"));

        ac.findViewById(R.id.ll_build_tab).performClick();
        first(pager, "动土").performClick();
        query = shadowOf(ac).getNextStartedActivity();
        assertEquals(AcQueryDate.class.getName(), query.getComponent().getClassName());
        assertEquals("动土", query.getStringExtra("program"));
    }
}
