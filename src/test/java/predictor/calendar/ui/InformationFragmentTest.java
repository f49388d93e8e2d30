/*
 * Checks the news screen against a local backend that is started before each test. One test
 * switches the channel strip to page 3 and waits for that page's list to fill. It then checks the
 * first title and that tapping the row starts the web view on that item's page. The other test
 * removes the active network and points the HTTP proxy at a closed port so the first load fails,
 * then restores both and retries by tapping the loading label. The helpers depend on each other in
 * order: openNews before page, and page before items or channel.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import localbackend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.calendar.ui.east_ad.EastFragmentItem;
import predictor.myview.AcWebView;

@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {
    /**
     * Built fresh in start for each test, and both tests add their fragments to its content view.
     */
    private FragmentActivity activity;
    private InformationFragment news;

    @Before
    public void start() {
        // Started before the activity is built so the fragments' first requests have a server; the
        // retry test starts it again before retrying.
        LocalBackend.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void openNews() {
        news = new InformationFragment();
        // commitNow attaches the fragment synchronously, so its view can be searched as soon as
        // this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
    }

    private EastFragmentItem page(int position) {
        ViewPager pager = news.getView().findViewById(R.id.informationViewPager);
        // Finds the child page by the tag a FragmentPagerAdapter gives its items:
        // "android:switcher:", then the pager id, a colon and the position. If that page was never
        // created, the lookup gives null and so does the cast.
        Fragment page = news.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return (EastFragmentItem) page;
    }

    /** Runs the main looper until the page's list has its items or the wait runs out. */
    private RecyclerView items(EastFragmentItem page) throws InterruptedException {
        RecyclerView list = page.getView().findViewById(R.id.east_recyclerview);
        predictor.calendar.Await.until(0, () -> list.getChildCount() > 0);
        return list;
    }

    private static String channel(EastFragmentItem page) throws Exception {
        // The private type field is read by reflection. Its value is the prefix of the item titles
        // and a path segment of the item links, as the asserts check.
        Field type = EastFragmentItem.class.getDeclaredField("type");
        type.setAccessible(true);
        return (String) type.get(page);
    }

    @Test
    public void switchingChannelLoadsItsItemsAndATapOpensOne() throws Exception {
        openNews();
        RadioGroup strip = news.getView().findViewById(R.id.informationTabRadioGroup);
        // The strip holds 13 channel buttons, and clicking button 3 must move the pager to item 3.
        assertEquals(13, strip.getChildCount());
        strip.getChildAt(3).performClick();
        // Runs the posted page change, and the work it schedules, before the pager index is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) news.getView().findViewById(R.id.informationViewPager)).getCurrentItem());

        EastFragmentItem page = page(3);
        String channel = channel(page);
        RecyclerView list = items(page);
        // Five items are expected for this channel, and row 0 must link to item 1's page.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.east_title_tv);
        assertEquals(channel + ": today's top story", title.getText().toString());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcWebView.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://www.news-server.example:2048/news/" + channel + "/1.html", opened.getStringExtra("url"));
    }

    @Test
    public void aFailedLoadWithoutNetworkOffersARetryThatLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be put back before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Leaves no active network, so the fragment's load takes its failure path.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Nothing listens on port 9, so the first load fails.
        System.setProperty("http.proxyPort", "9");
        EastFragmentItem page = new EastFragmentItem("top");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView label = page.getView().findViewById(R.id.tv_loading);
        // Waits until the loading label gets text, which marks the failed load.
        predictor.calendar.Await.until(0, () -> label.getText().length() > 0);
        assertFalse(label.getText().toString().isEmpty());

        LocalBackend.start();
        shadowOf(cm).setActiveNetworkInfo(online);
        // The retry is a tap on the label itself. With the network and backend back, the list
        // fills with the "top" channel's items.
        label.performClick();
        assertEquals("top: today's top story",
                ((TextView) items(page).getChildAt(0).findViewById(R.id.east_title_tv)).getText().toString());
    }
}
