/*
 * Keeps bitmaps in memory by string key on top of LruCache, bounded by maxCount entries and by a
 * per-bitmap byte limit checked in put. contains, get and put each turn any Throwable into a miss
 * or a failed put.
 */
package com.bytedance.sdk.component.my.cm.cache.lru.store;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.my.BitmapCache;
import com.bytedance.sdk.component.my.cm.cache.lru.LruCache;

/**
 * 内存缓存
 */
public class LruBitmapCache implements BitmapCache {

    private int extra;
    private int maxCount;
    private LruCache<String, Bitmap> cache;

    public LruBitmapCache(int extra, int maxCount) {
        this.maxCount = maxCount;
        this.extra = extra;
        cache = new LruCache<String, Bitmap>(this.maxCount);
    }


    @Override
    public boolean contains(String key) {
        try {
            // contains goes through cache.get, so a hit also marks the key as recently used, and a
            // cleared entry is removed.
            if (cache.get(key) != null) {
                return true;
            }
        } catch (Throwable e) {
            // ignored
        }
        return false;
    }

    @Override
    public Bitmap get(String key) {
        try {
            return cache.get(key);
        } catch (Throwable e) {
            // ignored
        }
        return null;
    }


    @Override
    public boolean put(String key, Bitmap value) {
        if (key != null && value != null) {
            try {
                int byteCount = sizeOf(value);
                // A bitmap is stored only when its allocation size is nonzero and no more than
                // maxBytes. A bitmap of 4,194,305 bytes is refused and false is returned.
                if (byteCount <= maxBytes && byteCount != 0) {
                    cache.put(key, value);
                    return true;
                }
            } catch (Throwable e) {
                // ignored
            }
        }
        return false;
    }


    /**
     * Field initializers run before the constructor body, so this limit is set even though it is
     * declared after the methods. 1 << 22 is 4,194,304 bytes.
     */
    private long maxBytes = 1 << 22;

    public static int sizeOf(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }
}
