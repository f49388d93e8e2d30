package predictor.calendar.ui.note.mvp.presenter;

import android.content.Context;

/**
 * Loads one note list (user, list type, folder) for a DataLoadView.
 */
public interface DataLoadPresenter {
	void validateDataLoad(Context context, String classifyID, String classifyName, String pageindex);

	void onDestroy();
}
