package predictor.calendar.ui.note.mvp.model;

import android.content.Context;

import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;

/**
 * Reads one note list and answers through the listener.
 */
public interface DataLoadModel {
	void loadData(Context context, String classifyID, String classifyName, String pageindex,
			OnDataLoadFinishedListener listener);
}
