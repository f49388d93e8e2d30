package predictor.calendar.ui.east_ad.service.view;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

/**
 * Receives the result of one channel load from EastDataPresenter.
 */
public interface EastDataView extends View {
    void onSuccess(EastDataBean _Data);

    void onError(String _Message);
}
