/*
 * Drives the weather screens against a local backend that is started before each test, with the
 * database file copied afresh. With no city stored, the weather screen opens its settings. Cities
 * are added through the add-city screen, and each result is handed back by hand with
 * `receiveResult`. The weather screen must then show a page per city and refresh on pull. Further
 * tests store cities directly with `WeatherDataUtil.setArea`, reorder and delete them in edit mode
 * by synthetic touches, and check a search with no match, an unknown city and the service's timed
 * foreground notice.
 */
package predictor.calendar.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.util.Utilities;
import predictor.util.WeatherkService;

/** The weather screen, its city list and settings, as the almanac card opens them, with the local backend's weather. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Before
    public void setUp() {
        // The backend must be running before any screen is built, since screens fetch weather as
        // soon as they are set up.
        LocalBackend.start();
        // The data base file lies outside the test's sandbox (/data/data/<package> on the host), so a
        // copy left by an earlier run of another build is made afresh from this build's res/raw/one.
        new File(Utilities.GetDBFullName(RuntimeEnvironment.getApplication())).delete();
        // The database is deleted and then copied, so each run starts from this build's data.
        Utilities.CopyDB(new int[]{R.raw.one}, RuntimeEnvironment.getApplication());
    }

    static void await(Callable<Boolean> done) throws Exception {
        // `Await.until` polls the condition with a limit of 10. The condition is then checked once
        // more, so a timeout fails the test instead of letting it go on.
        predictor.calendar.Await.until(10, done::call);
        assertTrue(done.call());
    }

    private static Intent next(Activity from, Class<?> type) {
        // This removes the recorded intent, so each click's intent can be read only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the add-city screen from the settings screen, picks the search result or hot city at row and hands the result back. */
    private static void addCity(AcWeatherSetting setting, String search, int row) throws Exception {
        setting.findViewById(R.id.rlAddCity).performClick();
        Intent toAdd = next(setting, AcAddCity.class);
        AcAddCity add = Robolectric.buildActivity(AcAddCity.class, toAdd).setup().get();
        final GridView hot = add.findViewById(R.id.gvCitys);
        // The grid's adapter is filled later, so a click before it exists would hit nothing.
        await(() -> hot.getAdapter() != null);
        if (search == null) {
            // The item click passes a null view, so only the position and id reach the listener.
            hot.performItemClick(null, row, row);
        } else {
            ((EditText) add.findViewById(R.id.edSearch)).setText(search);
            final ListView found = add.findViewById(R.id.lvResult);
            await(() -> found.getAdapter() != null);
            found.performItemClick(null, row, row);
        }
        // Picking a city must finish the add screen, otherwise there is no result to hand back.
        assertTrue(add.isFinishing());
        // The finished screen's result code and intent are delivered to the settings screen by
        // hand, then the looper runs whatever that posts.
        shadowOf(setting).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView cityList(Activity setting) {
        // The city list is found inside `test_bed` by the id `list`.
        return (ListView) setting.findViewById(R.id.test_bed).findViewById(R.id.list);
    }

    private static String row(ListView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void twoAddedCitiesAreListedAndTheWeatherScreenShowsEachOnesWeather() throws Exception {
        AcWeather weather = Robolectric.buildActivity(AcWeather.class, new Intent(RuntimeEnvironment.getApplication(), AcWeather.class)).setup().get();
        // No city yet: the screen opens its settings.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSetting = next(weather, AcWeatherSetting.class);
        AcWeatherSetting setting = Robolectric.buildActivity(AcWeatherSetting.class, toSetting).setup().get();

        addCity(setting, "广州", 0);
        // Adding the first city starts `WeatherkService`.
        assertEquals(WeatherkService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        addCity(setting, null, 11);
        ListView list = cityList(setting);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("广州市", row(list, 0));
        assertEquals("北京市", row(list, 1));

        // Back on the settings screen sets result code 1. That code is passed to the weather
        // screen the same way, so it reloads with two pages.
        setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(setting).getResultCode());
        shadowOf(weather).receiveResult(toSetting, 1, null);
        final ViewPager pager = weather.findViewById(R.id.vpWeather);
        assertEquals(2, pager.getAdapter().getCount());
        for (final int page : new int[]{0, 1}) {
            // Each page is found by its "pager" + index tag and must show a whole, possibly
            // negative, temperature before the test moves on.
            await(() -> pager.findViewWithTag("pager" + page) != null
                    && ((TextView) pager.findViewWithTag("pager" + page).findViewById(R.id.tvTemperature)).getText().toString().matches("-?\\d+"));
        }
        assertEquals("北京市", ((TextView) pager.findViewWithTag("pager1").findViewById(R.id.tvCity)).getText().toString());
        // The panels below show the first city's days, air and humidity.
        await(() -> ((TextView) weather.findViewById(R.id.aqi_num)).getText().toString().matches("\\d+"));
        assertEquals(View.VISIBLE, weather.findViewById(R.id.weatherFeelView).getVisibility());
        assertTrue(((TextView) weather.findViewById(R.id.hum_num)).getText().toString().endsWith("%"));

        // Pulling down fetches again and notes the time.
        weather.onRefresh(weather.findViewById(R.id.refresh_root));
        final TextView time = weather.findViewById(R.id.refresh_time);
        await(() -> time.getText().toString().startsWith("上次刷新时间:"));
        // The shown time must equal the stored last refresh time for CN101280101, the id the 广州市
        // entry carries in the next test's area strings.
        assertEquals(time.getText().toString(), "上次刷新时间:" + WeatherDataUtil.getLastRefreshTime(weather, "CN101280101"));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same instant, and each event is recycled once
        // dispatched.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Centre of a row's child, in the list's coordinates. */
    private static float[] centre(ListView list, int i, int id) {
        View row = list.getChildAt(i);
        View v = row.findViewById(id);
        // x adds the view's left to its parent's left, so this assumes the parent sits directly in
        // the row. For example, a parent left of 20, view left of 10 and width of 40 give 50. y is
        // the middle of the row.
        return new float[]{v.getLeft() + ((View) v.getParent()).getLeft() + v.getWidth() / 2f, row.getTop() + row.getHeight() / 2f};
    }

    @Test
    public void inEditModeCitiesAreReorderedAndDeletedAndTheOrderIsKept() throws Exception {
        // The three '@'-separated strings are parsed and stored in order, so the list starts as
        // 广州市, 北京市, 上海市.
        for (String s : new String[]{"4401@广州市@44@广东省@0@@0@@CN101280101@2@0@0@0", "11@北京市@0@@0@@0@@CN101010100@1@0@0@0",
                "31@上海市@0@@0@@0@@CN101020100@1@0@0@0"}) {
            WeatherDataUtil.setArea(RuntimeEnvironment.getApplication(), WeatherDataUtil.paseAreaCity(s));
        }
        AcWeatherSetting setting = Robolectric.buildActivity(AcWeatherSetting.class).setup().get();
        ListView list = cityList(setting);
        // A long press shows the drag handles, and the list is fetched again after idling before
        // its rows are read.
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = cityList(setting);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.drag_handle).getVisibility());

        // Drag the first city below the last one by its handle.
        float[] from = centre(list, 0, R.id.drag_handle);
        touch(list, MotionEvent.ACTION_DOWN, from[0], from[1]);
        // A second of looper time passes between press and move before the drag continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float[] to = centre(list, 2, R.id.drag_handle);
        touch(list, MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(list, MotionEvent.ACTION_UP, to[0], to[1]);
        // The order is read back from the stored areas through `names`, not from the list view, so
        // this checks what was kept.
        assertEquals("[北京市, 上海市, 广州市]", names());

        // Remove the middle one with its remove button.
        float[] remove = centre(list, 1, R.id.click_remove);
        touch(list, MotionEvent.ACTION_DOWN, remove[0], remove[1]);
        touch(list, MotionEvent.ACTION_UP, remove[0], remove[1]);
        assertEquals("[北京市, 广州市]", names());
        assertEquals(2, list.getAdapter().getCount());

        // Back is pressed twice with an idle between them, and result code 1 is checked only after
        // the second press.
        setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(setting).getResultCode());
        // Opened again, the screen lists the kept order.
        ListView again = cityList(Robolectric.buildActivity(AcWeatherSetting.class).setup().get());
        assertEquals("北京市", row(again, 0));
        assertEquals("广州市", row(again, 1));
    }

    private static String names() {
        // Joins the stored city names with ", " inside brackets, matching the string form the
        // assertions compare against.
        StringBuilder b = new StringBuilder();
        for (MyCity c : WeatherDataUtil.getNowAreas(RuntimeEnvironment.getApplication())) {
            b.append(b.length() == 0 ? "" : ", ").append(c.name);
        }
        return "[" + b + "]";
    }

    @Test
    public void aSearchWithNoMatchListsNothing() throws Exception {
        AcAddCity add = Robolectric.buildActivity(AcAddCity.class).setup().get();
        ((EditText) add.findViewById(R.id.edSearch)).setText("无此城");
        final ListView found = add.findViewById(R.id.lvResult);
        await(() -> found.getAdapter() != null);
        // A search with no match still sets an adapter, but it is empty, and the result panel
        // replaces the hot-city panel.
        assertEquals(0, found.getAdapter().getCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.llResult).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.llHotCity).getVisibility());
    }

    @Test
    public void aCityTheServerDoesNotKnowShowsTheNetworkNotice() throws Exception {
        // This stored city must show the `can_not_connect_net` toast, and the air panel stays
        // hidden.
        WeatherDataUtil.setArea(RuntimeEnvironment.getApplication(), WeatherDataUtil.paseAreaCity("659002433@基隆@0@@0@@0@中国台湾省@A9E1@1@0@0@0"));
        AcWeather weather = Robolectric.buildActivity(AcWeather.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(weather.getString(R.string.can_not_connect_net), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, weather.findViewById(R.id.weatherAirView).getVisibility());
    }

    @Test
    public void theWeatherServiceShowsItsNoticeForEightSeconds() {
        // `run` only starts the service. Its intent is read back and the service is created from
        // it, so the foreground notice can be inspected.
        WeatherkService.run(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        WeatherkService service = Robolectric.buildService(WeatherkService.class, started).create().get();
        assertEquals(101000, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(!shadowOf(service).isForegroundStopped());
        // After eight seconds of looper time the service must have left the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
