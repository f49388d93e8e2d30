/*
 * Opens the program list activity and moves its five-page pager with the tab buttons. Each check
 * taps the first event of a page and reads the started intent. The intent carries the event under
 * "program" and the page's kind under "kind". The marriage page starts AcQueryDateMarry, and its
 * "婚娶" cell is sent as "嫁娶". The build page starts AcQueryDate with the name unchanged.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.util.MyUtil;

/** The program list: five kinds of events; an event starts the day query for it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {

    /** The first event of the shown page whose first event is name. */
    private static TextView first(ViewPager pager, String name) {
        // Scans only the pages the pager has created as child views, so a page that has not been
        // created can never match.
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView page = (GridView) pager.getChildAt(i);
            // Builds a new first cell from the page's adapter instead of reading the on-screen
            // child, so the click reaches the listener the adapter binds.
            TextView first = page.getAdapter().getView(0, null, page).findViewById(R.id.button);
            if (first.getText().toString().equals(name)) {
                return first;
            }
        }
        // Fails with the name when no created page starts with it.
        throw new AssertionError(name);
    }

    @Test
    public void eventStartsItsQuery() {
        AcProgramList ac = Robolectric.buildActivity(AcProgramList.class).setup().get();
        ViewPager pager = ac.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        ac.findViewById(R.id.ll_marry_tab).performClick();
        // The marriage tab is pager item 1.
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

    /** Each of the five pages starts its events' query under its own kind, the one its tab names. */
    @Test
    public void eachPageStartsItsQueryUnderItsOwnKind() {
        AcProgramList ac = Robolectric.buildActivity(AcProgramList.class).setup().get();
        ViewPager pager = ac.findViewById(R.id.viewPager);
        // readPrograms gives the events grouped by page in tab order, so element i's first event
        // is the first cell of tab i.
        List<List<NameExplainUtils.YiJiInfo>> pages = AcProgramList.readPrograms(ac);
        int[] tabs = {R.id.ll_life_tab, R.id.ll_marry_tab, R.id.ll_build_tab, R.id.ll_business_tab, R.id.ll_normal_tab};
        List<String> kinds = new ArrayList<String>();
        for (int i = 0; i < tabs.length; i++) {
            ac.findViewById(tabs[i]).performClick();
            // The label is the short name passed through MyUtil.TranslateChar, so the lookup
            // matches the text as it is displayed.
            first(pager, MyUtil.TranslateChar(pages.get(i).get(0).shortName, ac)).performClick();
            kinds.add(shadowOf(ac).getNextStartedActivity().getStringExtra("kind"));
        }
        // The first four pages are raw program_list's kinds; the common page has the fifth kind.
        assertEquals(Arrays.asList("生活", "婚娶", "建造", "工商"), kinds.subList(0, 4));
        assertTrue(Arrays.asList(AcProgramList.getKind()).contains(kinds.get(4)));
        // Five distinct values show that no two pages share a kind.
        assertEquals(5, new HashSet<String>(kinds).size());
    }
}
