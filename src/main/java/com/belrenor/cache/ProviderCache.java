/*
 * Keeps one Storage per name in a process-wide singleton and creates each one through
 * ProviderFactory, with a CacheConfig, the first time that name is asked for. Both get overloads
 * fill in DEFAULT_VERSION and DEFAULT_MODE as needed and pass through to getOrCreate, which does
 * the lookup and the creation. Every caller of getInstance shares the one map. Separately, a key
 * counts as a cold-start key by its suffix alone.
 */
package com.belrenor.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belrenor.storage.Provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProviderCache
{
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ProviderCache instance;
    private final Map<String, Storage> cache = new ConcurrentHashMap<>();

    public static final int DEFAULT_VERSION = 1;
    public static final int DEFAULT_MODE = 1;

    private ProviderCache()
    {
    }

    private Storage create(Context context, String name, int limit, int mode)
    {
        return com.belrenor.storage.ProviderFactory.create(
                new CacheConfig.CacheConfigBuilder()
                        .setContext(context)
                        .setName(name)
                        .setLimit(limit)
                        .setPriority(mode)
                        .build()
        );
    }

    /**
     * Single method to get instance of {@link ProviderCache}
     *
     * @return Instance of {@link ProviderCache}
     */
    public static ProviderCache getInstance()
    {
        if (instance == null)
        {
            synchronized (ProviderCache.class)
            {
                if (instance == null)
                {
                    instance = new ProviderCache();
                }
            }
        }

        return instance;
    }

    public Storage get(Context context, String name)
    {
        return get(context, name, DEFAULT_VERSION);
    }

    public Storage get(Context context, String name, int version)
    {
        return getOrCreate(context, name, version, DEFAULT_MODE);
    }

    public boolean isNotColdStart(String name)
    {
        return !isColdStartKey(name);
    }

    public Storage getOrCreate(Context context, String name, int version, int mode)
    {
        // A null context or empty name gets a fresh Provider that is never put in the cache, so
        // each such call returns a different object.
        if (context == null || TextUtils.isEmpty(name))
        {
            return new Provider();
        }

        Context newContext;

        // An Activity is replaced by its application context before it reaches create and the
        // cached Storage; other contexts pass through as given.
        if (context instanceof Activity)
        {
            newContext = context.getApplicationContext();
        } else
        {
            newContext = context;
        }

        // The cache is keyed by name alone: once "a" is stored, a later getOrCreate(ctx, "a", 2,
        // 0) returns the Storage built with the first call's version and mode.
        Storage storage = cache.get(name);

        // A missing entry is created under a lock and checked again, so only one Storage is built
        // per name.
        if (storage == null)
        {
            synchronized (cache)
            {
                storage = cache.get(name);
                if (storage == null)
                {
                    // The version goes in the limit position of create, so it reaches CacheConfig
                    // as its limit.
                    storage = create(newContext, name, version, mode);
                    cache.put(name, storage);
                }
            }
        }

        return storage;
    }

    public boolean isColdStartKey(String key)
    {
        // A null or empty key is never a cold-start key, so isNotColdStart returns true for it.
        if (TextUtils.isEmpty(key))
        {
            return false;
        }

        // Only the ending counts: "X_PL_SY" and "X_PL_SY_COLD_START" both match, while "PL_SY_X"
        // does not.
        return key.endsWith("PL_SY_COLD_START") ||
                key.endsWith("PL_SY");
    }
}
