/*
 * Opens zodiac year luck from the animal grid and follows one animal into its detail screen. A
 * click on the grid starts the detail activity with the chosen Animal and a "bmfType" string. The
 * detail screen is built visible so its pager lays out real page views, which the page helper
 * finds by title text. The second test turns on the "OpenAd" online parameter first and checks
 * that the click still opens the detail.
 */
package predictor.calendar.ui.dayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

/** Zodiac year luck as the tools tab opens it: the twelve animals, then one animal's detail. */
@RunWith(RobolectricTestRunner.class)
public class AnimalLuckTest {

    /** The item list of the pager's page whose title holds title. */
    private static ViewGroup page(ViewPager pager, String title) {
        // Only pages the pager currently holds as children are searched, so a page must be laid
        // out before it is looked up; otherwise an AssertionError names the title.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tv_title)).getText().toString().contains(title)) {
                return page.findViewById(R.id.ll_main);
            }
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void horseYearLuckByBirthYearAndMonth() {
        Context c = RuntimeEnvironment.getApplication();
        AcAnimal list = Robolectric.buildActivity(AcAnimal.class, new Intent(c, AcAnimal.class)).setup().get();
        GridView grid = list.findViewById(R.id.gv_animal);
        assertEquals(12, grid.getAdapter().getCount());
        // Position 6 is the horse, as the intent's "data" extra confirms; no item view is needed
        // for the click.
        grid.performItemClick(null, 6, 6);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AcAnimalDetail.class.getName(), toDetail.getComponent().getClassName());
        Animal horse = (Animal) toDetail.getSerializableExtra("data");
        assertEquals("马", horse.name);
        // The detail intent also carries this "bmfType" string.
        assertEquals("dszps#4", toDetail.getStringExtra("bmfType"));

        // visible() attaches and lays out the window, so the pager's pages exist as children.
        AcAnimalDetail detail = Robolectric.buildActivity(AcAnimalDetail.class, toDetail).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = detail.findViewById(R.id.vp_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // lucky and ominous first, then money, career, love and health
        assertEquals(6, page(pager, "属马人2025年综合运势").getChildCount());
        ViewGroup years = page(pager, "不同年份属马的人");
        // One row per birth entry of the animal, with the first row naming the first birth year.
        assertEquals(horse.births.size(), years.getChildCount());
        TextView firstYear = years.getChildAt(0).findViewById(R.id.tv_year);
        assertTrue(firstYear.getText().toString().contains(String.valueOf(horse.births.get(0).year)));

        ((ViewGroup) detail.findViewById(R.id.ll_tab)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(12, page(pager, "每月运势").getChildCount());
    }

    @Test
    public void firstAnimalClickWithAdsOnStillOpensDetail() {
        Context c = RuntimeEnvironment.getApplication();
        // commit() writes the flag synchronously, so the activity sees ads on from its first
        // frame.
        c.getSharedPreferences("online_params", Context.MODE_PRIVATE).edit().putString("OpenAd", "true").commit();
        AcAnimal list = Robolectric.buildActivity(AcAnimal.class, new Intent(c, AcAnimal.class)).setup().get();
        ((GridView) list.findViewById(R.id.gv_animal)).performItemClick(null, 0, 0);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AcAnimalDetail.class.getName(), toDetail.getComponent().getClassName());
    }
}
