/*
 * Drives the number reading flow through Robolectric. Gender and number type are picked in tagged
 * selector dialogs, a number is typed and OK opens the summary screen. Its three sub-scores must
 * average to the total, and each card opens a detail screen that shows the same sub-score. Other
 * tests check the empty-input toast and digit-only phone entry, then call `CultureNumber` and
 * `NumberElement` directly for the scoring rules. Helpers consume each started intent in turn with
 * `getNextStartedActivity`, so every `open` or `enter` reads the intent its own click produced.
 */
package predictor.calendar.ui.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.supernumber.CultureNumber;
import predictor.supernumber.NumberElement;

/** Number divination: input screen, summary with its sub-scores, and the three detail screens. */
@RunWith(RobolectricTestRunner.class)
public class NumberTest {

    /**
     * Runs the main looper's pending tasks, so dialogs and screens posted by a click exist before
     * the next lookup.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the one run of digits between any non-digit prefix and suffix: "得分85分" gives 85. If
     * the digits are split, as in "a1b2", the pattern does not match, the text stays as is and
     * `parseInt` throws.
     */
    private static int tail(String s) {
        return Integer.parseInt(s.replaceAll("^\\D*(\\d+)\\D*$", "$1"));
    }

    /** Picks an option of a selector dialog the input screen shows. */
    private static void pick(AcNumberPredictor a, int button, String tag, int option) {
        a.findViewById(button).performClick();
        idle();
        // The platform fragment manager is searched by the tag the screen gave the dialog, so a
        // different tag yields null here.
        DialogFragment d = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
        d.getDialog().findViewById(option).performClick();
        idle();
    }

    /** Enters the number on the input screen and returns the summary screen OK opens. */
    private static AcTotalParsing enter(String number) {
        AcNumberPredictor in = Robolectric.buildActivity(AcNumberPredictor.class,
                new Intent(RuntimeEnvironment.getApplication(), AcNumberPredictor.class)).setup().get();
        pick(in, R.id.imgbtn_sex, "SexSelectorDialog", R.id.ll_female);
        pick(in, R.id.imgbtn_number_type, "NumberTypeSelectorDialog", R.id.ll_phone);
        ((EditText) in.findViewById(R.id.et_number)).setText(number);
        in.findViewById(R.id.btn_ok).performClick();
        idle();
        // Reading the next started intent also removes it, so it must be done once per click.
        Intent next = shadowOf(in).getNextStartedActivity();
        assertEquals(AcTotalParsing.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AcTotalParsing.class, next).setup().get();
    }

    private static Activity open(Activity from, int card, Class<?> expected) {
        from.findViewById(card).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // `asSubclass` makes the class usable with `buildActivity`, and throws if `expected` is
        // not an `Activity`.
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void numberShowsTotalSubScoresAndDetails() {
        AcTotalParsing sum = enter("13912345678");
        assertEquals("13912345678", text(sum, R.id.tx_number));
        int folk = tail(text(sum, R.id.tv_mingsu_score));
        int wuxing = tail(text(sum, R.id.tv_wuxing_score));
        int life = tail(text(sum, R.id.tv_effect_score));
        // The total is the rounded mean of the three sub-scores. For example 80, 75 and 90 give
        // 245 / 3f = 81.67, which rounds to 82.
        assertEquals(Math.round((folk + wuxing + life) / 3f), Integer.parseInt(text(sum, R.id.tx_total_score)));
        assertTrue(text(sum, R.id.tv_evaluate).length() > 0);

        Activity folkways = open(sum, R.id.rl_mingsu, AcFolkways.class);
        // Each detail screen must repeat the sub-score its card showed on the summary.
        assertEquals(folk, Integer.parseInt(text(folkways, R.id.tv_score)));
        RecyclerView rows = folkways.findViewById(R.id.rccv_folkways);
        assertEquals(10, rows.getAdapter().getItemCount()); // title + 9 distinct digits
        Activity wx = open(sum, R.id.rl_wuxing, AcWuXing.class);
        assertEquals(wuxing, Integer.parseInt(text(wx, R.id.tv_score)));
        assertTrue(text(wx, R.id.tv_wuxing_total_parsing).length() > 0);
        Activity effect = open(sum, R.id.rl_rensheng, AcEffect.class);
        assertEquals(life, Integer.parseInt(text(effect, R.id.tv_score)));
        assertTrue(text(effect, R.id.tv_money_luck_parsing).length() > 0);

        // another number, other scores
        AcTotalParsing lucky = enter("18888888888");
        // A number of only eights reaches the top folk score of 100.
        assertEquals(100, tail(text(lucky, R.id.tv_mingsu_score)));
        // This also shows the first number's folk score is not 100.
        assertNotEquals(folk, tail(text(lucky, R.id.tv_mingsu_score)));
    }

    @Test
    public void emptyNumberIsRefusedAndPhoneTakesDigitsOnly() {
        // With no number typed, OK must start nothing and only show the `input_number` toast.
        AcNumberPredictor in = Robolectric.buildActivity(AcNumberPredictor.class).setup().get();
        in.findViewById(R.id.btn_ok).performClick();
        idle();
        assertNull(shadowOf(in).getNextStartedActivity());
        assertEquals(in.getString(R.string.input_number), ShadowToast.getTextOfLatestToast());

        // Phone type is chosen first, since the digit-only filter is tied to that type.
        pick(in, R.id.imgbtn_number_type, "NumberTypeSelectorDialog", R.id.ll_phone);
        EditText et = in.findViewById(R.id.et_number);
        et.requestFocus();
        // Each key is sent as a down and an up event. Only the 8 may survive, so the letter and
        // the minus sign must be filtered out.
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_MINUS}) {
            et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("8", et.getText().toString());
    }

    @Test
    public void folkScoreRules() {
        Context c = RuntimeEnvironment.getApplication();
        // every digit at the top mark: 100% + 35 capped at 100; the least liked digit: floor of 60
        assertEquals(100, CultureNumber.getCodesMark("8888", R.raw.number_explain, c));
        assertEquals(60, CultureNumber.getCodesMark("4444", R.raw.number_explain, c));
        // letters count as digits (A..I = 1..9, J = 0), in either case
        assertEquals(CultureNumber.getCodesMark("1234", R.raw.number_explain, c),
                CultureNumber.getCodesMark("ab3d", R.raw.number_explain, c));
        // Lower-case "c" next to a "3" yields two entries. The first is counted twice and its text
        // names both the upper-cased letter and the digit.
        List<CultureNumber.NumberInfo> list = new CultureNumber("c3c").getExplainList(R.raw.number_explain, c);
        assertEquals(2, list.size());
        assertEquals(2, list.get(0).count);
        assertTrue(list.get(0).explain.contains("C") && list.get(0).explain.contains("3"));
    }

    @Test
    public void elementCountsAndYinYang() {
        Context c = RuntimeEnvironment.getApplication();
        // Ten distinct digits must give every element entry a count of exactly 2.
        NumberElement all = new NumberElement(new Date(), "1234567890", R.raw.number_element, c);
        for (NumberElement.ElementInfo info : all.getElementList()) {
            assertEquals(2, info.count);
        }
        // Five odd digits must count all as yang and none as yin, and the mark must still fall
        // within 50 to 100.
        NumberElement odd = new NumberElement(new Date(), "13579", R.raw.number_element, c);
        assertEquals(5, odd.getYangCount());
        assertEquals(0, odd.getYinCount());
        int mark = odd.getCodesMark();
        assertTrue(mark >= 50 && mark <= 100);
    }
}
