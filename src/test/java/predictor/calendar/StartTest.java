/*
 * Robolectric tests of the app's start: the splash loading festival data and opening CalendarTab,
 * the main screen's tabs and exit dialog, the first-run guide, a stored font scale, the agreement
 * dialog and the daily-luck reminder's default. Before each test the Choreographer is paused, and
 * after it Await.drainPool lets the app's pool finish, so nothing one test posts reaches the next.
 * nextStarted waits in real time, running the main looper, so that it also catches activities
 * started from work on other threads.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcFontScale;
import predictor.calendar.ui.ProtocolView;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.logo.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void drainPool() {
        predictor.calendar.Await.drainPool();
    }

    @Before
    public void pauseFrames() {
        // The selected day pulses without end; paused frames keep Robolectric's clock moving.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Robolectric gives each test a fresh application, so stored settings such as the app-open
     * count start empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper (and the app's pool threads) until an activity is started. */
    private Intent nextStarted() throws InterruptedException {
        // peek leaves the intent queued, and the next line then takes it off the queue, so a
        // second call waits for a later start.
        Await.until(100, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashLoadsDataAndOpensMainScreenWhenNoAdComes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = nextStarted();
        assertEquals(CalendarTab.class.getName(), main.getComponent().getClassName());
        // The splash finishes itself once it has handed over to the main screen.
        assertTrue(splash.isFinishing());
        // The festival table is loaded into the date map, keyed as the calendar looks it up.
        List<MyFestival> springFestival = AcApp.getAcApp().getDateMapFes().get("lunar-01-01");
        assertNotNull(springFestival);
        assertNotNull(AcApp.getAcApp().getDateMapFes().get("solar-10-01"));
        assertFalse(AcApp.getAcApp().getSortListFes().isEmpty());
    }

    @Test
    public void mainScreenShowsTodayTabsSwitchAndBackAsksToExit() throws Exception {
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView today = tab.findViewById(R.id.today);
        // Compares with the device clock's day of month, so the expected value follows the current
        // date.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), today.getText().toString());
        ViewPager pager = tab.findViewById(R.id.vp_viewpager);
        assertEquals(0, pager.getCurrentItem());

        RadioButton rbRl = tab.findViewById(R.id.rb_rl);
        // The rb_rl button selects pager page 1.
        rbRl.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(rbRl.isChecked());

        // Back does not finish the activity at once; it shows the ExitTipDialog fragment.
        tab.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment exit = (DialogFragment) tab.getSupportFragmentManager().findFragmentByTag("ExitTipDialog");
        assertTrue(exit.getDialog().isShowing());
        exit.getDialog().findViewById(R.id.tv_exit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The dialog's exit text is what finishes the activity.
        assertTrue(tab.isFinishing());
    }

    @Test
    public void firstRunShowsGuideOnceAndItsStartButtonReturnsToMain() throws Exception {
        Robolectric.buildActivity(CalendarTab.class).setup();
        // The guide is started during setup itself, so it is already queued without running the
        // looper.
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(AcLeadPage.class.getName(), guide.getComponent().getClassName());

        AcLeadPage lead = Robolectric.buildActivity(AcLeadPage.class, guide).setup().get();
        ViewPager pages = lead.findViewById(R.id.vpLead);
        View start = lead.findViewById(R.id.btnStart);
        assertEquals(View.GONE, start.getVisibility());
        // Jumps straight to the last page, index count - 1; the start button stays gone until that
        // page is shown.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // The start button clears the first-enter flag before it opens the main screen.
        assertFalse(ShareConfig.isFirstEnter(app));
        assertEquals(CalendarTab.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lead.isFinishing());

        // A later start goes straight to the main screen.
        Robolectric.buildActivity(CalendarTab.class).setup();
        // With the flag cleared no activity is started, so the queue is empty.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedFontScaleIsAppliedToMainScreenAfterANewStart() {
        AcFontScale.setFontScale(app, 1.3f);
        AcFontScale.setIsFontScale(app, true);
        // A new start of the app, now with the scale stored.
        app.onCreate();
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // A tolerance of 0.001 absorbs float rounding of 1.3.
        assertEquals(1.3f, tab.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void agreementIsAskedOnEachStartUntilAgreedWithTheBoxTicked() {
        CalendarTab refused = Robolectric.buildActivity(CalendarTab.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Refusing the agreement finishes the main screen.
        assertTrue(refused.isFinishing());

        Robolectric.buildActivity(CalendarTab.class).setup();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // Agreeing without ticking the box shows a new dialog instead of closing it.
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != asked && again.isShowing());
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(again.isShowing());

        Robolectric.buildActivity(CalendarTab.class).setup();
        // The latest dialog is still the one closed above, so the third start shows none.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == again);
        // The three CalendarTab starts in this test give an open count of 3.
        assertEquals(3, ProtocolView.getAppOpenTimes(app));
    }

    @Test
    public void freshInstallHasTheDailyLuckReminderOnAtTen() {
        AcDailyLuckNotificationSetting setting = Robolectric.buildActivity(AcDailyLuckNotificationSetting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A fresh install has the reminder switch selected and the first time option checked,
        // which the test name calls ten o'clock.
        assertTrue(setting.findViewById(R.id.tb_open).isSelected());
        assertTrue(((RadioButton) setting.findViewById(R.id.rb_group1)).isChecked());
    }
}
