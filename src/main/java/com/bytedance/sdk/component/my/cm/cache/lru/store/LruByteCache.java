/*
 * Stores byte arrays by string key in an LruCache bounded to maxCount entries, and refuses any
 * single array longer than maxItemSize. contains, put and get turn any Throwable into false or
 * null.
 */
package com.bytedance.sdk.component.my.cm.cache.lru.store;

import com.bytedance.sdk.component.my.ByteCache;
import com.bytedance.sdk.component.my.cm.cache.lru.LruCache;

/**
 * 内存缓存
 */
public class LruByteCache implements ByteCache {
    private int extra;
    private int maxCount;
    private LruCache<String, byte[]> cache;

    public LruByteCache(int extra, int maxCount) {
        this.extra = extra;
        this.maxCount = maxCount;
        cache = new LruCache<>(this.maxCount);
    }

    @Override
    public boolean contains(String key) {
        try {
            if (cache.get(key) != null) {
                return true;
            }
        } catch (Throwable e) {
            // ignored
        }
        return false;
    }

    @Override
    public boolean put(String key, byte[] value) {
        if (key != null && value != null) {
            try {
                // 1 << 20 is 1,048,576, so an array of exactly that length is kept and one a byte
                // longer is refused. An empty array is accepted, unlike a zero-size bitmap in
                // LruBitmapCache.
                if (value.length > maxItemSize) {
                    return false;
                }
                cache.put(key, value);
                return true;
            } catch (Throwable e) {
                // ignored
            }
        }
        return false;
    };

    @Override
    public byte[] get(String key) {
        try {
            return cache.get(key);
        } catch (Throwable e) {
            // ignored
        }
        return null;
    }

    /**
     * Set by field initialization before the constructor body runs, despite appearing after the
     * methods.
     */
    private long maxItemSize = 1 << 20;
}
