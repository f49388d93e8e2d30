/*
 * A full-screen popup that plays a press-and-hold ritual for one paper. Lightning flashes and a
 * looping sound start as soon as it is built. Pressing the button starts a chain: paper scales in,
 * five beads pop one after another, a shadow fades in and out, the paper zooms away, and a result
 * image appears. Releasing sets the shared isStop flag, and every step's end callback checks it,
 * so the chain halts and restoreLayout fades views back. Once the result animation ends, the popup
 * dismisses itself, which stops the flashes and releases the player, and onEnd is reported.
 */
package predictor.calendar.paper;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.ui.note.utils.VibratorUtil;

public class UsePaperAnimation extends PopupWindow {
    /**
     * All durations are in milliseconds. Holding from press to result takes paperDuration 500 + 5
     * beads × 150 + two shadow phases × 500 + a 500 end zoom, which is 2750 ms.
     */
    private static final long beadDuration = 150;
    private static final long paperDuration = 500;
    private static final long shadowDuration = 500;
    private static final long flashDuration = 1000;

    private Activity activity;
    private PaperInfo paperInfo;
    private View v_background;
    private RelativeLayout rl_process;
    private ImageView iv_bigFont, iv_button, iv_flash1, iv_flash2,iv_3second;
    private FrameLayout fl_paper;
    private ImageView iv_paper, iv_paper_bg, iv_shadow;
    private List<View> beads;
    /**
     * Set false on press and true on release. The animation callbacks read it to decide whether to
     * continue the chain.
     */
    private boolean isStop;
    private MediaPlayer mp;


    public UsePaperAnimation(Activity activity, PaperInfo info) {
        super(activity);
        this.activity = activity;
        this.paperInfo = info;
        init();
        // The sound loops at 30% volume until dismiss stops and releases it.
        mp = MediaPlayer.create(activity, R.raw.thunder_sound_2);
        mp.setLooping(true);
        mp.setVolume(0.3f,0.3f);
        mp.start();

    }

