/*
 * Tests the notes feature end to end under Robolectric. It covers adding, editing, finishing,
 * recycling and restoring reminder notes through their screens, the alarm and notification a
 * reminder sets, lunar birthdays, MyNoteDataHelper's queries, remind-time parsing in ServiceUtils,
 * and countdown text. Before each test the store and preference singletons are cleared by
 * reflection, CalendarTab is set up and its own started intents are drained, and a
 * CalendarNoteActivity controller is kept in notes. next follows started intents into new screens,
 * row renders list rows through the adapter, and addReminder drives the reminder page.
 * notes.pause().resume() reloads dataList after another screen has saved.
 */
package predictor.calendar.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.note.view.CalendarNoteBirthdayFragmentActivity;
import predictor.calendar.ui.note.view.CalendarNoteRecycleActivity;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept, not just the activity, so tests can pause and resume it to reload
     * its list.
     */
    private ActivityController<CalendarNoteActivity> notes;

    @Before
    public void freshStores() throws Exception {
        // The selected day pulses without end; paused frames keep Robolectric's clock moving.
        ShadowChoreographer.setPaused(true);
        // The note store and the preferences are process-wide singletons: each test gets its own.
        for (Class<?> c : new Class<?>[]{MyNoteDataHelper.class, PreferenceUtils.class}) {
            // Every field whose type is the class itself is cleared, so the next newinstance or
            // getInstance call builds a fresh singleton; this works only because those fields are
            // static, as set(null, …) requires.
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // The adapter's static click gate is reopened because an earlier test can leave it closed.
        NoteListAdapter.isCanClick = true;
        Robolectric.buildActivity(CalendarTab.class).setup();
        // The main screen's own starts (the first-run guide) are not the notes' concern.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        notes = Robolectric.buildActivity(CalendarNoteActivity.class, new Intent(app, CalendarNoteActivity.class)).setup();
    }

    /** The note's alarm among the app's own (the day's repeating alarms are set at start too). */
    private static ShadowAlarmManager.ScheduledAlarm alarmAt(ShadowAlarmManager alarms, long at) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Alarms are matched by exact trigger time; null means no alarm is set for that
            // moment.
            if (alarm.getTriggerAtMs() == at) return alarm;
        }
        return null;
    }

    private void idle() {
        // Advances the main looper by one second of simulated time, so delayed work such as
        // animations and posted handlers runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The next started intent must be for the expected screen; an unexpected start in between
        // fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private View row(int position) {
        ListView list = notes.get().dslvList;
        // With a null convertView, every call inflates a new row; that row is never attached to a
        // window, but its click handlers come from the adapter.
        return list.getAdapter().getView(position, null, list);
    }

    private Date inTwoDays() {
        // The reminder is set for two days ahead at 09:30. Seconds and milliseconds are zeroed so
        // the alarm's trigger time equals when.getTime() exactly.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Adds a reminder note through the add menu's reminder page, picking date and title. */
    private CalendarNoteDataBean addReminder(String title, Date when) {
        notes.get().findViewById(R.id.remind_layout).performClick();
        CalendarTimeSetFragmentActivity set = next(CalendarTimeSetFragmentActivity.class);
        ((EditText) set.findViewById(R.id.title_edit)).setText(title);
        // The date is set through the page's isOK callback directly rather than by turning
        // pickers.
        set.isOK(0, when, false);
        set.findViewById(R.id.calendar_note_set_time_save_img).performClick();
        assertTrue(set.isFinishing());
        // Resuming reloads the list; the new reminder is expected at index 0.
        notes.pause().resume();
        return notes.get().dataList.get(0);
    }

    @Test
    public void reminderNoteIsAddedListedEditedRecycledAndRestored() {
        CalendarNoteActivity a = notes.get();
        int defaults = a.dataList.size();
        // The store after setup already holds default notes, and counts below are relative to
        // them.
        assertTrue(defaults > 0);
        Date when = inTwoDays();
        CalendarNoteDataBean note = addReminder("买花", when);
        assertEquals("买花", note.getTip());
        assertEquals(defaults + 1, a.dataList.size());
        // The setup string ends in the suffix that remindTimesFollowRepeatAndOffset reads as on
        // time with no repeat.
        assertTrue(note.getSetUpTime().endsWith("*1#0#0"));
        // Its alarm is set at the reminder time.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertNotNull(alarmAt(alarms, when.getTime()));

        // Edit from the row's reminder button.
        row(0).findViewById(R.id.calendar_note_reminded_layout).performClick();
        CalendarTimeSetFragmentActivity edit = next(CalendarTimeSetFragmentActivity.class);
        assertEquals("买花", ((EditText) edit.findViewById(R.id.title_edit)).getText().toString());
        ((EditText) edit.findViewById(R.id.title_edit)).setText("买玫瑰");
        edit.findViewById(R.id.calendar_note_set_time_save_img).performClick();
        notes.pause().resume();
        assertEquals("买玫瑰", a.dataList.get(0).getTip());
        // Editing updates the note in place, so the count stays at defaults plus one.
        assertEquals(defaults + 1, a.dataList.size());

        // Finish it (check box), then delete it into the recycle bin.
        row(0).findViewById(R.id.note_list_item_checkBox).performClick();
        // Idling lets the finish animation's delayed work run and save the finished state.
        idle();
        notes.pause().resume();
        int last = a.dataList.size() - 1;
        // The finished note moves to the end, because unfinished notes are listed first.
        assertEquals("1", a.dataList.get(last).getIsFinish());
        // The finish animation ran on a row no window draws, so it never reopened the click gate.
        NoteListAdapter.isCanClick = true;
        row(last).findViewById(R.id.cancel_btn).performClick();
        idle();
        notes.pause().resume();
        // The delete moves the note to the bin, so it leaves the list and the count falls back to
        // the defaults.
        assertEquals(defaults, a.dataList.size());

        // Restore it from the bin.
        CalendarNoteRecycleActivity bin = Robolectric.buildActivity(CalendarNoteRecycleActivity.class,
                new Intent(a, CalendarNoteRecycleActivity.class)).setup().get();
        RecyclerView recycled = bin.findViewById(R.id.calendar_note_recycle_recyclerView);
        // The bin holds exactly the one deleted note.
        assertEquals(1, recycled.getAdapter().getItemCount());
        bin.findViewById(R.id.select_all).performClick();
        bin.findViewById(R.id.restore).performClick();
        assertEquals(0, recycled.getAdapter().getItemCount());
        notes.pause().resume();
        // The restored note is listed again.
        assertEquals(defaults + 1, a.dataList.size());
    }

    @Test
    public void reminderAlarmFiresAndPostsItsNotification() {
        Date when = inTwoDays();
        addReminder("交房租", when);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Firing the alarm delivers its pending intent; idling lets the receiver post its
        // notification.
        alarms.fireAlarm(alarmAt(alarms, when.getTime()));
        idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // Exactly one notification is posted, titled with the note's tip.
        assertEquals("交房租", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void lunarBirthdayRemindsOnThisYearsDay() {
        CalendarNoteBirthdayFragmentActivity list = Robolectric.buildActivity(CalendarNoteBirthdayFragmentActivity.class).setup().get();
        list.findViewById(R.id.calendar_note_add_birth_float_btn).performClick();
        CalendarTimeSetFragmentActivity set = next(CalendarTimeSetFragmentActivity.class);
        ((EditText) set.findViewById(R.id.calendar_set_time_birth_title_ed)).setText("妈妈");
        // Born on the lunar 8th of the 4th month, 1960; reminded on the day ("当天", entry 1).
        Date born = XDate.getSolarDate(1960, 4, 8, 0, false);
        // The last argument marks the birth date as lunar, the way the birthday field records it.
        set.isOK(0, born, true);
        set.findViewById(R.id.calendar_set_time_remind_layout).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The click passes the row view too, in case the dialog's handler reads it.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        set.findViewById(R.id.calendar_note_set_time_save_img).performClick();
        // onResume is called directly so the birthday list reloads from the store.
        list.onResume();
        RecyclerView rows = list.findViewById(R.id.calendar_note_birth_recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());

        CalendarNoteDataBean birthday = MyNoteDataHelper.newinstance(app).queryAllRecordData("", "pageTwo", "birthday").get(0);
        Calendar now = Calendar.getInstance();
        // now is moved to 1 January of this year, so this year's lunar fourth month, eighth day
        // still lies ahead; the next reminder must land on it.
        now.set(Calendar.MONTH, 0);
        now.set(Calendar.DAY_OF_MONTH, 1);
        Date next = ServiceUtils.getNextRemindTime(birthday.getSetUpTime(), now.getTime());
        XDate day = new XDate(next);
        // XDate reads the returned solar date back as lunar month 4, day 8.
        assertEquals(4, day.getMonth());
        assertEquals(8, day.getDay());
        assertTrue(next.after(now.getTime()));
    }

    @Test
    public void noteWithoutTextIsNotAdded() {
        CalendarNoteActivity a = notes.get();
        int before = a.dataList.size();
        ((EditText) a.findViewById(R.id.note_input_tips_ed)).setText("   ");
        a.findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        assertEquals(before, a.dataList.size());
        // The reminder page keeps the screen open and saves nothing without a title.
        a.findViewById(R.id.remind_layout).performClick();
        CalendarTimeSetFragmentActivity set = next(CalendarTimeSetFragmentActivity.class);
        set.findViewById(R.id.calendar_note_set_time_save_img).performClick();
        assertFalse(set.isFinishing());
        // The page saves nothing to the basic list without a title.
        assertEquals(before, MyNoteDataHelper.newinstance(app).queryAllRecordData("", "basic_Name", null).size());
    }

    @Test
    public void storeListsUnfinishedFirstAndKeepsRecycledAndOtherUsersOut() {
        MyNoteDataHelper store = MyNoteDataHelper.newinstance(app);
        store.delAllNote();
        // Each row is tip, isFinish, isRecycle and user. a is open, b finished, c recycled, and d
        // belongs to another user. An empty user id selects basicUser's rows, giving a then b; the
        // bin holds c; and "other" sees only d.
        String[][] rows = {{"a", "0", "0", "basicUser"}, {"b", "1", "0", "basicUser"}, {"c", "0", "1", "basicUser"}, {"d", "0", "0", "other"}};
        for (int i = 0; i < rows.length; i++) {
            CalendarNoteDataBean n = new CalendarNoteDataBean();
            n.setTip(rows[i][0]);
            n.setIsFinish(rows[i][1]);
            n.setIsRecycle(rows[i][2]);
            n.setRecordUserID(rows[i][3]);
            // The create times differ, so each row is stored as a separate note.
            n.setCreateTime("17000000000" + i);
            n.setOrderNum(i);
            store.addNote(n);
        }
        List<CalendarNoteDataBean> shown = store.queryAllRecordData("", "basic_Name", null);
        assertEquals(2, shown.size());
        assertEquals("a", shown.get(0).getTip());
        assertEquals("b", shown.get(1).getTip());
        assertEquals(1, store.queryRecycleData("").size());
        assertEquals(1, store.queryAllRecordData("other", "basic_Name", null).size());
    }

    @Test
    public void allNotesOfAUserLeaveOutAUserWhoseIdHoldsIt() {
        MyNoteDataHelper store = MyNoteDataHelper.newinstance(app);
        store.delAllNote();
        // "12" is a prefix of "123", so QueryAllNoteData must match the id whole and not as a
        // substring.
        String[] users = {"12", "123"};
        for (int i = 0; i < users.length; i++) {
            CalendarNoteDataBean n = new CalendarNoteDataBean();
            n.setTip("note of " + users[i]);
            n.setRecordUserID(users[i]);
            n.setCreateTime("17000000000" + i);
            n.setOrderNum(i);
            store.addNote(n);
        }
        List<CalendarNoteDataBean> mine = store.QueryAllNoteData("12");
        assertEquals(1, mine.size());
        assertEquals("note of 12", mine.get(0).getTip());
    }

    @Test
    public void remindTimesFollowRepeatAndOffset() {
        Calendar now = Calendar.getInstance();
        now.set(2030, Calendar.MARCH, 10, 12, 0, 0);
        // The setup string holds a date and time, a part kept as is, and then a remind suffix
        // after "*".
        String past = "2030年03月01日08:00*false&x";
        // On time, no repeat, already past: nothing to remind.
        assertNull(ServiceUtils.getNextRemindTime(past + "*1#0#0", now.getTime()));
        // Not reminded at all.
        assertNull(ServiceUtils.getNextRemindTime("2030年03月20日08:00*false&x*0#0#0", now.getTime()));
        // Weekly: the next week's day after now; 5 minutes ahead (entry 2).
        Date weekly = ServiceUtils.getNextRemindTime(past + "*2#2#0", now.getTime());
        Calendar c = Calendar.getInstance();
        c.setTime(weekly);
        assertEquals(15, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(7, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(55, c.get(Calendar.MINUTE));
        // A four-part suffix is also accepted and still gives a time.
        assertNotNull(ServiceUtils.getNextRemindTime("2030年03月01日08:00*false&x*2#3#0#0", now.getTime()));
    }

    /** Restoring without recreating folders moves only the notes whose folder is gone to the basic list. */
    @Test
    public void binRestoreWithoutNewFoldersKeepsNotesWhoseFolderExists() {
        MyNoteDataHelper store = MyNoteDataHelper.newinstance(app);
        String[][] rows = {{"工作", "1", "0"}, {"开会", "0", "1"}, {"旧事", "0", "1"}};
        // Row 0 is the folder 工作 itself. 开会 is in that folder, and 旧事 is in 已删, which has no
        // folder row.
        String[] folders = {"工作", "工作", "已删"};
        for (int i = 0; i < rows.length; i++) {
            CalendarNoteDataBean n = new CalendarNoteDataBean();
            n.setTip(rows[i][0]);
            n.setIsFolder(rows[i][1]);
            n.setIsRecycle(rows[i][2]);
            n.setIsFinish("0");
            n.setRecordUserID("basicUser");
            n.setFolderName(folders[i]);
            n.setFileType(folders[i]);
            n.setCreateTime("17100000000" + i);
            store.addNote(n);
        }
        CalendarNoteRecycleActivity bin = Robolectric.buildActivity(CalendarNoteRecycleActivity.class,
                new Intent(notes.get(), CalendarNoteRecycleActivity.class)).setup().get();
        bin.findViewById(R.id.select_all).performClick();
        bin.findViewById(R.id.restore).performClick();
        // "已删" no longer exists, so the bin asks; the answer is not to create it.
        ShadowDialog.getLatestDialog().findViewById(R.id.FolderDialogBtnCancel).performClick();
        // 开会 returns to 工作 because that folder exists; 旧事 is not listed there, and the folder row
        // is not counted in this query.
        List<CalendarNoteDataBean> work = store.queryAllRecordData("", "", "工作");
        assertEquals(1, work.size());
        assertEquals("开会", work.get(0).getTip());
    }

    /** After a cancelled delete-folder dialog, OK on the reopened one takes its preselected choice: recycle. */
    @Test
    public void folderDeleteAfterACancelRecyclesAsPreselected() {
        MyNoteDataHelper store = MyNoteDataHelper.newinstance(app);
        CalendarNoteDataBean folder = null;
        for (int i = 0; i < 2; i++) {
            CalendarNoteDataBean n = new CalendarNoteDataBean();
            n.setTip(i == 0 ? "工作" : "开会");
            n.setIsFolder(i == 0 ? "1" : "0");
            n.setIsRecycle("0");
            n.setIsFinish("0");
            n.setRecordUserID("basicUser");
            n.setFolderName("工作");
            n.setFileType("工作");
            n.setCreateTime("17200000000" + i);
            store.addNote(n);
            if (i == 0) folder = n;
        }
        FolderCalendarNoteFragmentActivity f = Robolectric.buildActivity(FolderCalendarNoteFragmentActivity.class,
                new Intent(app, FolderCalendarNoteFragmentActivity.class).putExtra("folder", folder)).setup().get();
        // The first round cancels the dialog; the second presses OK without touching the choice.
        for (int button : new int[]{R.id.singleCancel, R.id.singleOk}) {
            f.findViewById(R.id.calendar_note_more_img).performClick();
            // The popup item with view id 3 is the one that opens the dialog.
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(3).performClick();
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        List<CalendarNoteDataBean> recycled = store.queryRecycleData("");
        assertEquals(1, recycled.size());
        // Only the note is recycled; the folder row does not appear in the bin.
        assertEquals("开会", recycled.get(0).getTip());
    }

    /** A countdown shown in years takes off the leap days it spans: four years ahead is 4年0月0天. */
    @Test
    public void yearCountdownCountsTheLeapDayAhead() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 4);
        // Four years ahead crosses one 29 February (1461 days, not 1460), yet the text must read
        // exactly 4 years, 0 months and 0 days.
        String text = DateNoteCalculateUtils.daysBetween(app, SimpleDateFormatUtils.dateSdf.format(c.getTime()) + "*false&x*1#0#3#0");
        assertTrue(text, text.endsWith("4年0月0天"));
    }
}
