/*
 * Passes ad impression, click and reward events on to AdEventReporter. recordAdCheck packs the ad
 * format and, when it is known, the network id into a Bundle. It hands this over with the
 * application context, and the broadcast is then queued. Its codes 5, 6 and 7 are the only event
 * types sendEvent broadcasts.
 */
package com.brilano.sdk.core.bridge.mediation;

import android.os.Bundle;

import com.brilano.sdk.core.api.bridge.ATBaseAdAdapter;
import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.unit.UnitGroupInfo;

public class AdCheckReporter {
    /**
     * These values must stay equal to the ones sendEvent checks, or these events are dropped.
     */
    public static int EVENT_IMPRESSION = 5;
    public static int EVENT_CLICK = 6;
    public static int EVENT_REWARD = 7;
    private final String tag = "mm";
    private static volatile AdCheckReporter instance;

    private AdCheckReporter() {
    }

    /**
     * Double-checked locking on the volatile field. The outer read skips the lock once the
     * instance is set, and the inner read stops two threads from each creating an instance.
     */
    public static AdCheckReporter getInstance() {
        AdCheckReporter reporter;
        if ((reporter = instance) == null) {
            synchronized(AdCheckReporter.class) {
                if ((reporter = instance) == null) {
                    reporter = instance = new AdCheckReporter();
                }
            }
        }

        return reporter;
    }

    /**
     * A null adapter sends nothing. Any Throwable, including one from the adapter or the context
     * lookup, is caught here and never reaches the caller.
     */
    public static void recordAdCheck(ATBaseAdAdapter adAdapter,int event, String adFormat) {
        try {
            new StringBuilder("recordAdCheckEvent:").append(event).append(":").append(adFormat).append(":").append(adAdapter);
            if (adAdapter != null) {
                Bundle bundle = new Bundle();
                bundle.putString("format", adFormat);
                UnitGroupInfo unitGroupInfo = adAdapter.getUnitGroupInfo();
                // Without unit group info, the bundle carries only "format" and has no "networkId"
                // key.
                if (unitGroupInfo != null) {
                    int networkId = unitGroupInfo.getNetworkId();
                    bundle.putInt("networkId", networkId);
                }

                AdEventReporter.getInstance().sendEvent(AppContextProvider.getInstance().getContext(), event, bundle);
            }
        } catch (Throwable ignored) {
        }
    }

}
