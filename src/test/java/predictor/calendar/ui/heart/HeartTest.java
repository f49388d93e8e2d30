/*
 * Runs the heart-rate lie test across its screens with synthetic camera input. frame() builds
 * uniform YUV preview frames, and surface() reports the preview surface as Android would once the
 * screen is shown. pulse() feeds alternating bright and dark frames at a chosen rate while
 * advancing the main looper's clock, and field() reads the screen's private camera and player. The
 * main test follows entry, resting measurement, the held question, the result and the saved
 * record. The other tests check the truth threshold and the record's playback keys.
 */
package predictor.calendar.ui.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.heart.view.HeartLieAc;
import predictor.calendar.ui.heart.view.HeartLieRecordAc;
import predictor.calendar.ui.heart.view.HeartLieRecordResultAc;
import predictor.calendar.ui.heart.view.HeartMonitorAc;
import predictor.calendar.ui.heart.view.HeartResultAc;

/**
 * The heart test from its entry: the camera is handed preview frames whose red level pulses as a
 * fingertip over the torch would, and the app's own measurement turns them into heart rates.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartTest {
    /** Gua names of res/raw/heart_gua_xml by binary id. */
    private static final String[] GUA = {"坤卦", "艮卦", "坎卦", "巽卦", "震卦", "离卦", "兑卦", "乾卦"};

    /** A 320x240 YUV420SP frame of one luma value (red = 1.164 * (y - 16)). */
    private static byte[] frame(int y) {
        // 320 x 240 = 76800 luma bytes of value y come first, then 38400 chroma bytes at the
        // neutral 128, for 115200 in all. 222 gives a red of about 240, and 200 about 214.
        byte[] f = new byte[320 * 240 * 3 / 2];
        Arrays.fill(f, 0, 320 * 240, (byte) y);
        Arrays.fill(f, 320 * 240, f.length, (byte) 128);
        return f;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // on the activity class, not on a superclass.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The preview surface appears, as Android reports it once the screen is shown. */
    private static void surface(Activity ac) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) ac.findViewById(R.id.surfaceview)).getFakeSurfaceHolder();
        // Every registered callback gets surfaceCreated, then surfaceChanged with format 0 and a
        // 640x480 size.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, 0, 640, 480);
        }
    }

    /** Frames for ms of real time with a pulse of bpm; the app's clock runs clock times as fast. */
    private static void pulse(Activity ac, int bpm, long ms, int clock) throws Exception {
        // Frames reach the screen through the shadow of its own camera's preview callback.
        Camera camera = (Camera) field(ac, "camera");
        byte[] high = frame(222), low = frame(200);
        // At 72 bpm the period is 60000 / 72 = 833 ms, with the bright frame for the first 416 ms
        // of each.
        long period = 60000 / bpm, t0 = System.currentTimeMillis(), now;
        while ((now = System.currentTimeMillis()) - t0 < ms) {
            shadowOf(camera).invokePreviewCallback((now - t0) % period < period / 2 ? high : low);
            Thread.sleep(15);
            // Each 15 ms of real sleep advances the looper by 15 x clock ms, so clock 2 turns 8 s
            // of frames into 16 s of the app's time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15L * clock));
        }
    }

    private static void touch(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static String text(Activity ac, int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    @Test
    public void heartTestRunsToResultAndRecord() throws Exception {
        // The monitor's pulsing circles loop for ever: frames follow the clock, not each other.
        ShadowChoreographer.setPaused(true);
        Activity enter = Robolectric.buildActivity(HeartEnterAc.class).setup().get();
        enter.findViewById(R.id.heart_welcome_start).performClick();

        // Resting rate: 72 beats a minute while the ring fills (15 s of the app's clock).
        HeartMonitorAc monitor = Robolectric.buildActivity(HeartMonitorAc.class, shadowOf(enter).getNextStartedActivity()).setup().get();
        surface(monitor);
        // 8 s at clock 2 gives 16 s of app time, enough for the 15 s ring.
        pulse(monitor, 72, 8000, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); // however few frames a slow host gave
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.heart_lie_start).getVisibility());
        monitor.findViewById(R.id.heart_lie_start).performClick();
        Intent toLie = shadowOf(monitor).getNextStartedActivity();
        // The value extra starts with the rate before 次, so split takes the number; 60 to 84
        // allows 12 either side of 72.
        int normal = Integer.parseInt(toLie.getStringExtra("value").split("次")[0]);
        assertTrue("normal " + normal, normal >= 60 && normal <= 84);

        // The question: the button is held for over 3 s while the heart races at 100.
        HeartLieAc lie = Robolectric.buildActivity(HeartLieAc.class, toLie).setup().get();
        surface(lie);
        View hold = lie.findViewById(R.id.heart_question_start);
        touch(hold, MotionEvent.ACTION_DOWN);
        // Clock 1 keeps real and app time equal, so the hold lasts 8 s, well over 3 s.
        pulse(lie, 100, 8000, 1);
        touch(hold, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, lie.findViewById(R.id.result_layout).getVisibility());
        lie.findViewById(R.id.get_result).performClick();
        Intent toResult = shadowOf(lie).getNextStartedActivity();
        int avg = toResult.getIntExtra("avgvalue", 0);
        String gua = toResult.getStringExtra("guaid");
        assertEquals(normal, toResult.getIntExtra("normalvalue", 0));
        // A window of 15 either side of 100.
        assertTrue("avg " + avg, avg >= 85 && avg <= 115);

        HeartResultAc result = Robolectric.buildActivity(HeartResultAc.class, toResult).setup().get();
        // The value is shown after a full-width colon and followed by 次/分.
        assertEquals("：" + avg + "次/分", text(result, R.id.heart_value));
        // guaid is a binary string whose value indexes GUA; for example, 111 gives 7, which is 乾卦.
        assertEquals(GUA[Integer.parseInt(gua, 2)], text(result, R.id.heart_gua_name));
        // A rise from about 72 to about 100 is far above 5, so the state is a lie.
        assertEquals(result.getString(R.string.lie_states_lie), text(result, R.id.heart_gua_result));

        // The saved record is listed and opens.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4600, 0));
        lie.findViewById(R.id.heart_title_record).performClick();
        HeartLieRecordAc records = Robolectric.buildActivity(HeartLieRecordAc.class, shadowOf(lie).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.heart_record_recycler);
        // An exact 720x720 measure and layout make the RecyclerView create its first row view,
        // which getChildAt(0) needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 720);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent toRecord = shadowOf(records).getNextStartedActivity();
        HeartLieInfo info = (HeartLieInfo) toRecord.getSerializableExtra("HeartLieInfo");
        // The record keeps the same average that was passed to the result screen.
        assertEquals(avg, info.getCheckHeartCount());
        HeartLieRecordResultAc record = Robolectric.buildActivity(HeartLieRecordResultAc.class, toRecord).setup().get();
        assertEquals("：" + avg + "次/分", text(record, R.id.record_heart_value));
        assertEquals(GUA[Integer.parseInt(gua, 2)], text(record, R.id.record_heart_gua_name));
        assertEquals(record.getString(R.string.lie_states_lie), text(record, R.id.record_heart_gua_result));
    }

    @Test
    public void riseOfMoreThanFiveIsALie() {
        // Rises of 5 and 6 over a normal of 70: 75 still counts as truth and 76 as a lie, and
        // guaid 111 names 乾卦 both times.
        String[] states = new String[2];
        for (int rise = 5; rise <= 6; rise++) {
            Intent intent = new Intent().putExtra("normalvalue", 70).putExtra("avgvalue", 70 + rise)
                    .putExtra("guaid", "111").putExtra("NeedSave", false);
            HeartResultAc ac = Robolectric.buildActivity(HeartResultAc.class, intent).setup().get();
            states[rise - 5] = text(ac, R.id.heart_gua_result);
            assertEquals("乾卦", text(ac, R.id.heart_gua_name));
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lie_states_truth), states[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lie_states_lie), states[1]);
    }

    /** A kept recording: the volume keys step its volume, and it plays again after another key stopped it. */
    @Test
    public void recordVolumeKeysStepAndPlayAgainAfterAnotherKey() throws Exception {
        // An empty file under .Heart in the external files directory serves as the recording's
        // path, and the provider below gives it 4600 ms.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".Heart");
        dir.mkdirs();
        File file = new File(dir, "record.amr");
        new FileOutputStream(file).close();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4600, 0));
        HeartLieInfo info = new HeartLieInfo("2027-01-01", "10:00", 4600, file.getPath(), 90, "111", false);
        HeartLieRecordResultAc record = Robolectric.buildActivity(HeartLieRecordResultAc.class,
                new Intent().putExtra("HeartLieInfo", info)).setup().get();
        View play = record.findViewById(R.id.check_lie_record_play_img_btn);
        play.performClick();
        // Two seconds of looper time let playback start before the keys are pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MediaPlayer player = (MediaPlayer) field(record, "mediaPlayer");
        record.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // One volume step is 0.1: down takes 1.0 to 0.9, and up brings it back to 1.0.
        assertEquals(0.9f, shadowOf(player).getLeftVolume(), 0.001f);
        record.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0.001f);

        // Another key releases the player and clears the field; a second play click creates a new
        // one.
        record.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertNull(field(record, "mediaPlayer"));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(field(record, "mediaPlayer"));
    }
}
