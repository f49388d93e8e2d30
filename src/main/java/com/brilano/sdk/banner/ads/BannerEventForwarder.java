/*
 * Relays banner ad events from a network adapter to an upper-layer listener, and records each
 * event through the SDK's tracking, logging and reporting helpers. Each callback reads the
 * adapter's TrackingInfo, passes it to those helpers and calls the matching BannerListener method.
 * The order of those steps differs between callbacks. The adapter and the show flag are fixed at
 * construction.
 */
package com.brilano.sdk.banner.ads;

import android.content.Context;

import com.brilano.sdk.banner.unitgroup.api.CustomBannerAdapter;
import com.brilano.sdk.banner.unitgroup.api.CustomBannerEventListener;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.common.base.TrackingConstants;
import com.brilano.sdk.core.common.base.AppContextProvider;
import com.brilano.sdk.core.common.model.TrackingInfo;
import com.brilano.sdk.core.common.report.EventReporter;
import com.brilano.sdk.core.common.report.TrackingReporter;
import com.brilano.sdk.core.common.tracking.AdDisplayManager;
import com.brilano.sdk.core.common.tracking.EventLogger;
import com.brilano.sdk.core.common.tracking.AdTrackerHelper;

import java.lang.ref.WeakReference;

/**
 * Forward the event from CustomBannerAdapter to upper layer.
 * Upper layer defines what action for each event.
 */
public final class BannerEventForwarder implements CustomBannerEventListener {

    /**
     * Weak, so the forwarder does not keep the listener alive; every callback reads it again and
     * skips it once it has been cleared, while tracking still runs.
     */
    WeakReference<BannerListener> listenerRef;
    /**
     * When null, click, close and show do nothing at all, while deeplink and download-confirm
     * still notify the listener before returning.
     */
    CustomBannerAdapter adapter;

    /**
     * Handed unchanged to onBannerShow as its second argument.
     */
    boolean showFlag = false;

    public BannerEventForwarder(BannerListener listener, CustomBannerAdapter adapter, boolean showFlag) {
        this.listenerRef = new WeakReference<BannerListener>(listener);
        this.adapter = adapter;
        this.showFlag = showFlag;
    }

    @Override
    public final void onBannerAdClicked() {
        if (adapter != null) {
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            AdTrackerHelper.trackClick(trackingInfo, adapter);
            EventReporter.getInstance(AppContextProvider.getInstance().getContext()).report(6, trackingInfo);

            // A suppressed click has already been tracked and reported with code 6 above;
            // returning here skips the display manager, the click log and the listener.
            if (trackingInfo != null && trackingInfo.isClickSuppressed()) {
                return;
            }
            AdDisplayManager.getInstance().onAdClicked(adapter);

            EventLogger.log(trackingInfo, ((TrackingConstants.TrackingKeys) null).click, ((TrackingConstants.TrackingKeys) null).success, "");

            BannerListener listener = listenerRef.get();
            if (listener != null) {
                listener.onBannerClicked(adapter);
            }
        }

    }

    @Override
    public final void onBannerAdClose() {

        if (adapter != null) {
            // The listener hears about the close before it is logged and reported.
            BannerListener listener = listenerRef.get();
            if (listener != null) {
                listener.onBannerClose(adapter);
            }

            // Track close
            TrackingInfo trackingInfo = adapter.getTrackingInfo();

            EventLogger.log(trackingInfo, ((TrackingConstants.TrackingKeys) null).close, ((TrackingConstants.TrackingKeys) null).success, "");

            // TrackingReporter runs only with non-null tracking info, while the log above receives
            // it even when null.
            if (trackingInfo != null) {
                TrackingReporter.report(trackingInfo, false);
            }
        }

    }

    @Override
    public final void onBannerAdShow() {

        if (adapter != null) {
            // The display manager is told first, then the listener; the network info map is
            // attached before the log, tracker and report that follow, so they get info carrying
            // it.
            AdDisplayManager.getInstance().onAdShown(adapter);
            BannerListener listener = listenerRef.get();
            if (listener != null) {
                listener.onBannerShow(adapter, showFlag);
            }
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            // trackingInfo may be null here; the network info map is only set when it is present.
            if (trackingInfo != null) {
                trackingInfo.setNetworkInfoMap(adapter.getInternalNetworkInfoMap());
            }
            EventLogger.log(trackingInfo, ((TrackingConstants.TrackingKeys) null).show, ((TrackingConstants.TrackingKeys) null).success, "");
            AdTrackerHelper.trackShow(trackingInfo, adapter);
            // The show is reported with code 4, together with the adapter's unit group info.
            EventReporter.getInstance(AppContextProvider.getInstance().getContext()).report(4, trackingInfo, adapter.getUnitGroupInfo());


        }

    }

    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        // Unlike click, close and show, the listener is told first, even when adapter is null, and
        // that null adapter is passed through.
        BannerListener listener = listenerRef.get();
        if (listener != null) {
            listener.onDeeplinkCallback(adapter, isSuccess);
        }

        if (adapter == null) {
            return;
        }

        TrackingInfo trackingInfo = adapter.getTrackingInfo();
        // isSuccess picks the success or failure key for the deeplink log entry.
        String res = isSuccess ? ((TrackingConstants.TrackingKeys) null).success : ((TrackingConstants.TrackingKeys) null).failure;
        EventLogger.log(trackingInfo, ((TrackingConstants.TrackingKeys) null).deeplink, res, "");
    }

    @Override
    public final void onDownloadConfirm(Context context, ATNetworkConfirmInfo networkInfo) {
        BannerListener listener = listenerRef.get();
        if (listener != null) {
            // The listener is called before the null-adapter check, as in onDeeplinkCallback.
            listener.onDownloadConfirm(context, adapter, networkInfo);
        }

        if (adapter == null) {
            return;
        }

        EventLogger.log(adapter.getTrackingInfo(), ((TrackingConstants.TrackingKeys) null).downloadConfirm, ((TrackingConstants.TrackingKeys) null).success, "");
    }
}
