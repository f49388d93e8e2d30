/*
 * Builds the almanac screen under Robolectric with the traditional-character language setting
 * switched on, then joins the text of six of its views and compares the result with one expected
 * string. The default locale is captured when the test object is built and put back after each
 * test, so a locale change made while the test runs does not reach later tests.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.AcAlmanac;
import predictor.calendar.ui.AcSetting;

/**
 * With the setting's traditional characters on, a day's almanac page shows its texts through the
 * fan/jian pair table in traditional characters.
 */
@RunWith(RobolectricTestRunner.class)
public class TraditionalTextTest {
    /**
     * Captured when JUnit builds the test instance, which is before the test body can change the
     * default locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void almanacPageOfGrainRainIsTraditional() {
        // The language is stored before the activity is created, so the screen's first setup
        // already runs under the traditional setting.
        AcSetting.setLanguage(RuntimeEnvironment.getApplication(), ShareConfig.TRADITIONAL_LANGUAGE);
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so the Date is exact; Calendar
        // months are zero-based, so 3 here is April.
        c.clear();
        c.set(2024, 3, 19, 10, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcAlmanac.class);
        intent.putExtra("date", c.getTime());
        AcAlmanac almanac = Robolectric.buildActivity(AcAlmanac.class, intent).setup().get();
        // Runs the tasks still queued on the main looper after setup, so text set by posted work
        // is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = {R.id.tv_lunar, R.id.tv_lunar_year, R.id.tv_jieqi, R.id.tv_sxIntroduce, R.id.tv_jishen, R.id.tv_yi};
        StringBuilder line = new StringBuilder();
        for (int id : ids) {
            // A space follows each view's text, which is why the expected string ends in a space;
            // some views' texts hold their own line breaks.
            line.append(((TextView) almanac.findViewById(id)).getText()).append(' ');
        }
        assertEquals("2024年三月十一 10:00巳時 農曆龍年\n三月小 穀雨(21時59分) 牛日沖羊 天恩\n益後 破屋 解除\n餘事勿取 ",
                line.toString());
    }
}
