/*
 * Stores tracking events in a local database and uploads them later. track builds an EventRecord
 * on a pool thread, with an id hashed from the event, time and region, and inserts it.
 * uploadPending calls query(10) on the DAO, deletes records a week old, and sends each of the
 * others through EventUploader for type 3 or ReportRequest for all other types. A successful send
 * deletes its record. pendingCount counts the sends not yet answered, and a new pass is refused
 * until it falls to zero.
 */
package com.belrenor.tracking;

import com.belrenor.model.EventRecord;
import com.belrenor.request.ReportRequest;
import com.belrenor.upload.EventUploader;
import com.belrenor.upload.callback.UploadCallback;
import com.belrenor.thread.ThreadPools;
import com.belrenor.core.AdSessionController;
import com.belrenor.util.StringHasher;
import com.belrenor.sdk.api.AdError;
import com.belrenor.db.DbHelper;
import com.belrenor.db.EventDao;
import com.belrenor.listener.ReportListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class EventTracker2 {
    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile EventTracker2 instance;
    private String tag = "h";

    private EventTracker2() {
    }

    /**
     * The outer check skips locking once the instance exists; the inner one stops two threads that
     * both passed it from each creating one.
     */
    public static EventTracker2 getInstance() {
        if (instance == null) {
            synchronized (EventTracker2.class) {
                if (instance == null) {
                    instance = new EventTracker2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; the record is built and inserted later on a pool thread, so the timestamp
     * is taken when the task runs.
     */
    public void track(final int businessType, final String event, final String geo, final String region, final String ext) {
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                EventRecord record = new EventRecord();
                record.type = businessType;
                record.event = event;
                record.geo = geo;
                record.region = region;
                record.time = System.currentTimeMillis();
                // Hash input is event, then time, then region or "" if null: event "click", time
                // 1000, region null gives "click1000".
                String content = event + record.time + (region != null ? region : "");
                record.id = StringHasher.hash(content);
                record.ext = ext;
                record.describe();
                EventDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).insert(record);

            }
        }, 16);
    }

    /**
     * Goes down once per record, whether it is skipped, sent, failed or cancelled; uploadPending
     * does nothing while it is above zero.
     */
    AtomicInteger pendingCount = new AtomicInteger(0);

    public void uploadPending() {
        synchronized (this) {
            if (pendingCount.get() > 0) {
                return;
            }
            List<EventRecord> records = EventDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).query(10);
            if (records == null || records.size() <= 0) {
                return;
            }
            // Set before any send starts, so callbacks that arrive early cannot let a second pass
            // begin mid-loop.
            pendingCount.set(records.size());
            pendingCount.get();
            for (final EventRecord record : records) {
                // Records older than seven days are deleted without being uploaded.
                if (System.currentTimeMillis() - record.time >= 7 * 24 * 3600 * 1000) {
                    pendingCount.decrementAndGet();
                    EventDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).delete(record);
                    continue;
                }
                int businessType;
                // business_type comes from the ext JSON; optInt gives 0 when the key is absent,
                // and 1000 is used if parsing throws.
                try {
                    JSONObject object = new JSONObject(record.ext);
                    businessType = object.optInt("business_type");
                } catch (Throwable throwable) {
                    businessType = 1000;
                }
                if (record.type == 3) {
                    EventUploader eventUploader = new EventUploader(record.region, businessType);
                    eventUploader.upload(new UploadCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            record.describe();
                            EventDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).delete(record);
                            pendingCount.decrementAndGet();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // On failure the record stays in the database, so a later pass picks
                            // it up again; the counter still drops.
                            record.describe();
                            throwable.getMessage();
                            pendingCount.decrementAndGet();
                        }
                    });
                } else {
                    // The second argument is false only for business type 1001.
                    ReportRequest reportRequest = new ReportRequest(record, businessType != 1001);
                    reportRequest.send(0, new ReportListener() {
                        @Override
                        public void onCancel(int requestCode) {
                            // Cancel and error both leave the record stored for a later pass while
                            // still releasing their count.
                            pendingCount.decrementAndGet();
                        }

                        @Override
                        public void onSuccess(int requestCode, Object data) {
                            record.describe();
                            EventDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).delete(record);
                            pendingCount.decrementAndGet();
                        }

                        @Override
                        public void onError(int requestCode, String url, AdError error) {
                            record.describe();
                            pendingCount.decrementAndGet();
                        }

                        @Override
                        public void onStart(int requestCode) {

                        }
                    });
                }
            }
        }
    }
}
