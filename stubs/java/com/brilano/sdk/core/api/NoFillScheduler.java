// Stand-in helper for the ad SDK stand-ins (no SDK counterpart): reports "no fill" for an ad request on the main looper.
package com.brilano.sdk.core.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Every ad request fails with no fill, reported on the main looper after the call returns. One ad
 * object answers at most once per {@link #RETRY_MS}: a request made again right after a failure (the
 * code retries from its failure callbacks) waits out that interval, as an ad server limits retries.
 */
public final class NoFillScheduler {
    static final long RETRY_MS = 30_000L;
    private static final String NO_FILL_CODE = "4001";

    private long nextReportAt = Long.MIN_VALUE;

    public static AdError noFill() {
        return new AdError(NO_FILL_CODE, "No fill, the ad source returned no ad.");
    }

    public void report(Runnable failure) {
        long now = SystemClock.uptimeMillis();
        long at = Math.max(now, nextReportAt);
        nextReportAt = at + RETRY_MS;
        new Handler(Looper.getMainLooper()).postAtTime(failure, at);
    }
}
