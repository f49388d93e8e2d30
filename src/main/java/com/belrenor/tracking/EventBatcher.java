/*
 * Buffers events of one type and passes them in batches to the subclass's send. add only queues
 * events while the session is not ready, flushes everything at once for immediate events, and
 * otherwise arms one delayed flushTask per window on handler, with flushScheduled marking an armed
 * timer. flush either sends everything pending or takes exactly one full batch, as the policy
 * sets. add and flush both lock on this, and the timer is cancelled once the queue is empty.
 */
package com.belrenor.tracking;

import android.content.Context;
import android.os.Handler;

import com.belrenor.model.Event;
import com.belrenor.policy.PolicyProvider;
import com.belrenor.thread.ThreadPools;
import com.belrenor.config.BatchPolicy;
import com.belrenor.core.AdSessionController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventBatcher<T extends Event> {
    final String tag = this.getClass().getSimpleName();
    ArrayList<T> pending = new ArrayList<>();
    protected final Handler handler;
    protected Context appContext;
    String sessionId;
    /**
     * True from the moment add posts flushTask until the task runs or the queue empties;
     * compareAndSet lets only one add per window post it.
     */
    private final AtomicBoolean flushScheduled = new AtomicBoolean(false);

    Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag before flushing lets the next add arm a new timer.
            flushScheduled.set(false);
            flush(true);
        }
    };
    protected EventBatcher(Context context) {
        appContext = context.getApplicationContext();
        sessionId = AdSessionController.getInstance().getSessionId();
        // The handler may be null, and in that case add never posts a delayed flush.
        handler = ThreadPools.getInstance().getHandler(9);
    }

    private void flush(boolean force) {
        synchronized (this) {
            if (force) {
                // The copy is needed because pending is cleared right after send is called.
                final ArrayList<T> sends = new ArrayList<>();
                sends.addAll(pending);
                if (sends.size() > 0) {
                    send(sends);
                }
                pending.clear();
            } else {
                BatchPolicy policy = PolicyProvider.getInstance().getPolicy();
                final ArrayList<T> sends = new ArrayList<>();
                // Only a full batch is sent; smaller remainders wait for the delayed flush.
                if (pending.size() >= policy.getBatchSize()) {
                    // Takes indexes batchSize-1 down to 0, removing from the top so lower indexes
                    // stay valid: with batch size 3, [a,b,c,d] sends [c,b,a] and leaves [d].
                    for (int i = policy.getBatchSize() - 1; i >= 0; i--) {
                        sends.add(pending.get(i));
                        pending.remove(i);
                    }
                    if (sends.size() > 0) {
                        send(sends);
                    }
                }
            }
            // With nothing left, the armed timer has no work, so it is removed and the flag reset.
            if (pending.isEmpty() && handler != null) {
                handler.removeCallbacks(flushTask);
                flushScheduled.set(false);
            }
        }
    }

    public void add(T event, boolean immediately) {

        synchronized (this) {
            // Until the session is ready, events are only queued.
            if (!AdSessionController.getInstance().isReady()) {
                pending.add(event);
                return;
            }
            if (immediately) {
                pending.add(event);
                flush(true);
                return;
            }
            // true means send everything now; it stays true only when this call wins the flag but
            // there is no delay or no handler.
            boolean isFlushOnce = true;
            BatchPolicy policy = PolicyProvider.getInstance().getPolicy();
            if (flushScheduled.compareAndSet(false, true)) {
                if (policy.getBatchDelay() > 0 && handler != null) {
                    handler.removeCallbacks(flushTask);
                    handler.postDelayed(flushTask, policy.getBatchDelay());
                    isFlushOnce = false;
                }
            } else {
                // A timer is already armed, so this add only sends if a full batch has built up.
                isFlushOnce = false;
            }
            pending.add(event);
            flush(isFlushOnce);
        }
    }

    /**
     * Called while the lock on this is held, with a list no longer shared with pending.
     */
    protected abstract void send(List<T> sends);

}
