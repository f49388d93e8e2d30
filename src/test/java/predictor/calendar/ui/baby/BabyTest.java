package predictor.calendar.ui.baby;

import static org.junit.Assert.assertEquals;
import static predictor.calendar.bazi.BaziTest.idle;
import static predictor.calendar.bazi.BaziTest.next;
import static predictor.calendar.bazi.BaziTest.pick;
import static predictor.calendar.bazi.BaziTest.start;
import static predictor.calendar.bazi.BaziTest.text;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;

/** The baby test: the parents' births give the child's chart of years and months. */
@RunWith(RobolectricTestRunner.class)
public class BabyTest {

    @Test
    public void aBabysYearsAndMonthsFollowFromTheParentsBirths() throws Exception {
        AcBabyInput input = start(AcBabyInput.class, new Intent(RuntimeEnvironment.getApplication(), AcBabyInput.class));
        input.findViewById(R.id.btn_male).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        pick(selector, R.id.pv_year, 1990 - 1905);
        pick(selector, R.id.pv_hour, 9);
        selector.findViewById(R.id.btn_ok).performClick();
        input.findViewById(R.id.btn_female).performClick();
        selector = ShadowDialog.getLatestDialog();
        pick(selector, R.id.pv_year, 1992 - 1905);
        pick(selector, R.id.pv_hour, 15);
        selector.findViewById(R.id.btn_ok).performClick();
        assertEquals("", text(input, R.id.tv_tip));
        input.findViewById(R.id.btn_ok).performClick();
        AcBabyResult result = start(AcBabyResult.class, next(input, AcBabyResult.class));
        LinearLayout table = result.findViewById(R.id.ll_table_body);
        predictor.calendar.Await.until(5000, () -> table.getChildCount() > 0);
        assertEquals(11, table.getChildCount());
        assertEquals("根据双方八字推算，命中约有三个子女，第一胎生女孩的可能较大。", text(result, R.id.tv_content));
    }
}
