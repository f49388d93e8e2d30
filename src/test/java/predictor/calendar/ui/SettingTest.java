/*
 * Drives the settings screen, and the screens it opens, under Robolectric. Language and first-day
 * choices go through popup windows and are read back from ShareConfig. Leaving after a change
 * either restarts the calendar tab or sets a result code. The font scale is stored and applied to
 * the app's configuration, and the share screen wraps a send intent in a chooser. An app download
 * asks for confirmation before starting DownloadApkService, and the service, fed by a local HTTP
 * server, opens the installer through a content uri.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.push.PushMessage;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.ui.CommonData;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The Robolectric application for the running test; a new instance is created with each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, before any test switches the language, so
     * restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Puts back the captured default locale so a language switch in one test does not carry
        // into the next.
        Locale.setDefault(locale);
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps each authority's roots in a static map; every test has a new data dir.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private AcSetting open() {
        // Creates, starts and resumes the settings screen with an explicit intent.
        return Robolectric.buildActivity(AcSetting.class, new Intent(app, AcSetting.class)).setup().get();
    }

    /** Picks row `index` of the pop the row `rowId` opens. */
    private void pick(AcSetting setting, int rowId, int index) {
        // Clicking the row opens a popup window, and index is then used as a view id inside its
        // content.
        setting.findViewById(rowId).performClick();
        // index goes to findViewById, so the popup's rows must carry the ids 0, 1 and so on. The
        // latest popup is the one the row just opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(index).performClick();
    }

    @Test
    public void traditionalSwitchChangesTheAppsText() {
        AcSetting setting = open();
        // Row 1 of the language popup selects traditional text.
        pick(setting, R.id.rlLanguageList, 1);
        assertTrue(CommonData.isTrandition());
        assertEquals(ShareConfig.TRADITIONAL_LANGUAGE, ShareConfig.getLauguage(app));
        assertEquals("繁體中文", ((TextView) setting.findViewById(R.id.tvCurLanguage)).getText().toString());
        // Changing the language restarts the main screen on leaving.
        setting.onBackPressed();
        assertEquals("predictor.calendar.tabview.CalendarTab", shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // A reopened screen shows the saved choice. Picking row 0 turns traditional text off
        // again, so the test ends in the default state.
        setting = open();
        assertEquals("繁體中文", ((TextView) setting.findViewById(R.id.tvCurLanguage)).getText().toString());
        pick(setting, R.id.rlLanguageList, 0);
        assertFalse(CommonData.isTrandition());
    }

    @Test
    public void festivalSwitchAndFirstDayTellTheCalendar() {
        AcSetting setting = open();
        // Read first so the assert holds whichever way the switch starts.
        boolean buddha = ShareConfig.getBuddhaCheck(app);
        setting.findViewById(R.id.rlFestivalBuddha).performClick();
        assertEquals(!buddha, ShareConfig.getBuddhaCheck(app));
        // Row 1 of the first-day popup selects Monday.
        pick(setting, R.id.rlFirstDayOfWeek, 1);
        assertEquals(java.util.Calendar.MONDAY, ShareConfig.getWeekFirstDay(app));
        setting.onBackPressed();
        // Result code 1 is what the calendar receives when these settings changed.
        assertEquals(1, shadowOf(setting).getResultCode());

        // Nothing changed: no result for the calendar.
        setting = open();
        setting.onBackPressed();
        // With no change, pressing back leaves the result at RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
    }

    @Test
    public void rowsOpenTheirScreens() {
        AcSetting setting = open();
        int[] rows = {R.id.rlFontScale, R.id.rlAbout, R.id.rlProtocol, R.id.rlRemind_1_15, R.id.rlDailyLuck};
        // The two arrays are parallel: row i must open screens[i].
        Class<?>[] screens = {AcFontScale.class, AcAbout.class, AcUserProtocol.class, AcRemindMonth1Or15.class,
                AcDailyLuckNotificationSetting.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Building each screen from the intent it was sent checks that it starts without
            // finishing at once.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void fontScaleIsChangedAndKept() {
        AcFontScale font = Robolectric.buildActivity(AcFontScale.class, new Intent(app, AcFontScale.class)).setup().get();
        ((ToggleButton) font.findViewById(R.id.tb_open)).setChecked(true);
        font.findViewById(R.id.tv_big).performClick();
        // The slider maps to a scale as MIN_SCALE plus progress times SCALE_STEP. The same formula
        // reads the value back after reopening.
        float chosen = AcFontScale.MIN_SCALE + ((SeekBar) font.findViewById(R.id.sb_scale)).getProgress() * AcFontScale.SCALE_STEP;
        font.findViewById(R.id.btn_ok).performClick();
        assertTrue(font.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(font).getResultCode());
        assertEquals(chosen, AcFontScale.getFontScale(app), 0.001f);
        // The scale is applied to the application's own configuration, not only stored.
        assertEquals(chosen, app.getResources().getConfiguration().fontScale, 0.001f);

        // Reopened, the screen shows the kept scale; switched off, the system's scale comes back.
        font = Robolectric.buildActivity(AcFontScale.class, new Intent(app, AcFontScale.class)).setup().get();
        assertTrue(((ToggleButton) font.findViewById(R.id.tb_open)).isChecked());
        assertEquals(chosen, AcFontScale.MIN_SCALE + ((SeekBar) font.findViewById(R.id.sb_scale)).getProgress() * AcFontScale.SCALE_STEP, 0.001f);
        ((ToggleButton) font.findViewById(R.id.tb_open)).setChecked(false);
        font.findViewById(R.id.btn_ok).performClick();
        assertFalse(AcFontScale.getIsFontScale(app));
        // Switching the scale off puts 1.0 back into the configuration.
        assertEquals(1.0f, app.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void shareScreenSharesImageAndText() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A 20×20 image is compressed to PNG bytes for the "bitmap" extra the share screen reads.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Intent intent = new Intent(app, AcShareScreen.class).putExtra("describe", "#day#").putExtra("bitmap", bytes.toByteArray());
        AcShareScreen share = Robolectric.buildActivity(AcShareScreen.class, intent).setup().get();
        share.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("#day#", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/*", send.getType());
        // The image goes as a stream extra, and its uri is only checked for presence.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void appDownloadAsksOffWifiThenStartsTheDownload() {
        PushMessage message = new PushMessage("");
        message.title = "app";
        message.url = "http://localhost/app.apk";
        // icon holds a drawable resource id written as text.
        message.icon = String.valueOf(R.drawable.icon_jili);
        AcAppDownload download = Robolectric.buildActivity(AcAppDownload.class,
                new Intent(app, AcAppDownload.class).putExtra("pushMessage", message)).setup().get();
        assertEquals("app", ((TextView) download.findViewById(R.id.title)).getText().toString());
        download.findViewById(R.id.download).performClick();
        // No service yet, because the click first shows a confirmation dialog.
        assertEquals(null, shadowOf(app).getNextStartedService());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click before looking for the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), service.getComponent().getClassName());
        assertEquals(message.url, ((DownloadApkService.DownloadInfo) service.getSerializableExtra("downloadInfo")).url);
    }

    /** A finished download opens the installer on a content uri it may read (a file:// uri may not leave the app). */
    @Test
    public void finishedDownloadOpensTheInstallerThroughTheFileProvider() throws Exception {
        // A body of 5000 zero bytes is enough, because only the installer intent is checked.
        byte[] apk = new byte[5000];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", ex -> {
            // Range handling example: "bytes=100-199" gives from 100 and to 200, since the end is
            // inclusive and capped at the array length. That request is answered with 206 and 100
            // bytes. Without the header, the whole array is sent with 200.
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            int to = range == null ? apk.length : Math.min(apk.length, Integer.parseInt(range.substring(range.indexOf('-') + 1)) + 1);
            ex.sendResponseHeaders(range == null ? 200 : 206, to - from);
            ex.getResponseBody().write(apk, from, to - from);
            ex.close();
        });
        server.start();
        String nonProxy = System.getProperty("http.nonProxyHosts");
        System.setProperty("http.nonProxyHosts", "127.0.0.1");
        try {
            DownloadApkService.DownloadInfo info = new DownloadApkService.DownloadInfo();
            info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
            info.icon = String.valueOf(R.drawable.icon_jili);
            // create and then startCommand deliver the intent as the system would; the test then
            // polls for the installer.
            Robolectric.buildService(DownloadApkService.class, new Intent(app, DownloadApkService.class).putExtra("downloadInfo", info)).create().startCommand(0, 1);
            // Polls until the service has started an activity.
            predictor.calendar.Await.until(100, () -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals("content", install.getData().getScheme());
            // The read grant lets the installer open the content uri.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            if (nonProxy == null) System.clearProperty("http.nonProxyHosts");
            else System.setProperty("http.nonProxyHosts", nonProxy);
            // stop(0) shuts the server down without waiting for open exchanges.
            server.stop(0);
        }
    }
}
