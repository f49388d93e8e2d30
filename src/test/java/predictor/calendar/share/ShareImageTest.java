/*
 * Checks two share paths. The first captures the almanac tab as an image, which AcShareScreen
 * sends through a chooser. The second has AcShareImage add a caption and code under a given
 * bitmap, after which AcShareDialog writes the result to a folder and sends it. Both paths end by
 * opening the chooser's EXTRA_STREAM through the content resolver and comparing the decoded
 * image's size with the one captured or composed. Native graphics mode gives the bitmaps real
 * pixels and sizes. Before each test, the choreographer is paused and FileProvider's cached roots
 * are cleared.
 */
package predictor.calendar.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcShareScreen;

/**
 * Native graphics mode makes `Bitmap.compress`, decoding and view drawing produce real images
 * whose width and height can be compared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareImageTest {
    @Before
    public void pauseFrames() throws Exception {
        // The selected day pulses without end; paused frames keep Robolectric's clock moving.
        ShadowChoreographer.setPaused(true);
        // FileProvider keeps each authority's roots in a static map; every test has a new data dir.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection opens it and `get(null)` reads the map
        // that all FileProvider instances share.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }


	/**
	 * Unwraps the chooser's inner intent, which must be ACTION_SEND, then decodes the image at its
	 * EXTRA_STREAM uri. `decodeStream` returns null when the stream holds no image.
	 */
	private static Bitmap read(android.app.Activity activity, Intent chooser) throws Exception {
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	@Test
	public void dayAlmanacIsCapturedAndSharedAsImage() throws Exception {
		CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
		tab.clickBtn(1);
		// The day is built for the current time from the app's raw almanac tables, with the tab
		// passed as the final argument.
		SuperDay day = new SuperDay(new Date(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location,
				R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72,
				R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, tab);
		new GoToShare(tab, day).execute();
		// The main screen's first-run guide is started too; the share screen comes once the task is done.
		predictor.calendar.Await.until(100, () -> shadowOf(tab).peekNextStartedActivity() != null
				&& AcShareScreen.class.getName().equals(shadowOf(tab).peekNextStartedActivity().getComponent().getClassName()));
		// After the wait, the share screen's intent is next, so this call removes it rather than
		// the guide's intent.
		Intent screen = shadowOf(tab).getNextStartedActivity();
		assertEquals(AcShareScreen.class.getName(), screen.getComponent().getClassName());
		// The description must name the day's Chinese year. The captured bitmap must be exactly as
		// wide as the tab's decor view.
		assertTrue(screen.getStringExtra("describe").contains(day.getChineseYear()));
		byte[] shot = screen.getByteArrayExtra("bitmap");
		Bitmap captured = BitmapFactory.decodeByteArray(shot, 0, shot.length);
		assertEquals(tab.getWindow().getDecorView().getWidth(), captured.getWidth());

		// The share screen is built from the same intent, so it gets the captured bytes. Its share
		// button starts a chooser whose image must keep the captured size.
		AcShareScreen share = Robolectric.buildActivity(AcShareScreen.class, screen).setup().get();
		share.findViewById(R.id.llShare).performClick();
		Bitmap sent = read(share, shadowOf(share).getNextStartedActivity());
		assertEquals(captured.getWidth(), sent.getWidth());
		assertEquals(captured.getHeight(), sent.getHeight());
	}

	@Test
	public void shareImageAddsCaptionAndCodeAndTheDialogWritesIt() throws Exception {
		// Nothing here pulses, and recreate below needs the new window's first frame.
		ShadowChoreographer.setPaused(false);
		// The blank 320 by 400 source is passed through AcShareImage's static field, so it must be
		// set before the screen is built.
		Bitmap shot = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
		AcShareImage.srcBitmap = shot;
		AcShareImage image = Robolectric.buildActivity(AcShareImage.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// The first child of the title bar's right-hand group is the button that composes the
		// image and opens AcShareDialog for a result.
		ViewGroup buttons = image.getTitleBar().findViewById(R.id.ll_TitleBar_right);
		buttons.getChildAt(0).performClick();
		ShadowActivity.IntentForResult next = shadowOf(image).getNextStartedActivityForResult();
		assertEquals(AcShareDialog.class.getName(), next.intent.getComponent().getClassName());
		// The composed image is handed over in AcShareDialog's static field. It keeps the width of
		// 320 and grows taller than 400 by the rows added below.
		Bitmap composed = AcShareDialog.srcBitmap;
		assertEquals(320, composed.getWidth());
		assertTrue(composed.getHeight() > 400);

		ActivityController<AcShareDialog> screen = Robolectric.buildActivity(AcShareDialog.class, next.intent).setup();
		AcShareDialog dialog = screen.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Starting AcShareDialog writes the composed image into shareImagePath, and the assertion
		// expects exactly one file there.
		File[] files = new File(AcShareDialog.shareImagePath).listFiles();
		assertEquals(1, files.length);
		// The dialog starts its chooser for a result, so the send intent is read from the
		// started-for-result record.
		Bitmap sent = read(dialog, shadowOf(dialog).getNextStartedActivityForResult().intent);
		assertNotNull(sent);
		assertEquals(composed.getHeight(), sent.getHeight());

		// A turned screen shares the same image again.
		dialog = screen.recreate().get();
		// The recreated instance must again start a chooser carrying an image of the same height,
		// once the looper has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		sent = read(dialog, shadowOf(dialog).getNextStartedActivityForResult().intent);
		assertNotNull(sent);
		assertEquals(composed.getHeight(), sent.getHeight());

		// (Here, as AcShareDialog keeps its folder from the first test that loads it.) Noise stays
		// above 80 KB as JPEG even at quality 5, and compresses all the same.
		int[] pixels = new int[1600 * 1600];
		// A fixed seed gives the same 1600 by 1600 opaque noise on every run, and the OR with
		// 0xff000000 sets alpha to full.
		java.util.Random random = new java.util.Random(1);
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = 0xff000000 | random.nextInt(0x1000000);
		}
		Bitmap noise = Bitmap.createBitmap(pixels, 1600, 1600, Bitmap.Config.ARGB_8888);
		// `compressImage` must return a bitmap that is still 1600 wide, even for input that cannot
		// reach the size target.
		assertEquals(1600, AcShareDialog.compressImage(noise).getWidth());
	}
}
