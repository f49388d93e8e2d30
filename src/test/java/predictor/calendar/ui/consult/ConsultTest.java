/*
 * Drives the consult feature end to end through its screens under Robolectric. chooseTopics runs
 * the first-visit picker and returns the topic names it saved as JSON under "selectedList". The
 * two longer tests start from that saved list and keep a local copy of it, edited the same way as
 * the screen, to compare with each later save. The tab test compares each page's loaded URL and
 * title with the saved list. Every click is followed by idling the main looper, so work the
 * screens post has run before anything is asserted.
 */
package predictor.calendar.ui.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import predictor.calendar.R;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.myview.AcWebView;

/** Consult: first visit chooses topics, the edit screen orders them, the tab shows each topic's page. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /**
     * Runs everything queued on the main looper, so handlers and posted work started by a click
     * finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the saved selection back through the same preference key and Gson list type, so
     * assertions see what was persisted, not what the adapters hold.
     */
    private static List<ConsultModel> saved() {
        Context c = RuntimeEnvironment.getApplication();
        return new Gson().fromJson((String) SPUtil.getInstance().get(c, "selectedList", ""),
                new TypeToken<ArrayList<ConsultModel>>() {
                }.getType());
    }

    /**
     * Reduces models to their names in list order, so comparisons check choice and order only.
     */
    private static List<String> names(List<ConsultModel> list) {
        List<String> names = new ArrayList<>();
        for (ConsultModel m : list) {
            names.add(m.name);
        }
        return names;
    }

    /**
     * The child at position is the one on screen, so position must be laid out; the position
     * doubles as the id. Idling afterwards lets the click's effects, such as a save or a toast,
     * land.
     */
    private static void click(GridView grid, int position) {
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
    }

    /** First visit: keeps the recommended topic, drops two, saves the rest in order. */
    private static List<String> chooseTopics() {
        // setup() takes the activity through create, start, resume and visible, so the grid has
        // children to click.
        FirstConsultActivity first = Robolectric.buildActivity(FirstConsultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstConsultActivity.class)).setup().get();
        GridView grid = first.findViewById(R.id.grid_view);
        // The full topic list in grid order, used both to size the loops and as the expected
        // result once the dropped topics are removed.
        List<String> all = names(ParseConsultModel.GetList(first));
        // Position 0 is the recommended topic; a click on it only raises the toast and changes
        // nothing.
        click(grid, 0);
        assertEquals("推荐不能取消", ShadowToast.getTextOfLatestToast());
        // The grid starts with every topic chosen, as the final save shows: clicks on 3 and 5 drop
        // them for good, and the loops below toggle positions 6 to the second-to-last off and back
        // on. For example, with 12 topics the first loop drops 6 to 10, leaving 12 − 2 − 5 = 5
        // chosen, so the button is disabled.
        click(grid, 3);
        click(grid, 5);
        for (int i = 6; i < all.size() - 1; i++) {
            click(grid, i);
        }
        assertFalse(first.findViewById(R.id.btn_ok).isEnabled()); // fewer than six
        for (int i = 6; i < all.size() - 1; i++) {
            click(grid, i);
        }
        // Toggling the same positions back on restores all but 3 and 5, which re-enables
        // confirmation.
        assertTrue(first.findViewById(R.id.btn_ok).isEnabled());
        first.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(first.isFinishing());
        // Index 5 is removed before 3 so that index 3 still names the original fourth topic;
        // removing 3 first would shift 5 onto the wrong one.
        all.remove(5);
        all.remove(3);
        assertEquals(all, names(saved()));
        return all;
    }

    /**
     * Builds an event at the centre of at, in v's own coordinates, by subtracting the two window
     * positions. Every call of one gesture passes the same down time, so the grid reads DOWN, MOVE
     * and UP as one drag. The event is recycled once dispatched.
     */
    private static void touch(View v, int action, View at, long down) {
        int[] p = new int[2];
        int[] g = new int[2];
        at.getLocationInWindow(p);
        v.getLocationInWindow(g);
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                p[0] - g[0] + at.getWidth() / 2f, p[1] - g[1] + at.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void firstVisitChoosesTopicsAndTheEditedOrderIsKept() throws Exception {
        List<String> chosen = chooseTopics();

        // Opens the edit screen with the "Current" extra set to 1; the same intent is reused at
        // the end to reopen it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), TypeConsultActivity.class).putExtra("Current", 1);
        TypeConsultActivity type = Robolectric.buildActivity(TypeConsultActivity.class, edit).setup().get();
        GridView mine = type.findViewById(R.id.mine_grid_view);
        GridView more = type.findViewById(R.id.more_grid_view);
        // The "mine" grid holds every chosen topic and "more" holds the two dropped on the first
        // visit.
        assertEquals(chosen.size(), mine.getAdapter().getCount());
        assertEquals(2, more.getAdapter().getCount());

        // edit mode: long press topic 1 and drop it on topic 3
        type.findViewById(R.id.btn_et).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); // lays the grid out again
        // One down time shared by the whole drag below.
        long down = SystemClock.uptimeMillis();
        touch(mine, MotionEvent.ACTION_DOWN, mine.getChildAt(1), down);
        // Holding past the tap and long-press timeouts, plus slack, makes the press a long press,
        // which starts the drag before the move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(mine, MotionEvent.ACTION_MOVE, mine.getChildAt(3), down);
        touch(mine, MotionEvent.ACTION_UP, mine.getChildAt(3), down);
        idle();
        // Mirrors the drop: topic 1 moves to index 3. For example [A,B,C,D,E] becomes [A,C,D,E]
        // and then [A,C,D,B,E].
        chosen.add(3, chosen.remove(1));
        assertEquals(chosen, names(saved()));

        // a tap in edit mode removes a topic to the "more" grid; the recommended one stays
        click(mine, 0);
        // The click on 0 left the recommended topic in place, so only index 2 leaves the list and
        // moves to "more", raising its count to 3.
        click(mine, 2);
        chosen.remove(2);
        assertEquals(chosen, names(saved()));
        assertEquals(3, more.getAdapter().getCount());
        // leaving edit mode, a tap on "more" adds that topic at the end
        type.findViewById(R.id.btn_et).performClick();
        // The name is read before the click, because the click moves that item out of "more".
        String added = ((ConsultModel) more.getAdapter().getItem(0)).name;
        click(more, 0);
        chosen.add(added);
        assertEquals(chosen, names(saved()));
        // Besides the save, adding a topic leaves a sticky ConsultFragmentEventBus whose refresh
        // flag is set, which is polled for here.
        predictor.calendar.Await.until(0, () -> EventBus.getDefault().getStickyEvent(ConsultFragmentEventBus.class) != null
                && EventBus.getDefault().getStickyEvent(ConsultFragmentEventBus.class).isRefresh());
        assertTrue(EventBus.getDefault().getStickyEvent(ConsultFragmentEventBus.class).isRefresh());

        // kept: the edit screen opens again on the saved order
        TypeConsultActivity again = Robolectric.buildActivity(TypeConsultActivity.class, edit).setup().get();
        // The reopened screen's adapter data is the saved order, including the drag, the removal
        // and the addition.
        assertEquals(chosen, names(((EtGridViewAdapter) ((GridView) again.findViewById(R.id.mine_grid_view)).getAdapter()).getData()));
    }

    @Test
    public void removingStopsAtSixTopics() {
        Context c = RuntimeEnvironment.getApplication();
        // Seeds exactly six topics, the fewest allowed, so any removal must be refused.
        SPUtil.getInstance().put(c, "selectedList", new Gson().toJson(ParseConsultModel.GetList(c).subList(0, 6)));
        // Built without an intent, so no "Current" extra is set here.
        TypeConsultActivity type = Robolectric.buildActivity(TypeConsultActivity.class).setup().get();
        type.findViewById(R.id.btn_et).performClick();
        click((GridView) type.findViewById(R.id.mine_grid_view), 2);
        assertEquals("您至少选择6个感兴趣的话题", ShadowToast.getTextOfLatestToast());
        // Nothing was removed: the save still holds six.
        assertEquals(6, saved().size());
    }

    private static WebView page(ViewPager pager, int i) {
        // instantiateItem hands back the fragment for page i from the pager's adapter; its web
        // view is what the assertions inspect.
        ConsultDetailsFragment page = (ConsultDetailsFragment) pager.getAdapter().instantiateItem(pager, i);
        return page.getView().findViewById(R.id.master_wv_web);
    }

    @Test
    public void eachTopicTabLoadsItsPage() throws Exception {
        List<String> chosen = chooseTopics();
        List<ConsultModel> topics = saved();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultFragment tab = new ConsultFragment();
        // commitNow attaches the fragment at once, so its view exists for the lookups that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Marks the tab as shown to the user, as a pager would; the idle after it lets what that
        // starts run.
        tab.setUserVisibleHint(true);
        idle();
        ViewPager pager = tab.getView().findViewById(R.id.tab_viewPager);
        assertEquals(chosen.size(), pager.getAdapter().getCount());
        // The first three pages follow the saved order: each loads its topic's URL and is titled
        // with the topic name.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            idle();
            WebView web = page(pager, i);
            assertEquals(topics.get(i).url, shadowOf(web).getLastLoadedUrl());
            assertEquals(chosen.get(i), pager.getAdapter().getPageTitle(i).toString());
        }
        // a tap on a topic of the edit screen shows that topic's tab
        TypeConsultActivity type = Robolectric.buildActivity(TypeConsultActivity.class).setup().get();
        // Outside edit mode, a tap on the edit screen's fifth topic closes that screen and turns
        // the open tab's pager to the same page.
        click((GridView) type.findViewById(R.id.mine_grid_view), 4);
        assertTrue(type.isFinishing());
        predictor.calendar.Await.until(0, () -> pager.getCurrentItem() == 4);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(topics.get(4).url, shadowOf(page(pager, 4)).getLastLoadedUrl());

        // a link outside the chosen topics opens in the in-app browser
        WebView web = page(pager, 0);
        // A link under a chosen topic's URL is not overridden and stays in the page's web view; a
        // link to another host is overridden and handed on.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, topics.get(1).url + "a/1"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example.org/x"));
        // The browser is started through the host activity, so the host's shadow records it with
        // the link in its "url" extra.
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(AcWebView.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://other.example.org/x", browser.getStringExtra("url"));

        // The add button opens the edit screen.
        tab.getView().findViewById(R.id.btn_add).performClick();
        assertEquals(TypeConsultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
