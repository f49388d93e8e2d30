/*
 * Stores ad impression, click and callback events, writing each one on a task posted through
 * AppContextProvider. Impressions and clicks become EventRecords in the EventStore with type 0 or
 * 1. Callbacks become NotificationRecords in the LogStore, but only for event type 1 with status 1
 * or 4. Both stores open only when an app context exists at construction; queries read back on the
 * caller's thread, and flushEvents posts the event store's flush.
 */
package com.brilano.sdk.core.common.cache;

import com.brilano.sdk.core.common.app.AppContextProvider;
import com.brilano.sdk.core.common.database.ContextUtil;
import com.brilano.sdk.core.common.database.EventStore;
import com.brilano.sdk.core.common.database.LogStore;
import com.brilano.sdk.core.common.model.TrackEvent;

import java.util.List;

public class EventReporter {
    private static volatile EventReporter instance;
    final String className;
    private EventStore eventStore;
    private LogStore logStore;

    private EventReporter() {
        this.className = EventReporter.class.getName();
        if (AppContextProvider.getInstance().getContext() != null) {
            this.eventStore = EventStore.getInstance(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
            this.logStore = LogStore.getInstance(ContextUtil.getAppContext(AppContextProvider.getInstance().getContext()));
        }
    }

    /**
     * Lazy singleton, double-checked on the class lock, and reachable only from within this class.
     */
    private static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Reads on the caller's thread, unlike the posted writes; count goes to the store unchanged.
     */
    private List<StoredRecord> queryEvents(int count) {
        return this.eventStore.query(count);
    }

    /**
     * The event's fields are read when the posted task runs, not at call time, so the record holds
     * their values at that later point.
     */
    private void recordImpression(final TrackEvent event) {
        event.getPlacementId();
        AppContextProvider.getInstance();
        AppContextProvider.post(new Runnable() {
            @Override
            public void run() {
                EventRecord record = new EventRecord();
                record.adId = event.getAdId();
                record.placementId = event.getPlacementId();
                record.requestId = event.getRequestId();
                record.type = 0;
                EventReporter.this.eventStore.add(record);
            }
        });
    }

    private List<StoredRecord> queryNotifications(int count) {
        return this.logStore.query(count);
    }

    /**
     * Same flow as recordImpression, but the record has type 1 and is written with addClick.
     */
    private void recordClick(final TrackEvent event) {
        event.getPlacementId();
        AppContextProvider.getInstance();
        AppContextProvider.post(new Runnable() {
            @Override
            public void run() {
                EventRecord record = new EventRecord();
                record.adId = event.getAdId();
                record.placementId = event.getPlacementId();
                record.requestId = event.getRequestId();
                record.type = 1;
                EventReporter.this.eventStore.addClick(record);
            }
        });
    }

    /**
     * Posted like the writes rather than run on the caller's thread.
     */
    private void flushEvents() {
        AppContextProvider.getInstance();
        AppContextProvider.post(new Runnable() {
            @Override
            public void run() {
                EventReporter.this.eventStore.flush();
            }
        });
    }

    private void recordCallback(final TrackEvent event) {
        // Example: type 1 with status 4 is logged; type 1 with status 2, or any other event type,
        // writes nothing.
        if (event.getEventType() == 1) {
            if (event.getStatus() == 1 || event.getStatus() == 4) {
                AppContextProvider.getInstance();
                AppContextProvider.post(new Runnable() {
                    @Override
                    public void run() {
                        event.getPlacementId();
                        // The message, like the ids, is taken when the task runs.
                        NotificationRecord record = new NotificationRecord();
                        record.adId = event.getAdId();
                        record.placementId = event.getPlacementId();
                        record.message = event.getMessage();
                        EventReporter.this.logStore.add(record);
                    }
                });
            } else {
                event.getStatus();
            }
        } else {
            event.getEventType();
        }
    }
}
