/*
 * Opens the almanac, either through the splash screen's start intent or through AcAlmanac with a
 * fixed date. Each test then taps parts of the day page and checks the dialog or the intent the
 * tap starts. The `run` helper alternates short real sleeps with looper advances, so work from
 * background threads reaches the main thread. Pages are RecyclerView children, and the page in
 * view is the child whose left edge is 0. `Await.drainPool` is called after every test.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.horizontal_viewpager.AlmanacData;
import predictor.calendar.tabview.CalendarTab;

/**
 * The almanac tab's page of today: a tap on a value opens its explanation, and the clash, hour-luck
 * and nine-star screens open from it on that day.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacScreensTest {
    @After
    public void drainPool() {
        predictor.calendar.Await.drainPool();
    }

    /**
     * Each 50 ms step sleeps 10 ms of real time and then advances the main looper by 50 ms. For
     * example, `run(1500)` takes 30 steps, while any value under 50 takes none.
     */
    private static void run(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void todaysPageOpensExplanationsAndItsScreens() throws Exception {
        // The choreographer is paused because the selected day pulses without end.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(predictor.calendar.ui.logo.SplashActivity.class).setup();
        // The splash screen starts CalendarTab after its own work. The wait polls for any started
        // activity, whose intent then builds the tab.
        predictor.calendar.Await.until(50, () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class, next).setup().get();
        ((RadioButton) tab.findViewById(R.id.rb_hl)).performClick();
        run(1500);
        RecyclerView pages = tab.findViewById(R.id.recyclerView);
        View page = null;
        // The last child whose left edge is 0 is taken. If none is, `page` stays null and the next
        // click throws.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) page = pages.getChildAt(i);
        }

        page.findViewById(R.id.horizontal_calendar_tv_yi).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BasicDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        page.findViewById(R.id.chongsha_layout).performClick();
        Intent clash = shadowOf(tab).getNextStartedActivity();
        // The clash row starts AcChongSha with the SuperDay as a serializable extra. Its day
        // pillar must equal the lunar library's value for today.
        SuperDay day = (SuperDay) clash.getSerializableExtra("predictor.calendar.SuperDay");
        Calendar now = Calendar.getInstance();
        assertEquals(com.nlf.calendar.Solar.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)).getLunar().getDayInGanZhi(), day.getChineseDay());
        AcChongSha chongSha = Robolectric.buildActivity(AcChongSha.class, clash).setup().get();
        run(500);
        // The clash screen fills its sanhe text only after its posted work has run.
        assertFalse(((TextView) chongSha.findViewById(R.id.tv_sanhe_content)).getText().toString().isEmpty());

        page.findViewById(R.id.time_layout).performClick();
        AcTimeLuck hours = Robolectric.buildActivity(AcTimeLuck.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        // The hour-luck grid holds one cell per two-hour period, 12 in all.
        assertEquals(12, ((GridView) hours.findViewById(R.id.gvTime)).getAdapter().getCount());

        page.findViewById(R.id.horizontal_calendar_ll_jgfx).performClick();
        AcNineNumber nine = Robolectric.buildActivity(AcNineNumber.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        assertEquals(day.getWuHou72(), ((TextView) nine.findViewById(R.id.current_wuhou)).getText().toString());
    }

    @Test
    public void aDaysYiOpensTheTabooScreenOfThatDay() throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, 4, 1, 10, 0, 0);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AcAlmanac.class);
        intent.putExtra("date", c.getTime());
        // AcAlmanac shows the day passed in the "date" extra instead of today.
        AcAlmanac almanac = Robolectric.buildActivity(AcAlmanac.class, intent).setup().get();
        run(500);
        almanac.findViewById(R.id.rlYi).performClick();
        Intent taboo = shadowOf(almanac).getNextStartedActivity();
        // The yi row hands the day's list to the next screen as one "YI" string.
        assertTrue(taboo.getStringExtra("YI").contains("纳畜"));
        ProhibitedTodayActivityActivity screen = Robolectric.buildActivity(ProhibitedTodayActivityActivity.class, taboo).setup().get();
        assertEquals(6 + 4, ((GridView) screen.findViewById(R.id.explain_yiji_grid)).getAdapter().getCount());
    }

    @Test
    public void theStarSignOpensItsIntroductionOnEachDay() throws Exception {
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(predictor.calendar.ui.logo.SplashActivity.class).setup();
        predictor.calendar.Await.until(50, () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The last day of Aries; the page after it is the first day of Taurus.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, 3, 19, 10, 0, 0);
        // This is the page position of the last Aries day in AlmanacData. The next loop pass
        // expects `first + 1` to be the first day of Taurus.
        int first = AlmanacData.getInstance().getCurrentPosition(c.getTime());
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class, next.putExtra("date", c.getTime())).setup().get();
        ((RadioButton) tab.findViewById(R.id.rb_hl)).performClick();
        String[] signs = {"白羊座", "金牛座"};
        for (int k = 0; k < signs.length; k++) {
            int position = first + k;
            // Between checks, `run(100)` advances the looper until the page at this position is in
            // view.
            predictor.calendar.Await.until(() -> run(100), () -> shownPage(tab, position) != null);
            View page = shownPage(tab, position);
            page.findViewById(R.id.constellation_layout).performClick();
            android.app.Dialog astro = ShadowDialog.getLatestDialog();
            assertTrue(astro instanceof AstroDialog && astro.isShowing());
            assertEquals(signs[k], ((TextView) astro.findViewById(R.id.tvAstro)).getText().toString());
            assertTrue(((TextView) astro.findViewById(R.id.tvIntroduce)).getText().toString().startsWith(signs[k] + "（"));
            astro.dismiss();
            RecyclerView pages = tab.findViewById(R.id.recyclerView);
            // Scrolling by one page width brings the next day's page to the left edge.
            pages.scrollBy(pages.getWidth(), 0);
        }
    }

    /** The almanac page at this position when it is the one in view, else null. */
    private static View shownPage(CalendarTab tab, int position) {
        // The loop also checks for a null view before counting children, and the method returns
        // null until the page is in view.
        RecyclerView pages = tab.findViewById(R.id.recyclerView);
        for (int j = 0; pages != null && j < pages.getChildCount(); j++) {
            View child = pages.getChildAt(j);
            if (child.getLeft() == 0 && pages.getChildAdapterPosition(child) == position) return child;
        }
        return null;
    }
}
