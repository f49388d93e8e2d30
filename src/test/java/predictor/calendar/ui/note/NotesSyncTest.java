/*
 * Runs note upload and download against LocalBackend, an in-process server whose tables the test
 * reads directly. Failure paths are exercised by sending HTTP through a proxy on port 9. Each test
 * sets the user id in PreferenceUtils, and most build CalendarTab before touching the note
 * screens. Server replies arrive on OkHttp's threads, so results are awaited with Await.until
 * before any assertion. After offline() has been used, the tests call LocalBackend.start() again
 * before asserting.
 */
package predictor.calendar.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.note.view.CalendarNoteFragment;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.ConfigId;

@RunWith(RobolectricTestRunner.class)
public class NotesSyncTest {
    @Before
    public void pauseFrames() {
        // The selected day pulses without end; paused frames keep Robolectric's clock moving.
        ShadowChoreographer.setPaused(true);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Scans for a note whose tip equals the given text; a note with a null tip simply does not
     * match.
     */
    private boolean has(List<CalendarNoteDataBean> notes, String tip) {
        for (CalendarNoteDataBean n : notes) {
            if (tip.equals(n.getTip())) return true;
        }
        return false;
    }

    @Test
    public void notesGoUpToTheServerAndComeBack() throws Exception {
        // The backend is started before the user id is set and before any screen issues requests.
        LocalBackend.start();
        PreferenceUtils.getInstance(app).setUserId("sync-user");
        Robolectric.buildActivity(CalendarTab.class).setup();
        CalendarNoteActivity a = Robolectric.buildActivity(CalendarNoteActivity.class,
                new Intent(app, CalendarNoteActivity.class)).setup().get();
        ((EditText) a.findViewById(R.id.note_input_tips_ed)).setText("同步的记事");
        // Finishing the edit stores the note locally; the explicit SendDataToServer call then
        // uploads the stored notes.
        a.findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        DataWithServerUtils.SendDataToServer(a, false, false);
        // The upload answers on OkHttp's thread: wait until the server holds the note.
        predictor.calendar.Await.until(0, () -> {
            // The "notes" table is keyed by user id and stays null until this user's first upload
            // lands.
            Object mine = LocalBackend.<Object>table("notes").get("sync-user");
            if (mine == null) return false;
            // The entry is read under its own lock because the server thread may still be writing
            // it.
            synchronized (mine) {
                return mine.toString().contains("同步的记事");
            }
        });
        MyNoteDataHelper store = MyNoteDataHelper.newinstance(app);
        // The local store is wiped and reloaded to empty, so the note found after load() can only
        // have come from the server.
        store.delAllNote();
        a.loadData();
        assertEquals(0, a.dataList.size());
        a.load();
        predictor.calendar.Await.until(100, () -> has(a.dataList, "同步的记事"));
        assertTrue(has(a.dataList, "同步的记事"));
        // The downloaded note is stored under the current user's id.
        assertEquals("sync-user", store.QueryAllNoteData("sync-user").get(0).getRecordUserID());
    }

    /** Nothing listens on port 9, so requests fail; no pooled connection reaches the backend. */
    private void offline() {
        LocalBackend.start();
        System.setProperty("http.proxyPort", "9");
        // OkHttpClientClone(10, 10, 10) is the client the tests also ask for its dispatcher, so
        // its pool is emptied here.
        OkHttpUtils.OkHttpClientClone(10, 10, 10).connectionPool().evictAll();
    }

    @Test
    public void aFailedFolderDeleteToastsAndFreesItsThread() {
        PreferenceUtils.getInstance(app).setUserId("sync-user");
        Robolectric.buildActivity(CalendarTab.class).setup();
        FolderCalendarNoteFragmentActivity a = Robolectric.buildActivity(FolderCalendarNoteFragmentActivity.class).setup().get();
        CalendarNoteDataBean folder = new CalendarNoteDataBean();
        // The folder is identified only by its create time; the delete request fails before any
        // match could matter.
        folder.setCreateTime("20240101120000");
        offline();
        a.DeleteDataWithServer(a, folder);
        // The wait ends only when the error toast is up and no call is still running, so a call
        // that stays running after the failure keeps the wait going.
        predictor.calendar.Await.until(100, () -> ShadowToast.getTextOfLatestToast() != null
                && OkHttpUtils.OkHttpClientClone(10, 10, 10).dispatcher().runningCallsCount() == 0);
        LocalBackend.start();
        // A network failure is reported with the "busy network" string.
        assertEquals(app.getString(R.string.err_net_busy), ShadowToast.getTextOfLatestToast());
        assertEquals(0, OkHttpUtils.OkHttpClientClone(10, 10, 10).dispatcher().runningCallsCount());
    }

    @Test
    public void aFailedUploadOnExitFinishesAndKeepsTheChangesMarked() {
        PreferenceUtils.getInstance(app).setUserId("sync-user");
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // This flag marks local changes as not yet uploaded; after the failed upload it must still
        // be set.
        ConfigId.NEEDSENDTOSERVER = true;
        offline();
        // The third argument asks for the exit path, and the activity has to finish even though
        // the upload fails.
        DataWithServerUtils.SendDataToServer(a, false, true);
        // Finishing happens after the failed call returns on OkHttp's thread, so the test waits
        // for it.
        predictor.calendar.Await.until(0, a::isFinishing);
        LocalBackend.start();
        assertTrue(a.isFinishing());
        assertTrue(ConfigId.NEEDSENDTOSERVER);
    }

    @Test
    public void aRefreshAnsweredAfterTheNotesScreenLeftStillReports() {
        LocalBackend.start();
        PreferenceUtils.getInstance(app).setUserId("sync-user");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        CalendarNoteFragment f = new CalendarNoteFragment();
        // commitNow attaches the fragment synchronously, so load() runs on a fragment already in
        // the activity.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.load();
        // The reply waits on the main looper until the fragment is gone.
        tab.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        String done = app.getString(R.string.send_server_success);
        // The success toast must still appear after removal, so the reply handling cannot depend
        // on the fragment being attached.
        predictor.calendar.Await.until(100, () -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }
}
