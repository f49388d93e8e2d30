/*
 * Drives the marriage-match screens through Robolectric the way a user would. open builds
 * AcMarryMain and clicks one entry of its list, pick taps a picker image and chooses a cell in the
 * dialog that opens, and start presses the start button and reads back the score text. Tests chain
 * these helpers and reuse one activity across several pick and start rounds. They check the shown
 * score, the toast for missing input, the birth-date entry's hand-off through started intents to
 * AcMarry and AcMarryResult, and how the birthday selector clamps the day.
 */
package predictor.calendar.ui.marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

/**
 * The five entries of the marriage match screen, as the user picks them.
 */
@RunWith(RobolectricTestRunner.class)
public class MarryScreenTest {

    private static AcMarryMain open(int entry) {
        // Each call sets up a new activity, so picks from one call never leak into another; the
        // tests use entries 1 to 4 in place and use entry 0 to start AcMarry.
        AcMarryMain ac = Robolectric.buildActivity(AcMarryMain.class).setup().get();
        ((MyListView) ac.findViewById(R.id.ac_marry_main_listview)).performItemClick(null, entry, entry);
        return ac;
    }

    /** Taps a picker image and chooses the item at position. */
    private static void pick(AcMarryMain ac, int image, int position) {
        // The click has to show the picker dialog, because the grid is read from the latest dialog
        // Robolectric recorded; if no dialog showed, an older dialog would be read.
        ac.findViewById(image).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Position is passed as the row id too, and the row view is null, so the grid's item-click
        // handling must work without the view.
        grid.performItemClick(null, position, position);
    }

    private static String start(AcMarryMain ac) {
        // The text is read straight after the click, so the score has to be set during the click
        // itself; an empty string means nothing was shown, as happens with incomplete input.
        ac.findViewById(R.id.startBtn).performClick();
        return ((TextView) ac.findViewById(R.id.data_percent)).getText().toString();
    }

    @Test
    public void pairingsScoreTheTwoPicks() {
        AcMarryMain blood = open(1);
        // The left pick is made once and kept; the right-hand pick changes below on the same
        // activity.
        pick(blood, R.id.marry_check_img_left, 0);   // A
        pick(blood, R.id.marry_check_img_right, 2);  // AB
        assertEquals("约会指数:75%", start(blood));
        // Picking again on the right replaces the earlier choice, and start recomputes from the
        // latest pair: A with AB gives 75%, A with B gives 60%.
        pick(blood, R.id.marry_check_img_right, 1);  // B
        assertEquals("约会指数:60%", start(blood));

        AcMarryMain star = open(2);
        pick(star, R.id.marry_check_img_left, 0);    // 白羊座
        pick(star, R.id.marry_check_img_right, 4);   // 狮子座
        assertEquals("约会指数:92%", start(star));

        AcMarryMain animal = open(3);
        pick(animal, R.id.marry_check_img_left, 0);  // 鼠
        pick(animal, R.id.marry_check_img_right, 6); // 马
        assertEquals("约会指数:45%", start(animal));
        // The animal pairing also writes a result text, and that text must name the clash "相冲".
        assertTrue(((TextView) animal.findViewById(R.id.data_result)).getText().toString().contains("相冲"));
    }

    @Test
    public void namesAreTypedAndAMissingInputIsRefused() {
        AcMarryMain names = open(4);
        ((EditText) names.findViewById(R.id.marry_name_left)).setText("张三");
        ((EditText) names.findViewById(R.id.marry_name_right)).setText("王");
        // A one-character name on the right counts as incomplete: start returns an empty score and
        // the toast is raised.
        assertEquals("", start(names));
        assertEquals("信息未填写完整!", ShadowToast.getTextOfLatestToast());
        ((EditText) names.findViewById(R.id.marry_name_right)).setText("王五");
        // With a two-character name on both sides the score is shown.
        assertEquals("约会指数:75%", start(names));

        AcMarryMain blood = open(1);
        pick(blood, R.id.marry_check_img_left, 0);
        // Clearing the toast from the names round ensures the next check sees only a toast raised
        // by the blood round, where just the left side is picked.
        ShadowToast.reset();
        assertEquals("", start(blood));
        assertEquals("信息未填写完整!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthDateMatchShowsEveryPart() {
        AcMarryMain main = open(0);
        // Entry 0 does not score in place; it starts AcMarry, and that intent is replayed here to
        // build it.
        Intent toMarry = shadowOf(main).getNextStartedActivity();
        AcMarry marry = Robolectric.buildActivity(AcMarry.class, toMarry).setup().get();
        ((EditText) marry.findViewById(R.id.et_male_name)).setText("张三");
        ((EditText) marry.findViewById(R.id.et_female_name)).setText("Li");
        marry.findViewById(R.id.ib_ok).performClick();
        // A Latin-letter name is refused with the "enter Chinese characters" toast, and no result
        // screen starts.
        assertEquals("请输入汉字", ShadowToast.getTextOfLatestToast());

        ((EditText) marry.findViewById(R.id.et_female_name)).setText("王五");
        marry.findViewById(R.id.ib_ok).performClick();
        // With two valid names, ib_ok starts AcMarryResult; its intent carries the input the
        // result screen is built from.
        Intent intent = shadowOf(marry).getNextStartedActivity();
        AcMarryResult result = Robolectric.buildActivity(AcMarryResult.class, intent).setup().get();
        String grade = ((TextView) result.findViewById(R.id.tv_synthesize_grade)).getText().toString();
        assertTrue(grade, grade.startsWith("综合评分："));
        // eight characters, zodiac, name, star and blood (both A by default)
        assertEquals(5, ((LinearLayout) result.findViewById(R.id.ll_result)).getChildCount());
        // The explanation must hold more than the bare two full-width-space indent.
        assertNotEquals("　　", ((TextView) result.findViewById(R.id.tv_synthesize_explain)).getText().toString());
    }

    /** Turns a birthday picker as a finger would, so its listener hears of the change. */
    private static void turn(Dialog selector, int id, int value) {
        // The private setValueInternal is called with notify set to true so the picker's
        // value-change listener runs; the public setValue does not notify.
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, selector.findViewById(id), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        // Running the main looper lets any work the listener posted finish before the next picker
        // is turned.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBirthdayOnTheThirtiethMovedToFebruaryStaysInFebruary() {
        // The selector is reached the same way a user reaches it: through entry 0's started
        // intent.
        AcMarry marry = Robolectric.buildActivity(AcMarry.class, shadowOf(open(0)).getNextStartedActivity()).setup().get();
        marry.findViewById(R.id.tv_male_birthday).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        turn(selector, R.id.pv_day, 29);   // 30 January 1990
        // Moving day 30 into February of 1990, a non-leap year, requires the selector to clamp the
        // day to the 28th rather than roll over into March.
        turn(selector, R.id.pv_month, 1);  // February
        selector.findViewById(R.id.btn_ok).performClick();
        String birthday = ((TextView) marry.findViewById(R.id.tv_male_birthday)).getText().toString();
        // startsWith is used because the shown text can carry more after the date.
        assertTrue(birthday, birthday.startsWith("1990年2月28日"));
    }
}
