/*
 * Drives the app's first start by touch alone on a 360x740 dp xhdpi screen, with native graphics
 * so that views are measured, placed and drawn. tap and swipeLeft dispatch MotionEvent sequences
 * at the root view in window coordinates. assertControlsUsable walks a view tree through check,
 * which judges each control with assertHasSize, onScreen and assertUsable; assertUsable uses hit,
 * within and pageUnder to find what a centre tap reaches. Faults go into a shared list, which is
 * reported at the end, and tap fails at once on a fault of its own target.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.tabview.CalendarTab;

/**
 * Walks from the start by touch on a 360x740 dp phone: the agreement, the guide swiped to its last
 * page and its start button, each bottom tab, and the exit dialog that back brings. Each control of
 * the screens passed on the way (the agreement, the tab bar, each tab's page, the exit dialog) must
 * have a size, lie on the screen unless it scrolls into view, and take a tap at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TouchWalkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects one message per layout fault across the whole walk; only the final assert and tap
     * fail on it.
     */
    private final List<String> faults = new ArrayList<>();

    @Before
    public void pauseFrames() {
        // With frames paused, idling the looper advances the clock instead of waiting for frames
        // that never end.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void drainPool() {
        Await.drainPool();
    }

    @Test
    public void fromTheStartEachTabAndItsControlsAreReachedByTouch() throws Exception {
        Robolectric.buildActivity(predictor.calendar.ui.logo.SplashActivity.class).setup();
        Intent main = started();
        // visible() attaches the window, which gives views their sizes and lets dispatched touches
        // reach them.
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class, main).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        View agreementRoot = agreement.getWindow().getDecorView();
        assertControlsUsable(agreementRoot);
        // Ticks the box before agreeing, because agreeing without it brings the dialog back.
        tap(agreement.findViewById(R.id.cb));
        tap(agreement.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(agreement.isShowing());

        Intent guide = started();
        Activity lead = Robolectric.buildActivity(AcLeadPage.class, guide).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pages = lead.findViewById(R.id.vpLead);
        // Page i must be current after i swipes, so a swipe that fails to move exactly one page
        // stops the walk.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            swipeLeft(pages);
            assertEquals(page, pages.getCurrentItem());
        }
        tap(lead.findViewById(R.id.btnStart));
        assertTrue(lead.isFinishing());
        // The guide's start button opens CalendarTab again, and the new instance is built from
        // that intent.
        tab = Robolectric.buildActivity(CalendarTab.class, started()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RadioGroup bar = tab.findViewById(R.id.rgBottom);
        ViewPager pager = tab.findViewById(R.id.vp_viewpager);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Only shown radio buttons are tabs to tap; other children of the bar are skipped.
            if (!(bar.getChildAt(i) instanceof RadioButton) || !bar.getChildAt(i).isShown()) {
                continue;
            }
            RadioButton button = (RadioButton) bar.getChildAt(i);
            tap(button);
            assertTrue(button.isChecked());
            // Each tab button's tag must be an Integer equal to its page index, since assertEquals
            // compares it with the boxed current item.
            assertEquals(button.getTag(), pager.getCurrentItem());
            // Lets pool work finish and its results reach the page before the page's controls are
            // checked.
            showLoaded();
            assertControlsUsable(tab.getWindow().getDecorView());
        }

        tab.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog exit = ((DialogFragment) tab.getSupportFragmentManager().findFragmentByTag("ExitTipDialog")).getDialog();
        assertControlsUsable(exit.getWindow().getDecorView());
        tap(exit.findViewById(R.id.tv_exit));
        assertTrue(tab.isFinishing());
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Lets the page load what the app's pool computes (the calendar's day after 600 ms of real time). */
    private static void showLoaded() throws InterruptedException {
        // Fifteen rounds of 100 ms sleep and 100 ms of looper time give 1.5 s of each, beyond the
        // 600 ms the calendar needs.
        for (int step = 0; step < 15; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Intent started() {
        // Waits up to a minute of real time; if nothing starts, the queue is empty and
        // assertNotNull fails.
        Await.until(100, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** A tap at the view's centre, as the screen would deliver it; fails unless the view takes it. */
    private void tap(View view) {
        int before = faults.size();
        // Records any fault of the target; if the count grew, the tap fails with every fault
        // collected so far.
        assertUsable(view.getRootView(), view);
        assertTrue(String.join("\n", faults), faults.size() == before);
        int[] at = centre(view);
        long now = SystemClock.uptimeMillis();
        // Coordinates come from place, which gives window coordinates, the same frame the root
        // view receives.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The up follows the down 50 ms later, well short of a long press, so the view sees a
        // click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // A click runs from a message posted on the up event, so the looper must run before
        // results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private void swipeLeft(ViewPager pager) {
        int[] at = centre(pager);
        View root = pager.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        for (int step = 1; step <= 10; step++) {
            // Each move steps left by a twentieth of the width, ten steps in all: on a 720 px
            // pager the finger ends 360 px left of centre.
            float x = at[0] - step * pager.getWidth() / 20f;
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, at[1], 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP,
                at[0] - pager.getWidth() / 2f, at[1], 0));
        // The page settles as frames are drawn; the clock runs on and the screen is drawn again.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // ViewPager advances its settling scroll in computeScroll, which drawing calls, so each
        // step draws the root into the reused bitmap.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(new Canvas(frame));
        }, () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
    }

    private static int[] centre(View view) {
        return new int[]{place(view).centerX(), place(view).centerY()};
    }

    /** Every shown control under root, but those on a pager's pages out of sight. */
    private void assertControlsUsable(View root) {
        check(root, root, false);
    }

    /** Off the screen is a fault only where nothing scrolls the control into view. */
    private void check(View root, View view, boolean scrolls) {
        // Skips hidden views, and pager pages that do not touch the screen at all, with everything
        // below them; && binds tighter than ||.
        if (!view.isShown() || view.getParent() instanceof ViewPager && !onScreen(root, view, false)) {
            return;
        }
        // A control is a view with a click listener or a compound button.
        if (view.hasOnClickListeners() || view instanceof CompoundButton) {
            // Inside a scroll container, a control that is not wholly on screen needs only a size,
            // since scrolling can bring it in.
            if (scrolls && !onScreen(root, view, true)) {
                assertHasSize(view);
            } else {
                assertUsable(root, view);
            }
        }
        if (view instanceof ViewGroup && !(view instanceof AbsListView)) {
            // Once the walk is inside a scroll container, every descendant is treated as
            // scrollable.
            boolean inner = scrolls || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof RecyclerView;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(root, group.getChildAt(i), inner);
            }
        }
    }

    private void assertUsable(View root, View view) {
        // A 0 px view has its fault recorded already and is not tested further.
        if (!assertHasSize(view)) {
            return;
        }
        Rect place = place(view);
        // Outside a scroller, the control must lie wholly within the root's bounds.
        if (!onScreen(root, view, true)) {
            faults.add(name(view) + " lies off the screen at " + place.toShortString());
            return;
        }
        View hit = hit(root, place.centerX(), place.centerY());
        // The tap counts as reaching the control when it lands on the control, on a view inside
        // it, on an ancestor that takes the touch for it, or on a layer stacked over its page.
        if (hit != view && !within(hit, view) && !within(view, hit) && !pageUnder(view, hit)) {
            faults.add(name(view) + " is covered by " + (hit == null ? "nothing that takes a touch" : name(hit)));
        }
    }

    private boolean assertHasSize(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            faults.add(name(view) + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            return false;
        }
        return true;
    }

    private static boolean onScreen(View root, View view, boolean whole) {
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        // whole demands full containment; otherwise any overlap with the root's bounds is enough.
        return whole ? screen.contains(place(view)) : Rect.intersects(screen, place(view));
    }

    /**
     * Whether the control lies on a whole page stacked under another (the year view under the month
     * view until a drag reveals it): the layer holding it, below the views' common parent, lies
     * within the layer holding what the tap reaches.
     */
    private static boolean pageUnder(View view, View hit) {
        if (hit == null) {
            return false;
        }
        View page = view;
        // Climbs until the parent also holds hit, leaving page as the child of the lowest ancestor
        // shared with hit.
        while (page.getParent() instanceof View && !within(hit, (View) page.getParent())) {
            page = (View) page.getParent();
        }
        View cover = hit;
        // Climbs from hit to its ancestor that is a sibling of page, which is the layer the tap
        // lands in.
        while (cover.getParent() != page.getParent()) {
            cover = (View) cover.getParent();
        }
        return place(cover).contains(place(page));
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean within(View inner, View outer) {
        // Walks inner and its ancestors up to the root, so a view counts as within itself.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view a tap at (x, y) reaches: the topmost one there that takes touches. */
    private static View hit(View view, int x, int y) {
        // An INVISIBLE or GONE view, or one not under the point, takes nothing, and neither do its
        // children.
        if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children draw on top, so they are asked first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = hit(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that is not clickable lets the tap fall through to lower siblings and then to its
        // parent.
        return view.isClickable() ? view : null;
    }

    private String name(View view) {
        // App resource ids carry a package byte in their top eight bits; ids from
        // View.generateViewId stay below that and print as (no id).
        String id = view.getId() >>> 24 != 0 ? app.getResources().getResourceEntryName(view.getId()) : "(no id)";
        return view.getClass().getSimpleName() + " " + id;
    }
}
