/*
 * Implements the public ImageLoader on top of a single ImageCore, built in create from the given
 * config or from DefaultConfigs when none is given. New requests go through an
 * ImageRequest.Builder bound to that core, while openStream and save look up cached data by a key,
 * derived from the URL when no key is passed.
 */
package com.bytedance.sdk.component.image.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.image.ByteCache;
import com.bytedance.sdk.component.image.DiskCache;
import com.bytedance.sdk.component.image.ImageLoader;
import com.bytedance.sdk.component.image.LoaderConfig;
import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.utils.UrlUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

public class ImageLoaderImpl implements ImageLoader {
    private volatile ImageCore engine;

    private ImageLoaderImpl() {
    }

    /**
     * Calling this again only logs a warning and still replaces the engine with a new one.
     */
    private void init(Context context, LoaderConfig config) {
        if (engine != null) {
            Log.w("ImageLoader", "already init!");
        }
        if (config == null) {
            config = DefaultConfigs.create(context);
        }
        engine = new ImageCore(context, config);
    }

    public static ImageLoader create(Context context, LoaderConfig config) {
        ImageLoaderImpl impl = new ImageLoaderImpl();
        impl.init(context, config);
        return impl;
    }

    @Override
    public RequestBuilder newRequest(String url) {
        // There is no null check on engine here; create always runs init first, so instances made
        // through it have one.
        return new ImageRequest.Builder(engine).url(url);
    }

    @Override
    public InputStream openStream(String url, String key) {
        if (engine != null) {
            // An explicit key wins; otherwise the URL is turned into a key, and when both are
            // empty there is nothing to look up.
            if(TextUtils.isEmpty(key)){
                if(TextUtils.isEmpty(url)){
                    return null;
                }
                key = UrlUtils.toKey(url);
            }
            // In-memory byte caches are searched before disk caches, only caches already created
            // through ImageCore are searched, and the first hit is returned.
            Collection<ByteCache> fileStores = engine.getFileStores();
            if (fileStores != null) {
                for (ByteCache fileStore : fileStores) {
                    byte[] data = fileStore.get(key);
                    if (data != null) {
                        return new ByteArrayInputStream(data);
                    }
                }
            }
            Collection<DiskCache> diskCaches = engine.getDiskCaches();
            if (diskCaches != null) {
                for (DiskCache diskCache : diskCaches) {
                    InputStream inputStream = diskCache.get(key);
                    if (inputStream != null) {
                        return inputStream;
                    }
                }
            }
        }
        return null;
    }


    @Override
    public boolean save(String url, String key, String dir) {
        if (engine != null) {
            if(TextUtils.isEmpty(dir)){
                return false;
            }
            if(TextUtils.isEmpty(key)){
                if(TextUtils.isEmpty(url)){
                    return false;
                }
                key = UrlUtils.toKey(url);
            }
            // This creates the disk cache for dir if absent; the result only reports whether the
            // key is already stored there, and nothing is written.
            DiskCache diskCache = engine.getDiskCache(dir);
            if(diskCache != null){
                return diskCache.contains(key);
            }
        }
        return false;
    }
}
