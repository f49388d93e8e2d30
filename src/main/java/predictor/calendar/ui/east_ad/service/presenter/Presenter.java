package predictor.calendar.ui.east_ad.service.presenter;

import android.content.Intent;

import predictor.calendar.ui.east_ad.service.view.View;

/**
 * Life cycle of a presenter, called by the screen that owns it.
 */
public interface Presenter {
    void onCreate();

    void onStart();

    void onStop();

    void pause();

    void attachView(View view);

    void attachIncomingIntent(Intent intent);
}
