/*
 * Runs the dream screens against the local backend. setUp starts the backend and clears what
 * earlier tests may have left. await() pumps the main looper until a backend answer lands, and
 * next() opens whichever activity the previous one started, using its own intent. The first test
 * follows the categories into one category, then a search into an explanation and on to a related
 * dream. The second test uses the chat: it refuses empty input and shows its words again after the
 * screen is destroyed and rebuilt.
 */
package predictor.calendar.ui.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import localbackend.LocalBackend;
import predictor.calendar.R;

/** Dream interpretation as the tools tab opens it, answered by the local backend's dream data. */
@RunWith(RobolectricTestRunner.class)
public class DreamTest {

    @Before
    public void setUp() {
        LocalBackend.start();
        // allList is static, so it outlives any one activity; a fresh list keeps a previous test's
        // dreams out.
        AcSolveDream.allList = new ArrayList<DreamDetail>();
        // Deleted so each test starts without a file of that name saved by an earlier one.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "DreamKeyList.txt").delete();
    }

    /** Runs the main looper until the answer of a request has come back. */
    static void await(Callable<Boolean> done) throws Exception {
        predictor.calendar.Await.until(0, done::call);
        // Fails the test if the wait ended while the condition still did not hold.
        assertTrue(done.call());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is checked before it is built, and the same intent is passed on so its
        // extras reach the new screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void categoriesListTheirDreamsAndASearchOpensTheExplanation() throws Exception {
        final AcSolveDream solve = Robolectric.buildActivity(AcSolveDream.class).setup().get();
        final GridView found = solve.findViewById(R.id.gv);
        // The search grid has no adapter until the data has loaded.
        await(() -> found.getAdapter() != null);
        GridView dirs = solve.findViewById(R.id.gvDir);
        assertEquals(10, dirs.getAdapter().getCount());

        dirs.performItemClick(null, 1, 1);
        AcDreamDirContent animals = next(solve, AcDreamDirContent.class);
        GridView list = animals.findViewById(R.id.gv);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("蛇", ((DreamDetail) list.getAdapter().getItem(0)).keyword);

        EditText search = solve.findViewById(R.id.txtSearch);
        // Typing a keyword swaps the category grid for the result grid at once, with 2 matches for
        // 蛇.
        search.setText("蛇");
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, dirs.getVisibility());
        assertEquals(2, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        final AcDreamDetail detail = next(solve, AcDreamDetail.class);
        final TextView tip = detail.findViewById(R.id.tvTip);
        // The tip is filled only after the explanation request returns.
        await(() -> "蛇".equals(tip.getText().toString()));
        assertTrue(((TextView) detail.findViewById(R.id.tvExplain)).getText().toString().contains("意外之财"));
        assertEquals(5, ((LinearLayout) detail.findViewById(R.id.llMyContent)).getChildCount());
        LinearLayout related = detail.findViewById(R.id.llXiangGuan);
        assertEquals(3, related.getChildCount());

        // A related dream reloads the page with its own explanation.
        related.getChildAt(0).findViewById(R.id.reItem).performClick();
        await(() -> "蛇咬".equals(tip.getText().toString()));

        // An empty search shows the categories again.
        search.setText("  ");
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(View.VISIBLE, dirs.getVisibility());
        assertEquals(23, found.getAdapter().getCount());
    }

    @Test
    public void theChatExplainsADreamKeepsItsWordsAndRefusesAnEmptyOne() throws Exception {
        ActivityController<AcMainDream> controller = Robolectric.buildActivity(AcMainDream.class).setup();
        AcMainDream chat = controller.get();
        EditText input = chat.findViewById(R.id.txtChat);
        Button send = chat.findViewById(R.id.btnSend);
        final ListView lines = chat.findViewById(R.id.lvChat);
        // Lines already shown when the chat opens are counted, so the checks below are relative to
        // them.
        int before = lines.getAdapter().getCount();

        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, lines.getAdapter().getCount());

        input.setText("一条大蛇");
        send.performClick();
        // One send adds two lines, the user's words and the reply at before + 1, whose text
        // arrives later.
        assertEquals(before + 2, lines.getAdapter().getCount());
        await(() -> lines.getAdapter().getView(before + 1, null, lines)
                .<TextView>findViewById(R.id.tvRobotText).getText().toString().contains("意外之财"));

        // Nothing in the data names this dream: the bubble says so.
        input.setText("一只独角兽");
        send.performClick();
        await(() -> lines.getAdapter().getView(before + 3, null, lines)
                .<TextView>findViewById(R.id.tvRobotText).getText().toString().contains("关键字"));

        // The activity is taken through its whole teardown, then a new one is built to see what it
        // reads back.
        controller.pause().stop().destroy();
        AcMainDream again = Robolectric.buildActivity(AcMainDream.class).setup().get();
        ListView kept = again.findViewById(R.id.lvChat);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < kept.getAdapter().getCount(); i++) {
            // Each row is built fresh with getView; tvMeText holds the user's line prefixed with
            // 梦到.
            words.append(((TextView) kept.getAdapter().getView(i, null, kept).findViewById(R.id.tvMeText)).getText()).append('|');
        }
        assertTrue(words.toString(), words.toString().contains("梦到一条大蛇|"));
        assertTrue(words.toString(), words.toString().contains("梦到一只独角兽|"));
    }
}
