/*
 * Shows one charm passed in the "paperInfo" intent extra, loads its images by resource name, and
 * runs an ad-gated "use" sequence for it. onCreate binds the views and wires two listener classes,
 * then reads the extras and fills the images. The onclick class opens an option dialog whose
 * callback dials a number, copies it and launches another app, or opens a web page; onclick_
 * handles the main actions. The box action plays two sounds in turn, fades the controls out and
 * runs startAnim, whose final animation starts startResultAnim; that one records the charm through
 * PaperUI and brings the controls back. The mp field is shared by the sound chain and released in
 * onPause.
 */
package predictor.calendar.paper.lingfu;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.paper.PaperUI;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.calendar.paper.lingfu.dialog.LingfuAskWayDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.note.utils.VibratorUtil;
import predictor.myview.AcWebView;
import predictor.util.AdvertisementUtils;
import predictor.util.DisplayUtil;

public class AcLingfuSingleClass extends BaseActivity{

    ImageView lingfuAnimCenter;
    ImageView lingfuAnimLeft;
    ImageView lingfuAnimRight;
    ImageView lingfuAnimRightCenter;
    ImageView lingfuAnimLeftCenter;
    ImageView lingfuAnimFinalText;
    ImageView lingfuUseCancel;
    ImageView lingfuUseWay;
    ImageView lingfuUseGongxiao;
    ImageView lingfuUseBack;
    ImageView lingfuUseSetting;
    ImageView lingfuHintText;
    ImageView lingfuUseHint;
    ImageView lingfuUseText;
    ImageView lingfuUseLingfu;
    ImageView lingfuUseBox;
    TextView lingfuNumberFromNet;
    /**
     * Set only when the extra is present. It is read by setImageViewData and by almost every click
     * handler.
     */
    private PaperInfo paper;
    /**
     * Decides in onKeyDown whether Back reopens the list screen.
     */
    private boolean fromPush;
    /**
     * Fallback page opened when the charm has no item_url.
     */
    String fuUrl ="https://shop.example/shop/shop_index.htm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_lingfu_single_view);
        // Views are bound before initData runs, because initData and every later animation use
        // these fields.
        initView();
        // The extra is cast only when it exists; otherwise paper stays null.
        Serializable single = getIntent().getSerializableExtra("paperInfo");
        if (single != null) {
            paper = (PaperInfo) single;
        }
        fromPush = getIntent().getBooleanExtra("fromPush",false);
        initData();
    }

    private void initData() {
        ObjectAnimUtil.getInstance().alphaAnimation(lingfuHintText);
        setImageViewData();
    }

    private void initView() {
        lingfuHintText =findViewById(R.id.lingfu_hint_text);
        lingfuAnimCenter =findViewById(R.id.lingfu_anim_center);
        lingfuAnimLeft =findViewById(R.id.lingfu_anim_left);
        lingfuAnimRight =findViewById(R.id.lingfu_anim_right);
        lingfuAnimRightCenter =findViewById(R.id.lingfu_anim_right_center);
        lingfuAnimLeftCenter =findViewById(R.id.lingfu_anim_left_center);
        lingfuAnimFinalText =findViewById(R.id.lingfu_anim_final_text);
        lingfuUseBack =findViewById(R.id.lingfu_use_back);
        lingfuUseSetting =findViewById(R.id.lingfu_use_setting);
        lingfuUseWay =findViewById(R.id.lingfu_use_way);
        lingfuUseGongxiao =findViewById(R.id.lingfu_use_gongxiao);
        lingfuUseHint =findViewById(R.id.lingfu_use_hint);
        lingfuUseCancel =findViewById(R.id.lingfu_use_cancel);
        lingfuUseLingfu =findViewById(R.id.lingfu_use_lingfu);
        lingfuNumberFromNet =findViewById(R.id.lingfu_number_from_net);
        lingfuUseText =findViewById(R.id.lingfu_use_text);
        lingfuUseBox =findViewById(R.id.lingfu_use_box);
        // Each listener gets its own instance. The three dialog buttons share onclick, and the
        // remaining buttons use onclick_.
        lingfuUseWay.setOnClickListener(new onclick());
        lingfuUseGongxiao.setOnClickListener(new onclick());
        lingfuUseSetting.setOnClickListener(new onclick());
        lingfuUseLingfu.setOnClickListener(new onclick_());
        lingfuUseHint.setOnClickListener(new onclick_());
        lingfuUseBox.setOnClickListener(new onclick_());
        lingfuUseBack.setOnClickListener(new onclick_());
        lingfuUseCancel.setOnClickListener(new onclick_());
    }

    /**
     * Maps the tapped view to dialog mode 0, 1 or 2. Any other id leaves dialog null, so nothing
     * is shown.
     */
    public class onclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
                LingfuAskWayDialog dialog=null;
                int id = v.getId();
                if(id==R.id.lingfu_use_way){
                    dialog = LingfuAskWayDialog.newInstance(paper,0);
                }else if(id==R.id.lingfu_use_gongxiao){
                    dialog = LingfuAskWayDialog.newInstance(paper,1);
                }else if(id==R.id.lingfu_use_setting){
                    dialog = LingfuAskWayDialog.newInstance(paper,2);
                }
                if(dialog!=null){
                    showDialog(dialog);
                }
        }
    }

    private void showDialog(LingfuAskWayDialog dialog) {
        // The dialog reports which option was chosen: 0 dials, 1 copies and launches, 2 opens a
        // page. Any other value matches no case and does nothing.
        dialog.setOnClicked(new LingfuAskWayDialog.onWayInterface() {
            @Override
            public void setClicked(int type) {
                switch (type) {
                    case 0:
                        // 打电话
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in. It places
                        // no call, so no call permission is needed.
                        intent.setData(Uri.parse("tel:" + TEL));
                        startActivity(intent);
                        break;
                    case 1:
                        // The copy runs before the launch, so the number is on the clipboard even
                        // when the launch fails. Any exception, such as no activity matching the
                        // component, shows the manual-open toast instead.
                        try {
                            copy(AcLingfuSingleClass.this, TEL);
                            Intent intentWeChat = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intentWeChat.setAction(Intent.ACTION_MAIN);
                            intentWeChat.addCategory(Intent.CATEGORY_LAUNCHER);
                            // Starts the target activity in its own task rather than on top of
                            // this one.
                            intentWeChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentWeChat.setComponent(cmp);
                            startActivity(intentWeChat);
                        } catch (Exception e) {
                            Toast.makeText(AcLingfuSingleClass.this, "请手动打开微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        // Opens the charm's own page when item_url is set, else fuUrl.
                        AcWebView.open(context, paper.item_url == null ? fuUrl : paper.item_url);
                        break;
                }
            }
        });
        dialog.show(this);
    }

    /**
     * The same value is dialed in case 0 and copied to the clipboard in case 1.
     */
    public static final String TEL = "13000000000";

    /**
     * The text serves as both the clip label and the clip content. If no clipboard service is
     * returned, nothing is copied but the success toast still shows. Any exception is logged and
     * reported with its message.
     */
    private void copy(Context context, String text) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
            if (manager != null)
                manager.setPrimaryClip(ClipData.newPlainText(text, text));
            if (!TextUtils.isEmpty("已复制微信号"))
                Toast.makeText(context, "已复制微信号", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the main actions. Both ad-gated branches act only in onAdClosed, so nothing is
     * recorded until the ad is dismissed.
     */
    public class onclick_ implements View.OnClickListener{

        @Override
        public void onClick(final View v) {
            int id = v.getId();
            if(id==R.id.lingfu_use_lingfu){
                AcWebView.open(context, paper.item_url == null ? fuUrl : paper.item_url);
            }else if(id==R.id.lingfu_use_hint){
                AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcLingfuSingleClass.this, true, new AdvertisementUtils.AdvertisementCallback() {
                    @Override
                    public void onAdClosed() {
                        // Writes and uses the charm with both flags true, unlike the box path,
                        // which passes true then false.
                        PaperUI.Write(paper.id,true,true,AcLingfuSingleClass.this);
                        PaperUI.UsePaper(paper,true, true,AcLingfuSingleClass.this);
                    }
                }, false);
            }else if(id==R.id.lingfu_use_cancel){
                // Cancels with the fixed code 123, then writes the charm with both flags false.
                PaperUI.CancelPaper(paper.id,123,AcLingfuSingleClass.this);
                PaperUI.Write(paper.id,false,false,AcLingfuSingleClass.this);
            }else if (id==R.id.lingfu_use_box){
                AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcLingfuSingleClass.this, true, new AdvertisementUtils.AdvertisementCallback() {
                    @Override
                    public void onAdClosed() {
                        // Disables the box so repeated taps cannot start overlapping sequences.
                        // startResultAnim re-enables it when its animation ends.
                        v.setEnabled(false);
                        try{
                            //开启响雷声
                            mp = MediaPlayer.create(AcLingfuSingleClass.this,R.raw.thunder_sound);
                            mp.setLooping(false);
                            mp.setVolume(1.0f, 1.0f);
                            mp.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    // The first player releases itself when it finishes. Its
                                    // replacement is stored in mp, has no completion listener, and
                                    // is freed only by stopPlayMedia.
                                    player.release();
                                    mp = MediaPlayer.create(activity,R.raw.thunder_sound_2);
                                    mp.setLooping(false);
                                    mp.setVolume(1.0f, 1.0f);
                                    mp.start();
                                }
                            });
                        }catch (Exception e){
                            //播放异常时不执行任何动作
                        }
                        // The animation and the fade of the controls start together. A true
                        // argument fades the controls from 1 to 0.
                        startAnim();
                        setAlpha(true);
                    }
                }, false);
            }else if(id==R.id.lingfu_use_back){
                finish();
            }
        }
    }

    private void setImageViewData() {
        // Looks up the drawable whose name equals paper.content. getIdentifier returns 0 when no
        // such drawable exists. The same image fills all five animated views.
        int identifier = getResources().getIdentifier(paper.content, "drawable", getPackageName());
        Glide.with(this).load(identifier).into(lingfuAnimCenter);
        Glide.with(this).load(identifier).into(lingfuAnimLeft);
        Glide.with(this).load(identifier).into(lingfuAnimRight);
        Glide.with(this).load(identifier).into(lingfuAnimRightCenter);
        Glide.with(this).load(identifier).into(lingfuAnimLeftCenter);
        // For content "x", charm id 12 gives "lingfu_use_paper_x" and any other id gives
        // "lingfu_use_x".
        String name = paper.id == 12 ? "lingfu_use_"+"paper_"+paper.content : "lingfu_use_"+paper.content;
        int lingfuUseId = getResources().getIdentifier(name, "drawable", getPackageName());
        // The fixed error drawable is shown when the looked-up image cannot be loaded.
        Glide.with(this).load(lingfuUseId).error(R.drawable.lingfu_use_paper_advoid_accident).into(lingfuUseText);
    }

    /**
     * Every offset is read with getX and getY at call time, which is after layout because this
     * runs from a tap.
     */
    private void startAnim() {
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRightCenter,800,0,1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeftCenter,800,0,1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter,800,0,1,0);
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimCenter, (int) lingfuAnimCenter.getY(),0,800,0);
        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter,0.6f,1.0f,800,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimRight,600,0,1,200);
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimRight, DisplayUtil.dip2px(this,160),0,800,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimLeft,600,0,1,200);
        ObjectAnimUtil.getInstance().startTransY(lingfuAnimLeft, DisplayUtil.dip2px(this,160),0,800,0);
        // Each side image is shifted by the center's X minus its own X, which lands it on the
        // center image. For example, a view at x=100 with the center at 400 moves by 300.
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimRightCenter,0, (int) (lingfuAnimCenter.getX()-lingfuAnimRightCenter.getX()),200,1000,true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeftCenter,0, (int) (lingfuAnimCenter.getX()-lingfuAnimLeftCenter.getX()),200,1000,true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimRight,0, (int) (lingfuAnimCenter.getX()-lingfuAnimRight.getX()),200,1000,true);
        ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeft,0, (int) (lingfuAnimCenter.getX()-lingfuAnimLeft.getX()),200,1000,true);
        ObjectAnimUtil.getInstance().startScale(lingfuAnimCenter,1.0f,4.0f,600,1200);
        // Only this last fade of the center image has a listener. Its end is what starts the
        // result animation.
        ObjectAnimUtil.getInstance().startAlpha(lingfuAnimCenter,600,1,0,1200).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
               startResultAnim();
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
     * Shows the result image and animates it, then restores the screen when that animation ends.
     */
    private void startResultAnim() {
        lingfuAnimFinalText.setVisibility(View.VISIBLE);
        // Passing true makes the set's interpolator apply to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        // Tension 3 lets the scale pass beyond full size before settling back.
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(3.f);
        animationSet.setInterpolator(overshootInterpolator);

        AlphaAnimation beginAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        beginAlphaAnimation.setDuration(800);

        // Scales from 10% to full size around the view's own center, since both pivots are 0.5
        // relative to itself.
        ScaleAnimation beginScaleAnimation = new ScaleAnimation(0.1f,1.f,0.1f,1.f,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        beginScaleAnimation.setDuration(800);

        animationSet.addAnimation(beginAlphaAnimation);
        animationSet.addAnimation(beginScaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Vibrates for 300 ms once the result has shown.
                VibratorUtil.Vibrate(activity, 300);

                //写入起作用的灵符
                PaperUI.Write(paper.id,true,false,AcLingfuSingleClass.this);
                // Records the charm only after the whole sequence ends, with flags true and false.
                PaperUI.UsePaper(paper, true,false,AcLingfuSingleClass.this);

                // A false argument fades the controls from 0 back to 1, the reverse of the fade
                // started on the box tap.
                setAlpha(false);
                lingfuUseBox.setEnabled(true);
                //灵符回到原位的动画
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimRightCenter, (int) (lingfuAnimCenter.getX()-lingfuAnimRightCenter.getX()),0,100,0,true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeftCenter, (int) (lingfuAnimCenter.getX()-lingfuAnimLeftCenter.getX()),0,100,0,true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimRight,(int) (lingfuAnimCenter.getX()-lingfuAnimRight.getX()),0,100,0,true);
                ObjectAnimUtil.getInstance().startTransX(lingfuAnimLeft, (int) (lingfuAnimCenter.getX()-lingfuAnimLeft.getX()),0,100,0,true);
                lingfuAnimFinalText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        lingfuAnimFinalText.startAnimation(animationSet);
    }

    /**
     * Fades the seven buttons and the number text together over 200 ms with no delay. true runs
     * alpha from 1 to 0, false from 0 to 1.
     */
    private void setAlpha(boolean alpha){
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseBack,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseSetting,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseWay,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseGongxiao,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseHint,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseCancel,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuUseLingfu,200,alpha?1:0,alpha?0:1,0);
        ObjectAnimUtil.getInstance().startAlpha(lingfuNumberFromNet,200,alpha?1:0,alpha?0:1,0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For a screen opened from a push, Back opens the list screen with fromPush forwarded and
        // closes this one. super.onKeyDown still runs in every case.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(fromPush){
                Intent intent = new Intent(AcLingfuSingleClass.this,AcLingfuListClass.class);
                intent.putExtra("fromPush",fromPush);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private MediaPlayer mp; // 用来播放雷声

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any thunder sound when the screen leaves the foreground.
        stopPlayMedia();
    }

    public void stopPlayMedia() {
        if (mp != null) {
            try {
                // stop throws IllegalStateException in player states that do not allow it. In that
                // case the player is reset instead, and it is released either way.
                mp.stop();
            } catch (IllegalStateException e) {
                mp.reset();
            }
            mp.release();
            // Cleared so later calls and a second onPause do nothing.
            mp = null;
        }
    }
}
