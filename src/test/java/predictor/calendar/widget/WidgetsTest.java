/*
 * Robolectric tests of the home-screen widgets. ShadowAppWidgetManager.createWidget creates a
 * provider for a new id and runs its update, and getViewFor gives the inflated views so the tests
 * can read their text. Expected values are recomputed from today's date with XDate, so the checks
 * hold on whatever day the tests run. The notes test resets the note store, adds a note and reads
 * it back through MyRemoteViewsService's factory, as a host would. The settings test drives the
 * configure activity and reads the saved choice back through WidgetCalendarLarge's static getters.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.AnimalUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.FestivalData;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    /**
     * Reads the text of the view with this id below the root. It throws ClassCastException if that
     * view is not a TextView and NullPointerException if the id is absent.
     */
    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The system's update (APPWIDGET_UPDATE with the new id) fills the middle calendar with today and its values. */
    @Test
    public void middleCalendarShowsToday() {
        int id = shadowOf(manager).createWidget(WidgetCalendarMiddle.class, R.layout.widget_calendar_middle);
        View view = shadowOf(manager).getViewFor(id);
        Calendar today = Calendar.getInstance();
        XDate lunar = new XDate(today.getTime());
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(view, R.id.tv_day));
        // The solar line is formatted in the default locale. The weekday check below always uses
        // Locale.CHINA, so the widget is expected to print Chinese day names.
        assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(today.getTime()), text(view, R.id.tv_solar));
        // endsWith leaves anything before the lunar month and day unchecked.
        assertTrue(text(view, R.id.tv_lunar).endsWith(lunar.getLunarMonth() + "月" + lunar.getLunarDay()));
        assertEquals(new SimpleDateFormat("EEEE", Locale.CHINA).format(today.getTime()), text(view, R.id.tv_week));
        // The day clashes with the animal opposite its branch, e.g. a 丑 (ox) day with the sheep.
        String animal = AnimalUtils.getAnimal(XEightUtils.getChineseDay(lunar).substring(1));
        // substring(1) drops the first character of the day's stem-branch pair, leaving the branch
        // for the animal lookup.
        assertTrue(text(view, R.id.tv_congsha).startsWith(animal + "日冲" + AnimalUtils.getCong(animal) + "煞"));
        // Only non-emptiness is checked, since the yi entries depend on the almanac tables for the
        // day.
        assertFalse(text(view, R.id.tv_yi).isEmpty());
    }

    /** The month calendar marks today's cell with today's solar day and its lunar day (or festival). */
    @Test
    public void largeCalendarMarksToday() {
        int id = shadowOf(manager).createWidget(WidgetCalendarLarge.class, R.layout.widget_calendar_large);
        View view = shadowOf(manager).getViewFor(id);
        Calendar today = Calendar.getInstance();
        XDate lunar = new XDate(today.getTime());
        View cell = null;
        // Row and column ids are numbered, so they are looked up by resource name. The outer loop
        // stops after the first row that holds a visible today mark.
        for (int row = 1; row <= 6 && cell == null; row++) {
            ViewGroup line = view.findViewById(context.getResources().getIdentifier("ll_row_" + row, "id", context.getPackageName()));
            // A row with no children is skipped, and only the row's first child is searched for
            // the seven column marks.
            for (int col = 1; line.getChildCount() > 0 && col <= 7; col++) {
                View mark = line.getChildAt(0).findViewById(context.getResources().getIdentifier("iv_today_" + col, "id", context.getPackageName()));
                // Both the mark and its parent cell must be visible, so a hidden cell whose mark
                // is still set is not taken.
                if (mark.getVisibility() == View.VISIBLE && ((View) mark.getParent()).getVisibility() == View.VISIBLE) cell = (View) mark.getParent();
            }
        }
        // In the cell, child 1 holds the solar day text at index 0 and the lunar text at index 1.
        // If no today mark was found, cell is still null and this line fails with
        // NullPointerException.
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), ((TextView) ((ViewGroup) ((ViewGroup) cell).getChildAt(1)).getChildAt(0)).getText().toString());
        String lunarText = ((TextView) ((ViewGroup) ((ViewGroup) cell).getChildAt(1)).getChildAt(1)).getText().toString();
        // The lunar slot may show something other than the lunar day when XDate.getDay is 1 or a
        // festival falls on the date, so any of the three cases passes. On failure the message
        // shows the actual text.
        assertTrue(lunarText, lunarText.equals(lunar.getLunarDay()) || lunar.getDay() == 1
                || !FestivalData.getFestivalByDate(context, today.getTime(), lunar).isEmpty());
    }

    @Test
    public void notesWidgetListsTheNotes() throws Exception {
        // The note store is a process-wide singleton: this test opens its own.
        for (java.lang.reflect.Field f : MyNoteDataHelper.class.getDeclaredFields()) {
            if (f.getType() == MyNoteDataHelper.class) {
                f.setAccessible(true);
                // f.set with a null target works only on static fields; an instance field of this
                // type would throw NullPointerException. Clearing the field keeps the next
                // newinstance call from finding an earlier test's helper.
                f.set(null, null);
            }
        }
        CalendarNoteDataBean note = new CalendarNoteDataBean();
        note.setTip("Buy rice");
        // The creation time is the current epoch milliseconds, stored as a string.
        note.setCreateTime(String.valueOf(new Date().getTime()));
        MyNoteDataHelper.newinstance(context).addNote(note);
        int id = shadowOf(manager).createWidget(CalendarNoteWidgetProvider.class, R.layout.calendar_note_widget_layout);
        XDate lunar = new XDate(new Date());
        assertTrue(text(shadowOf(manager).getViewFor(id), R.id.note_widget_lunar).endsWith(lunar.getLunarMonth() + "月" + lunar.getLunarDay()));

        // The list is served as the host binds it: the service's factory for that widget.
        Intent intent = new Intent(context, MyRemoteViewsService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(MyRemoteViewsService.class).onGetViewFactory(intent);
        // onCreate is called by hand, as a host would call it, before the count is asked for.
        factory.onCreate();
        assertEquals(1, factory.getCount());
        // apply inflates the row's RemoteViews with no parent, so its text can be read like any
        // view.
        View row = factory.getViewAt(0).apply(context, null);
        assertEquals("Buy rice", text(row, R.id.note_widget_item_tip));

        // A second placed widget is removed again: the first still lists the note.
        int other = shadowOf(manager).createWidget(CalendarNoteWidgetProvider.class, R.layout.calendar_note_widget_layout);
        RemoteViewsService.RemoteViewsFactory otherList = Robolectric.setupService(MyRemoteViewsService.class)
                .onGetViewFactory(new Intent(intent).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, other));
        otherList.onCreate();
        otherList.onDestroy();
        // The second widget's factory is created and destroyed. The first factory's count staying
        // 1 shows that tearing down one list leaves the shared note and the other list intact.
        assertEquals(1, factory.getCount());
    }

    /** The configure screen the host opens for a new widget keeps the custom style with white text. */
    @Test
    public void settingScreenSavesItsChoice() {
        // The configure screen saves its settings under the id in the intent (7 here), and the
        // getters below read them back with the same id.
        Intent intent = new Intent(context, AcWidgetCalendarLarge.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        AcWidgetCalendarLarge activity = Robolectric.buildActivity(AcWidgetCalendarLarge.class, intent).setup().get();
        activity.findViewById(R.id.tv_custom).performClick();
        activity.findViewById(R.id.cb_textColorWhite).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        assertFalse(WidgetCalendarLarge.getIsDefault(context, 7));
        // 0xffffffff is fully opaque white as an ARGB int.
        assertEquals(0xffffffff, WidgetCalendarLarge.getTextColor(context, 7));
        // A widget configure activity has to return RESULT_OK before it finishes, or the host
        // drops the new widget.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
