/*
 * Drives the lot-drawing screens through Robolectric: each test builds the main screen, clicks its
 * views, and then reads the dialogs and started intents left behind. Screens are chained by taking
 * the next intent one activity started, checking its target class and building that class from it.
 * `idle` advances the main looper so that delayed draw and cast steps post their results. The
 * history test also starts the local backend and seeds its userData table with a stored history
 * string. It then waits for the history screen's finish to rewrite that same map.
 */
package predictor.calendar.qiuqian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mylibrary.qiuqian.BeijiaoExplain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** Drawing a lot before a chosen god, casting the cups, and the history of drawn lots. */
@RunWith(RobolectricTestRunner.class)
public class QiuqianTest {
    /**
     * A fresh main screen is built and set up before each test. The first test relies on that
     * first visit opening the god-choosing dialog.
     */
    private AcProphecyMain main;

    @Before
    public void setUp() {
        // The draw's sounds are short clips to the host's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The media provider is set before this build, so it is already in place for any player
        // the screen creates while starting.
        main = Robolectric.buildActivity(AcProphecyMain.class).setup().get();
    }

    /**
     * Runs main-looper tasks due within the next five seconds of Robolectric's clock. The draw and
     * each cup cast rely on this to show their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Removes the next intent started from the activity and asserts it targets the expected class.
     * It then builds that class from the same intent, so the new screen reads the extras the app
     * passed. If nothing was started, `intent` is null and this throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns only the latest dialog, so each step reads it right after the click that opened it;
     * a later dialog replaces it here.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDrawBeforeTheChosenGodGivesItsLotAndTheSavedLotIsInTheHistory() {
        // The first visit asks for a god: the first one of the list is chosen.
        ((ListView) dialog().findViewById(R.id.lvTemples)).performItemClick(null, 0, 0);
        // The drawn poem shows in a dialog only after the looper idles, so it is read after
        // `idle()`.
        main.findViewById(R.id.btnSign).performClick();
        idle();
        TextView poem = dialog().findViewById(R.id.tvContent);
        assertTrue(poem.getText().length() > 0);
        // The explain button starts AcJieqianResult with the drawn lot as the serializable
        // "markInfo" extra.
        dialog().findViewById(R.id.btnJieqian).performClick();

        AcJieqianResult result = next(main, AcJieqianResult.class);
        MyMarkInfo drawn = (MyMarkInfo) result.getIntent().getSerializableExtra("markInfo");
        // "GY" is the type of lot drawn before the first god in the list, the one picked above.
        assertEquals("GY", drawn.type);
        // The result screen's poem must begin with the stored poem up to its first '#'. If the
        // poem had no '#', `indexOf` would return -1 and `substring` would throw.
        assertTrue(((TextView) result.findViewById(R.id.tvPoem)).getText().toString()
                .startsWith(drawn.poem.substring(0, drawn.poem.indexOf('#'))));
        assertEquals(View.VISIBLE, result.findViewById(R.id.imgLevel).getVisibility());
        assertTrue(drawn.queList.size() >= 2);

        // Saving asks for confirmation, and its OK button stores the lot before the history button
        // opens AcMarkHistory.
        result.findViewById(R.id.btnSave).performClick();
        dialog().findViewById(R.id.btnOk).performClick();
        result.findViewById(R.id.btnHistory).performClick();
        AcMarkHistory history = next(result, AcMarkHistory.class);
        ListView lots = history.findViewById(R.id.lvMarkHistory);
        // Exactly one entry is expected: the preferences start empty for each Robolectric test, so
        // only the lot just saved is listed.
        assertEquals(1, lots.getAdapter().getCount());
        lots.performItemClick(null, 0, 0);
        AcJieqianResult again = next(history, AcJieqianResult.class);
        MyMarkInfo kept = (MyMarkInfo) again.getIntent().getSerializableExtra("markInfo");
        // Opening the entry rebuilds the result screen from the saved key. Number and poem must
        // come back unchanged.
        assertEquals(drawn.number, kept.number);
        assertEquals(drawn.poem, kept.poem);
    }

    @Test
    public void aBigMatterIsCastUntilThreeCupsOrAYinbeiAndTheCodeNamesTheAnswer() {
        // btnShengbei opens a choice of matters; llBigThing picks the big matter and opens the cup
        // dialog, which then becomes the latest one.
        main.findViewById(R.id.btnShengbei).performClick();
        dialog().findViewById(R.id.llBigThing).performClick();
        Dialog cups = dialog();
        Button cast = cups.findViewById(R.id.btnDo);
        // The cast button's label changes to this text once no further cast is taken, so the loop
        // clicks until it appears and counts the casts.
        String show = main.getString(R.string.shengbei_show_result);
        int casts = 0;
        while (!show.contentEquals(cast.getText())) {
            cast.performClick();
            idle();
            casts++;
        }
        // Each shown face becomes a digit: yangbei 0, shengbei 1, any other face 2. Tips that are
        // still empty are casts not made. For example, shengbei, shengbei, then the third face
        // gives "112".
        StringBuilder code = new StringBuilder();
        for (int id : new int[]{R.id.tipFirst, R.id.tipSecond, R.id.tipThird}) {
            String face = ((TextView) cups.findViewById(id)).getText().toString();
            if (!face.isEmpty()) {
                code.append(face.equals(main.getString(R.string.shengbei_yangbei)) ? 0
                        : face.equals(main.getString(R.string.shengbei_shengbei)) ? 1 : 2);
            }
        }
        // There is one digit per cast made, so the code's length must equal the count from the
        // loop.
        assertEquals(casts, code.length());
        // Only a yinbei ends the matter before the third cast.
        assertTrue(casts == 3 || code.charAt(casts - 1) == '2');
        // With the label showing the result text, one more click writes the answer into tvResult.
        cast.performClick();
        // The expected text is looked up in BeijiaoExplain's "bigThing" table by the cast code. A
        // code absent from the table fails at `assertNotNull`.
        String answer = BeijiaoExplain.map.get("bigThing").get(code.toString());
        assertNotNull(answer);
        assertEquals(answer, ((TextView) cups.findViewById(R.id.tvResult)).getText().toString());
    }

    @Test
    public void leavingTheHistoryMergesItWithTheServersAndDropsTheDeletedLots() throws Exception {
        // The local backend serves the userData table, and the map put under the user's key below
        // is the one the screen reads and rewrites.
        LocalBackend.start();
        Map<String, String> stored = new TreeMap<>();
        // Within a lot, fields are split by '#', and lots are split by "##". The server holds lot
        // 1 with the text 旧签 and a lot of type MZ.
        stored.put("markHistory", "1#GY#2024年01月01日#大吉#旧签##2#MZ#2024年01月02日#无#无");
        LocalBackend.<Map<String, String>>table("userData").put("amy", stored);
        UserInfo amy = new UserInfo();
        amy.User = "amy";
        amy.Birthday = amy.solarBirthday = new Date();
        // Writing the user and the login flag puts the app in a logged-in state, so the history
        // screen has an account to merge with.
        UserLocal.WriteUser(amy, main);
        UserLocal.WriteLogin(true, main);
        // Three lots are saved locally. Lot 1 carries newer text than the server's copy, the MZ
        // lot matches the server's, and lot 3 exists only here.
        PreferenceMarkHistory.saveHistory(main, new MarkInfoKey(1, "GY", "大吉", "新签"), true);
        PreferenceMarkHistory.saveHistory(main, new MarkInfoKey(2, "MZ", "", "无"), true);
        PreferenceMarkHistory.saveHistory(main, new MarkInfoKey(3, "CS", "大吉", "求财签"), true);

        main.findViewById(R.id.btnHistoryBook).performClick();
        AcMarkHistory history = next(main, AcMarkHistory.class);
        ListView lots = history.findViewById(R.id.lvMarkHistory);
        // The MZ entry's position is searched rather than assumed, since this test does not fix
        // the list's order. If no MZ entry is listed, the loop runs past the adapter's end and
        // `getItem` throws.
        int mz = 0;
        while (!"MZ".equals(((MarkInfoKey) lots.getAdapter().getItem(mz)).type)) {
            mz++;
        }
        // The long press opens a dialog, and the first child of its content view deletes the
        // entry. After the deletion, two lots remain.
        lots.getOnItemLongClickListener().onItemLongClick(lots, null, mz, mz);
        ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(2, lots.getAdapter().getCount());

        // Finishing the history screen starts the merge, which completes asynchronously. The wait
        // therefore polls until the server's map no longer holds a lot of type MZ.
        history.finish();
        predictor.calendar.Await.until(0, () -> !stored.get("markHistory").contains("#MZ#"));
        String merged = stored.get("markHistory");
        // The merge keeps the local text of lot 1 over the server's, adds the local-only lot 3,
        // and drops the deleted MZ lot even though the server still had it.
        assertTrue(merged, merged.contains("1#GY#") && merged.contains("#新签") && !merged.contains("旧签"));
        assertTrue(merged, merged.contains("3#CS#") && !merged.contains("#MZ#"));
    }
}
