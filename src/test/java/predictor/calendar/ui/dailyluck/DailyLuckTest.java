/*
 * Exercises daily-luck members, their seven-day forecast, the home-screen widget and the reminders
 * under Robolectric. Members are stored through DailyLuckData, either directly by member() or
 * through the add screen. The chart is checked against values worked out again here from
 * TodayNumbers. Several tests turn on the robolectric.bindRealServices property so that a bind
 * creates and binds the real service, and they clear it in finally so later tests start without
 * it. Work that finishes on other threads is awaited by polling or by waitMain before asserting.
 */
package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import predictor.calendar.R;
import predictor.calendar.TodayService;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.NotifyDate;
import predictor.calendar.dockets.Ring;
import predictor.calendar.service.TodayReceiver;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.myview.TitleBarView2;
import predictor.today.TodayNumbers;
import predictor.today.ValueType;

@RunWith(RobolectricTestRunner.class)
public class DailyLuckTest {
    /**
     * The Robolectric application, shared by every helper and test here.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The month is taken 1-based and stored 0-based in Calendar (m - 1); minutes and seconds are
     * zeroed, but milliseconds keep whatever getInstance held. Push is on, and the member is saved
     * before it is returned.
     */
    private DailyLuckData.Member member(String id, String name, int gender, int y, int m, int d, int h) {
        DailyLuckData.Member member = new DailyLuckData.Member();
        member.id = id;
        member.name = name;
        member.gender = gender;
        member.isPush = true;
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, d, h, 0, 0);
        member.birthday = c.getTime();
        DailyLuckData.addOrUpdateMember(context, member);
        return member;
    }

    /**
     * Alternates idling the main looper with 100 ms of real sleep, tenths times, then idles once
     * more. Results that other threads post back get time to arrive: waitMain(30) allows about
     * three seconds.
     */
    private static void waitMain(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The overall grade of each of the seven days, as the chart shows it, for the shown member. */
    private static float[] chart(AcDailyLuck activity) {
        LineChart chart = activity.findViewById(R.id.lc_lineChart);
        // The data set is found by the conclusion attribute's name, ignoring case; its Y values
        // come back in entry order, one per day.
        ILineDataSet set = chart.getData().getDataSetByLabel(AcDailyLuck.attribute.conclusion.name(), true);
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) values[i] = set.getEntryForIndex(i).getY();
        return values;
    }

    private float[] expected(DailyLuckData.Member member) {
        // Rebuilt exactly as the screen is fed: the birthday formatted to the hour, and true when
        // gender is 0.
        TodayNumbers numbers = new TodayNumbers(new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault()).format(member.birthday), member.gender == 0, context);
        Calendar day = Calendar.getInstance();
        float[] values = new float[AcDailyLuck.dayLength];
        // Starting today, each of dayLength days gathers the seven values in this fixed order,
        // takes getConlusion of them as that day's grade, and then moves one day on.
        for (int i = 0; i < values.length; i++) {
            int[] seven = new int[7];
            int k = 0;
            for (ValueType type : new ValueType[]{ValueType.money, ValueType.career, ValueType.health, ValueType.love, ValueType.safe, ValueType.sex, ValueType.study}) {
                seven[k++] = numbers.getTodayValue(day.getTime(), type);
            }
            values[i] = numbers.getConlusion(seven);
            day.add(Calendar.DATE, 1);
        }
        return values;
    }

    /** Adds a member through the add screen: name, gender from the list, birthday from the date picker. */
    private void add(String name, int genderRow, int year) throws Exception {
        AcDailyLuckAddMember screen = Robolectric.buildActivity(AcDailyLuckAddMember.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        screen.findViewById(R.id.tv_gender).performClick();
        // Gender comes from a dialog list, so the row index is clicked on the latest dialog.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(genderRow);
        screen.findViewById(R.id.tv_birthday).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker years = popup.findViewById(R.id.pvYear);
        int old = years.getValue();
        // The year picker's value is the year minus 1905, so 1990 is 85. setValue does not notify,
        // so the change listener is called by hand with the old and new values, as a swipe would.
        years.setValue(year - 1905);
        shadowOf(years).getOnValueChangeListener().onValueChange(years, old, year - 1905);
        popup.findViewById(R.id.btnOk).performClick();
        screen.findViewById(R.id.btn_ok).performClick();
        // Confirming the screen sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void membersAreAddedEditedAndDeleted() throws Exception {
        add("Tom", 0, 1990);
        Thread.sleep(5);
        add("Ann", 1, 1985);
        List<DailyLuckData.Member> members = DailyLuckData.getMemberAll(context);
        assertEquals(2, members.size());
        // getMemberAll's order is not relied on; Ann is found by name.
        DailyLuckData.Member ann = members.get(0).name.equals("Ann") ? members.get(0) : members.get(1);
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(ann.birthday);
        assertEquals(1985, birthday.get(Calendar.YEAR));
        // Gender row 1 is stored as gender 0.
        assertEquals(0, ann.gender);

        // The settings screen lists both, plus the row that adds one.
        AcDailyLuckNotificationSetting setting = Robolectric.buildActivity(AcDailyLuckNotificationSetting.class).setup().get();
        // Both members plus the row that adds one.
        assertEquals(3, ((ViewGroup) setting.findViewById(R.id.ll_member)).getChildCount());

        // Passing the stored member in "member" opens the same screen in edit mode; a save there
        // updates in place, leaving the count at 2.
        Intent edit = new Intent(context, AcDailyLuckAddMember.class).putExtra("member", ann);
        AcDailyLuckAddMember screen = Robolectric.buildActivity(AcDailyLuckAddMember.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("Anna");
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals(2, DailyLuckData.getMemberAll(context).size());
        assertTrue(names().contains("Anna"));

        // The local copy is renamed to match the store, and putExtra replaces the intent's earlier
        // member.
        ann.name = "Anna";
        screen = Robolectric.buildActivity(AcDailyLuckAddMember.class, edit.putExtra("member", ann)).setup().get();
        // The delete entry has no id, so it is found by its text inside the title bar, and the
        // dialog it opens is confirmed.
        TitleBarView2 title = screen.findViewById(R.id.title);
        ((android.widget.TextView) findText(title, "删除")).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Tom]", names().toString());
    }

    private List<String> names() {
        List<String> names = new java.util.ArrayList<>();
        for (DailyLuckData.Member m : DailyLuckData.getMemberAll(context)) names.add(m.name);
        return names;
    }

    /**
     * Depth-first search returning the first TextView whose text equals text, or null if none
     * does.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void forecastAndChartAreTheShownMembersOwn() throws Exception {
        // Two members with different ids, genders and birth times, so their forecasts differ.
        DailyLuckData.Member tom = member("1", "Tom", 1, 1990, 5, 12, 8);
        DailyLuckData.Member ann = member("2", "Ann", 0, 1985, 11, 3, 22);
        ActivityController<AcDailyLuck> controller = Robolectric.buildActivity(AcDailyLuck.class,
                new Intent(context, AcDailyLuck.class)).setup();
        // The seven days are worked out by an AsyncTask.
        predictor.calendar.Await.until(0, () -> "Tom".equals(((TextView) controller.get().findViewById(R.id.tv_username)).getText().toString()));
        AcDailyLuck activity = controller.get();
        assertEquals("Tom", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        // Arrays are compared through their string forms.
        assertEquals(java.util.Arrays.toString(expected(tom)), java.util.Arrays.toString(chart(activity)));

        // A new intent carrying memberID "2" switches the open screen to Ann without recreating
        // it.
        activity.onNewIntent(new Intent(context, AcDailyLuck.class).putExtra("memberID", "2"));
        predictor.calendar.Await.until(0, () -> "Ann".equals(((TextView) activity.findViewById(R.id.tv_username)).getText().toString()));
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(java.util.Arrays.toString(expected(ann)), java.util.Arrays.toString(chart(activity)));
        // Guards the test itself: if both forecasts were equal, the checks above could not tell
        // the members apart.
        assertNotEquals(java.util.Arrays.toString(expected(tom)), java.util.Arrays.toString(expected(ann)));
        // The analysis text must contain the opening six characters of today's explanation for
        // Ann's birth hour, with true because her gender is 0.
        assertTrue(((TextView) activity.findViewById(R.id.tv_analyze)).getText().toString().contains(
                new TodayNumbers("1985-11-03 22", true, context).getExplain(new Date()).substring(0, 6)));
    }

    /** A 子 day clashes with a 午 year: safe loses 20, money 5, while 子 and the 丑 day branch combine. */
    @Test
    public void dayValuesFollowTheBirthPillars() throws Exception {
        TodayNumbers numbers = new TodayNumbers("1990-05-12 08", false, context);  // 庚午年 丁丑日
        // Parsed with Locale.US at noon of that day.
        Date bingZi = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).parse("2025-03-08 12");
        assertEquals(42, numbers.getTodayValue(bingZi, ValueType.money));
        assertEquals(58, numbers.getTodayValue(bingZi, ValueType.safe));
        // With false the love value is 47; the same birth with true reads 70 below.
        assertEquals(47, numbers.getTodayValue(bingZi, ValueType.love));
        assertEquals(65, numbers.getTodayValue(bingZi, ValueType.career));
        // A woman reads love from the officer stars, here the 子 branch.
        assertEquals(70, new TodayNumbers("1990-05-12 08", true, context).getTodayValue(bingZi, ValueType.love));
    }

    @Test
    public void widgetShowsTheMemberChosenForIt() throws Exception {
        member("1", "Tom", 1, 1990, 5, 12, 8);
        member("2", "Ann", 0, 1985, 11, 3, 22);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Registers a widget instance with the shadow manager, so its rendered views can be read
        // back.
        int id = shadowOf(manager).createWidget(DailyLuckWidget.class, R.layout.dailyluck_widget);
        // The selection dialog is told which widget it serves through "widgetID".
        Robolectric.buildActivity(AcSelectMemberDialog.class, new Intent(context, AcSelectMemberDialog.class).putExtra("widgetID", id)).setup();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The dialog is assumed to list members in getMemberAll's order, so Ann's row is her index
        // there.
        int ann = DailyLuckData.getMemberAll(context).get(0).id.equals("2") ? 0 : 1;
        shadowOf(list).performItemClick(ann);
        // The widget is refreshed off the main thread, so up to three seconds are allowed.
        waitMain(30);
        TextView name = shadowOf(manager).getViewFor(id).findViewById(R.id.tv_username);
        assertEquals("Ann", name.getText().toString());
    }

    @Test
    public void reminderKeepsItsTimeAndPostsTheDay() throws Exception {
        ActivityController<AcDailyLuckNotificationSetting> controller = Robolectric.buildActivity(AcDailyLuckNotificationSetting.class).setup();
        // The third option puts the reminder at hour 16, as read back from the stored time.
        controller.get().findViewById(R.id.rb_group3).performClick();
        Calendar time = Calendar.getInstance();
        time.setTime(AcDailyLuckNotificationSetting.getDailyLuckNotification(context));
        assertEquals(16, time.get(Calendar.HOUR_OF_DAY));
        // A fresh screen restores the checked option from the stored time once its posted work has
        // run.
        AcDailyLuckNotificationSetting again = Robolectric.buildActivity(AcDailyLuckNotificationSetting.class).setup().get();
        waitMain(2);
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.rb_group3)).isChecked());

        // What the minute alarm (TodayReceiver) does within the hour set, for each member with push on.
        DailyLuckNotification.show(context, member("1", "Tom", 1, 1990, 5, 12, 8));
        // The notification is posted asynchronously, so it is polled for before its count and
        // title are checked.
        predictor.calendar.Await.until(0, () -> !shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertTrue(shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title").startsWith("今日"));
    }

    /** The minute alarm the app sets at start, with the reminder on for this hour: the day is posted and its sound service binds. */
    @Test
    public void minuteAlarmPostsTheReminderAndBindsItsSound() throws Exception {
        // As on a device: a bind creates the service and runs its onBind; a missing raw sound has no media.
        System.setProperty("robolectric.bindRealServices", "true");
        // A raw resource URI with id 0 is given no media, while any other source reports a 100 ms
        // clip with no preparation delay, so playback can proceed.
        DataSource missing = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/0");
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(missing) ? null : new ShadowMediaPlayer.MediaInfo(100, 0));
        try {
            // Setting the reminder to the current time makes the receiver's hour check match.
            AcDailyLuckNotificationSetting.setDailyLuckNotification(context, new Date());
            ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
            // Only alarms whose pending intent targets TodayReceiver are fired; any others the app
            // set are left alone.
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                if (alarm.operation != null && TodayReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                    alarms.fireAlarm(alarm);
                }
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The empty default keeps notifications without a title from breaking startsWith.
            java.util.function.BooleanSupplier posted = () -> shadowOf(nm).getAllNotifications().stream()
                    .anyMatch(n -> n.extras.getString("android.title", "").startsWith("今日"));
            predictor.calendar.Await.until(0, posted::getAsBoolean);
            assertTrue(posted.getAsBoolean());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** Each minute's run lets its bind of the sound service go when it ends, so binds do not pile up. */
    @Test
    public void minuteAlarmRunsUnbindTheirSound() {
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            // Two runs of the receiver, each of which binds the sound service.
            for (int i = 0; i < 2; i++) new TodayReceiver().onReceive(context, new Intent(context, TodayReceiver.class));
            ShadowApplication app = shadowOf((Application) context);
            // Both connections must end up unbound with none left bound, so each run releases its
            // own bind.
            predictor.calendar.Await.until(0, () -> app.getUnboundServiceConnections().size() == 2);
            assertEquals(2, app.getUnboundServiceConnections().size());
            assertTrue(app.getBoundServiceConnections().isEmpty());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** The minute service's docket reminder is posted on its channel, opens the app and is marked shown. */
    @Test
    public void minuteServiceReminderOpensTheApp() {
        System.setProperty("robolectric.bindRealServices", "true");
        DataSource missing = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/0");
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(missing) ? null : new ShadowMediaPlayer.MediaInfo(100, 0));
        try {
            // A created service, idled so its startup work finishes before the reminder is shown.
            TodayService service = Robolectric.buildService(TodayService.class).create().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Id 77 becomes the notification id the lookup below uses.
            DocRecord record = new DocRecord(77L);
            record.tip = "交房租";
            record.mode = 0;
            record.eventKind = new EventKind(5);
            // A named ring sound resolved against the context.
            record.ring = new Ring("short_wandoutiaowu", context);
            DocketDataBaseUtil.SaveOrUpdateRecord(context, record);
            NotifyDate due = new NotifyDate();
            due.Id = record.id;
            service.ShowNotification(due);
            Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(77);
            assertEquals("TodayService", n.getChannelId());
            assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            // Once shown, the record's mode is saved as -2.
            assertEquals(-2, DocketDataBaseUtil.getRecordById(context, record.id).mode);
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }
}
