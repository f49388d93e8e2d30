/*
 * Routes key-value calls between two stores built from one CacheConfig: a PrefsStorage (primary)
 * and a SharedPrefsStorage (fallback). The config's priority picks the store. With priority 1,
 * writes, clears, removals, lookups and listings use the primary, and otherwise the fallback.
 * Reads differ: priority 0 reads only the fallback, and other priorities try the primary and then
 * the fallback. Keys that ProviderCache reports as cold-start keys, when the config name is
 * "sdm_sdk", skip both stores and go to a separate store named "sdm_place_data_tkv".
 */
package com.belrenor.storage;

import com.belrenor.cache.CacheConfig;
import com.belrenor.cache.ProviderCache;
import com.belrenor.cache.Storage;

import java.util.Map;

public class LayeredStorage implements Storage {
    private static final String TAG = "d";
    private final CacheConfig config;
    private PrefsStorage primary;
    private SharedPrefsStorage fallback;
    private String sdkName;
    /**
     * Holds the config priority: 1 sends writes to the primary, and 0 sends reads straight to the
     * fallback.
     */
    private int source;

    public LayeredStorage(CacheConfig cacheConfig) {
        this.config = cacheConfig;
        // Fills sdkName, source and both stores from the same config before any call, so routing
        // depends on that config alone.
        configure(cacheConfig);
        cacheConfig.getLimit();
    }

    private PrefsStorage primaryStore() {
        CacheConfig cacheConfig = this.config;
        return cacheConfig != null ? createStore(cacheConfig.getLimit()) : null;
    }

    /**
     * Builds a new PrefsStorage on every call from the config's context and priority, with i as
     * its limit, so the commit mode passed by putInStore becomes that store's default.
     */
    private PrefsStorage createStore(int i) {
        if (this.config == null) {
            return null;
        }
        return ProviderFactory.createPrefsStorage(new CacheConfig.CacheConfigBuilder().setContext(this.config.getContext()).setName("sdm_place_data_tkv").setPriority(this.config.getPriority()).setLimit(i).build());
    }

    private boolean containsInPrimary(String str) {
        PrefsStorage primaryStore = primaryStore();
        return primaryStore != null && primaryStore.contains(str);
    }

    private <V> void putInStore(String str, V v, int i) {
        PrefsStorage createStore = createStore(i);
        if (createStore != null) {
            createStore.put(str, v);
        }
    }

    /**
     * Both tests must hold; a cold-start key under any other config name takes the normal priority
     * routing.
     */
    private boolean isSdkKey(String str) {
        return ProviderCache.getInstance().isColdStartKey(str) && "sdm_sdk".equals(this.sdkName);
    }

    private <V> V getFromStore(String str, V v) {
        PrefsStorage primaryStore = primaryStore();
        return primaryStore != null ? primaryStore.get(str, v) : v;
    }

    private void removeFromStore(String str) {
        PrefsStorage primaryStore = primaryStore();
        if (primaryStore != null) {
            primaryStore.remove(str);
        }
    }

    public void configure(CacheConfig cacheConfig) {
        this.sdkName = cacheConfig.getName();
        this.source = cacheConfig.getPriority();
        this.primary = ProviderFactory.createPrefsStorage(cacheConfig);
        this.fallback = ProviderFactory.createSharedPrefsStorage(cacheConfig);
    }

    @Override
    public <V> void put(String str, V v) {
        if (this.config != null) {
            // Uses the config limit as the commit mode, e.g. a limit of 2 makes the fallback
            // commit synchronously.
            put(str, v, this.config.getLimit());
        } else {
            put(str, v, 1);
        }
    }

    @Override
    public <V> void put(String str, V v, int i) {
        // The cold-start check runs first, so such keys never reach primary or fallback even when
        // the priority is 1.
        if (isSdkKey(str)) {
            putInStore(str, v, i);
        } else if (this.source == 1 && this.primary != null) {
            this.primary.put(str, v, i);
        } else if (this.fallback != null) {
            this.fallback.put(str, v, i);
        }
    }

    @Override
    public <V> V get(String str, V v) {
        if (isSdkKey(str)) {
            return getFromStore(str, v);
        }
        if (this.source == 0 && this.fallback != null) {
            return this.fallback.get(str, v);
        }
        // Starts from the caller's default, so with no primary store the default is returned
        // unchanged.
        V v2 = v;
        if (this.primary != null) {
            v2 = this.primary.get(str, v);
            // Compares by reference: if the primary returns the very default object, e.g. the same
            // "x" String, the key counts as missing and the fallback is asked.
            if (v2 == null || v2 == v) {
                if (this.fallback != null) {
                    v2 = this.fallback.get(str, v);
                } else {
                    // With no fallback, a primary miss returns null rather than the default.
                    v2 = null;
                }
            }
        }
        return v2;
    }

    @Override
    public void clear() {
        // Does not check for cold-start keys, so the "sdm_place_data_tkv" store is left as it is.
        if (this.source == 1 && this.primary != null) {
            this.primary.clear();
        } else if (this.fallback != null) {
            this.fallback.clear();
        }
    }

    @Override
    public boolean contains(String str) {
        if (isSdkKey(str)) {
            return containsInPrimary(str);
        }
        if (this.source == 1 && this.primary != null) {
            return this.primary.contains(str);
        }
        return this.fallback != null && this.fallback.contains(str);
    }

    @Override
    public Map<String, Object> getAll() {
        if (this.source == 1 && this.primary != null) {
            return this.primary.getAll();
        }
        if (this.fallback != null) {
            return this.fallback.getAll();
        }
        // Null when neither store exists, distinct from an empty map.
        return null;
    }

    @Override
    public void remove(String str) {
        if (isSdkKey(str)) {
            removeFromStore(str);
        } else if (this.source == 1 && this.primary != null) {
            this.primary.remove(str);
        } else if (this.fallback != null) {
            this.fallback.remove(str);
        }
    }
}
