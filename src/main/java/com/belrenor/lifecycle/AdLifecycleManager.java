/*
 * Tracks activity lifecycle for the whole process and passes each event on to two kinds of
 * subscribers. After init registers one internal Application.ActivityLifecycleCallbacks, each
 * event first updates shared state: the started-activity count, the background flag and the
 * current activity name. It then goes to registered ActivityLifecycleCallbacks in insertion order
 * and, for all events except save-state, to weakly held ActivityListener instances. Foreground is
 * reported to AdManager and AdSessionController as soon as the first activity starts. Background
 * is reported only when a delayed check on the main-thread Handler finds no started activity and
 * no configuration change. Events are seen only after init has registered the callback.
 */
package com.belrenor.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belrenor.strings.AdManager;
import com.belrenor.session.AdSessionController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Manager for handling application lifecycle events.
 * Provides a unified interface for registering Activity lifecycle callbacks
 * and broadcasting events to multiple listeners.
 *
 */
public class AdLifecycleManager {

    /**
     * Listener interface for receiving activity lifecycle events.
     * Each method corresponds to a specific lifecycle event.
     */
    public interface ActivityListener {
        /**
         * Called when an activity is stopped.
         */
        void onActivityStopped(Activity activity);

        /**
         * Called when an activity is paused.
         */
        void onActivityPaused(Activity activity);

        /**
         * Called when an activity starts.
         */
        void onActivityStarted(Activity activity);

        /**
         * Called when an activity is created.
         */
        void onActivityCreated(Activity activity);

        /**
         * Called when an activity is destroyed.
         */
        void onActivityDestroyed(Activity activity);

        /**
         * Called when an activity is resumed.
         */
        void onActivityResumed(Activity activity);
    }

    private static final String TAG = "sdm_AdLifecycleManager";
    /**
     * Grace period before a stop counts as going to background. A start that arrives within it
     * raises startedCount again, so the delayed check sees a non-zero count and does nothing.
     */
    private static final long STOP_DELAY_MS = 500L;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * threads that skip the synchronized block.
     */
    private static volatile AdLifecycleManager instance;
    /**
     * Bound to the main looper, so the delayed background check runs on the same thread Android
     * uses for activity lifecycle callbacks and reads the counters without locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only after registration returns without throwing, so an init that failed can be called
     * again.
     */
    private volatile boolean initialized;
    /**
     * Application context from init, null before init or when init received null; used as a
     * fallback context for the background report.
     */
    private Context appContext;
    /**
     * Class name of the most recently created or resumed activity; it is not cleared when that
     * activity stops or is destroyed.
     */
    private String currentActivityName;
    /**
     * Last background check posted to handler; replaced on every stop so only the newest check can
     * fire.
     */
    private Runnable pendingStopRunnable;

    /**
     * Number of activities between onStart and onStop; 0 means none is started.
     */
    private int startedCount = 0;
    /**
     * Starts true so the very first activity start is reported as a foreground transition.
     */
    private boolean inBackground = true;
    /**
     * Taken from the stopping activity; a stop caused by rotation or another configuration change
     * keeps the app from being marked background, and the next start resets it.
     */
    private boolean changingConfigurations = false;

    /**
     * Guarded by synchronizing on the list itself; a callbacks object equal to one already present
     * is not added again.
     */
    private final List<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();
    /**
     * Held weakly so a listener can be garbage collected without being removed. WeakReference does
     * not override equals, so the set cannot reject duplicates itself; addListener uses
     * containsListener to compare referents.
     */
    private final Set<WeakReference<ActivityListener>> listeners = new HashSet<>();

    /**
     * Package-private constructor.
     */
    AdLifecycleManager() {}

