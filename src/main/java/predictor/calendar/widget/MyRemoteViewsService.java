package predictor.calendar.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Service behind the note widget's list (CalendarNoteWidgetProvider sets it as the remote adapter
 * of note_widget_list). Each bound list gets its own MyRemoteViewsFactory.
 */
public class MyRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new MyRemoteViewsFactory(getApplicationContext(), intent);
    }
}
