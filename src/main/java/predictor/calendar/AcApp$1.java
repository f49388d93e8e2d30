package predictor.calendar;

import android.app.Activity;

import predictor.util.ad.AppFrontBackHelper;

class AcApp$1 implements AppFrontBackHelper.OnAppStatusListener {
    final AcApp this$0;

    AcApp$1(AcApp this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onGoToBackground(Activity activity) {
    }

    @Override
    public void onQuickReturn(Activity activity, long duration) {
    }

    /**
     * The second hook runs only when the first returns true for this activity. Going to the
     * background and quick returns are ignored.
     */
    @Override
    public void onReturnFromBackground(Activity activity, long duration) {
        if (AcApp.access$000(this.this$0, activity)){
            AcApp.access$100(this.this$0, activity);
        }
    }
}