    private void init() {
        View root = LayoutInflater.from(activity).inflate(R.layout.use_paper_animation, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A ColorDrawable with no color is fully transparent, so the popup gets a background
        // without covering the layout.
        setBackgroundDrawable(new ColorDrawable());

        rl_process = (RelativeLayout) root.findViewById(R.id.rl_process);
        v_background = root.findViewById(R.id.v_background);
        iv_bigFont = (ImageView) root.findViewById(R.id.iv_bigFont);
        iv_bigFont.setVisibility(View.INVISIBLE);
        iv_flash1 = (ImageView) root.findViewById(R.id.iv_flash1);
        iv_flash2 = (ImageView) root.findViewById(R.id.iv_flash2);
        iv_flash1.setVisibility(View.INVISIBLE);
        iv_flash2.setVisibility(View.INVISIBLE);
        fl_paper = (FrameLayout) root.findViewById(R.id.fl_paper);
        fl_paper.setVisibility(View.INVISIBLE);
        iv_paper_bg = (ImageView) root.findViewById(R.id.iv_paper_bg);
        iv_paper_bg.setVisibility(View.INVISIBLE);
        iv_shadow = (ImageView) root.findViewById(R.id.iv_shadow);
        iv_shadow.setVisibility(View.INVISIBLE);

        // The flash loop runs independently of the press chain for as long as the popup is shown.
        startFlashAnim();

        iv_paper = (ImageView) root.findViewById(R.id.iv_paper);

        // paperInfo.content is used as a drawable resource name. getIdentifier returns 0 when no
        // drawable of that name exists.
        int resID = activity.getResources().getIdentifier(paperInfo.content, "drawable", activity.getPackageName());
        iv_paper.setImageResource(resID);

        iv_3second = (ImageView) root.findViewById(R.id.iv_3second);
        iv_3second.setVisibility(View.VISIBLE);

        // List order fixes the pop-up order in startBeadAnim: gold, water, wood, fire, soil.
        beads = new ArrayList<>();
        beads.add(root.findViewById(R.id.iv_gold));
        beads.add(root.findViewById(R.id.iv_water));
        beads.add(root.findViewById(R.id.iv_wood));
        beads.add(root.findViewById(R.id.iv_fire));
        beads.add(root.findViewById(R.id.iv_soil));
        for (View bead : beads) {
            bead.setVisibility(View.INVISIBLE);
        }

        iv_button = (ImageView) root.findViewById(R.id.iv_button);
        iv_button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下去
                        // Clears the stop flag before starting, so a press after an earlier
                        // release can run the whole chain again.
                        isStop = false;
                        VibratorUtil.Vibrate(activity, 300);
                        startPaperAnim();
                        break;
                    case MotionEvent.ACTION_UP: //松开了
                        // Stops the chain at its next step boundary; restoreLayout also cancels
                        // whatever animation is running.
                        isStop = true;
                        restoreLayout();
                        break;


                }
                return false;
            }
        });
    }


    /**
     * Returns the screen to its pre-press state: the hint and button shown, the paper, beads and
     * shadow hidden.
     */
    private void restoreLayout() {
        restoreLayout(iv_3second, true);
        restoreLayout(fl_paper, false);
        for (View bead : beads) {
            restoreLayout(bead, false);
        }
        restoreLayout(iv_shadow, false);
        restoreLayout(iv_button, true);
    }

    //恢复原始状态
    private void restoreLayout(View view, boolean show) {
        // Clearing first cancels a running stage animation. view.isShown() also reflects
        // ancestors, so a view under a hidden parent counts as not shown.
        view.clearAnimation();
        if (view.isShown() == show)
            return;
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        AlphaAnimation anim;
        if (show)
            anim = new AlphaAnimation(0, 1.0f);
        else
            anim = new AlphaAnimation(1.0f, 0);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    //依次启动金水木火土的弹出动画
    private void startBeadAnim(final int nowIndex) {
        // Recursion ends after the last bead, index 5 for five beads, and hands off to the shadow
        // stage.
        if (nowIndex >= beads.size()) {
            startShadow();
            return;
        }
        final View bead = beads.get(nowIndex);
        bead.setVisibility(View.VISIBLE);
        // Scales from 0 to full size around the view's centre. Overshoot tension 3 makes each bead
        // briefly grow past its size before settling.
        ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new OvershootInterpolator(3));
        anim.setDuration(beadDuration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isStop)
                    return;
                // The next bead starts only after this one finishes, so the five beads take 5 ×
                // 150 = 750 ms.
                startBeadAnim(nowIndex + 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bead.startAnimation(anim);
    }

    //启动符纸的结束放大淡出动画
    private void startEndAnim() {
        AnimationSet set = new AnimationSet(true);
        // Grows the paper to ten times its size around its centre while fading it out, both over
        // 500 ms with acceleration.
        ScaleAnimation scale = new ScaleAnimation(1, 10, 1, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(500);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isStop)
                    return;
                // Once reached, the result stage runs to completion, because its end callback does
                // not check isStop.
                startResultAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_paper.startAnimation(set);
    }

    //开始闪光动画
    private void startFlashAnim() {
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startFlashAnimDelayed();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        //错开闪电的两个特效
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the first flash carries the listener, so the loop is rescheduled once per
                // round rather than twice.
                startFlashAnim(iv_flash1, listener);
            }
        }, new Random().nextInt(1000));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFlashAnim(iv_flash2, null);
            }
        }, new Random().nextInt(1000));
    }

    //启动闪光动画
    private void startFlashAnim(View view, Animation.AnimationListener listener) {
        AlphaAnimation anim = new AlphaAnimation(0, 1.0f);
        anim.setDuration(flashDuration);
        anim.setInterpolator(new BounceInterpolator());
        // Not keeping the end state lets each flash end in its INVISIBLE state instead of staying
        // lit.
        anim.setFillAfter(false);
        anim.setAnimationListener(listener);
        view.startAnimation(anim);
    }

    //延迟一段时间后开始下一个闪光动画
    private void startFlashAnimDelayed() {
        // The next round starts 1000 to 1999 ms after the first flash ends, and then adds its own
        // random 0 to 999 ms offsets.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFlashAnim();
            }
        }, flashDuration + new Random().nextInt(1000));
    }

    //启动符纸动画
    private void startPaperAnim() {
        fl_paper.setVisibility(View.VISIBLE);
        iv_paper_bg.setVisibility(View.VISIBLE);
        // The paper replaces the hint while the press is held; restoreLayout brings the hint back
        // on release.
        iv_3second.setVisibility(View.INVISIBLE);
        ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(paperDuration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isStop)
                    return;
                startBeadAnim(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_paper.startAnimation(anim);
    }

    //启动结果动画
    private void startResultAnim() {
        // Hides the whole process layer and the dimmed background, leaving only the result image.
        rl_process.setVisibility(View.INVISIBLE);
        v_background.setVisibility(View.INVISIBLE);
        iv_bigFont.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        // On an AnimationSet built with true, this interpolator is shared by both the alpha and
        // the scale child.
        set.setInterpolator(new OvershootInterpolator(3));
        AlphaAnimation alpha = new AlphaAnimation(0, 1.0f);
        alpha.setDuration(800);
        ScaleAnimation scale = new ScaleAnimation(0.1f, 1, 0.1f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(800);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VibratorUtil.Vibrate(activity, 300);
                // Posting defers dismiss until after this animation callback returns. onEnd is
                // therefore called before the popup is actually dismissed.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                if (onUsePaperListener != null)
                    onUsePaperListener.onEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_bigFont.startAnimation(set);
    }

    //启动阴影动画
    private void startShadow() {
        // The paper background fades out while the shadow fades in over the same 500 ms.
        iv_paper_bg.setVisibility(View.INVISIBLE);
        iv_shadow.setVisibility(View.VISIBLE);

        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(shadowDuration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_paper_bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_paper_bg.startAnimation(anim);

        AlphaAnimation anim2 = new AlphaAnimation(0, 1);
        anim2.setInterpolator(new DecelerateInterpolator());
        anim2.setDuration(shadowDuration);
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isStop)
                    return;
                // Second shadow phase: dims the shadow from full to 10% opacity, then hides it and
                // zooms the paper away.
                AlphaAnimation anim3 = new AlphaAnimation(1, 0.1f);
                anim3.setDuration(shadowDuration);
                anim3.setInterpolator(new AccelerateInterpolator());
                anim3.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (isStop)
                            return;
                        iv_shadow.setVisibility(View.INVISIBLE);
                        startEndAnim();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                iv_shadow.startAnimation(anim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_shadow.startAnimation(anim2);
    }

    @Override
    public void dismiss() {
        // After the window closes, the flash animations are cleared and the player is stopped and
        // released.
        super.dismiss();
        iv_flash1.clearAnimation();
        iv_flash2.clearAnimation();
        // Nulling mp afterwards makes a second dismiss call skip the player.
        if (mp == null) {
            return;
        }
        mp.setLooping(false);
        mp.stop();
        mp.release();
        mp = null;
    }

    public void show() {
        // Centres the popup on the activity's decor view; the MATCH_PARENT sizes from init make it
        // fill the window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Optional; null means the end of the result animation is not reported.
     */
    private OnUsePaperListener onUsePaperListener;

    public interface OnUsePaperListener {
        void onEnd();
    }

    public void setOnUsePaperListener(OnUsePaperListener listener) {
        onUsePaperListener = listener;
    }
}
