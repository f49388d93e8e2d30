package predictor.calendar.ui.note.mvp.view;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * A note list screen as the presenter sees it: loaded rows go to DataRefresh, an empty or failed
 * load to setLoadError.
 */
public interface DataLoadView {
	void setLoadSuccess();

	void setLoadError();

	void showToast(String msg);

	void DataRefresh(List<CalendarNoteDataBean> list);
}
