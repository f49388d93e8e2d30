package predictor.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * Waits for what a real background thread computes (an AsyncTask, a Thread, the app's pool, an
 * OkHttp answer): runs a step (the main looper) with a little real time between, until the
 * condition holds or a minute of real time has passed, however busy the machine. The caller
 * asserts after it.
 */
public final class Await {
    private static final long DEADLINE_NANOS = Duration.ofSeconds(60).toNanos();

    public interface Step {
        void run() throws Exception;
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    private Await() {
    }

    /** Each step runs the main looper stepMs of its clock (0: only what is due now). */
    public static void until(long stepMs, Condition done) {
        until(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)), done);
    }

    public static void until(Step step, Condition done) {
        long start = System.nanoTime();
        try {
            while (!done.holds() && System.nanoTime() - start < DEADLINE_NANOS) {
                Thread.sleep(10);
                step.run();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app's pool finish what the screens started (the calendar posts its day selection
     * after at least 600 ms of real time) and runs what it posted, so that none of it reaches the
     * next test's looper, where frames are not paused and the selected day's pulse never ends.
     */
    public static void drainPool() {
        ExecutorService pool = ((AcApp) RuntimeEnvironment.getApplication()).getPool();
        pool.shutdown();
        until(0, () -> pool.awaitTermination(10, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
