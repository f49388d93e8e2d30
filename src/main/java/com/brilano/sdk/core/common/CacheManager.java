/*
 * Keeps a process-wide singleton store that maps an entry key to a CacheEntry and forwards each
 * typed get and put to that entry. Every public method goes through getOrCreateEntry, so reads
 * never meet a missing key: they create an empty entry and then read from it. Map values get extra
 * care: putMap stores the result of MapCopier.copy rather than the caller's map, and getMap hands
 * back a fresh HashMap. Both do this under the manager's lock.
 */
package com.brilano.sdk.core.common;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.common.model.AdUnit;
import com.brilano.sdk.core.common.model.CacheEntry;
import com.brilano.sdk.core.common.model.EntryInfo;
import com.brilano.sdk.core.common.util.MapCopier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class CacheManager {

    /**
     * The field is volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully constructed instance.
     */
    private static volatile CacheManager instance;

    /**
     * Holds one CacheEntry per key, starting with capacity 4. No method here removes a key, so
     * each key used stays for the life of the process.
     */
    private ConcurrentHashMap<String, CacheEntry> store = new ConcurrentHashMap(4);

    private CacheManager() {
    }

    /**
     * Double-checked locking. The outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating their own instance.
     */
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
     * Holds the manager lock across both the entry lookup and the write.
     */
    private void putValue(String entry, String type, Object value) {
        synchronized (this) {
            this.getOrCreateEntry(entry).putObject(type, value);
        }
    }

    /**
     * The lookup and insert run under one lock, so two threads asking for the same new key get the
     * same CacheEntry. Without the lock, one thread's put could replace the other's entry and lose
     * writes already made to it. Reads create entries too: getBoolean("x") on an unknown key adds
     * "x".
     */
    private CacheEntry getOrCreateEntry(String entry) {
        CacheEntry store;
        synchronized (this) {
            store = this.store.get(entry);
            if (store == null) {
                CacheEntry newEntry = new CacheEntry();
                this.store.put(entry, newEntry);
                store = newEntry;
            }
        }

        return store;
    }

    public final EntryRecord getRecord(String entry, String type) {
        return this.getOrCreateEntry(entry).getRecord(type);
    }

    public final Object getValue(String entry) {
        return this.getOrCreateEntry(entry).getValue();
    }

    /**
     * The index becomes its decimal string, so index 3 and the indexed key "3" refer to the same
     * slot.
     */
    public final String getStringByIndex(String entry, int index) {
        return this.getOrCreateEntry(entry).getIndexedString(String.valueOf(index));
    }

    public final void putStringByIndex(String entry, int index, String value) {
        this.getOrCreateEntry(entry).putIndexedString(String.valueOf(index), value);
    }

    public final void putAdInfo(String entry, ATAdInfo value) {
        this.getOrCreateEntry(entry).setAdInfo(value);
    }

    public final void putRecord(String entry, String type, EntryRecord value) {
        this.getOrCreateEntry(entry).putRecord(type, value);
    }

    public final void putString(String entry, String type, String value) {
        this.getOrCreateEntry(entry).putString(type, value);
    }

    public final void putList(String entry, String type, List<AdUnit> value) {
        this.getOrCreateEntry(entry).putAdUnits(type, value);
    }

    public final void putMap(String entry, Map<String, Object> value) {
        synchronized (this) {
            Map<String, Object> dst = MapCopier.copy(value);
            this.getOrCreateEntry(entry).setMap(dst);
        }
    }

    public final void putJson(String entry, JSONObject value) {
        this.getOrCreateEntry(entry).setJson(value);
    }

    public final void putBoolean(String entry, boolean value) {
        this.getOrCreateEntry(entry).setFlag(value);
    }

    public final void putArray(String entry, Object[] value) {
        this.getOrCreateEntry(entry).setArray(value);
    }

    public final String getString(String entry, String tag) {
        return this.getOrCreateEntry(entry).getString(tag);
    }

    /**
     * The result is always a new HashMap. It is empty when nothing is stored rather than null, and
     * since putAll copies shallowly, changing the returned map does not change the cache.
     */
    public final Map<String, Object> getMap(String entry) {
        synchronized (this) {
            Map<String, Object> dst = new HashMap(2);
            Map<String, Object> src = this.getOrCreateEntry(entry).getMap();
            if (src != null) {
                dst.putAll(src);
            }

            return dst;
        }
    }

    /**
     * The entry key is passed through to the entry as well as used for the lookup.
     */
    public final void putEntryValue(String entry, String tag, String value) {
        this.getOrCreateEntry(entry).putEntryValue(entry, tag, value);
    }

    public final EntryInfo getInfo(String entry) {
        return this.getOrCreateEntry(entry).getInfo();
    }

    /**
     * Only the ad info is set to null; the entry and its other values remain.
     */
    public final void clearEntry(String entry) {
        this.getOrCreateEntry(entry).setAdInfo((ATAdInfo) null);
    }

    public final boolean getBoolean(String entry) {
        return this.getOrCreateEntry(entry).getFlag();
    }

    public final String getTag(String entry) {
        return this.getOrCreateEntry(entry).getTag();
    }

    public final JSONObject getJson(String entry) {
        return this.getOrCreateEntry(entry).getJson();
    }
}
