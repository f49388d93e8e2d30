/*
 * Keeps report URLs whose request failed and resends them later, stopping an entry once it is
 * expired or has counted 5 attempts. enqueue wraps a URL in an entry and sends it; only if that
 * first attempt fails does persistEntry give it an id and store it in memory and the database.
 * resendPending later sends every stored entry again, where success, expiry or the fifth attempt
 * deletes it. inFlightIds stops one entry from being sent twice at once, and every method and
 * callback locks this same instance.
 */
package com.belrenor.sender;

import android.text.TextUtils;

import com.belrenor.core.AdSessionController;
import com.belrenor.db.DbHelper;
import com.belrenor.db.NoticeUrlDao;
import com.belrenor.listener.ReportListener;
import com.belrenor.model.NoticeUrlEntry;
import com.belrenor.net.NoticeRequest;
import com.belrenor.sdk.api.AdError;
import com.belrenor.util.StringHasher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上报失败的地址保存到定时重发队列中，重试次数达到5次时停止重发
 */
public class NoticeUrlQueue {
    public static final String TAG = "c";

    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully built
     * instance.
     */
    private static volatile NoticeUrlQueue instance;
    /**
     * Both collections stay null until ensureLoaded fills them; pendingEntries keeps insertion
     * order, which persistEntry relies on to evict the oldest entry.
     */
    private List<NoticeUrlEntry> pendingEntries; // FIFO, oldest first
    private Map<String, NoticeUrlEntry> entriesById; // Entries by id
    private final int maxRetries = 5;
    private final int maxQueueSize = 500;
    /**
     * Ids currently being sent; every return path and callback of send removes its id again.
     */
    private List<String> inFlightIds = Collections.synchronizedList(new ArrayList<String>(8));

    public static NoticeUrlQueue getInstance() {
        if (instance == null) {
            synchronized (NoticeUrlQueue.class) {
                if (instance == null) {
                    instance = new NoticeUrlQueue();
                }
            }
        }
        return instance;
    }


    private NoticeUrlQueue() {
    }


