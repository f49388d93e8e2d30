/*
 * Fetches search results through DataManager on an IO thread and reports them to an attached
 * EastDataView on the main thread. onCreate must run before getSearchDatas or onStop, because it
 * creates the manager and the subscription set; attachView must run before any result arrives. The
 * observer stores the last emitted bean and hands it to the view only when the stream completes.
 */
package predictor.calendar.ui.east_ad.service.presenter;

import android.content.Context;
import android.content.Intent;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;
import predictor.calendar.ui.east_ad.service.manager.DataManager;
import predictor.calendar.ui.east_ad.service.view.EastDataView;
import predictor.calendar.ui.east_ad.service.view.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EastDataPresenter implements Presenter {
    private EastDataView mDataView;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private DataManager manager;
    private EastDataBean mData;

    public EastDataPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException if the view is not an EastDataView.
        mDataView = (EastDataView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getSearchDatas(String str) {
        mCompositeSubscription.add(manager.getSearchDatas(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EastDataBean>() {
            @Override
            public void onCompleted() {
                // mData is a field, so a search that emits nothing completes with the previous
                // search's bean, or with no callback at all if no bean has ever arrived.
                if (mData != null)
                    mDataView.onSuccess(mData);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                mDataView.onError("");
            }

            @Override
            public void onNext(EastDataBean eastDataBean) {
                mData = eastDataBean;
            }
        }));
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
