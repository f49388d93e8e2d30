package predictor.calendar.ui.note.mvp.controll;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * The model's answer to one load.
 */
public interface OnDataLoadFinishedListener {
	void onError();

	void onSuccess(List<CalendarNoteDataBean> list);
}
