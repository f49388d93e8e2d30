package predictor.calendar.ui.note.mvp.model;

import android.content.Context;

import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;

/**
 * classifyID is the user id, classifyName the file type and pageindex the folder name (null for
 * the home list, which is read by file type). Rows come back in list order, unfinished first; an
 * empty list is reported as an error.
 */
public class DataLoadModelImpl implements DataLoadModel {

	@Override
	public void loadData(Context context, String classifyID, String classifyName, String pageindex,
			OnDataLoadFinishedListener listener) {
		List<CalendarNoteDataBean> list = MyNoteDataHelper.newinstance(context)
				.queryAllRecordData(classifyID, classifyName, pageindex);
		if (list.size() > 0) {
			listener.onSuccess(list);
		} else {
			listener.onError();
		}
	}
}
