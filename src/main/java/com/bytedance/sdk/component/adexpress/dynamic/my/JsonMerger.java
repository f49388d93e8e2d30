/*
 * Deep-merges two org.json values of the same shape. mergeObjects walks the override object's
 * keys, then copies keys found only in the base. For a shared key it recurses into mergeObjects or
 * mergeArrays when both sides are objects or both are arrays, and otherwise picks one side. The
 * two methods call each other, so recursion depth follows the nesting of the input.
 */
package com.bytedance.sdk.component.adexpress.dynamic.my;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /**
     * Deep-merges two objects; non-null values of the second object win.
     */
    public static JSONObject mergeObjects(JSONObject overrideObj, JSONObject baseObj) {
        JSONObject result = new JSONObject();
        // An empty or null base, or a null override, returns the override instance itself rather
        // than a copy, and that is null when the override is null.
        if (baseObj == null || baseObj.length() <= 0 || overrideObj == null) {
            return overrideObj;
        }
        try {
            Iterator<String> keys = overrideObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object overrideVal = overrideObj.opt(key);
                Object baseVal = baseObj.opt(key);
                if (baseVal == null || baseVal == JSONObject.NULL) {
                    result.put(key, overrideVal);
                } else if (overrideVal instanceof JSONObject && (baseVal instanceof JSONObject)) {
                    result.put(key, mergeObjects((JSONObject) overrideVal, (JSONObject) baseVal));
                } else if (overrideVal instanceof JSONArray && (baseVal instanceof JSONArray)) {
                    result.put(key, mergeArrays((JSONArray) overrideVal, (JSONArray) baseVal));
                } else {
                    // Scalar or mismatched values take the base side even when types differ:
                    // override {"a":1} with base {"a":"x"} yields "x".
                    result.put(key, baseVal);
                }
            }
            Iterator<String> baseKeys = baseObj.keys();
            while (true) {
                if (!baseKeys.hasNext()) {
                    break;
                }
                String baseKey = baseKeys.next();
                if (!overrideObj.has(baseKey)) {
                    result.put(baseKey, baseObj.opt(baseKey));
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException stops the merge and is swallowed, so only the keys written so far are
        // returned.
        return result;
    }

    /**
     * Output length follows the override array, and base elements past that length are dropped.
     * Override [1,2,3] with base [9] gives [9,2,3]: index 0 takes the base value, and indexes 1
     * and 2 find no base element.
     */
    private static JSONArray mergeArrays(JSONArray overrideArr, JSONArray baseArr) {
        if (baseArr == null || baseArr.length() <= 0) {
            return overrideArr;
        }
        if (overrideArr == null || overrideArr.length() <= 0) {
            // A null or empty override against a non-empty base yields null, not an empty array.
            return null;
        }
        JSONArray result = new JSONArray();
        int i = 0;
        try {
            for (; i < overrideArr.length(); i++) {
                Object overrideVal = overrideArr.opt(i);
                Object baseVal = baseArr.opt(i);
                if (baseVal == null || baseVal == JSONObject.NULL) {
                    result.put(i, overrideVal);
                } else if (overrideVal instanceof JSONObject && (baseVal instanceof JSONObject)) {
                    result.put(i, mergeObjects((JSONObject) overrideVal, (JSONObject) baseVal));
                } else if (overrideVal instanceof JSONArray && (baseVal instanceof JSONArray)) {
                    result.put(i, mergeArrays((JSONArray) overrideVal, (JSONArray) baseVal));
                } else {
                    result.put(i, baseVal);
                }
            }
        } catch (JSONException e) {
        }
        return result;
    }
}
