/*
 * Caches ad items per placement in memory in front of a persistent AdStore, and queues writes to
 * that store on a background executor. The store is opened in the constructor when an app context
 * exists, and otherwise by whichever method first needs it. getAd reads through the in-memory map
 * and fills it from the store on a miss. cacheAd, cacheAdByPlacement and removeAd write only to
 * the store, off the caller's thread. A per-ad win-notice flag lives in shared preferences, and
 * removeAd clears it along with the ad.
 */
package com.brilano.sdk.core.common.cache;

import android.content.Context;

import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.database.AdStore;
import com.brilano.sdk.core.common.database.ContextUtil;
import com.brilano.sdk.core.common.model.AdItem;
import com.brilano.sdk.core.common.model.AdPlacementCache;
import com.brilano.sdk.core.common.model.CachedItem;
import com.brilano.sdk.core.common.util.PrefsHelper;
import com.brilano.sdk.core.common.util.task.TaskExecutor;

import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
    private static volatile CacheManager instance;
    /**
     * Placement caches loaded by getAd; nothing in this class removes an entry once it is added.
     */
    ConcurrentHashMap<String, AdPlacementCache> adCache;
    private AdStore store;

    private CacheManager() {
        if (AppContextProvider.getInstance().getContext() != null) {
            this.store = AdStore.create(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
        }
        this.adCache = new ConcurrentHashMap<>(3);
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * The private helpers share one pattern: open the store from the application context on first
     * use, then delegate to it.
     */
    private void putValue(Context context, String key, String value) {
        if (this.store == null) {
            this.store = AdStore.create(ContextUtil.getAppContext(context.getApplicationContext()));
        }
        this.store.putValue(key, value);
    }

    private void putValues(Context context, String key, String v1, String v2) {
        if (this.store == null) {
            this.store = AdStore.create(ContextUtil.getAppContext(context.getApplicationContext()));
        }
        this.store.putValues(key, v1, v2);
    }

    private CachedItem getItem(Context context, String placementId) {
        if (this.store == null) {
            this.store = AdStore.create(ContextUtil.getAppContext(context.getApplicationContext()));
        }
        return this.store.getItem(placementId);
    }

    /**
     * The flag is stored as 1 under a key made of adId plus "_win_notice".
     */
    private static void markWinNotice(Context context, String adId) {
        PrefsHelper.putInt(context, "secmtpadx_file", adId + "_win_notice", 1);
    }

    /**
     * An unset flag reads as the default 0, so only an earlier markWinNotice for this adId gives
     * true.
     */
    private static boolean hasWinNotice(Context context, String adId) {
        return PrefsHelper.getInt(context, "secmtpadx_file", adId + "_win_notice", 0) == 1;
    }

    private String getValue(Context context, String key) {
        if (this.store == null) {
            this.store = AdStore.create(ContextUtil.getAppContext(context.getApplicationContext()));
        }
        return this.store.getValue(key);
    }

    /**
     * Example: the first getAd("p", t) misses the map, loads p's cache from the store and keeps
     * it. Later calls for "p" never reach the store, even after cacheAdByPlacement writes for "p".
     */
    public final AdItem getAd(String key, String type) {
        AdPlacementCache placementCache = this.adCache.get(key);
        if (placementCache == null) {
            if (this.store == null) {
                this.store = AdStore.create(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
            }
            placementCache = this.store.getPlacementCache(key);
            this.adCache.put(key, placementCache);
        }
        return placementCache.getItem(type);
    }

    /**
     * The store deletion is queued, but the preference flag is removed at once on the caller's
     * thread, so the flag can be gone before the stored ad.
     */
    public final void removeAd(final Context context, final String adId) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (CacheManager.this.store == null) {
                    CacheManager.this.store = AdStore.create(ContextUtil.getAppContext(context.getApplicationContext()));
                }
                CacheManager.this.store.removeAd(adId);
            }
        }, 2);
        PrefsHelper.remove(context, "secmtpadx_file", adId + "_win_notice");
    }

    /**
     * Queued with the same executor argument as the other writes; the caller returns before the
     * item is written.
     */
    public final void cacheAd(final AdItem item) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (CacheManager.this.store == null) {
                    CacheManager.this.store = AdStore.create(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
                }
                CacheManager.this.store.cacheAd(item);
            }
        }, 2);
    }

    /**
     * Writes the item under key in the store only; a placement cache already held in memory for
     * key is not updated.
     */
    public final void cacheAdByPlacement(final String key, final AdItem item) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (CacheManager.this.store == null) {
                    CacheManager.this.store = AdStore.create(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
                }
                CacheManager.this.store.cacheAdByPlacement(key, item);
            }
        }, 2);
    }
}
