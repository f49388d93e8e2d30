package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;

/** Card manager: a new order is kept only when saved. */
@RunWith(RobolectricTestRunner.class)
public class ContentManagerTest {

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
        assertEquals(Arrays.asList("B#b#CardB#1", "----", "A#a#CardA#0"), ShareConfig.getSortProgram(ac));
        assertEquals(1, shadowOf(ac).getResultCode());
    }

    @Test
    public void cancelledOrderIsDropped() {
        ShareConfig.setSortProgram(org.robolectric.RuntimeEnvironment.getApplication(), Arrays.asList("A#a#CardA#1", "B#b#CardB#1"));
        AcContentManager ac = Robolectric.buildActivity(AcContentManager.class).setup().get();
        ac.findViewById(R.id.btnSort).performClick();
        drop(ac, "B#b#CardB#1", "A#a#CardA#1");
        ac.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ac.findViewById(R.id.btnSort).performClick();
        ac.findViewById(R.id.btnOk).performClick();
        assertEquals(Arrays.asList("A#a#CardA#1", "B#b#CardB#1"), ShareConfig.getSortProgram(ac));
    }
}
