/*
 * Wraps one private SharedPreferences file behind a lazily created singleton and offers typed put
 * and get, remove, clear and getAll. Every call reopens the file from the Context it is given. The
 * runtime type of the value (for put) or of the default (for get) chooses which typed preference
 * method is used. Writes go through apply, so the change is in memory at once and reaches disk in
 * the background.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ValueSpUtils {
    private static ValueSpUtils utils;
    private String FILLNAME = "config_sp_jl_save";

    /**
     * The second null check inside the lock stops two threads that passed the first check from
     * both creating an instance.
     */
    public static ValueSpUtils getInstance() {
        if (utils == null) {
            synchronized (ValueSpUtils.class) {
                if (utils == null) {
                    utils = new ValueSpUtils();
                    return utils;
                }
            }
        }
        return utils;
    }

    public void put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Values of any other type, or null, match no branch, so nothing is written, but apply
        // still runs with an empty edit.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        }
        editor.apply();
    }

    public Object get(Context context, String key, Object defaultObject) {

        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);

        // The default's type picks the getter; if the stored value under key has a different type,
        // SharedPreferences throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return Integer.valueOf(sp.getInt(key, ((Integer) defaultObject).intValue()));
        } else if (defaultObject instanceof Boolean) {
            return Boolean.valueOf(sp.getBoolean(key, ((Boolean) defaultObject).booleanValue()));
        } else if (defaultObject instanceof Float) {
            return Float.valueOf(sp.getFloat(key, ((Float) defaultObject).floatValue()));
        } else if (defaultObject instanceof Long) {
            return Long.valueOf(sp.getLong(key, ((Long) defaultObject).longValue()));
        }
        // Reached for a null default or an unsupported type such as Double, so the caller must be
        // ready for null.
        return null;
    }

    public void remove(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clear(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in this file only; other preference files are untouched.
        editor.clear();
        editor.apply();
    }

    public Map<String, ?> getAll(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ValueSpUtils() {

    }

}
