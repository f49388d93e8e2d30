/*
 * Runs short one-shot property animations on views, mostly alpha fades and translations. A single
 * lazily created object keeps only the application context, and each method builds and starts its
 * animators at once. MoreAnimator also returns its animator, so callers can attach listeners.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

//属性动画
public class ObAnimtor {
    private Context context;

    private ObAnimtor(Context context) {
        this.context = context.getApplicationContext();
    }

    private static ObAnimtor utils;

    /**
     * The first caller's context is kept; later arguments are ignored.
     */
    public static ObAnimtor getInstance(Context context) {
        if (utils == null) {
            synchronized (ObAnimtor.class) {
                if (utils == null) {
                    utils = new ObAnimtor(context);
                }
            }
        }
        return utils;
    }

    /**
     * The property is named by desc, so the view needs a matching float setter; the start delay
     * applies even though start is called here.
     */
    public ObjectAnimator MoreAnimator(View view, int time, int delay, String desc, float from, float to) {
        ObjectAnimator alphaO1 = ObjectAnimator.ofFloat(view, desc, new float[]{from, to});
        alphaO1.setStartDelay(delay);
        alphaO1.setDuration(time).start();
        return alphaO1;
    }

    public void alphaGone(View view, int time, int delay) {
        ObjectAnimator alphaO = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        alphaO.setStartDelay(delay);
        alphaO.setDuration(time).start();
    }

    /**
     * Cross-fades for 600 ms: view goes from opaque to clear while view2 goes from clear to
     * opaque.
     */
    public void alphaIn(View view, View view2) {
        ObjectAnimator alphaO = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        ObjectAnimator alphaO2 = ObjectAnimator.ofFloat(view2, "alpha", 0, 1);
        alphaO.setDuration(600).start();
        alphaO2.setDuration(600).start();
    }

    /**
     * The reverse of alphaIn: view fades in while view2 fades out, both over 600 ms.
     */
    public void alphaOut(View view, View view2) {
        ObjectAnimator alphaO = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator alphaO2 = ObjectAnimator.ofFloat(view2, "alpha", 1, 0);
        alphaO.setDuration(600).start();
        alphaO2.setDuration(600).start();
    }

    public void alphaVisible(View view, int time, int delay) {
        ObjectAnimator alphaO = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alphaO.setStartDelay(delay);
        alphaO.setDuration(time).start();
    }
}
