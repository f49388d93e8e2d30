/*
 * Process-wide publish/subscribe hub that maps event names to lists of listeners. register,
 * dispatch and unregister each check their arguments on the calling thread, then hand the map
 * change or the delivery to TaskExecutor as a task. Every queued task locks the bus itself, so
 * list changes and deliveries for all events run one at a time. Whether a register queued before a
 * dispatch takes effect first depends on the order in which TaskExecutor runs its tasks.
 */
package com.belrenor.ads;

import android.text.TextUtils;

import com.belrenor.executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
   public static final String VERSION = "1";
   /**
    * volatile so the double-checked lock in getInstance publishes a fully built instance to other
    * threads.
    */
   private static volatile EventBus instance;
   ConcurrentHashMap<String, List<EventBus.Listener>> listenersByEvent = new ConcurrentHashMap<>();

   private EventBus() {
   }

   public static EventBus getInstance() {
      if(instance == null) {
         synchronized(EventBus.class) {
            if(instance == null) {
               instance = new EventBus();
            }
         }
      }

      return instance;
   }

   /**
    * Empty or null event names and null listeners are dropped silently. The same listener can be
    * added twice, and it is then called twice per dispatch.
    */
   public void register(final String event, final EventBus.Listener listener) {
      synchronized(this) {
         if(!TextUtils.isEmpty(event) && listener != null) {
            TaskExecutor.getInstance().execute(new Runnable() {
               @Override
               public void run() {
                  synchronized(EventBus.this) {
                     List<EventBus.Listener> listeners = EventBus.this.listenersByEvent.get(event);
                     if(listeners == null) {
                        listeners = new ArrayList<>();
                        EventBus.this.listenersByEvent.put(event, listeners);
                     }

                     listeners.add(listener);
                  }
               }
            });
            return;
         }
      }
   }

   /**
    * Listeners run inside the bus lock on the executor's thread, and data is passed to them as
    * given. A listener that throws ends delivery to the rest of that list.
    */
   public void dispatch(final String event, final Object data) {
      synchronized(this) {
         if(!TextUtils.isEmpty(event)) {
            TaskExecutor.getInstance().execute(new Runnable() {
               @Override
               public void run() {
                  synchronized(EventBus.this) {
                     List<EventBus.Listener> listeners = EventBus.this.listenersByEvent.get(event);
                     if(listeners == null) {
                        return;
                     }

                     for(EventBus.Listener listener : listeners) {
                        if(listener != null) {
                           listener.onEvent(event, data);
                        }
                     }
                  }
               }
            });
            return;
         }
      }
   }

   public void unregister(final String event, final EventBus.Listener listener) {
      synchronized(this) {
         if(!TextUtils.isEmpty(event) && listener != null) {
            TaskExecutor.getInstance().execute(new Runnable() {
               @Override
               public void run() {
                  synchronized(EventBus.this) {
                     List<EventBus.Listener> listeners = EventBus.this.listenersByEvent.get(event);
                     if(listeners != null) {
                        // Removes one matching entry by equals; the list stays in the map even
                        // when it becomes empty.
                        listeners.remove(listener);
                     }
                  }
               }
            });
            return;
         }
      }
   }

   public interface Listener {
      void onEvent(String event, Object data);
   }
}
