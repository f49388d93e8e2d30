/*
 * Keeps one loaded-ad holder per tag and takes each holder through load, readiness check and
 * hand-out. loadAd checks the app config, the placement config and any existing registry record,
 * and reuses a holder whose adapter is still set. Otherwise it creates an item, builds an adapter
 * through AdAdapterFactory, and stores a new LoadedAd once the adapter's network init succeeds. A
 * holder needs setup before buildReadyAd or isReady can return a unit, and takeReadyAd only hands
 * out the unit those calls cached. removeAd clears a holder and drops it from the map when the
 * unit id matches.
 */
package com.brilano.sdk.core.common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.ad.AdCreator;
import com.brilano.sdk.core.ad.event.AdReadyNotifier;
import com.brilano.sdk.core.api.ATAdRequest;
import com.brilano.sdk.core.api.BaseAd;
import com.brilano.sdk.core.api.bridge.ATBaseAdAdapter;
import com.brilano.sdk.core.common.AdConfigRegistry;
import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.model.AdAdapterWrapper;
import com.brilano.sdk.core.common.model.AdItem;
import com.brilano.sdk.core.common.model.AdRecord;
import com.brilano.sdk.core.common.model.AdUnit;
import com.brilano.sdk.core.common.model.PlacementConfig;
import com.brilano.sdk.core.common.model.TrackingInfo;
import com.brilano.sdk.core.common.util.AdAdapterFactory;
import com.brilano.sdk.core.common.util.AdInfoBuilder;
import com.brilano.sdk.core.common.util.AdTrackerHelper;
import com.brilano.sdk.core.common.util.AdUtils;
import com.brilano.sdk.core.config.AdParamBuilder;
import com.brilano.sdk.core.config.AppConfig;
import com.brilano.sdk.core.config.ConfigStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdLoader {
    private static volatile AdLoader instance;
    private final String tag;
    
    /**
     * Holders keyed by the tag given to loadAd; loadAd reads and writes this map without holding
     * the AdLoader lock that takeReadyAd and removeAd take.
     */
    private Map<String, LoadedAd> adHolders;

    /**
     * Double-checked lazy singleton; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    private AdLoader() {
        this.tag = getClass().getSimpleName();
        this.adHolders = new ConcurrentHashMap<>();
    }

    /**
     * Returns the holder for tag, or null when a gate fails; checks run in order: empty tag, app
     * config, null source, existing registry record, existing holder, then a fresh load.
     */
    public final LoadedAd loadAd(Context ctx, String tag, String requestId, PlacementConfig source, AdParamBuilder adParamBuilder, Map<String, Object> loadParams, ATAdRequest request) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        AppConfig appConfig = ConfigStore.getInstance(AppContextProvider.getInstance().getContext()).getConfig(AppContextProvider.getInstance().getAppId());
        // Loading stops only when a config exists, is disabled and its ad status is not 1; a
        // missing config lets loading go on. Example: disabled with status 0 gives null, disabled
        // with status 1 continues.
        if (appConfig != null && !appConfig.isEnabled() && appConfig.getAdStatus() != 1) {
            return null;
        }
        if (source == null) {
            return null;
        }
        AdRecord record = AdConfigRegistry.getInstance().getAdRecord(tag, source);
        // When the registry's record for this tag and source already resolves to an AdUnit, no
        // holder is created or returned.
        if (record != null && record.resolve((AdItem) null).getAdUnit() != null) {
            return null;
        }
        LoadedAd ad = this.adHolders.get(tag);
        // A holder whose adapter was nulled by clearAd is not reused; a fresh load below replaces
        // it in the map.
        if (ad != null && ad.adAdapter != null) {
            return ad;
        }
        AdItem createAdObjectByAdType = AdCreator.getInstance().createItem(tag, source);
        if (createAdObjectByAdType != null) {
            createAdObjectByAdType.isLoaded();
        }
        // A null item, or one that reports itself loaded, ends in null; only an unloaded item goes
        // on to the adapter.
        if (createAdObjectByAdType != null && !createAdObjectByAdType.isLoaded()) {
            source.updateState(createAdObjectByAdType, 0, 2, 1);
            AdAdapterWrapper wrapper = AdAdapterFactory.create(source);
            ATBaseAdAdapter atBaseAdAdapter = null;
            if (wrapper != null) {
                atBaseAdAdapter = wrapper.adapter;
            }
            if (atBaseAdAdapter == null) {
                return null;
            }
            // The holder is stored only when the adapter's init returns true; on false nothing is
            // cached, so the next call for this tag tries again. adParamBuilder must be non-null
            // here.
            if (atBaseAdAdapter.internalInitNetworkObjectByPlacementId(ctx, adParamBuilder.build(tag, requestId, source, request), loadParams)) {
                LoadedAd loadedAd = new LoadedAd();
                loadedAd.adAdapter = atBaseAdAdapter;
                loadedAd.adSource = source;
                this.adHolders.put(tag, loadedAd);
                return loadedAd;
            }
        }
        return null;
    }

    /**
     * Per-tag state for one adapter; buildReadyAd, setup, clearAd and getCachedReadyAd all
     * synchronize on the holder, so they don't interleave.
     */
    public final class LoadedAd {
        private PlacementConfig adSource;
        private ATBaseAdAdapter adAdapter;
        private AdUnit readyAd;
        private BaseAd baseAd;
        private TrackingInfo adConfig;
        private String requestId;

        private TrackingInfo getAdConfig() {
            return this.adConfig;
        }

        /**
         * Returns the cached unit while it is valid; otherwise checks the adapter once and builds
         * a unit. Returns null when there is no adapter, setup has not supplied tracking info, the
         * cached unit is no longer valid, or the adapter isn't ready.
         */
        public final AdUnit buildReadyAd() {
            synchronized (this) {
                Object obj = AdLoader.this.tag;
                ATBaseAdAdapter adAdapter = this.adAdapter;
                TrackingInfo adConfig = this.adConfig;
                if (adAdapter != null) {
                    if (adConfig == null) {
                        return null;
                    }
                    AdUnit readyAd = this.readyAd;
                    if (readyAd != null) {
                        // An invalid cached unit is not rebuilt here; the holder keeps returning
                        // null until clearAd resets readyAd.
                        if (!readyAd.isValid()) {
                            obj = AdLoader.this.tag;
                            return null;
                        }
                        obj = AdLoader.this.tag;
                        return this.readyAd;
                    }
                    boolean isReady;
                    // Reset so that a base ad from an earlier attempt is not attached to this
                    // unit.
                    this.baseAd = null;
                    // Ad type "0" exposes a base ad object; others report readiness directly
                    if (TextUtils.equals(adConfig.getAdType(), "0")) {
                        this.baseAd = this.adAdapter.getBaseAdObject(AppContextProvider.getInstance().getContext());
                        isReady = this.baseAd != null;
                    } else {
                        isReady = this.adAdapter.internalIsAdReady();
                    }
                    obj = AdLoader.this.tag;
                    // When not ready, readyAd is still null, so the return below gives null and
                    // the next call checks the adapter again.
                    if (isReady) {
                        this.adConfig.setStage(12);
                        this.adConfig.setInfo(AdInfoBuilder.build(this.adSource, this.adAdapter));
                        AdTrackerHelper.track(this.adAdapter, this.adConfig, this.adSource);
                        BaseAd baseAd = this.baseAd;
                        if (baseAd != null) {
                            baseAd.setTrackingInfo(this.adAdapter.getTrackingInfo().copyInfo());
                        }
                        // The request id given to setup is copied to the source's tracker before
                        // the ready notification.
                        this.adSource.getTracker().setRequestId(this.requestId);
                        AdReadyNotifier.notifyReady(this.adAdapter, this.adSource, this.adConfig, this.baseAd);
                        // The unit is built only after tracking and notification, and later calls
                        // return it from the cache without repeating them; it carries the creation
                        // time and the source's timeout and priority.
                        this.readyAd = new AdUnit();
                        this.readyAd.init(this.adAdapter);
                        this.readyAd.setCreateTime(System.currentTimeMillis());
                        this.readyAd.setTimeout(this.adSource.getTimeout());
                        this.readyAd.setPriority(this.adSource.getPriority());
                        this.readyAd.setType("3");
                        if (this.baseAd != null) {
                            this.readyAd.setBaseAd(this.baseAd);
                        }
                    }
                    return this.readyAd;
                }
            }
            return null;
        }

        /**
         * Must run before buildReadyAd can succeed, because without tracking info that method
         * returns null.
         */
        public final void setup(String requestId, TrackingInfo trackingInfo) {
            synchronized (this) {
                Object obj = AdLoader.this.tag;
                this.requestId = requestId;
                this.adConfig = trackingInfo;
            }
        }

        /**
         * Not a pure query: the first true result also builds and caches the unit and fires
         * tracking and the ready notification.
         */
        public final boolean isReady() {
            boolean z;
            synchronized (this) {
                Object obj = AdLoader.this.tag;
                z = buildReadyAd() != null;
            }
            return z;
        }

        /**
         * Nulling the adapter makes loadAd start a fresh load for this tag, and makes takeReadyAd
         * return null for this holder.
         */
        public final void clearAd() {
            synchronized (this) {
                Object obj = AdLoader.this.tag;
                this.adAdapter = null;
                this.baseAd = null;
                this.readyAd = null;
            }
        }

        public final PlacementConfig getSource() {
            return this.adSource;
        }

        /**
         * Returns only what buildReadyAd cached; the adapter is never consulted here.
         */
        public final AdUnit getCachedReadyAd() {
            AdUnit adUnit;
            synchronized (this) {
                adUnit = this.readyAd;
            }
            return adUnit;
        }
    }

    /**
     * Hands out a cached, still-valid unit for the placement and marks its source used. Returns
     * null when isReady or buildReadyAd never produced a unit. The holder stays in the map, so the
     * same unit can be returned again while it stays valid.
     */
    public final AdUnit takeReadyAd(String placement) {
        synchronized (this) {
            if (!TextUtils.isEmpty(placement)) {
                LoadedAd ad = this.adHolders.get(placement);
                if (ad != null && ad.adAdapter != null) {
                    AdUnit readyAd = ad.getCachedReadyAd();
                    if (readyAd != null && readyAd.isValid()) {
                        AdUtils.markUsed(ad.getSource());
                        return readyAd;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Drops the holder only when its source's unit id equals adId; a null or different adId leaves
     * it in place.
     */
    public final void removeAd(String placement, String adId) {
        synchronized (this) {
            if (!TextUtils.isEmpty(placement)) {
                LoadedAd ad = this.adHolders.get(placement);
                if (ad != null && ad.adSource != null && ad.adSource.getUnitId().equals(adId)) {
                    ad.clearAd();
                    this.adHolders.remove(placement);
                }
            }
        }
    }
}