    /**
     * Returns the singleton instance of AdLifecycleManager.
     * Thread-safe implementation using double-checked locking.
     *
     * @return The singleton AdLifecycleManager instance
     */
    public static AdLifecycleManager getInstance() {
        // Double-checked locking: the unlocked read avoids synchronization once the instance
        // exists, and the second check inside the lock keeps two racing threads from each creating
        // one.
        if (instance == null) {
            synchronized (AdLifecycleManager.class) {
                if (instance == null) {
                    instance = new AdLifecycleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the application context.
     *
     * @return The application context or null if not initialized
     */
    public Context getContext() {
        return appContext;
    }

    /**
     * Gets the name of the currently active activity.
     *
     * @return The class name of the current activity or null
     */
    public String getCurrentActivityName() {
        // Null until the first activity is created or resumed after init.
        return currentActivityName;
    }

    /**
     * Checks if the application is currently in the background.
     *
     * @return true if in background, false otherwise
     */
    public boolean isInBackground() {
        // True before the first start and again after the delayed check finds no started activity;
        // false from the first start onward.
        return inBackground;
    }

    /**
     * Initializes the lifecycle manager with the application instance.
     * Registers internal lifecycle callbacks on the application.
     *
     * @param application The application instance
     */
    public void init(Application application) {
        try {
            // A repeat call returns here even if it passes a different Application.
            if (initialized) {
                return;
            }

            // With a null application appContext stays null and registerLifecycleCallbacks returns
            // without registering, yet initialized still becomes true, so later calls do nothing.
            if (application != null) {
                appContext = application.getApplicationContext();
            }

            registerLifecycleCallbacks(application);
            // Reached only if registration did not throw; any Throwable skips this line and is
            // swallowed, leaving the manager uninitialized.
            initialized = true;

        } catch (Throwable ignored) {
        }
    }

    /**
     * Registers custom Activity lifecycle callbacks.
     * Callbacks will receive all lifecycle events.
     *
     * @param callbacks The callbacks to register
     */
    public void addLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        if (callbacks == null) {
            return;
        }

        try {
            synchronized (lifecycleCallbacks) {
                // contains uses equals, so registering the same callbacks object twice still
                // delivers each event to it once.
                if (!lifecycleCallbacks.contains(callbacks)) {
                    lifecycleCallbacks.add(callbacks);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an ActivityListener to receive lifecycle events.
     * Listeners are held by weak references.
     *
     * @param listener The listener to add
     */
    public void addListener(ActivityListener listener) {
        if (listener == null) {
            return;
        }

        try {
            synchronized (listeners) {
                // Called while holding the listeners lock, so the check and the add happen as one
                // step relative to other add and remove calls.
                if (!containsListener(listener)) {
                    listeners.add(new WeakReference<>(listener));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes an ActivityListener from receiving lifecycle events.
     *
     * @param listener The listener to remove
     */
    public void removeListener(ActivityListener listener) {
        if (listener == null) {
            return;
        }

        try {
            synchronized (listeners) {
                Iterator<WeakReference<ActivityListener>> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    WeakReference<ActivityListener> ref = iterator.next();
                    // Identity comparison on the referent; a reference whose listener was already
                    // collected returns null and is left in the set.
                    if (ref.get() == listener) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Internal method to register application lifecycle callbacks.
     * Tracks app background/foreground transitions and updates AdManager.
     *
     * @param application The application instance
     */
    private void registerLifecycleCallbacks(Application application) {
        if (application == null) {
            return;
        }

        // The anonymous callback stays attached to the Application and is the only source of
        // events for the dispatch methods below.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(Activity activity) {
                new StringBuilder("onActivityStarted() called with: activity = [").append(activity);

                startedCount++;
                // Only the move from no started activity to one, while still marked background,
                // reports foreground. Example: the user leaves, count drops to 0, and returns
                // after 300 ms; count is 1 but inBackground is still false, so nothing is
                // reported, and the pending check later sees count 1 and does nothing.
                if (startedCount == 1 && inBackground) {
                    inBackground = false;

                    // Uses the activity itself only when it is null, so ctx is null in that case.
                    final Context ctx = activity != null ? activity.getApplicationContext() : activity;
                    AdManager.getInstance().setForeground(ctx, true);
                    AdSessionController.getInstance().setForeground(true);
                }

                // Clears the flag left by a configuration-change stop once the recreated activity
                // starts.
                changingConfigurations = false;
                // State is updated before dispatch, so subscribers calling isInBackground already
                // see foreground.
                dispatchActivityStarted(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                new StringBuilder("onActivityStopped() called with: activity = [").append(activity);

                // Decremented before the delayed check is posted, so the check reads the count
                // after this stop.
                startedCount--;
                // Read now, while the stopping activity is at hand, because the delayed check runs
                // later.
                changingConfigurations = activity.isChangingConfigurations();

                try {
                    // Cancels an earlier check that has not fired yet, so back-to-back stops
                    // produce one background evaluation, 500 ms after the last stop.
                    if (pendingStopRunnable != null) {
                        handler.removeCallbacks(pendingStopRunnable);
                    }

                    // Captured at stop time for the runnable; appContext is used only if the
                    // activity returns no application context.
                    Context applicationContext = activity.getApplicationContext() != null
                            ? activity.getApplicationContext() : appContext;

                    pendingStopRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Re-reads the shared fields when it fires rather than using values
                            // from the stop. Example: A stops at t=0 and the count becomes 0; if
                            // nothing starts by t=500 ms and no configuration change is under way,
                            // background is set and reported to both controllers.
                            if (startedCount == 0 && !changingConfigurations) {
                                inBackground = true;
                                AdManager.getInstance().setForeground(applicationContext, false);
                                AdSessionController.getInstance().setForeground(false);
                            }
                        }
                    };

                    handler.postDelayed(pendingStopRunnable, STOP_DELAY_MS);
                } catch (Throwable ignored) {
                }

                // Subscribers hear of the stop at once, without waiting for the background
                // decision.
                dispatchActivityStopped(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                new StringBuilder("onActivityCreated() called with: activity = [").append(activity)
                        .append("], savedInstanceState = [").append(savedInstanceState);

                // Set on create as well as on resume, so a newly created activity is current even
                // before it resumes.
                currentActivityName = activity.getClass().getName();
                dispatchActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                new StringBuilder("onActivityDestroyed() called with: activity = [").append(activity);
                dispatchActivityDestroyed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                new StringBuilder("onActivityPaused() called with: activity = [").append(activity);
                dispatchActivityPaused(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                new StringBuilder("onActivityResumed() called with: activity = [").append(activity);

                currentActivityName = activity.getClass().getName();
                dispatchActivityResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                new StringBuilder("onActivitySaveInstanceState() called with: activity = [")
                        .append(activity).append("], outState = [").append(outState);
                // Save-state reaches only the registered callbacks, because ActivityListener has
                // no such method.
                dispatchSaveInstanceState(activity, outState);
            }
        });
    }

    /**
     * Dispatches onActivityCreated to all registered listeners.
     */
    private void dispatchActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            // Callbacks run while the list lock is held, so another thread calling
            // addLifecycleCallbacks waits until this loop ends.
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityCreated(activity, savedInstanceState);
                        }
                    }
                }
            }

            // Listeners are iterated over a copy, so a listener may add or remove listeners during
            // its callback without disturbing this loop.
            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                // Skips references whose listener has been collected.
                if (listener != null) {
                    listener.onActivityCreated(activity);
                }
            }
        } catch (Exception e) {
            // One try covers both loops, so an exception from any callback or listener skips every
            // subscriber after it for this event.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivityStarted to all registered listeners.
     */
    private void dispatchActivityStarted(Activity activity) {
        // Same order as dispatchActivityCreated: callbacks under the list lock, then a snapshot of
        // listeners.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityStarted(activity);
                        }
                    }
                }
            }

            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                if (listener != null) {
                    listener.onActivityStarted(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivityResumed to all registered listeners.
     */
    private void dispatchActivityResumed(Activity activity) {
        // Same two-phase order; runs after currentActivityName has been updated by the resume
        // handler.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityResumed(activity);
                        }
                    }
                }
            }

            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                if (listener != null) {
                    listener.onActivityResumed(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivityPaused to all registered listeners.
     */
    private void dispatchActivityPaused(Activity activity) {
        // Same two-phase order as the other dispatchers.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityPaused(activity);
                        }
                    }
                }
            }

            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                if (listener != null) {
                    listener.onActivityPaused(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivityStopped to all registered listeners.
     */
    private void dispatchActivityStopped(Activity activity) {
        // Runs after the delayed background check has been posted, so subscribers see the stop
        // before any background change.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityStopped(activity);
                        }
                    }
                }
            }

            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                if (listener != null) {
                    listener.onActivityStopped(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivityDestroyed to all registered listeners.
     */
    private void dispatchActivityDestroyed(Activity activity) {
        // Same two-phase order; currentActivityName is left unchanged by a destroy.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivityDestroyed(activity);
                        }
                    }
                }
            }

