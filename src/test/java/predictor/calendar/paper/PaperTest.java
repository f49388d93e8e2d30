/*
 * Robolectric tests of the talisman paper screens: list, detail, using a paper hidden and then
 * visibly, cancelling it, the older detail and enlarged views, the widget setting and the category
 * tabs. Helpers move the main looper on by virtual milliseconds, take the next started intent and
 * check its class, lay out the list and tap its first paper, and count posted notifications. Using
 * a paper adds it to what PaperUI.Read returns and posts a notification, and cancelling removes
 * both, so the checks after each step read that store and the notification count.
 */
package predictor.calendar.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.lingfu.AcLingfuListClass;
import predictor.calendar.paper.lingfu.AcLingfuSingleClass;

/** Talisman papers as the tools tab opens them: list, detail, use (visible / hidden), cancel, widget setting. */
@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    /**
     * Moves the looper's clock on by the given milliseconds and runs the posts that fall due in
     * that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the list from the Intent given, lays it out and taps the first paper. */
    private static AcLingfuListClass openListAndPickFirst(Intent intent) {
        AcLingfuListClass list = Robolectric.buildActivity(AcLingfuListClass.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.new_lingfu_listview);
        // A RecyclerView has no child rows until it is measured and laid out; measure(0, 0) passes
        // UNSPECIFIED specs, and the 1080 by 2000 layout makes room for rows to bind, so
        // getChildAt(0) is not null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        // The test needs at least four papers in the list.
        assertTrue(rv.getAdapter().getItemCount() >= 4);
        rv.getChildAt(0).findViewById(R.id.lingfu_box_1).performClick();
        return list;
    }

    private static int postedNotifications(Context c) {
        // The NotificationManager shadow counts the notifications posted and not yet cancelled.
        return shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void usingHiddenThenVisibleAndCancellingAPaper() throws InterruptedException {
        // The hint on the detail screen pulses for ever: frames follow the clock, not each other.
        ShadowChoreographer.setPaused(true);
        // Every data source gets a 100 ms duration with no preparation delay, so media the detail
        // screen plays can be prepared under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context c = RuntimeEnvironment.getApplication();
        AcLingfuListClass list = openListAndPickFirst(new Intent(c, AcLingfuListClass.class));
        Intent toDetail = next(list, AcLingfuSingleClass.class);
        PaperInfo paper = (PaperInfo) toDetail.getSerializableExtra("paperInfo");
        assertEquals("paper_advoid_accident", paper.content);
        AcLingfuSingleClass detail = Robolectric.buildActivity(AcLingfuSingleClass.class, toDetail).setup().get();
        ImageView image = detail.findViewById(R.id.lingfu_anim_center);
        // Polls until the centre image has a drawable; the assert below then fails if none came.
        predictor.calendar.Await.until(20, () -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // the hide style is chosen in the setting dialog, then the paper is used hidden
        detail.findViewById(R.id.lingfu_use_setting).performClick();
        idle(100);
        // The setting dialog is a fragment found by its tag, and its layout must be visible.
        View dialog = detail.getSupportFragmentManager().findFragmentByTag("AskWayDialog").getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lingfu_layout_set).getVisibility());
        dialog.findViewById(R.id.style_3).performClick();
        // Tapping the third style option stores hide style 2.
        assertEquals(2, PaperUI.getHidePaperStyle(c));
        detail.findViewById(R.id.lingfu_use_hint).performClick();
        // Using the paper hidden keeps one stored paper, matching the picked id, with its hide
        // flag set, and posts one notification.
        assertEquals(1, PaperUI.Read(c).size());
        assertEquals(paper.id, PaperUI.Read(c).get(0).id);
        assertTrue(PaperUI.Read(c).get(0).isHide);
        assertEquals(1, postedNotifications(c));

        // used visibly: the animation ends with the paper kept as shown, not hidden
        detail.findViewById(R.id.lingfu_use_box).performClick();
        // The result text pops in with a view animation, which runs as the screen draws: run it to its end.
        View text = detail.findViewById(R.id.lingfu_anim_final_text);
        // Up to 100 rounds of 100 ms, ten seconds of virtual time, until the result text has an
        // animation attached.
        for (int i = 0; i < 100 && text.getAnimation() == null; i++) idle(100);
        Animation pop = text.getAnimation();
        // The first call at time 0 starts the animation; the second, at its duration hint, ends it
        // and fires its end listener, which is where the paper is kept as shown.
        pop.getTransformation(0, new Transformation());
        pop.getTransformation(pop.computeDurationHint(), new Transformation());
        idle(500);
        // The same stored paper is now visible, and the count stays at one notification rather
        // than rising to two.
        assertFalse(PaperUI.Read(c).get(0).isHide);
        assertEquals(1, postedNotifications(c));

        detail.findViewById(R.id.lingfu_use_cancel).performClick();
        // Cancelling empties the store and removes the notification.
        assertEquals(0, PaperUI.Read(c).size());
        assertEquals(0, postedNotifications(c));
    }

    @Test
    public void olderDetailScreenShowsTheEnlargedPaper() {
        Context c = RuntimeEnvironment.getApplication();
        PaperInfo paper = PaperWidget.getPaperInfo(c, 10);
        Intent intent = new Intent(c, AcPaper.class).putExtra("paperInfo", paper);
        AcPaper detail = Robolectric.buildActivity(AcPaper.class, intent).setup().get();
        detail.findViewById(R.id.imgPaper123).performClick();
        Intent toBig = next(detail, AcPaperBig.class);
        // The enlarged screen gets the drawable resource whose name is the paper's content field,
        // looked up in this package.
        assertEquals(c.getResources().getIdentifier(paper.content, "drawable", c.getPackageName()), toBig.getIntExtra("resId", 0));
        AcPaperBig big = Robolectric.buildActivity(AcPaperBig.class, toBig).setup().get();
        assertNotNull(((ImageView) big.findViewById(R.id.imgPaper)).getDrawable());
    }

    @Test
    public void widgetSettingSavesThePickedPaperAndStyle() {
        Context c = RuntimeEnvironment.getApplication();
        // Widget id 7 is the key the settings are saved under and read back with below.
        Intent intent = new Intent(c, AcPaperWidgetSetting.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        AcPaperWidgetSetting setting = Robolectric.buildActivity(AcPaperWidgetSetting.class, intent).setup().get();
        // with no paper yet the list opens in select mode and hands the pick back
        Intent toSelect = next(setting, AcLingfuListClass.class);
        assertEquals(AcLingfuListClass.action_select, toSelect.getAction());
        AcLingfuListClass list = openListAndPickFirst(toSelect);
        // In select mode, tapping a paper finishes the list with a result instead of opening its
        // detail.
        assertTrue(list.isFinishing());
        PaperInfo picked = (PaperInfo) shadowOf(list).getResultIntent().getSerializableExtra("paperInfo");
        // Hands the list's result to the setting screen as the framework would when the picked
        // list returns.
        shadowOf(setting).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        ((ViewPager) setting.findViewById(R.id.vp_view)).setCurrentItem(6);
        // Ticking the hide box makes getIsShow read false once the setting is saved.
        setting.findViewById(R.id.cb_hidePaper).performClick();
        setting.findViewById(R.id.btn_ok).performClick();
        assertTrue(setting.isFinishing());
        assertEquals(picked.id, PaperWidget.getPaperID(c, 7));
        assertEquals(6, PaperWidget.getStyle(c, 7));
        assertFalse(PaperWidget.getIsShow(c, 7));
    }

    @Test
    public void categoryTabsFilterTheListAndIntroductionOpens() {
        Context c = RuntimeEnvironment.getApplication();
        AcLingfuListClass list = Robolectric.buildActivity(AcLingfuListClass.class, new Intent(c, AcLingfuListClass.class)).setup().get();
        ((RadioButton) list.findViewById(R.id.lingfu_fengshui)).setChecked(true);
        RecyclerView rv = list.findViewById(R.id.new_lingfu_listview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        TextView first = rv.getChildAt(0).findViewById(R.id.lingfu_name1);
        assertEquals("化穿心煞符", first.getText().toString());
        // The second row's first slot is invisible in this category.
        assertEquals(View.INVISIBLE, rv.getChildAt(1).findViewById(R.id.lingfu_box_1).getVisibility());

        list.findViewById(R.id.new_lingfu_introduce).performClick();
        AcPaperIntroduce introduce = Robolectric.buildActivity(AcPaperIntroduce.class, next(list, AcPaperIntroduce.class)).setup().get();
        // The introduction screen's end text is not empty.
        assertTrue(((TextView) introduce.findViewById(R.id.tvEnd)).getText().length() > 0);
    }
}
