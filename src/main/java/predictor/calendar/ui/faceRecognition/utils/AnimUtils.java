/*
 * Drives the face-scan screen's animations from one shared instance: three rings that spin without
 * end, a scan line that alternates between a red image sweeping down and a blue image sweeping up,
 * and a caption that fades while rising out of view. The red and blue sweeps start each other from
 * their end listeners, so once StartRed is called the loop keeps running until the shared isScan
 * flag is cleared by StopScanAnim. Because that flag lives on the singleton, setBool must be
 * called before a later StartRed, or the first sweep ends without handing over.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

/**
 *
 * @Package predictor.calendar.ui.faceRecognition.utils
 * @Description: 定义一些总用到的动画
 */
public class AnimUtils {
    /**
     * Lazily created single instance; every caller shares it and therefore shares the isScan flag
     * too.
     */
    private static AnimUtils utils;
    private Context context;
    private boolean isScan = true;//是否在扫描
    private AnimUtils(Context context) {
        // Only the application context is kept, so the instance held in the static field does not
        // hold on to whichever activity first asked for it.
        this.context = context.getApplicationContext();
    }
    /**
     * Double-checked creation; the context passed on the first call is the one kept, and contexts
     * passed on later calls are ignored.
     */
    public static AnimUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (AnimUtils.class) {
                if (utils == null) {
                    utils = new AnimUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * Blue half of the scan loop: hides red, then moves blue from a Y offset of one parent height
     * to zero, so it travels upward across the parent at constant speed in 1.5 s.
     */
    private void startBlue(final ImageView scan_red, final ImageView scan_blue) {
        scan_red.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        scan_blue.startAnimation(animation);
        scan_blue.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands back to the red sweep only while scanning is on, which is what ends the
                // chain after a stop.
                if (isScan) {
                    StartRed(scan_red, scan_blue);
                }
            }
        });
    }

    /**
     * Spins three images about their centres forever, each at its own constant rate. The first
     * turns clockwise once every 12 s (30° per second), the second counter-clockwise once every 8
     * s (45° per second), and the small one clockwise once every 6 s (60° per second).
     */
    public void StartAnim(ImageView imageView_big_one, ImageView imageView_big_two, ImageView imageView_small) {
        // One linear interpolator is shared by all three rotations, so each turns at an even speed
        // with no easing where a turn restarts.
        final LinearInterpolator interpolator = new LinearInterpolator();
        RotateAnimation animation_one = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_one.setDuration(12000);//执行周期
        animation_one.setRepeatCount(Animation.INFINITE);
        animation_one.setRepeatMode(Animation.RESTART);
        animation_one.setStartTime(Animation.START_ON_FIRST_FRAME);
        animation_one.setInterpolator(interpolator);

        RotateAnimation animation_one_two = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_one_two.setDuration(8000);//执行周期
        animation_one_two.setRepeatCount(Animation.INFINITE);
        animation_one_two.setRepeatMode(Animation.RESTART);
        animation_one_two.setStartTime(Animation.START_ON_FIRST_FRAME);
        animation_one_two.setInterpolator(interpolator);

        RotateAnimation animation_two = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation_two.setDuration(6000);//执行周期
        animation_two.setRepeatCount(Animation.INFINITE);
        animation_two.setRepeatMode(Animation.RESTART);
        animation_two.setStartTime(Animation.START_ON_FIRST_FRAME);
        animation_two.setInterpolator(interpolator);


        imageView_big_one.startAnimation(animation_one);
        imageView_big_two.startAnimation(animation_one_two);
        imageView_small.startAnimation(animation_two);
    }
    /**
     * Red half of the loop and its entry point: hides blue, then moves red from 0.4 parent heights
     * above its place to one parent height below, a travel of 1.4 parent heights in 1.5 s.
     */
    public void StartRed(final ImageView scan_red, final ImageView scan_blue) {
        scan_blue.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, -0.4f,
                Animation.RELATIVE_TO_PARENT, 1f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        scan_red.startAnimation(animation);
        scan_red.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isScan) {
                    startBlue(scan_red, scan_blue);
                }
            }
        });
    }

    /**
     * 结束扫描动画
     * @param red
     * @param blue
     */
    public void StopScanAnim(ImageView red,ImageView blue){
        red.clearAnimation();
        blue.clearAnimation();
        // While this is false, the end listeners of both sweeps stop handing over to each other,
        // until setBool sets it back.
        isScan = false;
        red.setVisibility(View.GONE);
        blue.setVisibility(View.GONE);
    }

    /**
     * 再次设置为可以播放
     */
    public void setBool(){
        // Call this before restarting the loop with StartRed after StopScanAnim.
        isScan = true;
    }
    /**
     * Sets a freshly generated string on textView1 and plays three animations on it at once: a 1 s
     * fade-in, a 1 s fade-out timed to finish at period ms, and a linear rise by the view's own
     * height lasting period + 2000 ms. For period 5000 the string is requested with argument 50,
     * fades in during 0–1 s, fades out during 4–5 s, and keeps rising until 7 s.
     */
    public void startScreat(final TextView textView1,TextView textView2, MyPositiveButton button_ok,int period){
        textView1.setText(RandomUtils.getRandomString(period/100));
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1,0);
        alphaAnimation1.setDuration(1000);
        // Starting at period − 1000 ms makes the 1 s fade-out end exactly at period ms.
        alphaAnimation1.setStartOffset(period-1000);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(alphaAnimation1);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(period+2000);
        // Fill-after holds the text at its risen position until the end listener hides it.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the rise ends, the view is removed from layout rather than left in place
                // invisibly.
                textView1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(animation);
        textView1.startAnimation(animationSet);
    }
}
