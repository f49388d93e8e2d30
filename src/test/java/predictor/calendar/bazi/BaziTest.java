/*
 * Robolectric tests of the eight-characters screens. Before each test the bundled raw database is
 * copied, and shared helpers build an activity and then idle the main looper, read the intent an
 * activity last started and check its target class, and read a view's text. The screen tests chain
 * activities: the intent captured from one screen is passed to start for the next, as in input,
 * result, time list, year detail. Other tests check the health, big-data and mate pages and the
 * pillar and palace-year calculations directly.
 */
package predictor.calendar.bazi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import predictor.LZCalendar.Lunar;
import predictor.calendar.R;
import predictor.fate.EightUtils;
import predictor.fate.GongUtils;
import predictor.times.YearInfo;
import predictor.utilies.Utilities;

/**
 * The eight-characters screens, from the input the tools tab opens to the result, the fate time
 * line, the health and big-data pages and the mate page.
 */
@RunWith(RobolectricTestRunner.class)
public class BaziTest {

    /**
     * Runs before every test, so each one has the copied database whatever order the tests run in.
     */
    @Before
    public void copyDataBase() {
        // As AcApp does when the app starts.
        Utilities.CopyDB(new int[]{R.raw.one}, RuntimeEnvironment.getApplication());
    }

    /**
     * Takes a one-based month; clear() zeroes minutes, seconds and milliseconds so the Date equals
     * the ones the screens put in their intents.
     */
    public static Date at(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0, 0);
        return c.getTime();
    }

    public static void idle() {
        // Moves the looper's clock on by five seconds and runs every post that falls due in that
        // span, delayed ones included, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    public static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return activity;
    }

    public static Intent next(Activity from, Class<?> expected) {
        // Takes the next recorded started intent from the activity's shadow; if the screen started
        // nothing, the test fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String text(Activity a, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Turns a picker as a finger would, so its listener hears of the change. */
    public static void pick(Dialog dialog, int id, int value) {
        // The test fails if the dialog has no picker with this id.
        NumberPicker picker = dialog.findViewById(id);
        // setValueInternal with true tells the picker's value-change listener about the change,
        // which the public setValue does not do, so the dialog updates as it would after a swipe.
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        idle();
    }

    @Test
    public void pillarsOfKnownBirthDates() {
        // Lunar takes a solar Date, and getChineseCalendar gives the Date that EightUtils reads
        // the pillars from.
        Date lunar = new Lunar(at(1949, 10, 1, 15)).getChineseCalendar();
        assertEquals("癸酉", EightUtils.getChineseMonth(lunar, RuntimeEnvironment.getApplication()));
        assertEquals("甲子", EightUtils.getChineseDay(lunar));
        assertEquals("壬申", EightUtils.getChineseHour(lunar));
        lunar = new Lunar(at(2000, 1, 1, 12)).getChineseCalendar();
        // The month, day and hour pillars are joined in that order: 丙子, then 戊午 twice.
        assertEquals("丙子戊午戊午", EightUtils.getChineseMonth(lunar, RuntimeEnvironment.getApplication())
                + EightUtils.getChineseDay(lunar) + EightUtils.getChineseHour(lunar));
    }

    @Test
    public void birthDateHourAndGenderGiveTheReadings() {
        AcFateInput input = start(AcFateInput.class, new Intent(RuntimeEnvironment.getApplication(), AcFateInput.class));
        input.findViewById(R.id.btn_birthday).performClick();
        Dialog selector = ShadowDialog.getLatestDialog();
        // Lunar 1990, fourth month, 23rd day, 09:00 (巳时): 17 May 1990.
        pick(selector, R.id.pv_year, 1990 - 1905);
        pick(selector, R.id.pv_month, 3);
        pick(selector, R.id.pv_day, 22);
        pick(selector, R.id.pv_hour, 9);
        selector.findViewById(R.id.btn_ok).performClick();
        // Toggling the gender box is what makes the result carry gender 0; the check on the next
        // lines uses 1 as the default so a missing extra fails.
        input.findViewById(R.id.cb_gender).performClick();
        input.findViewById(R.id.btn_ok).performClick();
        idle();
        Intent result = next(input, AcFateResult.class);
        // The lunar pick reaches the result screen as a solar Date that keeps the chosen hour.
        assertEquals(at(1990, 5, 17, 9), result.getSerializableExtra("birthday"));
        assertEquals(0, result.getIntExtra("gender", 1));

        AcFateResult fate = start(AcFateResult.class, result);
        // 庚午 year 0.9, fourth month 0.9, 23rd day 0.8, 巳 hour 1.6: 4.2 liang.
        assertEquals("骨重四两二钱\n女命", text(fate, R.id.tv_explain));
        // These checks test only the start, end, inclusion or length of texts, not the whole
        // reading.
        assertTrue(text(fate, R.id.tv_conclusion).startsWith("平生衣食自然来\n"));
        assertTrue(text(fate, R.id.tv_career).endsWith("宜从事机械、金融、交通或法律方面的工作。"));
        assertTrue(text(fate, R.id.tv_health).contains("壬水日主"));
        assertTrue(text(fate, R.id.tv_house).length() > 4);
    }

    @Test
    public void theFateTimeLineListsItsYearsAndOneOpens() {
        // This intent is built by hand, as the input screen would, with gender 1.
        Intent result = new Intent().putExtra("birthday", at(1990, 5, 17, 9)).putExtra("gender", 1);
        AcFateResult fate = start(AcFateResult.class, result.setClass(RuntimeEnvironment.getApplication(), AcFateResult.class));
        fate.findViewById(R.id.btn_pay).performClick();
        AcFateTimeList list = start(AcFateTimeList.class, next(fate, AcFateTimeList.class));
        ListView years = list.findViewById(R.id.lv_list);
        // The list's years are filled in off the main thread, so the test polls until the adapter
        // has items.
        predictor.calendar.Await.until(0, () -> years.getAdapter().getCount() > 0); // the years come from an AsyncTask
        // One hundred years are listed from the birth year onward.
        assertEquals(100, years.getAdapter().getCount());
        // Row 30 is 1990 + 30 = 2020, and the title counts the birth year as age 1, so 2020 - 1990
        // + 1 = 31.
        shadowOf(years).performItemClick(30);
        Intent year = next(list, AcFateTimeResult.class);
        assertEquals("2020年(31岁)运势分析", year.getStringExtra("title"));
        AcFateTimeResult detail = start(AcFateTimeResult.class, year);
        assertTrue(text(detail, R.id.tv_money).trim().length() > 0);
    }

    @Test
    public void healthAndBigDataPagesShowTheirCharts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcHealthAnalyze.class).putExtra("birthday", at(1990, 5, 17, 9));
        AcHealthAnalyze health = start(AcHealthAnalyze.class, intent);
        PieChart chart = health.findViewById(R.id.pc_health);
        // The health pie chart's one data set holds two entries.
        assertEquals(2, chart.getData().getDataSet().getEntryCount());
        assertTrue(text(health, R.id.tv_explain).contains("肾与泌尿系统"));

        intent = new Intent(RuntimeEnvironment.getApplication(), AcBigAnalyze.class).putExtra("birthday", at(1990, 5, 17, 9))
                .putExtra("type", AcBigAnalyze.money);
        AcBigAnalyze big = start(AcBigAnalyze.class, intent);
        assertTrue(text(big, R.id.tv_explain).length() > 4);
    }

    @Test
    public void theMatePageDescribesTheSpouse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcMate.class)
                .putExtra("lunar", new Lunar(at(1990, 5, 17, 9)).getChineseCalendar()).putExtra("isMale", true);
        AcMate mate = start(AcMate.class, intent);
        assertTrue(text(mate, R.id.tv_explain).contains("配偶宫坐午"));
    }

    @Test
    public void theSampleLineStopsIn1995AndTheMoneyFilterKeepsGoodMoneyYears() {
        AcFateResult fate = start(AcFateResult.class, new Intent(RuntimeEnvironment.getApplication(), AcFateResult.class)
                .putExtra("birthday", at(1990, 5, 17, 9)));
        // The sample button opens the time list for a fixed sample chart rather than the birthday
        // given above.
        fate.findViewById(R.id.btn_example).performClick();
        AcFateTimeList list = start(AcFateTimeList.class, next(fate, AcFateTimeList.class));
        ListView years = list.findViewById(R.id.lv_list);
        predictor.calendar.Await.until(0, () -> years.getAdapter().getCount() > 0);
        // Born (lunar) 1953: 1953 to 1995.
        assertEquals(43, years.getAdapter().getCount());
        // An AlertDialog is showing once the sample list has loaded.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);

        // The type selector opens as a dialog whose list holds the filter choices.
        list.findViewById(R.id.ll_type).performClick();
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Choice 4 is the good-money-years filter, as the label on the next line shows.
        shadowOf(types).performItemClick(4);
        assertEquals("财运较旺年份", text(list, R.id.tv_type_text));
        assertTrue(years.getAdapter().getCount() < 43);
        // Each year left after filtering must have a money level of at least 4.
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            YearInfo y = (YearInfo) years.getAdapter().getItem(i);
            assertTrue(y.desInfo.money.level.ToValue() >= 4);
        }
    }

    @Test
    public void thePalaceYearTurnsAtTheGreatCold() {
        Application app = RuntimeEnvironment.getApplication();
        // 大寒 of the lunar year 2023 falls on its twelfth month, tenth day.
        assertEquals("癸卯", GongUtils.getChineseYear(at(2023, 12, 9, 12), app));
        assertEquals("甲辰", GongUtils.getChineseYear(at(2023, 12, 10, 12), app));
    }
}
