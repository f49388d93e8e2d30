/*
 * Hosts the fragment in a bare FragmentActivity with a URL and a title in its arguments, then
 * checks that the web view loaded that URL, that the title view shows the title, and that the
 * browser button starts an ACTION_VIEW intent for the same URL.
 */
package predictor.calendar.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class MasterFragmentTest {

    @Test
    public void theMasterPageLoadsItsAddressAndOpensItInTheBrowser() {
        // A plain host with no layout of its own, so the fragment goes into the content root.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MasterFragment master = new MasterFragment();
        Bundle args = new Bundle();
        args.putString("url", "http://www.master.example/index.html");
        args.putString("title", "Masters");
        master.setArguments(args);
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, master).commitNow();

        WebView web = master.getView().findViewById(R.id.master_wv_web);
        // The WebView shadow records the last URL passed to it without loading anything.
        assertEquals("http://www.master.example/index.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Masters", ((TextView) master.getView().findViewById(R.id.master_tv_title)).getText().toString());

        master.getView().findViewById(R.id.master_btn_browser).performClick();
        // The fragment starts its activity through the host, so the host's shadow records the
        // intent.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.master.example/index.html", browser.getDataString());
    }
}
