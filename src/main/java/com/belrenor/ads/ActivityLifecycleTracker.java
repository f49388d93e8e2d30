/*
 * Tracks activity lifecycle callbacks to tell ForegroundMonitor when the app moves between
 * foreground and background. Each callback first updates ForegroundMonitor (a refresh, the current
 * activity, or a paused or stopped flag), then passes a state code to dispatchState. dispatchState
 * keeps the hash of the activity it treats as in front. A resume while no hash is held reports
 * foreground true, and a stop of that same activity clears the hash and reports false.
 * startedCount and activeActivities count the started activities and key them by their toString
 * value.
 */
package com.belrenor.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belrenor.foreground.ForegroundMonitor;

import java.util.concurrent.ConcurrentHashMap;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   private static final String TAG = "BaseAdApplicationlife";
   /**
    * The STATE_ constants match the literal codes 1 to 4 that the callbacks pass to dispatchState,
    * which compares against the literals rather than these names.
    */
   private static final int STATE_RESUMED = 2;
   private static final int STATE_PAUSED = 3;
   private static final int STATE_STOPPED = 4;
   private static final int STATE_STARTED = 1;
   int startedCount;
   boolean hasPendingStop = false;
   /**
    * Hash of the activity treated as in front; 0 means none is held, and that is the value
    * dispatchState checks before reporting foreground true.
    */
   private int foregroundActivityHash;
   ConcurrentHashMap<String, Boolean> activeActivities = new ConcurrentHashMap<>(3);

   public ActivityLifecycleTracker(boolean firstActivityExists) {
      if(firstActivityExists) {
         this.resetState();
      }

   }

   private void resetState() {
   }

   /**
    * Example: resume A sets the hash to A and reports true; resume B moves it to B with no report;
    * stop A does nothing because the hash is B; stop B clears it and reports false. A pause only
    * records the activity when no hash is held.
    */
   private void dispatchState(int state, Activity activity) {
      if(state != 2) {
         if(state != 3) {
            if(state == 4 && activity != null && activity.hashCode() == this.foregroundActivityHash) {
               this.foregroundActivityHash = 0;
               ForegroundMonitor.getInstance().setForeground(false);
            }
         } else if(this.foregroundActivityHash == 0 && activity != null) {
            this.foregroundActivityHash = activity.hashCode();
         }
      } else {
         int previousActivityHash = this.foregroundActivityHash;
         this.foregroundActivityHash = activity == null?previousActivityHash:activity.hashCode();
         if(previousActivityHash == 0) {
            ForegroundMonitor.getInstance().setForeground(true);
         }
      }

   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      ++this.startedCount;
      this.activeActivities.put(activity.toString(), Boolean.valueOf(true));
      if(this.startedCount == 1) {
         this.resetState();
      }

      this.dispatchState(1, activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      ForegroundMonitor.getInstance().refresh();
      ForegroundMonitor.getInstance().setCurrentActivity(activity);
      this.dispatchState(2, activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      ForegroundMonitor.getInstance().hasPaused = true;
      this.resetState();
      this.dispatchState(3, activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      ForegroundMonitor.getInstance().hasStopped = true;
      --this.startedCount;
      // The key is present only if onActivityStarted stored it and no earlier stop has already
      // removed it.
      boolean isBeingRemoved = this.activeActivities.containsKey(activity.toString());
      // A stop for an activity missing from the map undoes the decrement above, but hasPendingStop
      // limits this to the first such stop.
      if(!this.hasPendingStop && !isBeingRemoved) {
         this.hasPendingStop = true;
         ++this.startedCount;
      }

      if(isBeingRemoved) {
         try {
            this.activeActivities.remove(activity.toString());
         } catch (Throwable ignored) {
            ;
         }
      }

      this.dispatchState(4, activity);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
