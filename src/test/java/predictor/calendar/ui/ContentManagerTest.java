/*
 * Checks the card manager's ordering against the sort list stored by ShareConfig. Entries are
 * strings of four #-separated fields, and "----" is a separator entry. Two tests give a new order
 * by broadcasting the SORT action with that order as an extra; the third drags a real list row by
 * its handle. Each test then saves with btnOk or backs out first, and reads the stored list back.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;

/** Card manager: a new order is kept only when saved. */
@RunWith(RobolectricTestRunner.class)
public class ContentManagerTest {

    /**
     * Sends the order as a string-list extra under the SORT key, then idles the main looper so the
     * activity's receiver handles it before the test goes on.
     */
    private static void drop(Activity ac, String... order) {
        Intent moved = new Intent(AcContentManager.SORT);
        moved.putStringArrayListExtra(AcContentManager.SORT, new ArrayList<String>(Arrays.asList(order)));
        ac.sendBroadcast(moved);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedOrderReturnsResultOne() {
        ShareConfig.setSortProgram(org.robolectric.RuntimeEnvironment.getApplication(), Arrays.asList("A#a#CardA#1", "B#b#CardB#1", "----"));
        AcContentManager ac = Robolectric.buildActivity(AcContentManager.class).setup().get();
        ac.findViewById(R.id.btnSort).performClick();
        drop(ac, "B#b#CardB#1", "----", "A#a#CardA#1");
        ac.findViewById(R.id.btnOk).performClick();
        // After saving, A, which now sits below the separator, has its last field changed from 1
        // to 0, while B above it keeps 1.
        assertEquals(Arrays.asList("B#b#CardB#1", "----", "A#a#CardA#0"), ShareConfig.getSortProgram(ac));
        // Saving finishes with result code 1.
        assertEquals(1, shadowOf(ac).getResultCode());
    }

    @Test
    public void cancelledOrderIsDropped() {
        ShareConfig.setSortProgram(org.robolectric.RuntimeEnvironment.getApplication(), Arrays.asList("A#a#CardA#1", "B#b#CardB#1"));
        AcContentManager ac = Robolectric.buildActivity(AcContentManager.class).setup().get();
        ac.findViewById(R.id.btnSort).performClick();
        drop(ac, "B#b#CardB#1", "A#a#CardA#1");
        // Back during sorting drops the new order; entering sort again and saving writes the order
        // that was stored before.
        ac.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ac.findViewById(R.id.btnSort).performClick();
        ac.findViewById(R.id.btnOk).performClick();
        assertEquals(Arrays.asList("A#a#CardA#1", "B#b#CardB#1"), ShareConfig.getSortProgram(ac));
    }

    /** In sort mode the second card is dragged by its handle to the top and saved; it stays there when the app starts again. */
    @Test
    public void cardDraggedByItsHandleKeepsItsPlaceAtNextStart() {
        AcApp app = (AcApp) RuntimeEnvironment.getApplication();
        // A copy of the stored order, taken before any change, from which the expected order is
        // built.
        List<String> order = new ArrayList<String>(ShareConfig.getSortProgram(app));
        AcContentManager ac = Robolectric.buildActivity(AcContentManager.class).setup().get();
        ac.findViewById(R.id.btnSort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ac.findViewById(R.id.list);
        View card = list.getChildAt(1), handle = card.findViewById(R.id.drag_handle);
        // The touch point is the handle's centre in list coordinates: row offset plus handle
        // offset plus half its size.
        float x = card.getLeft() + handle.getLeft() + handle.getWidth() / 2f, y = card.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the touch still for a second of looper time, longer than the platform's long-press
        // timeout, before moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves to y = 1, the top of the list, so the card is dropped above the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 1, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ac.findViewById(R.id.btnOk).performClick();
        // Calling onCreate again on the same application stands for a restart; the saved order
        // must still be read back afterwards.
        app.onCreate();
        // Expected order: the second entry moved to the front.
        order.add(0, order.remove(1));
        assertEquals(order, ShareConfig.getSortProgram(app));
    }
}
