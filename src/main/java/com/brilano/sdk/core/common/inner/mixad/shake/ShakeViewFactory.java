/*
 * Chooses which shake view to show for an ad. It returns null when the context or ad is missing or
 * the publisher turned shake off for the ad's network. Otherwise it prefers a view supplied by the
 * ad itself, returns null for the networks in supportedTypes, and builds the default
 * MixNativeAdShakeView for the rest.
 */
package com.brilano.sdk.core.common.inner.mixad.shake;

import android.content.Context;
import android.view.View;

import com.brilano.sdk.core.api.ATSDKGlobalSetting;
import com.brilano.sdk.core.api.ATShakeViewListener;
import com.brilano.sdk.core.api.BaseAd;
import com.brilano.sdk.core.common.entity.AdStatus;
import com.brilano.sdk.core.common.entity.TrackingInfo;
import com.brilano.sdk.core.common.shake.ShakeView;
import com.brilano.sdk.core.common.shake.ShakeViewProvider;

public final class ShakeViewFactory implements ShakeViewProvider {

    private Context context;
    private BaseAd baseAd;
    private AdStatus shakeSettings;

    // 这些平台不创建默认的摇一摇视图
    private final int[] supportedTypes = {22, 8, 15};

    public ShakeViewFactory(Context context, BaseAd baseAd, AdStatus shakeSettings) {
        this.context = context;
        this.baseAd = baseAd;
        this.shakeSettings = shakeSettings;
    }

    /**
     * Scans the array in order, and a null array counts as not containing the target.
     */
    private static boolean contains(int[] array, int target) {
        if (array == null) {
            return false;
        }
        for (int value : array) {
            if (value == target) return true;
        }
        return false;
    }

    @Override
    public final ShakeView createShakeView(int width, int height, ATShakeViewListener listener) {
        if (baseAd == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        // Stays 0 when the ad has no detail. An id of 0 skips the global-setting check and matches
        // none of the listed ids.
        int networkFirmId = 0;
        TrackingInfo unitGroupInfo = baseAd.getDetail();
        if (unitGroupInfo != null) {
            networkFirmId = unitGroupInfo.getNetworkFirmId();
        }

        if (networkFirmId != 0) {
            Boolean shakeEnabled = ATSDKGlobalSetting.isShakeEnabled(networkFirmId);
            // 接入方关闭了摇一摇，则直接返回null
            if (shakeEnabled != null && !shakeEnabled) {
                return null;
            }
        }
        // This check runs before the exclusion list, so networks 22, 8 and 15 can still show a
        // view they supply themselves.
        View shakeView = baseAd.getShakeView(width, height, listener);
        if (shakeView != null) {
            return new MixNativeAdNetworkShakeView(context, shakeView, width, height);
        }
        if (contains(supportedTypes, networkFirmId)) {
            return null;
        }
        MixNativeAdShakeView nativeAdShakeView = new MixNativeAdShakeView(context, shakeSettings, baseAd.getNativeAdInteractionType());
        nativeAdShakeView.initView(width, height, listener);
        return nativeAdShakeView;
    }
}
