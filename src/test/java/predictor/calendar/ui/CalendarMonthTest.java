/*
 * Drives the calendar tab end to end under Robolectric. Each test starts from the splash screen,
 * switches to the calendar tab and waits until the shown month's card has a selected day, then
 * acts through clicks, picker changes and hand-built touch events. The helpers share the tab, its
 * main and month fragments and the month pager found in setup. run advances the main looper in 50
 * ms steps with short real sleeps between them and draws the decor view into one reused bitmap.
 * Month cards are looked up in the adapter's cardMap by the pager's current index as a string, and
 * a page index is (year - 1905) * 12 + zero-based month.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.adapter.ViewpagerAdapter;
import predictor.calendar.horizontal_viewpager.AlmanacMainFragment;
import predictor.calendar.tabview.CalendarTab;
import predictor.myview.DragCalendarView;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCell;
import predictor.myview.MyRow;
import predictor.myview.MyYearCalendarCard;

/**
 * The calendar tab of the main screen: the month view, its month picker, paging and the year view.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarMonthTest {
    /**
     * JUnit runs this after every test, including one that failed, so the shared Await pool is
     * drained before the next test starts.
     */
    @After
    public void drainPool() {
        predictor.calendar.Await.drainPool();
    }

    private CalendarTab tab;
    private AcAppMain main;
    private CalendarFragment month;
    private ViewPager pager;
    /**
     * One full-screen ARGB bitmap serves as the draw target for every frame in run, so no bitmap
     * is allocated per step.
     */
    private final Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);

    @Before
    public void openCalendarTab() throws Exception {
        // The selected day pulses without end; paused frames keep Robolectric's clock moving.
        ShadowChoreographer.setPaused(true);
        // As the program starts: the splash loads the festivals, then opens the main screen.
        Robolectric.buildActivity(predictor.calendar.ui.logo.SplashActivity.class).setup();
        // The splash starts the main screen on its own; this polls until the application has a
        // started activity queued, and the next line takes that intent with the extras the splash
        // put in it.
        predictor.calendar.Await.until(100, () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building CalendarTab from the splash's own intent reproduces the hand-off, and clicking
        // the calendar radio button makes its fragment load.
        tab = Robolectric.buildActivity(CalendarTab.class, next).setup().get();
        ((RadioButton) tab.findViewById(R.id.rb_rl)).performClick();
        // 1500 ms of looper time in 30 steps lets the fragment transactions and first layout
        // finish before the fragments are looked up.
        run(1500);
        main = child(tab.getSupportFragmentManager().getFragments(), AcAppMain.class);
        // The month fragment is held by AcAppMain's child fragment manager, not by the activity's,
        // so it is found in two steps.
        month = child(main.getChildFragmentManager().getFragments(), CalendarFragment.class);
        pager = month.getView().findViewById(R.id.vpCal);
        // The app's pool selects the shown day (PageSelect) once the month's card is there.
        runUntil(() -> {
            // The card for the current page may not exist yet; a null card is treated as having no
            // rows, so the check returns false and the wait goes on.
            MyCalendarCard card = ((ViewpagerAdapter) pager.getAdapter()).cardMap.get("" + pager.getCurrentItem());
            for (MyRow row : card == null ? new MyRow[0] : card.rows) {
                for (MyCell cell : row.cells) {
                    if (cell != null && cell.isSelect) return true;
                }
            }
            return false;
        });
    }

    /**
     * Returns the first fragment of the given type; if none matches, the test fails with an
     * AssertionError naming the type instead of going on with null.
     */
    private static <T> T child(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper, drawing as the screen would, while the app's pool threads pick days. */
    private void run(int ms) throws InterruptedException {
        // ms / 50 steps, so run(1500) is 30 steps, run(100) is two, and any remainder under 50 ms
        // is dropped.
        for (int i = 0; i < ms / 50; i++) {
            // The real sleep gives the pool threads time to post their results before the looper
            // is advanced 50 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // As the screen does: a frame is drawn once its views are laid out.
            if (!tab.getWindow().getDecorView().isLayoutRequested()) tab.getWindow().getDecorView().draw(new Canvas(frame));
        }
    }

    /** Runs the app until the condition holds, for at most a minute of real time. */
    private void runUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each check is preceded by run(100), that is two 50 ms looper steps with their frames.
        predictor.calendar.Await.until(() -> run(100), condition::getAsBoolean);
    }

    /**
     * Scans the current card row by row, skipping null cells, and returns the first cell whose
     * day-of-month matches; with no match the test fails.
     */
    private MyCell day(int day) {
        MyCalendarCard card = ((ViewpagerAdapter) pager.getAdapter()).cardMap.get("" + pager.getCurrentItem());
        for (MyRow row : card.rows) {
            for (MyCell cell : row.cells) {
                if (cell != null && cell.date.day == day) return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private String name(int day) {
        MyCell cell = day(day);
        // The label under a day, built from the activity, the cell's date and its XDate; the tests
        // compare it with lunar day names, festivals and solar terms.
        return cell.date.getLuanrOrFestival(tab, cell.date.date, cell.date.getXDate());
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setValueInternal with true as its second argument notifies the picker's value-change
     * listener, which the public setValue does not; the index is passed as the picker value.
     */
    private static void pick(View popup, int pickerId, int index) {
        // The wheel's own change path, as a fling ends on that entry.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, popup.findViewById(pickerId), "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    /**
     * Opens the month popup from the title, sets year value year - 1905 and month value
     * monthOfYear - 1, checks the preview, confirms, then waits for the title. For 2024-02 this
     * gives year value 119, month value 1, preview 2024年2月 and title 02月.
     */
    private void pickMonth(int year, int monthOfYear) throws Exception {
        month.getView().findViewById(R.id.calendar_calendar_text_month).performClick();
        View popup = shadowOf(tab.getApplication()).getLatestPopupWindow().getContentView();
        pick(popup, R.id.pvYear, year - 1905);
        pick(popup, R.id.pvMonth, monthOfYear - 1);
        assertEquals(year + "年" + monthOfYear + "月", text(popup, R.id.tvDate));
        popup.findViewById(R.id.btnOk).performClick();
        // The title is zero-padded, for example 2 becomes 02月, while the popup preview is not.
        String title = String.format("%02d月", monthOfYear);
        runUntil(() -> text(month.getView(), R.id.calendar_calendar_text_month).equals(title));
    }

    @Test
    public void showsThisMonthWithLunarDaysAndTodayMarked() {
        Calendar now = Calendar.getInstance();
        // The pager opens on the current month: its index is (current year - 1905) * 12 plus
        // Calendar's zero-based month.
        assertEquals((now.get(Calendar.YEAR) - 1905) * 12 + now.get(Calendar.MONTH), pager.getCurrentItem());
        MyCell today = day(now.get(Calendar.DAY_OF_MONTH));
        assertEquals(CalendarFragment.State.TODAY, today.state);
        assertTrue(today.isSelect);
        XDate lunar = new XDate(now.getTime());
        // The lunar line is checked against XDate's own conversion of now: lunar month, then 月,
        // then lunar day, at the end of the text.
        assertTrue(text(month.getView(), R.id.tvLunal).endsWith(lunar.getLunarMonth() + "月" + lunar.getLunarDay()));
        assertEquals(now.get(Calendar.YEAR) + "年", text(month.getView(), R.id.tvDate));
        // The week bar starts on the first day the settings give (Sunday by default).
        assertEquals("日", ((TextView) ((android.view.ViewGroup) month.getView().findViewById(R.id.llWeekBar)).getChildAt(0)).getText().toString());
    }

    @Test
    public void pickedMonthShowsLunarNamesFestivalsAndSolarTerms() throws Exception {
        pickMonth(2024, 2);
        // February is zero-based month 1, so the index is 119 * 12 + 1 = 1429.
        assertEquals((2024 - 1905) * 12 + 1, pager.getCurrentItem());
        assertEquals("02月", text(month.getView(), R.id.calendar_calendar_text_month));
        // Labels for February 2024: a plain lunar day name where nothing else applies, and the
        // solar term or festival name on the days that carry one.
        assertEquals("廿二", name(1));
        assertEquals("立春", name(4));
        assertEquals("除夕", name(9));
        assertEquals("春节", name(10));
        assertEquals("初二", name(11));
        assertEquals("元宵节", name(24));
    }

    @Test
    public void swipingAndTheYearViewChangeTheMonth() throws Exception {
        pickMonth(2030, 6);
        // A one-element array lets the anonymous listener store the latest scroll state; -1 means
        // no state has been reported yet.
        int[] state = {-1};
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int s) {
                state[0] = s;
            }
        });
        // One page forward from June 2030 must retitle the view to the next month.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        runUntil(() -> text(month.getView(), R.id.calendar_calendar_text_month).equals("07月"));
        assertEquals("07月", text(month.getView(), R.id.calendar_calendar_text_month));
        // A pager still settling would take the drag itself.
        runUntil(() -> state[0] == ViewPager.SCROLL_STATE_IDLE);

        // Dragging the month view down uncovers the year view of this year.
        DragCalendarView drag = main.getView().findViewById(R.id.rl_fragment);
        // Distances are in dp scaled by density: down at 200 dp, ten moves of 30 dp each 10 ms
        // apart, and up 300 dp below the start at 120 ms, so the gesture is the same on any screen
        // density.
        float density = tab.getResources().getDisplayMetrics().density, y = 200 * density;
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + i * 30 * density, 0));
        }
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, y + 300 * density, 0));
        runUntil(() -> !drag.isCalendarFragmentShow());
        assertFalse(drag.isCalendarFragmentShow());
        YearCalendarFragment year = child(main.getChildFragmentManager().getFragments(), YearCalendarFragment.class);
        ViewPager years = year.getView().findViewById(R.id.viewPager);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year pager opens on the current year, not the month view's 2030, at index thisYear -
        // 1905.
        assertEquals(thisYear - 1905, years.getCurrentItem());
        assertEquals(thisYear + "年", text(year.getView(), R.id.tv_year));

        // A tap on April (first column, second row) brings the month view back on that month.
        MyYearCalendarCard card = null;
        for (int i = 0; i < years.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // the other children are neighbouring pages.
            if (years.getChildAt(i).getLeft() == years.getScrollX()) card = (MyYearCalendarCard) years.getChildAt(i);
        }
        // x is a sixth of the width and y three eighths of the height; with three columns and four
        // rows, these are the centres of the first column and the second row.
        float x = card.getWidth() / 6f, tapY = card.getHeight() / 8f * 3;
        t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, tapY, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, tapY, 0));
        runUntil(() -> text(month.getView(), R.id.calendar_calendar_text_month).equals("04月"));
        assertTrue(drag.isCalendarFragmentShow());
        // April is zero-based month 3, so the index is (thisYear - 1905) * 12 + 3.
        assertEquals((thisYear - 1905) * 12 + 3, pager.getCurrentItem());
        assertEquals(thisYear + "年", text(month.getView(), R.id.tvDate));
        assertEquals("04月", text(month.getView(), R.id.calendar_calendar_text_month));
    }

    /** The pinned week row picks the day of the tapped column, in one week and then in another. */
    @Test
    public void thePinnedRowSelectsTheSameColumnInEachWeek() throws Exception {
        MyCalendarCard card = ((ViewpagerAdapter) pager.getAdapter()).cardMap.get("" + pager.getCurrentItem());
        for (int week = 1; week <= 2; week++) {
            // card.clickCell(0, week) is called for rows 1 and 2 in turn, and a short run lets the
            // row under rowItem update.
            card.clickCell(0, week);
            run(200);
            View row = ((android.view.ViewGroup) month.getView().findViewById(R.id.rowItem)).getChildAt(0);
            // 3.5 / 7 of the row width is the middle of the fourth of seven columns, so cells[3]
            // of the same week must become selected.
            float x = row.getWidth() * 3.5f / 7;
            long t = SystemClock.uptimeMillis();
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
            assertTrue(card.rows[week].cells[3].isSelect);
        }
    }

    /** Opens the almanac tab's date selector on its shown day. */
    private View openDateSelector(View almanac) throws Exception {
        ((RadioButton) tab.findViewById(R.id.rb_hl)).performClick();
        // Waits until the almanac's date text is non-empty before clicking it, so the tab has
        // shown its day.
        runUntil(() -> !text(almanac, R.id.horizontal_text_date).isEmpty());
        almanac.findViewById(R.id.horizontal_text_date).performClick();
        // The selector is a popup window; its content view comes from the application's latest
        // popup.
        return shadowOf(tab.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aDatePickedWithTheDateSelectorOpensInTheAlmanac() throws Exception {
        View almanac = child(tab.getSupportFragmentManager().getFragments(), AlmanacMainFragment.class).getView();
        View popup = openDateSelector(almanac);
        // Values are zero-based positions: year 2024 - 1905, month 1 for February and day 9 for
        // the 10th, which the preview confirms as 2024年2月10日.
        pick(popup, R.id.pvYear, 2024 - 1905);
        pick(popup, R.id.pvMonth, 1);
        pick(popup, R.id.pvDay, 9);
        assertTrue(text(popup, R.id.tvDate).startsWith("2024年2月10日"));
        popup.findViewById(R.id.btnOk).performClick();
        // The almanac updates asynchronously; the wait ends when its lunar line ends with the
        // expected lunar date.
        runUntil(() -> text(almanac, R.id.horizontal_text_lunal).endsWith("正月初一"));
        assertEquals("2024年", text(almanac, R.id.horizontal_text_date));
        assertEquals("02月", text(almanac, R.id.horizontal_text_month));
    }

    @Test
    public void aLunarLeapMonthPickedBecomesItsSolarDay() throws Exception {
        View almanac = child(tab.getSupportFragmentManager().getFragments(), AlmanacMainFragment.class).getView();
        View popup = openDateSelector(almanac);
        // Clicking tbSwitch makes the pickers list lunar months, as the preview check below shows.
        popup.findViewById(R.id.tbSwitch).performClick();
        pick(popup, R.id.pvYear, 2023 - 1905);
        // 2023 has a leap second month, listed right after the second month.
        pick(popup, R.id.pvMonth, 2);
        // Day index 0 is the first day of the chosen lunar month.
        pick(popup, R.id.pvDay, 0);
        assertTrue(text(popup, R.id.tvDate).startsWith("2023年闰二月初一"));
        popup.findViewById(R.id.btnOk).performClick();
        runUntil(() -> text(almanac, R.id.horizontal_text_lunal).endsWith("闰二月初一"));
        assertEquals("2023年", text(almanac, R.id.horizontal_text_date));
        // The almanac shows the solar month in which that leap month's first day falls, here 03月.
        assertEquals("03月", text(almanac, R.id.horizontal_text_month));
    }

    @Test
    public void theDateWindowOpensInLunarModeOnALeapTenthMonth() throws Exception {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, time included, so the date is exactly midnight.
        c.clear();
        c.set(1984, Calendar.DECEMBER, 1);
        // 1984-12-01 is the ninth day of 1984's leap tenth month, listed right after the tenth.
        View window = new predictor.calendar.dockets.DateSelectorView(tab).initDateWindow(c.getTime(), 0,
                predictor.calendar.dockets.DateSelectorView.LUNAR);
        // The window is built directly in lunar mode, without opening the almanac tab.
        assertTrue(text(window, R.id.tvQueriBazi).startsWith("1984年闰十月初九"));
        // With zero-based months the tenth month is value 9, so the leap tenth month right after
        // it is value 10.
        assertEquals(10, ((NumberPicker) window.findViewById(R.id.pvMonth)).getValue());
    }
}
