/*
 * A size-bounded map from keys to soft references, guarded by the instance lock, with entries
 * ordered by last access. put adds an entry and, once the count passes maxSize, calls trimTo to
 * drop the least recently used entries and any whose values the garbage collector has cleared. get
 * also removes a cleared entry when it meets one. A maxSize of zero or less makes get always miss
 * and put store nothing.
 */
package com.bytedance.sdk.component.my.cm.cache.lru;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 内存缓存
 */
public class LruCache<K, V> {
    private final LinkedHashMap<K, SoftReference<V>> map;
    private int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        // The third argument, true, makes iteration follow access order, oldest first. Because of
        // this, a get reorders the map and has to stay under the lock just like put.
        this.map = new LinkedHashMap<K, SoftReference<V>>(0, 0.75f, true);
    }

    /**
     * 获取
     */
    public V get(K key) {
        if (key == null) {
            return null;
        }
        synchronized (this) {
            if (maxSize <= 0) {
                return null;
            }
            SoftReference<V> ref = map.get(key);
            if (ref != null) {
                V value = ref.get();
                if (value != null) {
                    return value;
                } else {
                    // A cleared soft reference means the collector freed the value, so the stale
                    // entry is dropped and the call reports a miss.
                    map.remove(key);
                }
            }
            return null;
        }
    }

    /**
     * 清理超额部分
     */
    public void trimTo(int maxCount) {
        synchronized (this) {
            int del = map.size() - maxCount;
            if (del > 0) {
                // Removal starts at the head of the iteration, which holds the least recently
                // accessed entries. A maxCount of zero empties the map and skips the sweep below.
                Iterator<Map.Entry<K, SoftReference<V>>> iterator = map.entrySet().iterator();
                for (int i = 0; i < del; i++) {
                    iterator.next();
                    iterator.remove();
                }
            }

            if (maxCount != 0) {
                final Iterator<Map.Entry<K, SoftReference<V>>> iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    final Map.Entry<K, SoftReference<V>> entry = iter.next();
                    if (entry.getValue().get() == null) {
                        iter.remove();
                    }
                }
            }
        }
    }

    /**
     * 放入
     */
    public void put(K key, V value) {
        synchronized (this) {
            if (maxSize > 0) {
                if (key != null && value != null) {
                    map.put(key, new SoftReference<V>(value));
                    int size = map.size();
                    if (size > maxSize) {
                        // With maxSize 10, an eleventh distinct key brings the size to 11 and
                        // calls trimTo(7), which removes the 4 least recently used entries and
                        // then drops cleared references.
                        trimTo((int) (maxSize * 0.7));
                    }
                }
            }
        }
    }


    @Override
    public final String toString() {
        synchronized (this) {
            return String.format("LruCache[maxCount=%d,size=%d]", maxSize, map.size());
        }
    }
}
