/*
 * Runs a photo-based face measurement screen: it shows a stored face photo and, in the default
 * "marriage" mode, lets the user pick a lunar date and gender before starting. Pressing the start
 * button plays an entry animation, starts a worker thread that uploads the photo and a timer that
 * advances a progress bar, and both post their results to one main-thread handler. The handler
 * parses the reply into the shared result bean and, once progress passes 99, either shows a
 * warning dialog or plays the finish animation that reveals the result button. The "from" intent
 * extra selects the request, the layout offsets and the result screen, and the warning dialog's
 * callback resets the screen for another attempt.
 */
package predictor.calendar.ui.facemeasure.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.OnDateCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.calendar.ui.facemeasure.control.OnSexCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceHttpUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ObAnimtor;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.ui.CommonData;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

public class AcFaceTestClass extends BaseActivity {
    private FrameLayout inputDateLayout, postAnimLayout, finishAnimLayout;// 输入日期布局 ，开始动画区域，结束动画区域
    private TextView faceMarriageDate, faceMarriageSex, faceAge, faceSex, acFaceProgressTv, screat; // 测姻缘日期，性别，年龄，面相
    private Button faceMeasurePost, faceGetResultBtn; // 开始检测，查看结果
    private CustomHorizontalProgres acFaceProgress; // 进度条
    private ImageView faceImg, faceButtonCircle, acFaceMainBack, acFaceMainText, gifView; // 图片
    private RelativeLayout faceShapeLayout, acFaceMainTitleLayout; // 面相布局，自定义标题
    private LinearLayout acFaceResultLayout;
    private ScrollView screatScrollView;

    /**
     * Index 0 is female and 1 is male; the same order indexes the gender dialog's choice and the
     * gender code read from the result bean in setFinishUI.
     */
    private String[] genders = {"女", "男",};
    /**
     * Holds the chosen date; its day and hour are sent with the marriage request.
     */
    private Date currentDate = null;
    private String from; // 跳转类型
    private MyHandler mHandler;
    /**
     * Stays null until the handler parses a reply, and setHttp clears it before each request; the
     * timer thread reads it to decide how fast the bar moves.
     */
    private MeasureBean bean = null; // 检测结果
    /**
     * isBigPic records whether the photo is showing the enlarged view; it also picks which image
     * file is uploaded and redrawn.
     */
    private boolean isBigPic = false, isPaySuccess = false; // 是否点击大图,是否付款成功
    private int money = 0; // 测量费用
    private boolean isMoreMoney = false; // 是否余额不足
    private String moneyFormat;
    private Dialog payStylePop;
    /**
     * Kept so onDestroy can stop the ticks if the screen closes mid-measurement.
     */
    private Timer progressTimer; // 进度条计时器

