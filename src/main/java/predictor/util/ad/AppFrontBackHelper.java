/*
 * Tracks moves to the background and back from activity lifecycle callbacks. A counter of started
 * activities and the elapsed-realtime stamp of the last move to the background decide which
 * listener method fires on return.
 */
package predictor.util.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * 监听应用切到后台、回到前台：以已启动的 Activity 计数，从 0 变 1 即回到前台
 */
public class AppFrontBackHelper {
    /** 在后台停留不到这么久（毫秒）算作快速返回 */
    private static final long QUICK_RETURN_MS = 30 * 1000;

    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Counting starts rather than resumes keeps the count above zero while one activity hands over
     * to another, because the next one starts before the previous one stops.
     */
    private int activityStartCount = 0;
    /**
     * Stays zero until the first move to the background, which keeps the first launch from being
     * reported as a return.
     */
    private long backgroundTime;

    /**
     * 注册状态监听，仅在 Application 中使用
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            // 数值从 0 变到 1 说明是从后台切到前台
            if (activityStartCount == 1 && backgroundTime > 0 && mOnAppStatusListener != null) {
                // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                // changes, so the duration stays correct if the clock is changed while the app is
                // in the background.
                long duration = SystemClock.elapsedRealtime() - backgroundTime;
                // Example: returning after 12000 ms calls onQuickReturn; returning after 30000 ms
                // or more calls onReturnFromBackground.
                if (duration < QUICK_RETURN_MS) {
                    mOnAppStatusListener.onQuickReturn(activity, duration);
                } else {
                    mOnAppStatusListener.onReturnFromBackground(activity, duration);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            // 数值从 1 变到 0 说明是从前台切到后台
            if (activityStartCount == 0) {
                backgroundTime = SystemClock.elapsedRealtime();
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onGoToBackground(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onGoToBackground(Activity activity);

        void onQuickReturn(Activity activity, long duration);

        void onReturnFromBackground(Activity activity, long duration);
    }
}
