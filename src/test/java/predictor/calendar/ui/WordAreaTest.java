/*
 * Opens three tool screens the way the tools tab does: it finds the TOOLS entry whose target is
 * the class and starts it with a plain intent. The screens are then driven by clicks. The
 * character test refuses the inputs shown and otherwise starts the result screen. The relative
 * screen builds a chain of relations and reverses it. The body-sign screen needs a sign and an
 * hour before it shows a result. Each helper idles the main looper after acting, so posted work is
 * done before views are read.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.eye.AcPartInput;
import predictor.calendar.relative.RelativeCalculateAc;
import predictor.calendar.ui.word.AcWordInput;
import predictor.calendar.ui.word.AcWordResult;

/** The character test, the relative titles and the body signs, each opened as the tools tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class WordAreaTest {

    /** The Intent the tools tab builds for the tool that opens c. */
    static <T extends Activity> T open(Class<T> c) {
        for (TabFindFragment.ToolInfo tool : TabFindFragment.TOOLS) {
            // Classes are compared by identity, so the target must be exactly c.
            if (tool.target == c) {
                // Only the target class goes into the intent; no extras are added.
                return start(c, new Intent(RuntimeEnvironment.getApplication(), tool.target));
            }
        }
        throw new AssertionError(c + " is not on the tools tab");
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        // Lets posted work finish before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int... ids) {
        // Clicks run in the given order, and the looper is idled only after the last one.
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Strokes 4, 6, 2 give reading 462 % 384 = 78 (大有, first line); 家 has 10 strokes, read as 1: 185 (咸, top line). */
    @Test
    public void threeCharactersGiveTheReadingOfTheirStrokes() {
        AcWordInput input = open(AcWordInput.class);
        // Empty text, two characters and three non-Chinese characters must each show the same
        // toast and start nothing.
        for (String refused : new String[]{"", "天地", "ab1"}) {
            ((EditText) input.findViewById(R.id.et_input)).setText(refused);
            click(input, R.id.ib_ok);
            assertEquals("请输入三个汉字", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(input).getNextStartedActivity());
        }
        String[][] cases = {{"天地人", "火天大有\n初九", "　　无交害，匪咎，艰则无咎。"},
                {"家和乐", "泽山咸\n上六", "　　咸其辅颊舌。"}};
        for (String[] c : cases) {
            ((EditText) input.findViewById(R.id.et_input)).setText(c[0]);
            click(input, R.id.ib_ok);
            // The result screen is built from the exact intent the input screen started.
            Intent next = shadowOf(input).getNextStartedActivity();
            assertEquals(AcWordResult.class.getName(), next.getComponent().getClassName());
            AcWordResult result = start(AcWordResult.class, next);
            assertEquals(c[1], text(result, R.id.tv_title));
            assertEquals(c[2], text(result, R.id.tv_explain));
        }
    }

    @Test
    public void aChainOfRelationsGivesItsTitleBothWays() {
        RelativeCalculateAc ac = open(RelativeCalculateAc.class);
        // The buttons append to the chain, which reads as "我的爸爸的哥哥" after these two clicks.
        click(ac, R.id.relative_f, R.id.relative_ob);
        assertEquals("我的爸爸的哥哥", text(ac, R.id.relative_input));
        assertEquals("伯父", text(ac, R.id.relative_result));
        // relative_hucha gives the title the other way round for the same chain.
        click(ac, R.id.relative_hucha);
        assertEquals("侄子/侄女", text(ac, R.id.relative_result));
        // relative_cancel clears the chain before a new one is built.
        click(ac, R.id.relative_cancel, R.id.relative_m, R.id.relative_xs, R.id.relative_s);
        assertEquals("姨哥/姨弟", text(ac, R.id.relative_result));
        // Clicking relative_w twice gives the warn_ww text and leaves relative_f disabled.
        click(ac, R.id.relative_cancel, R.id.relative_w, R.id.relative_w);
        assertEquals(ac.getString(R.string.warn_ww), text(ac, R.id.relative_result));
        assertEquals(false, ac.findViewById(R.id.relative_f).isEnabled());
    }

    @Test
    public void aBodySignAtAnHourGivesItsMeaning() {
        AcPartInput ac = open(AcPartInput.class);
        click(ac, R.id.btn_ok);
        // Pressing OK with nothing chosen keeps the result layout hidden.
        assertEquals(View.GONE, ac.findViewById(R.id.ll_result).getVisibility());
        click(ac, R.id.ll_eye);
        // Position 0 of the hour list is the period shown as 子时(23:00-00:59).
        pickHour(ac, 0);
        assertEquals("子时(23:00-00:59)", text(ac, R.id.tv_time));
        click(ac, R.id.btn_ok);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ll_result).getVisibility());
        assertEquals("左眼跳：有贵人相助。\n右眼跳：有人请吃饭。", text(ac, R.id.tv_result));
        // A different hour gives different text for the same sign.
        pickHour(ac, 6);
        click(ac, R.id.btn_ok);
        assertEquals("左眼跳：有酒食之喜。\n右眼跳：恐有不顺之事，宜谨慎。", text(ac, R.id.tv_result));
        // Choosing another sign while the hour is kept gives that sign's text.
        click(ac, R.id.ll_sneez, R.id.btn_ok);
        assertEquals("有喜事相逢，吉。", text(ac, R.id.tv_result));
    }

    static void pickHour(Activity ac, int position) {
        click(ac, R.id.ll_selectTime);
        // The hour list lives in the latest dialog, the one the time row opened.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The row view comes from the adapter and is passed to performItemClick with the position
        // as its id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
