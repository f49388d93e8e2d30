/*
 * Counts shows and clicks per placement for the current local day, and saves each event as a
 * CounterRecord. Show and click updates are posted through AppContextProvider. Each task takes the
 * lock, clears all counters if the day has changed and updates the placement's DayCounter, then
 * saves the record outside the lock. The store, the map and the day stamp are set only when an app
 * context exists at construction; a DayRolloverTask is posted then and on each refreshDayStamp.
 */
package com.brilano.sdk.core.common.cache;

import android.text.TextUtils;

import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.database.ContextUtil;
import com.brilano.sdk.core.common.database.CounterStore;
import com.brilano.sdk.core.common.model.AdSource;
import com.brilano.sdk.core.common.model.TrackEvent;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DayScopedCache {
    private static volatile DayScopedCache instance;
    final String className;
    CounterStore counterStore;
    Map<String, DayCounter> entries;
    /**
     * Local midnight, in millis, of the day the counters belong to; 0 until it is set.
     */
    long dayStart;
    /**
     * Guards entries and dayStart in the posted tasks and in appendJson; saveRecord runs outside
     * it.
     */
    Object lock;

    private DayScopedCache() {
        this.className = DayScopedCache.class.getName();
        this.dayStart = 0;
        this.lock = new Object();
        if (AppContextProvider.getInstance().getContext() != null) {
            this.counterStore = CounterStore.getInstance(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
            this.entries = new ConcurrentHashMap<>();
            this.dayStart = startOfToday();
            AppContextProvider.getInstance();
            AppContextProvider.post(new DayRolloverTask(this));
        }
    }

    public static DayScopedCache getInstance() {
        if (instance == null) {
            synchronized (DayScopedCache.class) {
                if (instance == null) {
                    instance = new DayScopedCache();
                }
            }
        }
        return instance;
    }

    /**
     * Saves only TrackEvent sources with a non-empty placement. The record holds the placement,
     * the ad id, the source's timestamp, the given type and an empty extra.
     */
    private void saveRecord(int type, String placementId, AdSource source) {
        if (!TextUtils.isEmpty(placementId) && (source instanceof TrackEvent)) {
            CounterRecord record = new CounterRecord();
            record.setKey(placementId);
            record.setAdId(((TrackEvent) source).getAdId());
            record.setTimestamp(source.getTimestamp());
            record.setType(type);
            record.setExtra("");
            this.counterStore.insert(record);
        }
    }

    /**
     * The counter is created on the placement's first show of the day; the show is saved with type
     * 4.
     */
    private void cacheShow(final String placementId, final AdSource source) {
        AppContextProvider.getInstance();
        AppContextProvider.post(new Runnable() {
            @Override
            public void run() {
                synchronized (DayScopedCache.this.lock) {
                    DayScopedCache.this.clearIfNewDay();
                    DayCounter counter = DayScopedCache.this.entries.get(placementId);
                    if (counter == null) {
                        counter = new DayCounter();
                        DayScopedCache.this.entries.put(placementId, counter);
                    }
                    counter.recordShow(((TrackEvent) source).getAdId());
                }
                DayScopedCache.this.saveRecord(4, placementId, source);
            }
        });
    }

    /**
     * Hands json to the placement's counter only when one exists today; no counter is created
     * here.
     */
    private void appendJson(String unitId, JSONObject json) {
        if (!TextUtils.isEmpty(unitId) && json != null) {
            synchronized (this.lock) {
                clearIfNewDay();
                DayCounter counter = this.entries.get(unitId);
                if (counter != null) {
                    counter.appendJson(json);
                }
            }
        }
    }

    /**
     * The counter is created even for a non-TrackEvent source, but the click is counted and saved
     * only for a TrackEvent; it is saved with type 6.
     */
    private void cacheClick(final String placementId, final AdSource source) {
        AppContextProvider.getInstance();
        AppContextProvider.post(new Runnable() {
            @Override
            public void run() {
                synchronized (DayScopedCache.this.lock) {
                    DayScopedCache.this.clearIfNewDay();
                    DayCounter counter = DayScopedCache.this.entries.get(placementId);
                    if (counter == null) {
                        counter = new DayCounter();
                        DayScopedCache.this.entries.put(placementId, counter);
                    }
                    if (source instanceof TrackEvent) {
                        counter.recordClick(((TrackEvent) source).getAdId());
                    }
                }
                DayScopedCache.this.saveRecord(6, placementId, source);
            }
        });
    }

    private static void init() {
    }

    /**
     * Moves the day stamp to today's midnight and posts another DayRolloverTask.
     */
    private void refreshDayStamp() {
        this.dayStart = startOfToday();
        AppContextProvider.getInstance();
        AppContextProvider.post(new DayRolloverTask(this));
    }

    /**
     * Callers hold the lock. Example: dayStart is yesterday's midnight and differs from today's,
     * so all counters are dropped and dayStart moves to today; on the same day the counters stay.
     */
    private void clearIfNewDay() {
        long today = startOfToday();
        if (this.dayStart != today) {
            this.entries.clear();
            this.dayStart = today;
        }
    }

    /**
     * Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the result is midnight
     * in the default time zone; any throwable gives 0.
     */
    private static long startOfToday() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar.getTimeInMillis();
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Uses counterStore, which is set only when an app context existed at construction.
     */
    public final void flush() {
        this.counterStore.flush();
    }
}
