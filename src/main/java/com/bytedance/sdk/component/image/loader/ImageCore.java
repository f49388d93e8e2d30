/*
 * Holds the shared parts of the image loader and builds each one lazily on first request: a
 * decoder, a fetcher, an executor, and bitmap caches, byte caches and disk caches kept per
 * directory. Each create method prefers the object supplied by the wrapped LoaderConfig and falls
 * back to a default factory when none is set. Caches are keyed by the string form of a
 * CacheConfig's directory, so configs naming the same directory share one instance, and a null
 * config means the default from CacheConfigs. The constructor has to run first because it
 * initialises CacheConfigs, which every cache lookup relies on.
 */
package com.bytedance.sdk.component.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.BitmapCache;
import com.bytedance.sdk.component.image.ByteCache;
import com.bytedance.sdk.component.image.CacheConfig;
import com.bytedance.sdk.component.image.ConfigProvider;
import com.bytedance.sdk.component.image.Decoder;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.ExecutorProvider;
import com.bytedance.sdk.component.image.Fetcher;
import com.bytedance.sdk.component.image.LoaderConfig;
import com.bytedance.sdk.component.image.decode.DefaultDecoder;
import com.bytedance.sdk.component.image.defaults.ExecutorFactory;
import com.bytedance.sdk.component.image.defaults.FetcherFactory;
import com.bytedance.sdk.component.image.loader.cache.CacheConfigs;
import com.bytedance.sdk.component.image.loader.cache.disk.FileDiskCache;
import com.bytedance.sdk.component.image.loader.cache.memory.BitmapCacheFactory;
import com.bytedance.sdk.component.image.loader.cache.memory.ByteCacheFactory;
import com.bytedance.sdk.component.image.loader.util.DisplayOptions;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ImageCore {

    /**
     * Lists of requests grouped by a string key, handed out through getRequestsByKey; only this
     * map is a ConcurrentHashMap, while the three cache maps are plain HashMaps.
     */
    private Map<String, List<ImageRequest>> requestsByKey = new ConcurrentHashMap<>();
    private final LoaderConfig config;
    private Map<String, BitmapCache> bitmapCaches = new HashMap<>();
    private ExecutorService executor;
    private Map<String, ByteCache> fileStores = new HashMap<>();
    private Map<String, DiskCache> diskCaches = new HashMap<>();
    private Fetcher fetcher;
    private Decoder decoder;

    public ImageCore(Context context, LoaderConfig config) {
        // The field keeps the wrapped config, but CacheConfigs is initialised from the caller's
        // unwrapped config.
        this.config = ConfigWrapper.wrap(config);
        CacheConfigs.init(context, config.getCacheConfig());
    }

    /**
     * A supplied bitmap cache is still passed through BitmapCacheFactory.wrap, unlike the other
     * create methods, which return the supplied object as is; without one, a new cache is sized by
     * the config's memory size.
     */
    private BitmapCache buildBitmapCache(CacheConfig cacheKey) {
        final BitmapCache bitmapCache = config.getBitmapCache();
        BitmapCache result;
        if (bitmapCache != null) {
            result = BitmapCacheFactory.wrap(bitmapCache);
        } else {
            result = BitmapCacheFactory.create(cacheKey.getMemorySize());
        }
        return result;
    }

    private DiskCache createDiskCache(CacheConfig cacheKey) {
        final DiskCache diskCache = config.getDiskCache();
        if (diskCache != null) {
            return diskCache;
        } else {
            // The default disk cache takes its executor from getExecutor, so the provider rules
            // there apply to disk work too.
            return new FileDiskCache(cacheKey.getDirectory(), cacheKey.getDiskSize(), getExecutor());
        }
    }


    private ExecutorService createExecutor() {
        final ExecutorService executorService = config.getExecutor();
        if (executorService != null) {
            return executorService;
        } else {
            return ExecutorFactory.create();
        }
    }

    /**
     * Without a supplied byte cache, the new one is sized with getMemorySize, the same figure the
     * bitmap cache uses for this config.
     */
    private ByteCache createFileStore(CacheConfig cacheKey) {
        final ByteCache byteCache = config.getByteCache();
        if (byteCache != null) {
            return byteCache;
        } else {
            return ByteCacheFactory.create(cacheKey.getMemorySize());
        }
    }


    private Fetcher createFetcher() {
        final Fetcher configured = config.getFetcher();
        if (configured != null) {
            return configured;
        } else {
            return FetcherFactory.create();
        }
    }

    private Decoder createDecoder() {
        Decoder configured = config.getDecoder();
        return configured == null ? new DefaultDecoder() : configured;
    }

    /**
     * Built on the first call and the same instance is returned afterwards.
     */
    public Decoder getDecoder() {
        if (decoder == null) {
            decoder = createDecoder();
        }
        return decoder;
    }

    public ByteCache getFileStore(CacheConfig cacheKey) {
        if (cacheKey == null) {
            cacheKey = CacheConfigs.getDefault();
        }
        // The directory path is the cache identity: two configs that both point at the same path,
        // say /data/img, map to one store.
        final String uniqueId = cacheKey.getDirectory().toString();
        ByteCache fileStore = this.fileStores.get(uniqueId);
        if (fileStore == null) {
            fileStore = createFileStore(cacheKey);
            this.fileStores.put(uniqueId, fileStore);
        }
        return fileStore;
    }

    /**
     * Returns the live values view of the map, so stores added later by getFileStore show up in
     * it.
     */
    public Collection<ByteCache> getFileStores() {
        return fileStores.values();
    }

    public Fetcher getImageFetcher() {
        if (fetcher == null) {
            fetcher = createFetcher();
        }
        return fetcher;
    }

    public BitmapCache getBitmapCache(CacheConfig cacheKey) {
        if (cacheKey == null) {
            cacheKey = CacheConfigs.getDefault();
        }
        final String uniqueId = cacheKey.getDirectory().toString();
        BitmapCache result = this.bitmapCaches.get(uniqueId);
        if (result == null) {
            result = buildBitmapCache(cacheKey);
            this.bitmapCaches.put(uniqueId, result);
        }

        return result;
    }

    /**
     * A missing scale type or bitmap config falls back to the DisplayOptions defaults; width,
     * height and the maximum sizes are passed through unchanged, so zero or unset sizes reach
     * DisplayOptions as given.
     */
    public DisplayOptions buildDisplayOptions(ImageRequest imageRequest) {
        ImageView.ScaleType scaleType = imageRequest.getScaleType();
        if (scaleType == null) {
            scaleType = DisplayOptions.DEFAULT_SCALE_TYPE;
        }
        Bitmap.Config config = imageRequest.getBitmapConfig();
        if (config == null) {
            config = DisplayOptions.DEFAULT_CONFIG;
        }
        return new DisplayOptions(imageRequest.getWidth(), imageRequest.getHeight(), scaleType,
                config, imageRequest.getMaxWidth(), imageRequest.getMaxHeight());
    }

    /**
     * Turns a directory string into a CacheConfig through CacheConfigs.forDirectory, then uses the
     * same per-directory lookup as getDiskCacheFor.
     */
    public DiskCache getDiskCache(String dir) {
        File file = new File(dir);
        CacheConfig cacheConfig = CacheConfigs.forDirectory(file);
        return getDiskCacheFor(cacheConfig);
    }

    public Collection<BitmapCache> getBitmapCaches() {
        return bitmapCaches.values();
    }

    public ConfigProvider getRequestConfig() {
        if (config != null) {
            return config.getConfigProvider();
        }
        return null;
    }

    /**
     * An executor from the config's ExecutorProvider wins on every call and is never stored; only
     * when there is no provider, or it yields null, is the field used, built once by
     * createExecutor.
     */
    public ExecutorService getExecutor() {
        ExecutorService executor = null;
        ExecutorProvider provider = config.getExecutorProvider();
        if (provider != null) {
            executor = provider.getExecutor();
        }
        if (executor == null) {
            if (this.executor == null) {
                this.executor = createExecutor();
            }
            return this.executor;
        }
        return executor;
    }

    public DiskCache getDiskCacheFor(CacheConfig cacheKey) {
        if (cacheKey == null) {
            cacheKey = CacheConfigs.getDefault();
        }
        final String uniqueId = cacheKey.getDirectory().toString();
        DiskCache cache = diskCaches.get(uniqueId);
        if (cache == null) {
            cache = createDiskCache(cacheKey);
            this.diskCaches.put(uniqueId, cache);
        }
        return cache;
    }

    public Collection<DiskCache> getDiskCaches() {
        return diskCaches.values();
    }

    /**
     * Returns the map itself, so callers add and remove request lists directly.
     */
    public Map<String, List<ImageRequest>> getRequestsByKey() {
        return requestsByKey;
    }
}
