/*
 * Pairs a short fade or scale animation with a visibility change on a View. Each method builds the
 * animation, attaches it with setAnimation and sets the new visibility right away, without waiting
 * for the animation to end.
 */
package predictor.calendar.ui.marry.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class MarryAnimationUtils {
    /**
     * Fades in over 500 ms, 100 ms longer than the hide methods.
     */
    public static void showAnimation_view(View v){
        AlphaAnimation alphaAnimation=new AlphaAnimation(0f,1f);
        alphaAnimation.setDuration(500);//设置动画显示时间
        v.setAnimation(alphaAnimation);
        v.setVisibility(View.VISIBLE);
    }

    public static void hiddenAnimation_view_gone(View v){
        AlphaAnimation alphaAnimation=new AlphaAnimation(1f,0f);
        alphaAnimation.setDuration(400);//设置动画显示时间
        v.setAnimation(alphaAnimation);
        // GONE removes the view from layout, while the INVISIBLE variant below keeps its space.
        v.setVisibility(View.GONE);
    }

    public static void hiddenAnimation_view_invisiable(View v){
        AlphaAnimation alphaAnimation=new AlphaAnimation(1f,0f);
        alphaAnimation.setDuration(400);//设置动画显示时间
        v.setAnimation(alphaAnimation);
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * Shrinks from full size to zero around the view's centre, with a pivot at 0.5 of its own
     * width and height, over 400 ms.
     */
    public static void StartBnthiddenscaleAnimation(View view) {
        ScaleAnimation hiddenAction =
                new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        hiddenAction.setDuration(400L);
        view.setAnimation(hiddenAction);
        view.setVisibility(View.GONE);
    }

    /**
     * The mirror of the method above: grows from zero to full size around the centre before the
     * view is shown.
     */
    public static void StartBntshowscaleAnimation(View view) {
        ScaleAnimation showAction =
                new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        showAction.setDuration(400L);
        view.setAnimation(showAction);
        view.setVisibility(View.VISIBLE);
    }
}
