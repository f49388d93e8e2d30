/*
 * Carries the settings for one native ad (data, source, slot, style, size, view, placement, flags)
 * from the Builder to the code that shows it. Only Builder.build creates instances, and it stores
 * the context in one of two fields depending on its type. getAppContext later turns those two
 * fields back into a single Context. copyFrom reverses build by pouring a spec's values into a
 * builder, so a caller can change a few values and build a new spec. After build, only the view
 * can still be changed on the spec itself.
 */
package com.brilano.sdk.core.common.inner.mixad.mu.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brilano.sdk.core.api.ATNativeAdInfo;
import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.ad.AdSource;
import com.brilano.sdk.core.common.ad.AdSlot;
import com.brilano.sdk.core.common.ui.template.style.AdTemplate;

import java.lang.ref.WeakReference;

/**
 * Native Ad Spec
 */
public final class NativeAdSpec {
    private AdTemplate adStyle;
    /**
     * Set only when the builder's context is an Activity, so the spec does not keep that Activity
     * alive; appContext stays null in that case.
     */
    private WeakReference<Context> activityRef;
    /**
     * Holds the builder's context when it is not an Activity, including when it is null.
     */
    private Context appContext;
    private AdSource<?> adHolder;
    private ATNativeAdInfo adInfo;
    private AdSlot adLoader;
    private int adType;
    private int width;
    private int height;
    private View adView;
    private String placementId;
    private boolean reportable;
    private boolean clickable;

    /**
     * Private, so every instance comes from Builder.build, which assigns the fields directly.
     */
    private NativeAdSpec() {

    }

    public final ATNativeAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * The only mutator on the spec, letting a view be attached after build; every other field
     * keeps the value the builder gave it.
     */
    public final void setAdView(View adView) {
        this.adView = adView;
    }

    public final AdSlot getAdLoader() {
        return adLoader;
    }

    public final AdSource<?> getAdHolder() {
        return adHolder;
    }

    //Whether it can be reported.
    public final boolean isReportable() {
        return reportable;
    }

    public final String getPlacementId() {
        return placementId;
    }

    public final int getAdType() {
        return adType;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final AdTemplate getAdStyle() {
        return adStyle;
    }

    public final View getAdView() {
        return adView;
    }

    /**
     * 获取当前的上下文
     * @return 当前的上下文
     */
    public final Context getAppContext() {
        // Starts from the strongly held context, which is always null when the builder was given
        // an Activity.
        Context ctx = appContext;
        // A still-live Activity wins; get() is called twice, so if the referent is cleared between
        // the calls, ctx becomes null and the fallback below applies.
        if (activityRef != null && activityRef.get() != null) {
            ctx = activityRef.get();
        }
        // Falls back to the provider's context when there is none, e.g. a null builder context or
        // an Activity already collected.
        if (ctx == null) {
            ctx = AppContextProvider.getInstance().getContext();
        }
        return ctx;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Unset values keep Java defaults: 0 for adType, width and height, false for the flags, and
     * null for references.
     */
    public final static class Builder {
        private Context context;
        private AdSource<?> adHolder;
        private AdSlot adLoader;
        private int width;
        private int height;
        private AdTemplate adStyle;
        private ATNativeAdInfo adInfo;
        private View adView;
        private String placementId;
        private boolean reportable;
        private boolean clickable;
        private int adType;

        private AdTemplate getAdStyle() {
            return adStyle;
        }

        public final Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public final Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public final Builder setAdInfo(ATNativeAdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        /**
         * A null spec leaves the builder untouched. The context taken is the resolved one from
         * getAppContext, so a collected Activity becomes the provider context, while a live
         * Activity is wrapped weakly again on build.
         */
        public final Builder copyFrom(NativeAdSpec spec) {
            if (spec != null) {
                this.context = spec.getAppContext();
                this.adHolder = spec.getAdHolder();
                this.adLoader = spec.getAdLoader();
                this.adStyle = spec.getAdStyle();
                this.adInfo = spec.getAdInfo();
                this.adView = spec.getAdView();
                this.clickable = spec.isClickable();
                this.reportable = spec.isReportable();
                this.adType = spec.getAdType();
                this.placementId = spec.getPlacementId();
                this.width = spec.getWidth();
                this.height = spec.getHeight();
            }
            return this;
        }

        public final Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public final Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public final Builder setAdHolder(AdSource<?> adHolder) {
            this.adHolder = adHolder;
            return this;
        }

        public final Builder setAdLoader(AdSlot adLoader) {
            this.adLoader = adLoader;
            return this;
        }

        public final Builder setReportable(boolean reportable) {
            this.reportable = reportable;
            return this;
        }

        /**
         * Private, so callers can carry a view into a builder only through copyFrom, or attach one
         * to the built spec.
         */
        private Builder setAdView(View adView) {
            this.adView = adView;
            return this;
        }

        public final Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public final Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public final Builder setAdStyle(AdTemplate adStyle) {
            this.adStyle = adStyle;
            return this;
        }

        public final NativeAdSpec build() {
            NativeAdSpec spec = new NativeAdSpec();
            // instanceof is false for null, so a null context ends up in appContext.
            if (this.context instanceof Activity) {
                spec.activityRef = new WeakReference<>(this.context);
            } else {
                spec.appContext = this.context;
            }
            // Copies references, so specs built from the same builder share the same info, view,
            // style, source and slot objects.
            spec.adInfo = this.adInfo;
            spec.width = this.width;
            spec.adView = this.adView;
            spec.adStyle = this.adStyle;
            spec.adHolder = this.adHolder;
            spec.adLoader = this.adLoader;
            spec.reportable = this.reportable;
            spec.adType = this.adType;
            spec.placementId = this.placementId;
            spec.clickable = this.clickable;
            spec.height = this.height;
            return spec;
        }
    }

}
