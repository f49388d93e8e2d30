/*
 * Tracks load state per owner bundle name: a call counter, the latest LoadRecord (path plus flag),
 * and whether this is the first load since install. The first-load answer comes from PrefsHelper
 * under the "brilano_wf_first_load" namespace. It is read once per process for each bundle, marked
 * as accessed if it was true, and then cached as false. replaceRecord swaps in a record for a new
 * path and returns the old one, and setRecordFlag changes the flag only while that path is still
 * current.
 */
package com.brilano.sdk.core.common;

import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.core.common.model.LoadRecord;
import com.brilano.sdk.core.common.util.PrefsHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoadStateManager {

    private static final String TAG = "vw";
    private static volatile LoadStateManager instance;
    /**
     * A bundle with no count is reported as 1 by getCount.
     */
    private final Map<String, Integer> counts;
    private final Map<String, LoadRecord> records;
    /**
     * Once a bundle has been looked up its cached value is false, so only the first lookup per
     * process can report a first load.
     */
    private final Map<String, Boolean> firstLoadFlags;
    Context context;

    private LoadStateManager(Context context) {
        // The singleton keeps the application context rather than the caller's, which may be
        // short-lived.
        this.context = context.getApplicationContext();
        this.counts = new ConcurrentHashMap(8);
        this.records = new ConcurrentHashMap(8);
        this.firstLoadFlags = new ConcurrentHashMap(8);
    }

    /**
     * Only the context of the call that creates the instance is used; later arguments are ignored.
     */
    public static LoadStateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LoadStateManager.class) {
                if (instance == null) {
                    instance = new LoadStateManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Example: on the first call for "a" after install, prefs report true, the key is marked,
     * false is cached, and the call returns true. A second call returns the cached false.
     */
    private boolean checkFirstLoad(String bundleName) {
        Boolean firstLoad = this.firstLoadFlags.get(bundleName);
        if (firstLoad == null) {
            firstLoad = PrefsHelper.isFirstAccess(this.context, "brilano_wf_first_load", bundleName);
            if (firstLoad) {
                PrefsHelper.markAccessed(this.context, "brilano_wf_first_load", bundleName);
            }

            this.firstLoadFlags.put(bundleName, false);
        }
        StringBuilder logMessage = (new StringBuilder("checkFirstLoadAfterInstall: ")).append(bundleName).append(", is first load after install: ").append(firstLoad);

        return firstLoad;
    }

    /**
     * Repeats the first-load lookup inline. The returned record is the one being replaced, or,
     * when none exists, a new record with an empty path whose flag is the first-load result. The
     * new record for path always starts with flag false.
     */
    public final LoadRecord replaceRecord(String ownerBundleName, String path) {
        Boolean firstLoad = this.firstLoadFlags.get(ownerBundleName);
        if (firstLoad == null) {
            firstLoad = PrefsHelper.isFirstAccess(this.context, "brilano_wf_first_load", ownerBundleName);
            if (firstLoad) {
                PrefsHelper.markAccessed(this.context, "brilano_wf_first_load", ownerBundleName);
            }

            this.firstLoadFlags.put(ownerBundleName, false);
        }
        StringBuilder logMessage = (new StringBuilder("checkFirstLoadAfterInstall: ")).append(ownerBundleName).append(", is first load after install: ").append(firstLoad);

        boolean isFirstLoad = firstLoad;
        LoadRecord previous = this.records.remove(ownerBundleName);
        if (previous == null) {
            previous = new LoadRecord("", isFirstLoad);
        }

        LoadRecord current = new LoadRecord(path, false);
        this.records.put(ownerBundleName, current);
        return previous;
    }

    /**
     * Synchronized so that concurrent increments do not lose updates. Example: with no increments
     * getCount gives 1, after one it gives 1, and after two it gives 2.
     */
    public final synchronized void incrementCount(String ownerBundleName) {
        Integer countObj = this.counts.get(ownerBundleName);
        if (countObj == null) {
            this.counts.put(ownerBundleName, 1);
        } else {
            int count = countObj;
            ++count;
            this.counts.put(ownerBundleName, count);
        }

    }

    /**
     * Empty owner names are ignored. A path from an earlier replaceRecord no longer matches, so
     * the flag change is dropped. TextUtils.equals treats two nulls as equal.
     */
    public final void setRecordFlag(String ownerBundleName, String path, boolean flag) {
        if (!TextUtils.isEmpty(ownerBundleName)) {
            LoadRecord record = this.records.get(ownerBundleName);
            if (record != null && TextUtils.equals(path, record.getPath())) {
                record.setFlag(flag);
            }
        }
    }

    public final int getCount(String ownerBundleName) {
        Integer countObj = this.counts.get(ownerBundleName);
        return countObj == null ? 1 : countObj;
    }
}
