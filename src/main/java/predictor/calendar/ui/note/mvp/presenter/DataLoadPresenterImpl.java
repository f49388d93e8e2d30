/*
 * Presenter that links a DataLoadView to a DataLoadModelImpl. validateDataLoad hands the request
 * to the model with this presenter as the listener, and the model answers through onSuccess or
 * onError, which update the view. onDestroy drops the view, so callbacks after it do nothing.
 */
package predictor.calendar.ui.note.mvp.presenter;

import android.content.Context;

import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.mvp.controll.OnDataLoadFinishedListener;
import predictor.calendar.ui.note.mvp.model.DataLoadModel;
import predictor.calendar.ui.note.mvp.model.DataLoadModelImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;

/**
 * 数据加载
 * 
 */
public class DataLoadPresenterImpl implements DataLoadPresenter,
		OnDataLoadFinishedListener {
	private DataLoadView DataLoadView;
	private DataLoadModel DataLoadModel;

	public DataLoadPresenterImpl(DataLoadView DataLoadView) {
		this.DataLoadView = DataLoadView;
		// The presenter creates and owns its model, so the view never touches the model directly.
		this.DataLoadModel = new DataLoadModelImpl();
	}

	@Override
	public void onDestroy() {
		// Only the view is released; the model stays, and the null checks below ignore any result
		// that arrives later.
		DataLoadView = null;
	}

	@Override
	public void onError() {
		if (DataLoadView != null) {
			DataLoadView.setLoadError();
			// Marks the load as failed, then shows a toast saying no new data was loaded.
			DataLoadView.showToast("未加载到新数据");
		}
	}

	@Override
	public void onSuccess(List<CalendarNoteDataBean> list) {
		if (DataLoadView != null) {
			DataLoadView.DataRefresh(list);
			// Passes the list to the view for refresh, then shows a toast saying loading finished.
			DataLoadView.showToast("数据加载完成");
		}
	}

	@Override
	public void validateDataLoad(Context context, String classifyID,
			String classifyName, String pageindex) {
		// Passing this as the OnDataLoadFinishedListener routes the result back into onSuccess or
		// onError.
		DataLoadModel.loadData(context, classifyID, classifyName, pageindex,
				this);
	}

}
