/*
 * Helpers that start ObjectAnimator animations on a view's alpha, scale and translation
 * properties. All callers reach them through one lazily created shared instance. Each method
 * builds, sets up and starts its animators in a single call, and of the public methods only
 * startAlpha hands its animator back. alphaAnimation loops a fade between 0.1 and 0.6 alpha by
 * restarting itself from its own end listener. The direction of the next fade is kept in the isUp
 * field, which every view pulsing through this instance shares.
 */
package predictor.calendar.paper.lingfu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ObjectAnimUtil {
    private static ObjectAnimUtil utils;
    /**
     * Direction of the next pulse fade. There is only one instance, so every view animated by
     * alphaAnimation flips this same flag.
     */
    private boolean isUp=true;

    private ObjectAnimUtil() {
    }

    /**
     * Fades up from 0.1 to 0.6, or down from 0.6 to 0.1, over 4000 ms. The animator is already
     * running when it is returned, so the caller adds its listener afterwards.
     */
    private ObjectAnimator getAnimator(View target, boolean isUp) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", isUp?0.1f:0.6f, isUp?0.6f:0.1f);
        animator.setDuration(4000);
        animator.start();
        return animator;
    }
    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static ObjectAnimUtil getInstance() {
        if (utils == null) {
            synchronized (ObjectAnimUtil.class) {
                if (utils == null) {
                    utils = new ObjectAnimUtil();
                }
            }
        }
        return utils;
    }

    /**
     * Each finished fade reverses the direction of that fade and starts the next fade on the same
     * view, so the pulse keeps going until it is cancelled or the view leaves its window. No
     * animator is returned to the caller.
     */
    public void alphaAnimation(final View view) {
        // Captures the direction of this particular fade, so the end listener flips it relative to
        // this fade and not to whatever isUp holds by then.
        final boolean up = isUp;
        ObjectAnimator animator =getAnimator(view,up);
        animator.addListener(new Animator.AnimatorListener() {
            // Needed because Animator also calls onAnimationEnd after onAnimationCancel, and
            // without this flag a cancelled fade would start the next one.
            private boolean cancelled;
            @Override
            public void onAnimationStart(Animator arg0) {
            }
            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
            @Override
            public void onAnimationEnd(Animator arg0) {
                if (cancelled || view.getWindowToken() == null) {
                    return;
                }
                isUp=!up;
                alphaAnimation(view);
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
                cancelled = true;
            }
        });
    }

    public ObjectAnimator startAlpha(View target, int duration, float from, float to, int delayTime){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delayTime);
        animator.start();
        return animator;
    }

    /**
     * Runs two separate animators, one for each axis, with the same delay and duration. Neither is
     * returned, so the caller cannot cancel them.
     */
    public void startScale(View target, float from, float to, int duration, int delayTime){
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(target, "scaleX", from, to);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(target, "scaleY", from, to);
        animatorX.setStartDelay(delayTime);
        animatorX.setDuration(duration);
        animatorY.setStartDelay(delayTime);
        animatorY.setDuration(duration);
        animatorX.start();
        animatorY.start();
    }

    /**
     * Slides the view horizontally at a constant speed from begin to end, with the int offsets
     * turned into floats. When isSetAlpha is true, the view is left fully transparent afterwards.
     */
    public void startTransX(final View target, int begin, int end, int duration, int delayTime, final boolean isSetAlpha){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", begin, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delayTime);
        animator.setDuration(duration);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(isSetAlpha){
                    target.setAlpha(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Vertical counterpart of startTransX, with no hook at the end.
     */
    public void startTransY(final View target, int begin, int end, int duration, int delayTime){
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", begin, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delayTime);
        animator.setDuration(duration);
        animator.start();
    }

}