            Set<WeakReference<ActivityListener>> snapshot = snapshotListeners();
            for (WeakReference<ActivityListener> ref : snapshot) {
                ActivityListener listener = ref.get();
                if (listener != null) {
                    listener.onActivityDestroyed(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches onActivitySaveInstanceState to all registered lifecycle callbacks.
     */
    public void dispatchSaveInstanceState(Activity activity, Bundle outState) {
        // Public, unlike the other dispatchers, so it can be called directly as well; it reaches
        // only lifecycleCallbacks.
        try {
            synchronized (lifecycleCallbacks) {
                if (!lifecycleCallbacks.isEmpty()) {
                    for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
                        if (callbacks != null) {
                            callbacks.onActivitySaveInstanceState(activity, outState);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the listener set while holding its lock.
     */
    private Set<WeakReference<ActivityListener>> snapshotListeners() {
        // The copy is taken under the lock and iterated outside it, so slow listeners do not block
        // add or remove.
        synchronized (listeners) {
            return new CopyOnWriteArraySet<>(listeners);
        }
    }

    /**
     * Checks if a listener is already registered.
     */
    private boolean containsListener(ActivityListener listener) {
        try {
            // Takes no lock itself; addListener calls it while already holding the listeners lock.
            Set<WeakReference<ActivityListener>> snapshot = new CopyOnWriteArraySet<>(listeners);
            for (WeakReference<ActivityListener> ref : snapshot) {
                // Identity match on referents, the same rule removeListener uses.
                if (ref.get() == listener) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Finds a weak reference for a given listener.
     */
    private WeakReference<ActivityListener> findReference(ActivityListener listener) {
        Set<WeakReference<ActivityListener>> snapshot = new CopyOnWriteArraySet<>(listeners);
        for (WeakReference<ActivityListener> ref : snapshot) {
            if (ref.get() == listener) {
                return ref;
            }
        }
        return null;
    }
}