    /**
     * Message codes for the handler; RECHARGE_OK is posted by onResume and restarts the
     * measurement.
     */
    private static final int RECHARGE_OK = 2;
    private static final int RECHARGE_FAIL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_test_layout);
        // Views must be bound first, because getFrom loads the photo into faceImg.
        initView();
        mHandler = new MyHandler(AcFaceTestClass.this);
        // getFrom must run before initUI, which calls from.equalsIgnoreCase and relies on from
        // being non-null.
        getFrom();
        setTitleBar();
        initUI();
    }

    // 获取从哪个界面进入
    private void getFrom() {
        moneyFormat = getIntent().getStringExtra("moneyFormat");
        from = getIntent().getStringExtra("from");

        // A missing "from" extra falls back to marriage mode, so every later comparison on from
        // has a value.
        if (from == null) {
            from = "marriage";
        }
        money = getIntent().getIntExtra("money", 0);
        FaceFileUtils futil = FaceFileUtils.getInstance(context);
        String path = futil.getFilePath() + FaceFileUtils.FaceMeasureImgName;
        // The small photo is read from the face directory as bytes and handed to Glide, so no
        // Bitmap is kept in the activity.
        byte[] bytes = ProcessingUtils.getInstance(AcFaceTestClass.this).getBitmapByte(AcFaceTestClass.this, path);
        Glide.with(AcFaceTestClass.this).load(bytes).into(faceImg);
    }

    private String getTrStr(String inStr) {
        return MyUtil.TranslateChar(inStr, AcFaceTestClass.this);
    }

    // 设置标题栏
    private void setTitleBar() {
        if (BaseActivity.isImmersive)
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(AcFaceTestClass.this));
    }

    private void initUI() {
        // The stored value is cast to Long, so it must have been saved as a long of epoch
        // milliseconds; with nothing stored it falls back to the current time.
        long date = (Long) ValueSpUtils.getInstance().get(AcFaceTestClass.this, "ac_face_marriage_date", new Date().getTime());
        currentDate = new Date(date);
        faceMarriageDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(getApplicationContext(), currentDate)));
        // A stored sex of 0 shows 女 and any other value shows 男, matching the genders array order.
        faceMarriageSex.setText((Integer) ValueSpUtils.getInstance().get(this, "ac_face_marriage_sex", 0) == 0 ? "女" : "男");
        faceMeasurePost.setText(getString(R.string.face_jiance));

        // Only marriage mode makes the date and sex input visible; other modes move the face area
        // down 174dp instead, with a 10ms animation.
        if (from.equalsIgnoreCase("marriage")) inputDateLayout.setAlpha(1);
        FaceUIUtils.getInstance(AcFaceTestClass.this).setComment(acFaceMainText, acFaceProgress, faceMeasurePost, faceGetResultBtn, from);
        if (!from.equalsIgnoreCase("marriage"))
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0, DisplayUtil.dip2px(AcFaceTestClass.this, 174));
    }

    private void initView() {
        faceImg = (ImageView) findViewById(R.id.face_img);
        faceShapeLayout = (RelativeLayout) findViewById(R.id.face_shape_layout);
        acFaceProgress = (CustomHorizontalProgres) findViewById(R.id.ac_face_progress);
        acFaceProgressTv = (TextView) findViewById(R.id.ac_face_progress_tv);
        gifView = (ImageView) findViewById(R.id.gif_view);
        screatScrollView = (ScrollView) findViewById(R.id.screat_scrollView);
        screat = (TextView) findViewById(R.id.screat);
        inputDateLayout = (FrameLayout) findViewById(R.id.inputDateLayout);
        faceMarriageDate = (TextView) findViewById(R.id.face_marriage_date);
        faceMarriageSex = (TextView) findViewById(R.id.face_marriage_sex);
        finishAnimLayout = (FrameLayout) findViewById(R.id.finish_anim_layout);
        postAnimLayout = (FrameLayout) findViewById(R.id.post_anim_layout);
        faceMeasurePost = (Button) findViewById(R.id.face_measure_post);
        faceButtonCircle = (ImageView) findViewById(R.id.face_button_circle);
        acFaceResultLayout = (LinearLayout) findViewById(R.id.ac_face_result_layout);
        faceSex = (TextView) findViewById(R.id.face_sex);
        faceAge = (TextView) findViewById(R.id.face_age);
        faceGetResultBtn = (Button) findViewById(R.id.face_get_result_btn);
        acFaceMainTitleLayout = (RelativeLayout) findViewById(R.id.ac_face_main_title_layout);
        acFaceMainBack = (ImageView) findViewById(R.id.ac_face_main_back);
        acFaceMainText = (ImageView) findViewById(R.id.ac_face_main_text);

        faceMeasurePost.setOnClickListener(view -> {
            // 无网络时提示
            if (NetworkDetectorUtil.getNetworkType(AcFaceTestClass.this) == 0) {
                FaceUIUtils.getInstance(AcFaceTestClass.this).showToast(getResources().getString(R.string.warn_no_face_net));
            } else {
                startFace();
            }
        });
        // 返回键
        acFaceMainBack.setOnClickListener(view -> AcFaceTestClass.this.finish());
        // 测量姻缘点击弹出选择性别
        faceMarriageSex.setOnClickListener(view -> FaceDialogUtils.getInstance().showGenderDialog(AcFaceTestClass.this, null, genders, new OnSexCheckInterface() {
            @Override
            public void OnSex(int index) {
                // The label text is what initHttpData later sends as the gender, so it must hold
                // the chosen word after translation.
                faceMarriageSex.setText(MyUtil.TranslateChar(genders[index].trim(), activity));
            }
        }));
        // 测量姻缘点击弹出选择日期
        faceMarriageDate.setOnClickListener(view -> FaceDialogUtils.getInstance().showDateDialog(AcFaceTestClass.this, faceMarriageDate, currentDate, new OnDateCheckInterface() {
            @Override
            public void OnDate(Date date) {
                // Keeping the picked date in currentDate is what makes the choice reach the
                // request; the label alone is only display.
                currentDate = date;
                faceMarriageDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(activity, date)));
            }
        }));
        // 查看测量结果
        faceGetResultBtn.setOnClickListener(view -> {
            intentResult();
        });
    }

    /**
     * 查看测量结果
     */
    private void intentResult() {
        Intent intent = new Intent();
        // Age and beauty results open a different screen from every other mode; the bean, the
        // current view size, the mode and a local flag go along as extras.
        if (from.equalsIgnoreCase("age") || from.equalsIgnoreCase("beauty")) {
            intent.setClass(this, AcAgeBeautyClass.class);
        } else {
            intent.setClass(this, AcCheckResultClass.class);
        }
        intent.putExtra("bean", bean);
        intent.putExtra("pic", isBigPic);
        intent.putExtra("from", from);
        intent.putExtra("local", true);
        startActivity(intent);
    }

    // 点击看大图，获取数据，看小图，返回图片
    private void onTouchListener() {
        FaceFileUtils futil = FaceFileUtils.getInstance(AcFaceTestClass.this);
        String path = futil.getFilePath() + FaceFileUtils.FaceMeasureImgName;
        ProcessingUtils.getInstance(AcFaceTestClass.this).OnTouch(faceImg, bean,
                new OnTouchInterface() {
                    @Override
                    public void onTouch(int type) {
                        // Each touch toggles the view: from the enlarged view it redraws the whole
                        // photo with its points, otherwise it enlarges the touched region given by
                        // type.
                        if (isBigPic) {
                            FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                            isBigPic = false;
                            byte[] bytes = ProcessingUtils.getInstance(AcFaceTestClass.this).drawPointBitmapToBytes(bean, path, false);
                            Glide.with(AcFaceTestClass.this).load(bytes).into(faceImg);
                        } else {
                            DataUtils.getInstance(getApplicationContext()).startMedia();
                            isBigPic = true;
                            byte[] bytes = ProcessingUtils.getInstance(AcFaceTestClass.this).drawPointBigToBytes(bean, path, type, true, false);
                            Glide.with(AcFaceTestClass.this).load(bytes).into(faceImg);
                        }
                    }
                });
    }

    // 设置完成后动画界面
    private void setFinishUI() {
        // The photo becomes touchable only once a result is shown, because both redraws need bean.
        onTouchListener();
        try {
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0, DisplayUtil.dip2px(AcFaceTestClass.this, 294));
            // Age and gender come from the first entry of each list; a missing list or an empty
            // reply throws and lands in the catch, which shows a toast instead.
            faceAge.setText(String.format(getResources().getString(R.string.face_measure_age), "" + String.valueOf(bean.getRows().getAge().get(0))));
            faceSex.setText(String.format(getResources().getString(R.string.face_measure_sex), genders[bean.getRows().getGender().get(0)]));
            // The result button is made visible only when the face area finishes sliding to 266dp,
            // and its scale animations below bring it in from zero size.
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceShapeLayout, 400, 800, "translationY", 0, DisplayUtil.dip2px(AcFaceTestClass.this, 266))
                    .addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            faceGetResultBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
            // Age and beauty modes hide the sex and age labels, since their results are shown on
            // their own screen.
            if (from.equalsIgnoreCase("age") || from.equalsIgnoreCase("beauty")) {
                faceSex.setVisibility(View.GONE);
                faceAge.setVisibility(View.GONE);
            }
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(acFaceResultLayout, 400, 1200, "alpha", 0, 1);
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleX", 0, 1);
            ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleY", 0, 1);
        } catch (Exception e) {
            FaceUIUtils.getInstance(AcFaceTestClass.this).showToast("数据异常！");
        }
    }

    // 进入HTTP请求
    private void setHttp() {
        // Runs on the sendHttp worker thread; clearing bean first keeps the progress timer in its
        // slow phase until the new reply is parsed.
        bean = null;
        String url = initHttpData();
        // The text before '#' is the service name and the rest a query suffix: "MLYC#&wh=50"
        // splits into two parts, while "AGEYC#" yields one part because split drops the trailing
        // empty string, so the suffix becomes "".
        String[] strs = url.split("#");
        String httpUrl = FaceHttpUtils.getInstance().faceMeasureUrl(strs[0], strs.length > 1 ? strs[1] : "");
        String imgPath;
        // The upload must match the view the user is on, so the enlarged image file is sent when
        // isBigPic is set.
        if (isBigPic) {
            imgPath = FaceFileUtils.getInstance(AcFaceTestClass.this).getFilePath() + FaceFileUtils.FaceMeasureImgBigName;
        } else {
            imgPath = FaceFileUtils.getInstance(AcFaceTestClass.this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        }
        FaceHttpUtils.getInstance().SetHttpBody(httpUrl, imgPath, null, new OnReqDataInterface() {
            @Override
            public void finish(String result) {
                // The reply is posted as message 4353 so that bean is assigned on the main thread,
                // not on this worker thread.
                mHandler.obtainMessage(4353, result).sendToTarget();
            }
        });
    }

    /**
     * 获取测量的数据
     */
    private String initHttpData() {
        String url = null;
        if (from.equalsIgnoreCase("marriage")) {
            //测姻缘
            Object[] obs = new Object[4];
            // Marriage mode fills the template with four values in order: a value derived from the
            // current photo, the gender label text, the date as yyyyMMdd and the hour of
            // currentDate.
            obs[0] = ProcessingUtils.getInstance(AcFaceTestClass.this).getBitmapInt(0, isBigPic, false);
            obs[1] = faceMarriageSex.getText().toString().trim();
            obs[2] = FaceUIUtils.yyyyMMdd.format(currentDate);
            obs[3] = currentDate.getHours();
            // Every branch returns a service name followed by '#', which setHttp splits on; only
            // marriage and face-shape modes carry a suffix.
            url = "DXYC#" + String.format(FaceHttpUtils.MarriageUrlMore, obs);
        } else if (from.equalsIgnoreCase("measure")) {
            //测脸型
            url = "MLYC#&wh=50";
        } else if (from.equalsIgnoreCase("age")) {
            //测年龄
            url = "AGEYC#";
        } else if (from.equalsIgnoreCase("beauty")) {
            //测美丽
            url = "SCOREYC#";
        } else if (from.equalsIgnoreCase("career")) {
            // 测事业
            url = "CareerFaceTest#";
        } else if (from.equalsIgnoreCase("flower")) {
            url = "MLLH#";
        } else if (from.equalsIgnoreCase("money")) {
            url = "MoneyFaceTest#";
        }
        return url;
    }

    // 检测
    private void startFace() {
        // Disabling the button prevents a second request while one is running; the warning
        // dialog's finish callback enables it again.
        faceMeasurePost.setEnabled(false);
        faceMeasurePost.setText("");
        FaceUIUtils.getInstance(AcFaceTestClass.this).startAnim(from, faceMeasurePost, faceButtonCircle, faceShapeLayout, postAnimLayout,
                inputDateLayout, acFaceProgress, acFaceProgressTv, new OnAnimInterface() {
                    @Override
                    public void buttonFinish() {
                        // The scrolling text and the progress timer start only after the button
                        // animation ends.
                        setLongScreat();
                        startProgress();
                    }
                });
        // The request starts at once, in parallel with the animation, so the reply may arrive
        // before or after the bar begins moving.
        new sendHttp(AcFaceTestClass.this).start(); //启动一个新线程执行请求
    }

    /**
     * 请求http数据线程
     */
    private static class sendHttp extends Thread {
        /**
         * Holding the activity weakly lets it be collected while the request is still running; if
         * it is gone, run does nothing.
         */
        WeakReference<AcFaceTestClass> mThreadActivityRef;

        sendHttp(AcFaceTestClass activity) {
            mThreadActivityRef = new WeakReference<AcFaceTestClass>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                // setHttp runs on this worker thread, which is why its reply is handed back
                // through the handler.
                mThreadActivityRef.get().setHttp();
            }
        }
    }

    // 进度条
    private void startProgress() {
        // A one-element array lets the TimerTask change the count, which a plain local captured by
        // the inner class could not.
        final float[] progress = {0};
        Timer timer = new Timer();
        progressTimer = timer;

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 超过40且结果未返回时放慢进度
                progress[0] = progress[0] + (progress[0] > 40 && bean == null ? 0.1f : 1f);
                acFaceProgress.setProgress((int) progress[0]);
                // The timer is cancelled at 100, but this last tick is still posted so the handler
                // sees the final value and runs the finish logic.
                if (acFaceProgress.getProgress() >= 100) timer.cancel();
                mHandler.obtainMessage(4357, acFaceProgress.getProgress()).sendToTarget();
            }
        }, 40, 50);
    }

    /**
     * 预防内存泄漏Handler
     */
    static class MyHandler extends Handler {
        /**
         * The activity is held weakly so queued messages do not keep a closed screen in memory;
         * messages arriving after that are dropped.
         */
        private WeakReference<AcFaceTestClass> mOuter;

        public MyHandler(AcFaceTestClass activity) {
            mOuter = new WeakReference<AcFaceTestClass>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AcFaceTestClass outer = mOuter.get();
            if (outer != null) {
                switch (msg.what) {
                    case RECHARGE_OK: // 充值成功
                        outer.startFace();
                        break;
                    case RECHARGE_FAIL:
                        // Result code 9000 shows no toast, and neither does a code for which
                        // StateCodeUtils gives no text.
                        if (msg.arg2 != 9000) {
                            String des = StateCodeUtils.getDes(msg.arg2);
                            if (des != null)
                                Toast.makeText(outer, CommonData.isTrandition() ? Translation.ToTradition(des) : des, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 4353:
                        // 面相检测收到返回的模型
                        if (msg.obj != null) {
                            // The parsed bean is tagged with the current mode's type before any
                            // later step reads it.
                            outer.bean = FaceUIUtils.getInstance(outer).getBeanFromJson((String) msg.obj);
                            outer.bean.setType(FaceUIUtils.getInstance(outer).updateBeanType(outer.from)); // 添加类型
                        }
                        break;
                    case 4357:
                        // 进度条
                        int percent = FaceUIUtils.getPercent((int) msg.obj);
                        // The progress text resource name is built from the percent, for example
                        // 10 gives "face_pro010" and 40 gives "face_pro040_success".
                        int progressStr = outer.getResources().getIdentifier("face_pro0" + percent + (percent == 40 ? "_success" : ""), "string", outer.getPackageName());
                        // Up to 99 only the progress text changes; past 99 the post area fades
                        // out, the finish area scales in, and the result decides what follows.
                        if (percent <= 99) {
                            outer.acFaceProgressTv.setText(progressStr);
                        } else {
                            ObAnimtor.getInstance(outer).MoreAnimator(outer.postAnimLayout, 120, 1, "alpha", 1, 0);
                            ObAnimtor.getInstance(outer).MoreAnimator(outer.finishAnimLayout, 250, 120, "scaleX", 0, 1);
                            ObAnimtor.getInstance(outer).MoreAnimator(outer.finishAnimLayout, 250, 120, "scaleY", 0, 1);
                            try {
                                if (outer.bean != null) {
                                    outer.acFaceProgressTv.setText(progressStr);
                                    // A result with no face shows warning -1, which returns the
                                    // screen to its start state.
                                    if (outer.bean.getRows().getFace_num() < 1) { // 检测到图片没有人脸
                                        outer.showWarn(-1);
                                    } else if (outer.bean.getRows().getFace_num() != 1 && !outer.from.equalsIgnoreCase("age") && !outer.from.equalsIgnoreCase("beauty")) { // 检测到1张以上人脸，不是测年龄跟测颜值就提示
                                        FaceFileUtils futil = FaceFileUtils.getInstance(outer);
                                        String path = futil.getFilePath() + FaceFileUtils.FaceMeasureImgName;
                                        byte[] data = ProcessingUtils.getInstance(outer).drawPointBitmapToBytes(outer.bean, path, false);
                                        Glide.with(outer).load(data).into(outer.faceImg);
                                        outer.onTouchListener();
                                        outer.showWarn(3);
                                    } else { // 检测到1张人脸画面
                                        // This branch handles exactly one face, or any count above
                                        // zero in age and beauty modes.
                                        String path = FaceFileUtils.getInstance(outer).getFilePath() + (outer.isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName);
                                        byte[] data = ProcessingUtils.getInstance(outer).drawPointBitmapToBytes(outer.bean, path, false);
                                        Glide.with(outer).load(data).into(outer.faceImg);
                                        outer.setFinishUI();
                                    }
                                } else {
                                    // Reaching the end with no parsed reply, or any exception
                                    // while handling it, shows warning 2.
                                    outer.showWarn(2);
                                }
                            } catch (Exception e) {
                                outer.showWarn(2);
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * 显示警示对话框
     *
     * @param type 类型
     */
    private void showWarn(int type) {
        FaceDialogUtils.getInstance().getWarrnDialog(AcFaceTestClass.this, type, new OnWarnInterface() {
            @Override
            public void finish() {
                // The dialog's callback undoes the start sequence: the button is enabled again,
                // the bar and its text are cleared, and each animation runs in reverse.
                faceMeasurePost.setEnabled(true);
                acFaceProgressTv.setText("");
                acFaceProgress.setProgress(0);
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleX", 1, 0);
                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleY", 1, 0);

                ObAnimtor.getInstance(context).MoreAnimator(gifView, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgress, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(context).MoreAnimator(acFaceProgressTv, 150, 0, "alpha", 1, 0);

                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(postAnimLayout, 120, 0, "alpha", 0, 1);
                // Slides the post area back down from 226dp above, undoing the lift from the start
                // animation.
                ObAnimtor.getInstance(context).MoreAnimator(postAnimLayout, 200, 0, "translationY", -DisplayUtil.dip2px(context, 226), 0);

                if (from.equalsIgnoreCase("marriage"))
                    ObAnimtor.getInstance(context).MoreAnimator(inputDateLayout, 200, 0, "alpha", 0, 1);
                // Non-marriage modes put the face area back at 174dp, the same offset initUI sets.
                if (!from.equalsIgnoreCase("marriage"))
                    ObAnimtor.getInstance(context).MoreAnimator(faceShapeLayout, 400, 0, "translationY", 0, DisplayUtil.dip2px(context, 174));

                ObAnimtor.getInstance(AcFaceTestClass.this).MoreAnimator(faceButtonCircle, 10, 0, "alpha", 1, 0);
                final int width = faceMeasurePost.getWidth();final int heigh = faceMeasurePost.getHeight();
                // The cast requires the button background to be a GradientDrawable.
                GradientDrawable backDrawable = (GradientDrawable) faceMeasurePost.getBackground();
                // The listener ignores the animated value and keeps the drawable at the button's
                // full size while the set runs.
                ValueAnimator animator0 = ValueAnimator.ofInt(width, heigh);
                animator0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        backDrawable.setBounds(0, 0, width, heigh);
                    }
                });
                // The corner radius goes from 24dp to the button's height over 300ms, in parallel
                // with the bounds animator.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(backDrawable, "cornerRadius", DisplayUtil.dip2px(context, 24), heigh);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300).setInterpolator(new LinearInterpolator());
                animatorSet.playTogether(animator0, animator1);
                animatorSet.start();
            }
        });
    }

    @SuppressLint("NewApi")
    public void setLongScreat() {
        // Fades in the gif and the scrolling text while the progress runs.
        ObAnimtor.getInstance(context).MoreAnimator(gifView, 200, 0, "alpha", 0, 1);
        ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 200, 0, "alpha", 0, 1);
        // The gif is optional: a missing file or a Glide exception hides the view rather than
        // showing an empty frame.
        File file = new File(FaceFileUtils.getInstance(AcFaceTestClass.this).getFilePath() + "/facegif.gif");
        if (file.exists()) {
            try {
                Glide.with(getApplicationContext()).load(file).diskCacheStrategy(DiskCacheStrategy.DATA).into(gifView);
            } catch (Exception e) {
                gifView.setVisibility(View.GONE);
            }
        } else {
            gifView.setVisibility(View.GONE);
        }
        // Posting defers the animation until layout, so the text's own height is known when the
        // animation moves it up by that height.
        screatScrollView.post(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, +(float) -1);
                animation.setInterpolator(new LinearInterpolator());// 不停顿
                // With a linear interpolator the text scrolls at a steady rate for 32s, and
                // fillAfter leaves it at the end position.
                animation.setDuration(32000);// 设置动画持续时间
                animation.setFillAfter(true);
                screat.startAnimation(animation);
            }
        });
        // setText runs before the posted animation, so the text is already in place when it starts
        // scrolling.
        screat.setText(FaceUIUtils.getInstance(AcFaceTestClass.this).getScreat(200));
    }

    /**
     * Click handler shared by the two rows of the payment-choice dialog; it tells them apart by
     * view id.
     */
    public class payClick implements View.OnClickListener {
        private int rechargeId;
        private int requestMoney;
        private String des;
        private int sumAppMoney;

        public payClick(int rechargeId, int requestMoney, String payType, int sumAppMoney, String exLinkedType) {
            this.rechargeId = rechargeId;
            this.requestMoney = requestMoney;
            this.des = payType;
            this.sumAppMoney = sumAppMoney;
        }

        @Override
        public void onClick(View view) {
            // The dialog is closed first, so it is gone whichever row was tapped; payStylePop must
            // already exist, as initPopWindow creates it before attaching this listener.
            payStylePop.dismiss();
            int i = view.getId();
            if (i == R.id.llZfb) {
                // des gains the suffix on each click, so a second click on the same handler
                // appends it again.
                des = des + "_" + "付款";
                zfbPay();
            } else if (i == R.id.llWx) {
                try {
                    des = des + "_" + "付款";
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AcFaceTestClass.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        }

        private void zfbPay() {
        }
    }

    /**
     * 选择支付方式
     */
    private void initPopWindow(int payType, int requestMoney, String payStr, int sumAppMoney, String exLinkedType) {
        // Builds a title-less dialog 250dp wide with a transparent background from the payment
        // layout and attaches one payClick to both rows.
        View accountView = getLayoutInflater().inflate(R.layout.choose_pay_style, null, false);
        payStylePop = new Dialog(AcFaceTestClass.this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payStylePop.setContentView(accountView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 250), ViewGroup.LayoutParams.WRAP_CONTENT));

        payClick click = new payClick(payType, requestMoney, payStr, sumAppMoney, exLinkedType);
        accountView.findViewById(R.id.llZfb).setOnClickListener(click);
        accountView.findViewById(R.id.llWx).setOnClickListener(click);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are reset before posting, so a later resume does not start the measurement
        // again; the handler then calls startFace.
        if (AcApp.TestPage == 8 && AcApp.isTestOk) {
            AcApp.TestPage = -1;
            AcApp.isTestOk = false;
            Message msg = Message.obtain();
            msg.what = RECHARGE_OK;
            msg.obj = "";
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and pending messages are removed so that no progress tick or
        // parsed reply reaches views of a destroyed activity.
        if (progressTimer != null) progressTimer.cancel();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
