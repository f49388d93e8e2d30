/*
 * Stores typed key-value pairs through a PrefsEditor built non-async from the config's context and
 * name. put writes one value and then commitEdits picks apply, commit or neither from a mode. The
 * config limit is the default mode for put, clear and remove. get picks the typed getter from the
 * default value's runtime type.
 */
package com.belrenor.storage;

import android.text.TextUtils;

import com.belrenor.cache.CacheConfig;
import com.belrenor.cache.Storage;
import com.belrenor.prefs.DefaultPrefsEditor;
import com.belrenor.prefs.ModePrefsEditor;
import com.belrenor.prefs.PrefsEditor;

import java.util.Map;

public class PrefsStorage implements Storage {
    private static final String TAG = "b";
    /**
     * Taken from the config limit; it is the commit mode when no mode is passed.
     */
    private final int mode;
    private final PrefsEditor editor;
    private final String prefsName;
    /**
     * Set only through setMigrated, which also persists the flag under "is_migrated".
     */
    private boolean migrated;

    public PrefsStorage(CacheConfig cacheConfig) {
        this.editor = buildStore(cacheConfig);
        this.mode = cacheConfig.getLimit();
        this.prefsName = cacheConfig.getName();
    }

    private PrefsEditor buildStore(CacheConfig cacheConfig) {
        DefaultPrefsEditor.PrefsEditorBuilder prefsBuilder = new DefaultPrefsEditor.PrefsEditorBuilder(cacheConfig.getContext(), cacheConfig.getName());
        prefsBuilder.setAsync(false);
        return prefsBuilder.build();
    }

    /**
     * A ModePrefsEditor overrides i with its own mode, and a DefaultPrefsEditor maps 0 to 1. Then
     * 1 applies, 2 commits, and any other value writes nothing out, e.g. DefaultPrefsEditor with
     * i=0 applies, and i=3 does neither.
     */
    private void commitEdits(int i) {
        int commitStrategy = i;
        if (this.editor == null) {
            return;
        }
        if (this.editor instanceof ModePrefsEditor) {
            commitStrategy = ((ModePrefsEditor) this.editor).getMode();
        } else if ((this.editor instanceof DefaultPrefsEditor) && commitStrategy == 0) {
            commitStrategy = 1;
        }
        if (commitStrategy == 1) {
            this.editor.apply();
        } else if (commitStrategy == 2) {
            this.editor.commit();
        }
    }

    @Override
    public <V> void put(String str, V v) {
        put(str, v, this.mode);
    }

    @Override
    public <V> void put(String str, V v, int i) {
        // An empty key, a null value or a missing editor makes the call a silent no-op.
        if (!TextUtils.isEmpty(str) && v != null && this.editor != null) {
            try {
                // Numbers are parsed back from their text form, e.g. Integer 5 becomes "5" and
                // then putInt 5.
                String valueOf = String.valueOf(v);
                if (v instanceof String) {
                    this.editor.putString(str, (String) v);
                } else if (v instanceof Integer) {
                    this.editor.putInt(str, Integer.parseInt(valueOf));
                } else if (v instanceof Long) {
                    this.editor.putLong(str, Long.parseLong(valueOf));
                } else if (v instanceof Double) {
                    this.editor.putDouble(str, Double.parseDouble(valueOf));
                } else if (v instanceof Float) {
                    this.editor.putFloat(str, Float.parseFloat(valueOf));
                } else if (v instanceof Boolean) {
                    this.editor.putBoolean(str, Boolean.parseBoolean(valueOf));
                }
                // Runs even when v matched none of the six types, so a pending edit can still be
                // flushed.
                commitEdits(i);
            } catch (Throwable th) {
                // Any failure is swallowed; callers get no signal that the write was lost.
                String unused = th.getMessage();
            }
        }
    }

    public void setMigrated(boolean z) {
        this.migrated = z;
        put("is_migrated", Boolean.valueOf(z));
    }

    @Override
    public <V> V get(String str, V v) {
        Object object = v;
        if (!TextUtils.isEmpty(str) && v != null && this.editor != null) {
            try {
                // The default's runtime type picks the getter; for a type outside the six the
                // default is ignored and getObject(str) is returned instead.
                object = v instanceof String ? this.editor.getString(str, (String) v) : v instanceof Integer ? Integer.valueOf(this.editor.getInt(str, ((Integer) v).intValue())) : v instanceof Long ? Long.valueOf(this.editor.getLong(str, ((Long) v).longValue())) : v instanceof Double ? Double.valueOf(this.editor.getDouble(str, ((Double) v).doubleValue())) : v instanceof Float ? Float.valueOf(this.editor.getFloat(str, ((Float) v).floatValue())) : v instanceof Boolean ? Boolean.valueOf(this.editor.getBoolean(str, ((Boolean) v).booleanValue())) : this.editor.getObject(str);
            } catch (Throwable th) {
                // On failure object keeps the default, so the caller gets v back.
                String unused = th.getMessage();
            }
        }
        return (V) object;
    }

    @Override
    public void clear() {
        if (this.editor != null) {
            this.editor.clear();
            commitEdits(this.mode);
        }
    }

    @Override
    public boolean contains(String str) {
        // Unlike put and get, it does not reject an empty key.
        return this.editor != null && this.editor.contains(str);
    }

    @Override
    public Map<String, Object> getAll() {
        if (this.editor != null) {
            return this.editor.getAll();
        }
        return null;
    }

    @Override
    public void remove(String str) {
        if (this.editor != null) {
            this.editor.remove(str);
            // Uses the stored mode, so remove and clear cannot be committed in a different mode
            // from put.
            commitEdits(this.mode);
        }
    }
}
