/*
 * Stores typed key-value pairs straight in an Android SharedPreferences file named by the config,
 * opened with mode 0 on every call. Writes go through a fresh editor; put applies unless its mode
 * is 2, which commits, while clear and remove always apply. get picks the typed getter from the
 * default value's type. Doubles are kept as floats, both written and read.
 */
package com.belrenor.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belrenor.cache.CacheConfig;
import com.belrenor.cache.Storage;

import java.util.Map;

public class SharedPrefsStorage implements Storage {
    private static final String TAG = "e";
    private final Context context;
    private final String name;
    /**
     * Taken from the config limit; it is the commit mode for put when none is passed.
     */
    private final int mode;

    public SharedPrefsStorage(CacheConfig cacheConfig) {
        this.context = cacheConfig.getContext();
        this.name = cacheConfig.getName();
        this.mode = cacheConfig.getLimit();
    }

    /**
     * Only 2 means synchronous commit; 0, 1 and any other value apply asynchronously.
     */
    private boolean isAsync(int i) {
        return i != 2;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public <V> void put(String str, V v) {
        put(str, v, this.mode);
    }

    @Override
    public <V> void put(String str, V v, int i) {
        // A missing context, an empty file name, an empty key or a null value makes the call a
        // silent no-op.
        if (this.context != null && !TextUtils.isEmpty(this.name) && !TextUtils.isEmpty(str) && v != null) {
            try {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(this.name, 0).edit();
                String valueOf = String.valueOf(v);
                if (v instanceof String) {
                    edit.putString(str, (String) v);
                } else if (v instanceof Integer) {
                    edit.putInt(str, Integer.parseInt(valueOf));
                } else if (v instanceof Long) {
                    edit.putLong(str, Long.parseLong(valueOf));
                } else if (v instanceof Double) {
                    // A Double is narrowed to float, e.g. 0.1 is stored as 0.1f and reads back as
                    // 0.10000000149011612.
                    edit.putFloat(str, Float.parseFloat(valueOf));
                } else if (v instanceof Float) {
                    edit.putFloat(str, Float.parseFloat(valueOf));
                } else if (v instanceof Boolean) {
                    edit.putBoolean(str, Boolean.parseBoolean(valueOf));
                }
                // The editor is still flushed when v matched none of the listed types, writing
                // nothing.
                if (isAsync(i)) {
                    edit.apply();
                } else {
                    edit.commit();
                }
            } catch (Throwable th) {
                // Failures are swallowed, so a value that could not be written leaves no trace.
                String unused = th.getMessage();
            }
        }
    }

    @Override
    public <V> V get(String str, V v) {
        Object object = v;
        if (this.context != null && !TextUtils.isEmpty(this.name) && !TextUtils.isEmpty(str) && v != null) {
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.name, 0);
                // A Double default is read as a float and widened back. A default of any other
                // unlisted type is returned unchanged. If the stored value has another type,
                // SharedPreferences throws ClassCastException, which is caught, and the default is
                // returned.
                object = v instanceof String ? sharedPreferences.getString(str, (String) v) : v instanceof Integer ? Integer.valueOf(sharedPreferences.getInt(str, ((Integer) v).intValue())) : v instanceof Long ? Long.valueOf(sharedPreferences.getLong(str, ((Long) v).longValue())) : v instanceof Double ? Double.valueOf((double) sharedPreferences.getFloat(str, Float.parseFloat(String.valueOf(v)))) : v instanceof Float ? Float.valueOf(sharedPreferences.getFloat(str, ((Float) v).floatValue())) : v instanceof Boolean ? Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) v).booleanValue())) : object;
            } catch (Throwable th) {
                String unused = th.getMessage();
            }
        }
        return (V) object;
    }

    @Override
    public void clear() {
        // Always applies asynchronously, whatever the stored mode.
        if (this.context != null && !TextUtils.isEmpty(this.name)) {
            try {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(this.name, 0).edit();
                edit.clear();
                edit.apply();
            } catch (Throwable th) {
                String unused = th.getMessage();
            }
        }
    }

    @Override
    public boolean contains(String str) {
        if (this.context != null && !TextUtils.isEmpty(this.name)) {
            try {
                return this.context.getSharedPreferences(this.name, 0).contains(str);
            } catch (Throwable th) {
                String unused = th.getMessage();
            }
        }
        // Also false when the file cannot be opened, the same as a missing key.
        return false;
    }

    @Override
    public Map<String, Object> getAll() {
        if (this.context != null && !TextUtils.isEmpty(this.name)) {
            try {
                return (Map<String, Object>) this.context.getSharedPreferences(this.name, 0).getAll();
            } catch (Throwable th) {
                String unused = th.getMessage();
            }
        }
        // Null when the context or name is missing or reading fails, distinct from an empty map.
        return null;
    }

    @Override
    public void remove(String str) {
        if (this.context != null && !TextUtils.isEmpty(this.name)) {
            try {
                SharedPreferences.Editor edit = this.context.getSharedPreferences(this.name, 0).edit();
                // Always applies asynchronously, whatever the stored mode.
                edit.remove(str);
                edit.apply();
            } catch (Throwable th) {
                String unused = th.getMessage();
            }
        }
    }
}
