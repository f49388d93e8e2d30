/*
 * Keeps a countdown view and a web progress bar in step with ad playback. The ad's state decides
 * which may show: states 1 and 4 allow the countdown, and states 2 and 4 allow the progress bar. A
 * view that is not allowed is set to GONE. updateProgress passes the time to the countdown and
 * turns it into a percentage of the duration from setDuration for the bar.
 */
package com.brilano.sdk.core.common.inner.ui.component;

import android.view.View;

import com.brilano.sdk.core.basead.ui.web.WebProgressBarView;
import com.brilano.sdk.core.common.inner.ui.CountDownView;
import com.brilano.sdk.core.common.model.AdStatus;

public final class ProgressController {

    private long duration;
    /**
     * Holds the last value given to updateVisibility; nothing else in this class reads it.
     */
    int visibility = View.INVISIBLE;
    private AdStatus adInfo;
    CountDownView countDown;
    WebProgressBarView progressBar;

    public ProgressController(AdStatus info, CountDownView countDown, WebProgressBarView progressBar) {
        this.adInfo = info;
        this.countDown = countDown;
        this.progressBar = progressBar;
    }

    /**
     * A null view is ignored, and setVisibility is skipped when the value would not change.
     */
    private static void setVisibilitySafe(View v, int visibility) {
        if (v == null) return;
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    private boolean isCountDownVisible() {
        return adInfo.getState() == 1 || adInfo.getState() == 4;
    }

    private boolean isProgressVisible() {
        return adInfo.getState() == 2 || adInfo.getState() == 4;
    }

    /**
     * Moves both views to their end state no matter how much time has passed.
     */
    public final void complete() {
        if (countDown != null) {
            countDown.refreshToEnd();
        }
        if (progressBar != null) {
            progressBar.setProgress(100);
        }
    }

    /**
     * For example, in state 2 the countdown becomes GONE and the progress bar takes the requested
     * visibility.
     */
    public final void updateVisibility(int visibility) {
        this.visibility = visibility;
        if (isCountDownVisible()) {
            setVisibilitySafe(countDown, visibility);
        } else {
            setVisibilitySafe(countDown, View.GONE);
        }
        if (isProgressVisible()) {
            setVisibilitySafe(progressBar, visibility);
        } else {
            setVisibilitySafe(progressBar, View.GONE);
        }
    }

    public final void setDuration(long durationMs) {
        duration = durationMs;
        if (countDown != null) {
            countDown.setDuration(durationMs);
        }
    }

    /**
     * The percentage is timeMs times 100 over duration, so 3000 of 15000 ms gives 20; nothing caps
     * it, so a time past the duration gives more than 100.
     */
    public final void updateProgress(long timeMs) {
        if (countDown != null) {
            countDown.refresh(timeMs);
        }
        if (progressBar == null) {
            return;
        }
        // When the duration is zero or was never set, a full bar is shown instead of dividing by
        // zero.
        if (duration > 0) {
            progressBar.setProgress((int) (timeMs * 100.0 / duration));
        } else {
            progressBar.setProgress(100);
        }
    }
}