    /**
     * 删除队列中的url
     */
    private void removeEntry(NoticeUrlEntry entry) {
        // Drops the entry from the map, the list (List.remove matches by equals) and the database.
        synchronized (this) {
            entry.describe();
            if (entriesById != null) {
                entriesById.remove(entry.id);
            }
            if (pendingEntries != null) {
                pendingEntries.remove(entry);
            }
            // Remove from the database
            NoticeUrlDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).delete(entry);
        }
    }

    /**
     * 从数据库批量加载上报url到队列中
     */
    private void ensureLoaded() {
        synchronized (this) {
            try {
                // Read from DB at implicit init
                if (entriesById == null && pendingEntries == null) {
                    NoticeUrlDao.LoadResult result = NoticeUrlDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).loadAll();
                    entriesById = result.entriesById;
                    pendingEntries = result.entries;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // If loading threw or returned nulls, empty thread-safe collections are used so both
            // fields are non-null after this call.
            if (entriesById == null) {
                entriesById = new ConcurrentHashMap<String, NoticeUrlEntry>();
            }
            if (pendingEntries == null) {
                pendingEntries = Collections.synchronizedList(new ArrayList<NoticeUrlEntry>());
            }
        }
    }

    /**
     * 保存到队列和数据库里面，超出上限时淘汰最早的日志
     */
    private void persistEntry(NoticeUrlEntry entry) {
        synchronized (this) {
            ensureLoaded();
            // Only a new entry (no id yet) gets an id and joins the queue; a retried entry already
            // has one and is just saved again with its updated retryCount.
            if (TextUtils.isEmpty(entry.id) && entriesById != null && pendingEntries != null) {
                entry.createTime = System.currentTimeMillis();
                // The id hashes url plus creation time, so one url queued at different
                // milliseconds becomes separate entries.
                entry.id = StringHasher.hash(entry.url + entry.createTime);
                entriesById.put(entry.id, entry);
                pendingEntries.add(entry);
            }
            entry.describe();
            NoticeUrlDao.getInstance(DbHelper.getInstance(AdSessionController.getInstance().getContext())).save(entry);
            // Maintain max pending entries.
            if (pendingEntries != null && pendingEntries.size() > maxQueueSize) { // List is FIFO, drop head.
                NoticeUrlEntry staleEntry = pendingEntries.get(0);
                entry.describe();
                inFlightIds.remove(staleEntry.id);
                removeEntry(staleEntry);
            }
        }
    }


    /**
     * 队列中添加上报失败的日志
     *
     * @param type     上报地址种类
     * @param url      上报地址
     * @param materrid 物料id
     * @param endTime  过期时间
     */
    public void enqueue(int type, String url, String materrid, long endTime) {
        synchronized (this) {
            NoticeUrlEntry entry = new NoticeUrlEntry();
            entry.type = type;
            entry.url = url;
            entry.materialId = materrid;
            entry.expireTime = endTime;
            entry.describe();
            send(entry, false);
        }
    }

    /**
     * 发送日志
     *
     * @param entry           上报记录
     * @param isFromTimeQueue 是否来自定时重发队列
     */
    public void send(final NoticeUrlEntry entry, final boolean isFromTimeQueue) {
        synchronized (this) {
            // Expired entries are never sent; only stored ones need deleting, while a fresh one is
            // simply dropped.
            boolean expired = System.currentTimeMillis() > entry.expireTime;
            if (expired) {
                entry.describe();
                inFlightIds.remove(entry.id);
                if (isFromTimeQueue) {
                    removeEntry(entry);
                }
                return;
            }
            // Avoid processing entries more than once
            boolean exists = !TextUtils.isEmpty(entry.id) && inFlightIds.contains(entry.id);
            if (exists) {
                entry.describe();
                return;
            }
            inFlightIds.add(entry.id);
            if (isFromTimeQueue) {
                // The count includes the attempt about to be made; on reaching 5 the entry is
                // deleted first, yet the request below is still sent.
                entry.retryCount++;
                boolean reachedMaxRetries = entry.retryCount >= maxRetries;
                if (reachedMaxRetries) {
                    entry.describe();
                    removeEntry(entry);
                } else {
                    // Saves the incremented count so it survives a restart.
                    persistEntry(entry);
                }
            } else {
                // A fresh entry is refused only if this increment brings retryCount to 5; then
                // nothing is sent or stored.
                entry.retryCount++;
                boolean reachedMaxRetries = entry.retryCount >= maxRetries;
                if (reachedMaxRetries) {
                    entry.describe();
                    inFlightIds.remove(entry.id);
                    return;
                }
            }
            entry.describe();
            NoticeRequest request = new NoticeRequest(entry);
            // The callbacks lock the same monitor as the queue methods, so they cannot interleave
            // with send or resendPending.
            request.execute(0, new ReportListener() {
                @Override
                public void onCancel(int responseCode) {
                    synchronized (NoticeUrlQueue.this) {
                        inFlightIds.remove(entry.id);
                    }
                }

                @Override
                public void onFailure(int responseCode, String message, AdError adError) {
                    entry.describe();
                    synchronized (NoticeUrlQueue.this) {
                        inFlightIds.remove(entry.id);

                        // Only a first-time failure is stored; a failed retry is already stored
                        // and waits for the next resendPending.
                        if (!isFromTimeQueue) {
                            persistEntry(entry);
                        }
                    }
                }

                @Override
                public void onSuccess(int responseCode, Object data) {
                    entry.describe();
                    synchronized (NoticeUrlQueue.this) {
                        inFlightIds.remove(entry.id);
                        // A fresh success was never stored, so there is nothing to remove.
                        if (isFromTimeQueue) {
                            removeEntry(entry);
                        }
                    }
                }

                @Override
                public void onStart(int responseCode) {

                }
            });
        }
    }


    /**
     * Check if code can be resent later.
     *
     * @param code Http response code.
     * @return True if retryable.
     */
    public boolean isRetryableCode(int code) {
        // For example -1001, -50, 150 and 404 count as retryable, while -500, 200 and 302 do not.
        switch (code) {
            case -1000:
            case -1001:
            case -1002:
            case -1003:
                return true;
            default:
                return ((code >= -99 && code < 200) || code >= 400);
        }
    }

    /**
     * Retry sending stuff.
     */
    public void resendPending() {
        synchronized (this) {
            try {
                ensureLoaded();
                List<NoticeUrlEntry> entriesSnapshot = null;
                if (pendingEntries != null) {
                    // A copy is iterated because send can remove entries from pendingEntries
                    // during the loop, which would break iteration over the live list.
                    entriesSnapshot = Collections.synchronizedList(new ArrayList<NoticeUrlEntry>(pendingEntries)); // snapshot
                }
                if (entriesSnapshot != null && entriesSnapshot.size() > 0) {
                    for (NoticeUrlEntry entry : entriesSnapshot) {
                        entry.describe();
                        send(entry, true);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
