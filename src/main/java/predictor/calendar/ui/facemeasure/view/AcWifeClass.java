/*
 * Screen that takes one photo for each of two slots, male and female, uploads both to a
 * face-measure service and shows a match score and text. Picked or captured photos are rotated and
 * compressed to files, then cropped in AcPictureCutClass. The upload runs on a sendHttp thread
 * while a Timer drives the progress bar. Both report to MyHandler, which parses the reply into
 * bean and, once progress passes 99, checks the face counts and shows either the finish UI or a
 * warning. If the intent carries a serialized bean, nothing is uploaded: the stored images are
 * downloaded and the result is shown at once.
 */
package predictor.calendar.ui.facemeasure.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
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

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.OnAnimInterface;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceHttpUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ObAnimtor;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

public class AcWifeClass extends BaseActivity {
    /**
     * Null until it is read from the intent extra in onCreate or parsed from the upload reply in
     * MyHandler. startProgress slows down while it is null, and the completion branch of message
     * 4357 treats null as a timeout.
     */
    private MeasureBean bean = null;
    private View bg;
    private ScrollView scrollView;
    private LinearLayout topDataLayout;
    private FrameLayout maleFrame, maleTvFrame, femaleFrame, femaleTvFrame;
    private ImageView maleImg, femaleImg;
    /**
     * Written on the two DownloadBitmap worker threads and read on the main thread by MyHandler
     * cases 100 and 200.
     */
    private Bitmap bitMan, bitWoman;
    private TextView maleResult, femaleResult;
    private TextView tipman, tipwoman;

    private RelativeLayout content;
    private ImageView ellipseBg;
    private LinearLayout shapeLayout, child;
    private LinearLayout layoutWife;
    private TextView wifePercent;//配婚程度
    private TextView wifeContentTv;//配婚文字
    private LinearLayout bottomButtonLayout;//底部按钮
    private Button share, collect;//分享按钮、收藏按钮
    private TextView tips;
    /**
     * Toggled by the tap handlers installed in onTouchListener. setHttp reads them to choose the
     * big or normal file for each slot, and initHttpData passes isBigPic to getBitmapInt.
     */
    private boolean isBigPic = false, isWifeBigPic = false;

    private Button faceGetResultBtn;
    private RelativeLayout faceShapeLayout;//上传按钮背景
    private CustomHorizontalProgres acFaceProgress;//上传进度条
    private TextView acFaceProgressTv;//进度条上的字
    private FrameLayout finishAnimLayout;//上传完成动画布局

    private ImageView gifView;
    private ScrollView screatScrollView;//弹幕
    private TextView screat;

    private FrameLayout postAnimLayout;//上传动画布局
    private Button post;//上传按钮
    private ImageView faceButtonCircle;//上传渐变圆
    private RelativeLayout acFaceMainTitleLayout;//状态栏背景
    private ImageView acFaceMainBack;//退出按钮
    private ImageView acFaceMainText;//标题多语言

    /**
     * Message codes for MyHandler; RECHARGE_OK is also posted from onResume.
     */
    private static final int RECHARGE_OK = 2;
    private static final int RECHARGE_FAIL = 3;
    /**
     * Tells onActivityResult which slot a camera or gallery result belongs to, so the image click
     * listeners set it before calling getCamera.
     */
    private boolean isMan = true;   //是否为男生
    /**
     * Checked by the upload button; set in onActivityResult before the crop screen opens.
     */
    private boolean chooseMan=false;//是否已经上传男孩照片
    private boolean chooseWoman=false;//是否已经上传女孩照片
    /**
     * Mark the slot waiting for the crop result (request 4356), so only that image view is
     * reloaded when the crop returns.
     */
    private boolean cutMan=false,cutWoman=false;
    /**
     * Created in onCreate before loadDataBase, because the download threads, the upload callback
     * and the timer all post to it.
     */
    private MyHandler mHandler;
    FaceDao faceDao;

    private boolean isPaySuccess = false;//是否捐赠成功
    private Dialog payStylePop;
    /**
     * Kept so onDestroy can cancel a timer that is still running.
     */
    private Timer progressTimer; // 进度条计时器
    private int money = 0;//一般金额
    private boolean isMoreMoney = false;//较大金额

    /**
     * 下载
     */
    private void DownloadBitmap() {
        //下载男生图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each image loads on its own thread, so the two finish in any order. On success
                // the bitmap is stored and message 100 (male) or 200 (female) is sent. If loading
                // throws, no message goes out and the "loading" tip stays visible.
                Bitmap bmp = null;
                try {
                    // Rows_img2 fills the male slot and Rows_img1 the female slot, the reverse of
                    // what the suffix numbers might suggest.
                    bmp = ImageUtil.loadImageSync(bean.getRows_img2());
                    bitMan = bmp;
                    mHandler.obtainMessage(100).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //下载女生图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = null;
                try {
                    bmp = ImageUtil.loadImageSync(bean.getRows_img1());
                    bitWoman = bmp;
                    mHandler.obtainMessage(200).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 获取图片
     *
     * @param name 选择的图片名
     */
    private void getCamera(final String name) {
        // Camera results come back under request 4354 and gallery results under 4355.
        // onActivityResult tells the slots apart only by isMan.
        FaceDialogUtils.getInstance().showChooseDialog(this, new OnCamera() {
            @Override
            public void onCamera(boolean isCamera) {
                if (isCamera) {
                    // The capture is written to the file named by name in the face directory. The
                    // 4354 branch later reads that same file, choosing the name again from isMan.
                    Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
                    File ff = FaceFileUtils.getInstance(AcWifeClass.this).CreateFile(
                            FaceFileUtils.getInstance(AcWifeClass.this).getFilePath(), name);
                    // The authority must match the provider declared for package name plus
                    // ".fileProvider", or getUriForFile throws. The content URI lets the camera
                    // app write the file.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", ff);
                    i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(i, 4354);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 4355);
                }
            }
        });
    }

    private String getTrStr(String s) {
        return MyUtil.TranslateChar(s, this);
    }

    /**
     * The literal holds a '#' that setHttp splits on. The part before it and the rest, with the
     * width appended, are passed separately to faceMeasureUrl.
     */
    private String initHttpData() {
        int width = ProcessingUtils.getInstance(this).getBitmapInt(1, this.isBigPic, false);
        return "FQXYC#&wh=" + width;
    }

    /**
     * 显示支付方式
     */
    private void initPopWindow(int rechargeId, int requestMoney, String des, int sumAppMoney, String extra) {
        // A single payClick is built from the arguments and shared by both payment rows, so both
        // rows carry the same recharge data.
        View popView = getLayoutInflater().inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Fixed width of 250 dp converted to pixels; height wraps the layout.
        payStylePop.setContentView(popView, new LinearLayout.LayoutParams(
                DisplayUtil.dip2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT));

        payClick click = new payClick(rechargeId, requestMoney, des, sumAppMoney, extra);
        View zfb = popView.findViewById(R.id.llZfb);
        zfb.setOnClickListener(click);
        View wx = popView.findViewById(R.id.llWx);
        wx.setOnClickListener(click);
    }

    private void initUI() {
        // The 10 ms MoreAnimator acts as an almost immediate move, parking faceShapeLayout 174 dp
        // down. showWarn returns it to the same offset.
        FaceUIUtils.getInstance(this).setComment(acFaceMainText, acFaceProgress, post, null, "wife");
        ObAnimtor.getInstance(this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0,
                DisplayUtil.dip2px(this,174));
        // setShape recolours the existing background in place, so these views need
        // GradientDrawable backgrounds.
        setShape(ellipseBg, getResources().getColor(R.color.face_shape_7f2bcc_color));
        setShape(shapeLayout, getResources().getColor(R.color.face_bg_aa36e2_color));
    }

    private void initView() {
        bg = findViewById(R.id.bg);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        child = (LinearLayout) findViewById(R.id.child);
        topDataLayout = (LinearLayout) findViewById(R.id.top_data_layout);
        maleFrame = (FrameLayout) findViewById(R.id.male_frame);
        maleImg = (ImageView) findViewById(R.id.male_img);
        tipman = (TextView) findViewById(R.id.tipman);
        maleTvFrame = (FrameLayout) findViewById(R.id.male_tv_frame);
        maleResult = (TextView) findViewById(R.id.male_result);
        femaleFrame = (FrameLayout) findViewById(R.id.female_frame);
        femaleImg = (ImageView) findViewById(R.id.female_img);
        tipwoman = (TextView) findViewById(R.id.tipwoman);
        femaleTvFrame = (FrameLayout) findViewById(R.id.female_tv_frame);
        femaleResult = (TextView) findViewById(R.id.female_result);

        content = (RelativeLayout) findViewById(R.id.content);
        ellipseBg = (ImageView) findViewById(R.id.ellipse_bg);
        shapeLayout = (LinearLayout) findViewById(R.id.shape_layout);

        layoutWife = (LinearLayout) findViewById(R.id.layout_wife);
        wifePercent = (TextView) findViewById(R.id.wife_percent);
        wifeContentTv = (TextView) findViewById(R.id.wife_content_tv);

        bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button_layout);

        share = (Button) findViewById(R.id.share);
        collect = (Button) findViewById(R.id.collect);
        tips = (TextView) findViewById(R.id.tips);

        faceShapeLayout = (RelativeLayout) findViewById(R.id.face_shape_layout);
        acFaceProgress = (CustomHorizontalProgres) findViewById(R.id.ac_face_progress);
        acFaceProgressTv = (TextView) findViewById(R.id.ac_face_progress_tv);
        gifView = (ImageView) findViewById(R.id.gif_view);
        screatScrollView = (ScrollView) findViewById(R.id.screat_scrollView);
        screat = (TextView) findViewById(R.id.screat);
        finishAnimLayout = (FrameLayout) findViewById(R.id.finish_anim_layout);
        faceGetResultBtn = (Button) findViewById(R.id.face_get_result_btn);

        postAnimLayout = (FrameLayout) findViewById(R.id.post_anim_layout);
        post = (Button) findViewById(R.id.face_measure_post);
        faceButtonCircle = (ImageView) findViewById(R.id.face_button_circle);
        acFaceMainTitleLayout = (RelativeLayout) findViewById(R.id.ac_face_main_title_layout);
        acFaceMainBack = (ImageView) findViewById(R.id.ac_face_main_back);
        acFaceMainText = (ImageView) findViewById(R.id.ac_face_main_text);


        /**
         * 上传
         */
        post.setOnClickListener(view -> {
            // Network type 0 counts as no connection. The checks run in order (network, male
            // photo, female photo), and only the first failure is shown.
            if(NetworkDetectorUtil.getNetworkType(this)==0){
                FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.warn_no_face_net));
            }else {
                if (!chooseMan){
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.face_warn_man));
                }else if(!chooseWoman){
                    FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.face_warn_woman));
                }else {
                    startFace();
                }
            }
        });

        /**
         * 返回
         */
        acFaceMainBack.setOnClickListener(view -> {
            // setShape casts the background to GradientDrawable, so both frames must still have
            // such a background when back is pressed.
            setShape(maleTvFrame, getResources().getColor(R.color.transparent));
            setShape(femaleTvFrame, getResources().getColor(R.color.transparent));
            finish();
        });


        /**
         * 添加照片
         */
        maleImg.setOnClickListener(view -> {
            // isMan is set before the dialog opens, because the result callback has no other way
            // to know the slot. The male slot uses FaceMeasureImgName; the female slot uses
            // FaceWifeImgName.
            isMan = true;
            getCamera(FaceFileUtils.FaceMeasureImgName);
        });
        femaleImg.setOnClickListener(view -> {
            isMan = false;
            getCamera(FaceFileUtils.FaceWifeImgName);
        });

        /**
         * 收藏
         */

        collect.setOnClickListener(view -> {
            // The collect date works as the "already saved" flag. A second tap only shows a toast,
            // and there is no dedupe across separate visits to the screen.
            if (bean.getCollectDate() != null) {
                FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_has));
            } else {
                // The date is set before Gson serialises the bean, so the stored JSON includes it.
                // A new timestamp is also used as the first faceDbBean argument.
                bean.setCollectDate(new Date().getTime() + "");
                Gson gson = new Gson();
                faceDao.addFace(new faceDbBean(new Date().getTime() + "", 1, gson.toJson(bean)));
                FaceUIUtils.getInstance(this).showToast(getResources().getString(R.string.collect_suc));
            }
        });

        /**
         * 分享
         */
        share.setOnClickListener(view -> {
            // Passes the colour resource id, not a resolved colour value, together with the scroll
            // view and title bar to capture.
            int colorInt = R.color.face_shape_8b36e2_color;
            FaceShareUtils.getInstance(this).getScrollShareButton(this, view
                    , "wife", colorInt, scrollView, acFaceMainTitleLayout);
        });

        /**
         * 点击查看结果
         */
        faceGetResultBtn.setOnClickListener(view -> {
            // This button becomes enabled only in setFinishUI, and setResult disables it again at
            // once.
            setResult();
        });
    }

    private void loadDataBase() {
        // Used only when a saved bean came with the intent. It shows the stored result without
        // uploading: it hides the upload panel, fades in the labels, moves faceShapeLayout to its
        // finished 266 dp offset and calls setResult directly.
        if (bean != null) {
            this.DownloadBitmap();
            tipman.setText(MyUtil.TranslateChar("图片加载中",this));
            tipwoman.setText(MyUtil.TranslateChar("图片加载中",this));
            ObAnimtor.getInstance(this).MoreAnimator(postAnimLayout, 200, 10, "alpha", 1, 0);
            ObAnimtor.getInstance(this).MoreAnimator(maleResult, 200, 10, "alpha", 0, 1);
            ObAnimtor.getInstance(this).MoreAnimator(femaleResult, 200, 10, "alpha", 0, 1);

            // getRows1 feeds the male label and getRows feeds the female label. Index 0 of each
            // gender and age list is used, and gender 0 selects "女".
            maleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    bean.getRows1().getGender().get(0) == 0 ? "女" : "男" + "",
                    bean.getRows1().getAge().get(0) + ""));
            femaleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    bean.getRows().getGender().get(0) == 0 ? "女" : "男" + "",
                    bean.getRows().getAge().get(0) + ""));
            ObAnimtor.getInstance(this).MoreAnimator(faceShapeLayout, 10, 0, "translationY", 0,
                    DisplayUtil.dip2px(this, 266));
            setResult();
        }
    }

    /**
     * 编辑动画
     */
    private void onTouchListener() {
        // A tap on either image toggles between the marked full image and an enlarged view of the
        // tapped region (tag). The male handler passes false and the female handler passes true as
        // the last flag, matching the file each one draws from.
        final String file = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName;
        ProcessingUtils.getInstance(this).OnTouch(maleImg, bean, new OnTouchInterface() {
            @Override
            public void onTouch(int tag) {
                // startMedia runs on every tap, in both directions of the toggle.
                if (isBigPic) {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = false;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(AcWifeClass.this)
                            .drawPointBitmapToBytes(bean, file, false)).into(maleImg);
                } else {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isBigPic = true;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(context).drawPointBigToBytes(bean, file,
                            tag, true, false)).into(maleImg);
                }
            }
        });

        // Same toggle as the male slot, driven by isWifeBigPic and the wife image file.
        final String wifeFilePath = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceWifeImgName;
        ProcessingUtils.getInstance(this).OnTouchWife(femaleImg, bean, new OnTouchInterface() {
            @Override
            public void onTouch(int tag) {
                if (isWifeBigPic) {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isWifeBigPic = false;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(AcWifeClass.this)
                            .drawPointBitmapToBytes(bean, wifeFilePath, true)).into(femaleImg);
                } else {
                    FaceUIUtils.getInstance(getApplicationContext()).startMedia();
                    isWifeBigPic = true;
                    Glide.with(AcWifeClass.this).load(ProcessingUtils.getInstance(context).drawPointBigToBytes(bean, wifeFilePath,
                            tag, true, true)).into(femaleImg);
                }
            }
        });
    }

    /**
     * 上传完成
     */
    private void setFinishUI() {
        // Tap handlers are installed only here, once bean holds results. Before that, the images
        // respond to clicks through initView's photo pickers instead.
        onTouchListener();
        // Any exception while reading bean (for example, an empty gender or age list) is caught
        // and shown as a data-error toast instead of crashing.
        try {
            ObAnimtor.getInstance(this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0,
                    DisplayUtil.dip2px(this, 294));
            maleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    bean.getRows1().getGender().get(0) == 0 ? "女" : "男" + "",
                    bean.getRows1().getAge().get(0) + ""));
            femaleResult.setText(String.format(getResources().getString(R.string.face_wife_male_result),
                    bean.getRows().getGender().get(0) == 0 ? "女" : "男" + "",
                    bean.getRows().getAge().get(0) + ""));
            ObAnimtor.getInstance(this).MoreAnimator(finishAnimLayout, 400, 800, "translationY", 0,
                    DisplayUtil.dip2px(this, 294));
            ObAnimtor.getInstance(this).MoreAnimator(faceShapeLayout, 400, 800, "translationY", 0,
                    DisplayUtil.dip2px(this, 266));
            ObAnimtor.getInstance(this).MoreAnimator(maleResult, 400, 800, "alpha", 0, 1);
            ObAnimtor.getInstance(this).MoreAnimator(femaleResult, 400, 800, "alpha", 0, 1);
            // The result button is re-enabled and scales and fades in after a 1200 ms delay, once
            // the panels have finished moving at 800 ms plus 400 ms.
            faceGetResultBtn.setEnabled(true);
            ObAnimtor.getInstance(this).MoreAnimator(faceGetResultBtn, 200, 1200, "alpha", 0, 1);
            ObAnimtor.getInstance(this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleX", 0, 1);
            ObAnimtor.getInstance(this).MoreAnimator(faceGetResultBtn, 400, 1200, "scaleY", 0, 1);
        } catch (Exception e) {
            FaceUIUtils.getInstance(this).showToast("数据异常！");
        }
    }

    /**
     * 上传信息
     */
    private void setHttp() {
        // Runs on the sendHttp thread. If initHttpData's string had no '#', the second URL part
        // would be passed as "".
        String[] postStr = this.initHttpData().split("#");
        String mxurl = FaceHttpUtils.getInstance().faceMeasureUrl(postStr[0], (postStr.length > 1 ? postStr[1] : ""));
        // Sends the big or normal file for each slot according to isBigPic and isWifeBigPic at the
        // moment of upload.
        FaceHttpUtils.getInstance().SetHttpBody(mxurl,
                FaceFileUtils.getInstance(this).getFilePath() + (isBigPic ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName),
                FaceFileUtils.getInstance(this).getFilePath() + (isWifeBigPic ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName),
                new OnReqDataInterface() {
            @Override
            public void finish(String json) {
                // The callback may run off the main thread, so the JSON is passed to MyHandler as
                // message 4353 rather than touching bean or views here.
                mHandler.obtainMessage(4353, json).sendToTarget();
            }
        });
    }

    /**
     * 查看结果
     */
    private void setResult() {
        // Hiding and disabling the button first stops a second tap from starting the reveal
        // animation again.
        faceGetResultBtn.setAlpha(0);
        faceGetResultBtn.setEnabled(false);
        maleResult.setBackgroundResource(R.drawable.face_measure_shape_bottom_corner3);
        femaleResult.setBackgroundResource(R.drawable.face_measure_shape_bottom_corner3);
        maleTvFrame.setBackgroundResource(R.drawable.face_measure_shape_bottom_corner2);
        femaleTvFrame.setBackgroundResource(R.drawable.face_measure_shape_bottom_corner2);

        // Confidence gets "%" appended, so 85 appears as "85%" inside the
        // face_measure_wife_percent format.
        wifePercent.setText(String.format(getResources().
                getString(R.string.face_measure_wife_percent), (bean.getConfidence()+"")+"%"));
        this.setResult(bean.getFamilyFace());
        // Chained reveal: content fades in over 200 ms, then bg fades in and content and
        // topDataLayout both slide up 128 dp. After topDataLayout's slide ends, child shrinks by
        // the same 128 dp.
        ObAnimtor.getInstance(this).MoreAnimator(content, 200, 0, "alpha", 0, 1).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                content.setVisibility(View.VISIBLE);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(bg, 200, 200, "alpha", 0, 1);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(content, 400, 200, "translationY", 0,
                        -DisplayUtil.dip2px(AcWifeClass.this, 128));
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(topDataLayout, 400, 200, "translationY", 0,
                        -DisplayUtil.dip2px(AcWifeClass.this, 128)).addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Posted so child's height is read after layout. The shrink removes the
                        // space left by the 128 dp slide. For example, at density 3, 128 dp is 384
                        // px, so a 2000 px child becomes 1616 px. The bottom buttons and tips
                        // appear only after this.
                        child.post(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("face_test" + child.getHeight());
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(child.getLayoutParams());
                                layoutParams.height = child.getHeight() - DisplayUtil.dip2px(AcWifeClass.this, 128);
                                System.out.println("face_test" + layoutParams.height);
                                child.setLayoutParams(layoutParams);
                                System.out.println("face_test" + child.getHeight());
                                bottomButtonLayout.setVisibility(View.VISIBLE);
                                tips.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 添加特殊格式的内容
     *
     * @param content
     */
    private void setResult(String content) {
        if (content.contains("#")) {
            String[] con = content.split("#");
            wifeContentTv.setText(MyUtil.TranslateChar("　　" + con[0] + "\n　　"
                    + con[1], this));
        } else {
            wifeContentTv.setText(MyUtil.TranslateChar("　　" + content, this));
        }
    }

    /**
     * Mutates the view's existing background drawable, which must be a GradientDrawable or the
     * cast throws.
     */
    private void setShape(View view, int color) {
        GradientDrawable myGrad = (GradientDrawable) view.getBackground();
        myGrad.setColor(color);
    }

    /**
     * 设置标题栏高度
     */
    private void setTitleBar() {
        // Only in immersive mode does the title bar get the status bar height, so content is not
        // drawn under the status bar.
        if (BaseActivity.isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
        }
    }

    /**
     * 显示报错
     *
     * @param type -1：无脸  2：识别超时 4：人数多余一个
     */
    private void showWarn(int type) {
        // MyHandler passes -1, 2, 4 or 5. When the dialog closes, the screen returns to its
        // pre-upload state so the user can choose photos and post again.
        FaceDialogUtils.getInstance().getWarrnDialog(this, type, new OnWarnInterface() {
            @Override
            public void finish() {
                // Re-enables what startFace disabled and clears the progress bar and its text.
                post.setEnabled(true);
                maleImg.setEnabled(true);
                femaleImg.setEnabled(true);
                acFaceProgressTv.setText("");
                acFaceProgress.setProgress(0);
                // Hides the finish layout, GIF, barrage and progress views. It slides the post
                // panel back down from 226 dp up, and parks faceShapeLayout at the same 174 dp
                // offset that initUI uses.
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleX", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(finishAnimLayout, 250, 120, "scaleY", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(gifView, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(screatScrollView, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(acFaceProgress, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(acFaceProgressTv, 150, 0, "alpha", 1, 0);
                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(postAnimLayout, 120, 0, "alpha", 0, 1);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(postAnimLayout, 200, 0, "translationY", -DisplayUtil.dip2px(AcWifeClass.this.context, 226), 0);
                ObAnimtor.getInstance(AcWifeClass.this.context).MoreAnimator(faceShapeLayout, 400, 0, "translationY", 0, DisplayUtil.dip2px(AcWifeClass.this.context, 174));

                ObAnimtor.getInstance(AcWifeClass.this).MoreAnimator(faceButtonCircle, 10, 0, "alpha", 1, 0);
                // The button's size is read when the dialog closes. The set then animates the
                // background's corner radius from 24 dp to the button height over 300 ms.
                int width = post.getWidth();
                int height = post.getHeight();
                final int[] size = {width, height};
                final GradientDrawable backDrawable = (GradientDrawable) (post.getBackground());
                ValueAnimator sizeAnim = ValueAnimator.ofInt(size);
                sizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        backDrawable.setBounds(0, 0, width, height);
                    }
                });
                ObjectAnimator radiusAnim = ObjectAnimator.ofFloat(backDrawable, "cornerRadius",
                        DisplayUtil.dip2px(AcWifeClass.this.context, 24), height);
                AnimatorSet aminAnim = new AnimatorSet();
                aminAnim.setDuration(300).setInterpolator(new LinearInterpolator());
                aminAnim.playTogether(sizeAnim, radiusAnim);
                aminAnim.start();
            }
        });
    }


    /**
     * 开始动画
     */
    private void startFace() {
        // Inputs are locked so neither photo can change while the upload and animation run.
        // showWarn unlocks them.
        post.setEnabled(false);
        maleImg.setEnabled(false);
        femaleImg.setEnabled(false);
        post.setText("");
        // When the button animation finishes, buttonFinish starts the barrage and the progress
        // timer. The upload thread below starts right away, in parallel with the animation.
        FaceUIUtils.getInstance(this).startAnim("wife", post, faceButtonCircle, faceShapeLayout,
                postAnimLayout, null, acFaceProgress, acFaceProgressTv, new OnAnimInterface() {
            @Override
            public void buttonFinish() {
                setLongScreat();
                startProgress();
            }
        });
        // 上传
        new sendHttp(this).start();
    }

    /**
     * 开始进度条
     */
    private void startProgress() {
        // A one-element array lets the TimerTask change the counter. The timer first runs after 40
        // ms and then every 50 ms.
        final float[] number = {0};
        final Timer timer = new Timer();
        progressTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Adds 1 per tick, but once past 40 with no result yet, it adds only 0.1. For
                // example, 0 to 41 takes 41 ticks (about 2 s); 41 to 100 with no reply takes about
                // 590 more ticks (about 29.5 s). Once bean arrives, steps go back to 1.
                number[0] += (number[0] > 40 && bean == null ? (float) 0.1 : 1);
                acFaceProgress.setProgress((int) number[0]);
                // The tick that brings progress to 100 or more cancels the timer but still posts
                // its value. The handler's completion branch acts on that last value.
                if (acFaceProgress.getProgress() >= 100) {
                    timer.cancel();
                }
                mHandler.obtainMessage(4357, acFaceProgress.getProgress()).sendToTarget();
            }
        }, 40, 50);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued messages, so no tick or reply runs on a destroyed
        // screen.
        if (progressTimer != null) progressTimer.cancel();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three requests arrive here: 4355 from the gallery, 4354 from the camera, and 4356 when
        // the crop screen returns. A cancelled result does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4355 && data != null) {
                Uri uri = data.getData();
                String[] pro = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                try {
                    // The cursor is only moved to the first row and then closed on both the
                    // success and failure paths.
                    cursor = this.getContentResolver().query(uri, pro, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                    }
                    final BitmapFactory.Options options;
                    // The stream is opened twice because getBitmapOptions consumes the first one;
                    // the second is used to decode with those options.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        options = ProcessingUtils.getInstance(this).getBitmapOptions(in, false);
                    }
                    Bitmap bitmap;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    // If the real path or its rotation can't be read, the error is swallowed and
                    // the unrotated bitmap is saved.
                    try {
                        int degree = ProcessingUtils.getInstance(this).readPictureDegree(
                                FaceFileUtils.getInstance(this).getRealFilePath(uri));
                        bitmap = ProcessingUtils.getInstance(this).rotaPicture(degree, bitmap);
                    } catch (Exception e) {
                    }
                    // Slot argument: 1 for the female photo, 0 for the male photo.
                    ProcessingUtils.getInstance(this).compressBmpToFile(bitmap, !isMan ? 1 : 0);
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                }
                // The catch above returns, so the slot is marked chosen and the cut screen opens
                // only when decoding succeeded.
                if (isMan) {
                    chooseMan=true;
                    cutMan=true;
                    Intent intent=new Intent(this,AcPictureCutClass.class);
                    intent.putExtra("from","wife");
                    intent.putExtra("isman",true);
                    startActivityForResult(intent,4356);
                } else {
                    chooseWoman = true;
                    cutWoman=true;
                    Intent intent=new Intent(this,AcPictureCutClass.class);
                    intent.putExtra("from","wife");
                    intent.putExtra("isman",false);
                    startActivityForResult(intent,4356);
                }

            } else if (requestCode == 4354) {
                // Reads back the file the camera wrote, chosen by isMan as in getCamera. Errors
                // are only logged, and the crop screen below still opens.
                final String localUrl = FaceFileUtils.getInstance(this).getFilePath() + (isMan ?
                        FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName);
                try {
                    final BitmapFactory.Options options;
                    try (FileInputStream in = new FileInputStream(new File(localUrl))) {
                        options = ProcessingUtils.getInstance(this).getBitmapOptions(in, false);
                    }
                    Bitmap bitmap;
                    try (FileInputStream in = new FileInputStream(new File(localUrl))) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    int degree = ProcessingUtils.getInstance(this).readPictureDegree(localUrl);
                    bitmap = ProcessingUtils.getInstance(this).rotaPicture(degree, bitmap);
                    ProcessingUtils.getInstance(this).compressBmpToFile(bitmap, !isMan ? 1 : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isMan) {
                    chooseMan = true;
                    cutMan=true;
                    Intent intent=new Intent(this,AcPictureCutClass.class);
                    intent.putExtra("from","wife");
                    intent.putExtra("isman",true);
                    startActivityForResult(intent,4356);

                } else {
                    chooseWoman = true;
                    cutWoman=true;
                    Intent intent=new Intent(this,AcPictureCutClass.class);
                    intent.putExtra("from","wife");
                    intent.putExtra("isman",false);
                    startActivityForResult(intent,4356);
                }
            } else if (requestCode==4356){
                // Reloads the cropped file for whichever slot is waiting and hides its tip.
                // Clearing the flag keeps later crop results from refreshing the other slot.
                if (cutMan){
                    cutMan=false;
                    tipman.setVisibility(View.GONE);
                    byte[] bytes = ProcessingUtils.getInstance(this).getBitmapByte(this,
                            FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceMeasureImgName);
                    Glide.with(this).load(bytes).into(maleImg);
                }

                if (cutWoman){
                    cutWoman=false;
                    tipwoman.setVisibility(View.GONE);
                    byte[] bytes = ProcessingUtils.getInstance(this).getBitmapByte(this,
                            FaceFileUtils.getInstance(context).getFilePath() + FaceFileUtils.FaceWifeImgName);
                    Glide.with(this).load(bytes).into(femaleImg);
                }
            }
        }
    }

    /**
     * Static, and holds the screen only through a weak reference, so queued messages don't keep it
     * alive. Once it has been collected, messages are ignored.
     */
    static class MyHandler extends Handler {
        private WeakReference<AcWifeClass> mOuter;

        public MyHandler(AcWifeClass activity) {
            mOuter = new WeakReference<AcWifeClass>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AcWifeClass activity = mOuter.get();
            if (activity != null) {
                switch (msg.what) {
                    case 4353:      // 上传成功
                        if (msg.obj != null) {
                            // A null reply leaves bean null, which the progress timer and case
                            // 4357 then treat as no result.
                            activity.bean = FaceUIUtils.getInstance(activity).getBeanFromJson((String) msg.obj);
                            activity.bean.setType(FaceUIUtils.getInstance(activity).updateBeanType("wife"));
                        }
                        break;
                    case RECHARGE_OK:
                        activity.startFace();
                        break;
                    case RECHARGE_FAIL:
                        // Code 9000 is skipped. Other codes show StateCodeUtils' description,
                        // converted to traditional characters when CommonData says so, and only if
                        // a description exists.
                        if (msg.arg2 != 9000) {
                            String errs = StateCodeUtils.getDes(msg.arg2);
                            if (errs != null) {
                                Toast.makeText(activity, CommonData.isTrandition() ?
                                        Translation.ToTradition(errs) : errs, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 100:
                        if (activity.bitMan != null) {
                            activity.tipman.setVisibility(View.GONE);
                            activity.maleImg.setImageBitmap(activity.bitMan);
                        }
                        break;

                    case 200:
                        if (activity.bitWoman != null) {
                            activity.tipwoman.setVisibility(View.GONE);
                            activity.femaleImg.setImageBitmap(activity.bitWoman);
                        }
                        break;


                    case 4357:
                        // Builds a string resource name from the mapped percent, with "_success"
                        // added at 40. For example, 40 gives "face_pro040_success". getIdentifier
                        // returns 0 when no such name exists.
                        int percent = FaceUIUtils.getPercent((Integer) msg.obj);
                        int resId = activity.getResources().getIdentifier("face_pro0" +
                                percent + (percent == 40 ? "_success" : ""), "string", activity.getPackageName());
                        // Up to 99, only the progress text changes. Above that, the post panel is
                        // swapped for the finish layout and the result is judged.
                        if (percent <= 99) {
                            activity.acFaceProgressTv.setText(resId);
                        } else {
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.postAnimLayout,
                                    120, 1, "alpha", 1, 0);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout,
                                    250, 120, "scaleX", 0, 1);
                            ObAnimtor.getInstance(activity).MoreAnimator(activity.finishAnimLayout,
                                    250, 120, "scaleY", 0, 1);
                            try {
                                if (activity.bean != null) {
                                    activity.acFaceProgressTv.setText(resId);
                                    // Each of rows and rows1 needs exactly one face. More than one
                                    // in rows gives warning 4, more than one in rows1 gives 5,
                                    // zero in either gives -1, and a missing bean or any exception
                                    // gives 2.
                                    if (activity.bean.getRows().getFace_num() >= 1 &&
                                            activity.bean.getRows1().getFace_num() >= 1) {
                                        if (activity.bean.getRows().getFace_num() != 1) {  // 人数多余1个
                                            activity.showWarn(4);
                                        } else if (activity.bean.getRows1().getFace_num() != 1) {  // 人数多余1个
                                            activity.showWarn(5);
                                        } else {
                                            activity.setFinishUI();
                                        }
                                    } else {
                                        activity.showWarn(-1);
                                    }
                                } else {   // 超时
                                    activity.showWarn(2);
                                }
                            } catch (Exception e) {
                                activity.showWarn(2);

                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Runs setHttp off the main thread, holding the screen weakly. If it has been collected, the
     * thread just ends.
     */
    private static class sendHttp extends Thread {
        WeakReference<AcWifeClass> mThreadActivityRef;

        sendHttp(AcWifeClass activity) {
            mThreadActivityRef = new WeakReference<AcWifeClass>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().setHttp();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first, since everything after it uses the views. A bean from the
        // intent locks both images so no new photo can be picked.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_test_wife_layout);
        initView();
        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            bean = (MeasureBean) serializable;
            maleImg.setEnabled(false);
            femaleImg.setEnabled(false);
        }
        // The handler exists before loadDataBase starts the download threads that post to it.
        // faceDao is needed by the collect button.
        mHandler = new MyHandler(this);
        faceDao = new FaceDao(this);
        setTitleBar();
        initUI();
        this.loadDataBase();
    }

    /**
     * 生成gif，弹幕 长图
     */
    public void setLongScreat() {
        // Fades in the GIF and barrage. The GIF loads from facegif.gif in the face directory and
        // is hidden if the file is missing or Glide throws.
        ObAnimtor.getInstance(context).MoreAnimator(gifView, 200, 0, "alpha", 0, 1);
        ObAnimtor.getInstance(context).MoreAnimator(screatScrollView, 200, 0, "alpha", 0, 1);
        File facegif = new File(FaceFileUtils.getInstance(this).getFilePath() + "/facegif.gif");
        if (facegif != null && facegif.exists()) {
            try {
                Glide.with(this.getApplicationContext()).load(facegif).diskCacheStrategy(DiskCacheStrategy.DATA).into(gifView);
            } catch (Exception e) {
                gifView.setVisibility(View.GONE);
            }
        } else {
            gifView.setVisibility(View.GONE);
        }
        // Posted so it runs after layout. The text slides up by its own full height over 32 s at a
        // steady rate, and setFillAfter keeps it at the end position.
        this.screatScrollView.post(new Runnable() {

            public void run() {
                TranslateAnimation animation;
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(32000);
                animation.setFillAfter(true);
                screat.startAnimation(animation);
            }
        });
        // The text is set right after the post call; the posted animation runs later, once the
        // text is in place.
        screat.setText(FaceUIUtils.getInstance(this).getScreat(50));
    }

    @Override
    public void onResume() {
        super.onResume();
        //支付成功刷新页面
        if (AcApp.TestPage == 9 && AcApp.isTestOk) {
            AcApp.TestPage = -1;
            AcApp.isTestOk = false;
            Message msg = Message.obtain();
            msg.what = RECHARGE_OK;
            msg.obj = "";
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Only four of the five constructor arguments are stored; title is not kept.
     */
    public class payClick implements View.OnClickListener {
        private String des;
        private int rechargeID;
        private int sumAppMoney;
        private int requestMoney;

        public payClick(int rechargeID, int requestMoney, String des, int sumAppMoney, String title) {
            this.rechargeID = rechargeID;
            this.requestMoney = requestMoney;
            this.des = des;
            this.sumAppMoney = sumAppMoney;
        }

        @Override
        public void onClick(View v) {
            // The dialog closes before either branch runs. Both branches append "_付款" to des on
            // this same shared instance.
            payStylePop.dismiss();
            switch (v.getId()) {
                case R.id.llZfb:
                    des += "_付款";
                    zfbPay();
                    break;
                case R.id.llWx:
                    try {
                        des += "_付款";
                        // Sets AcApp.TestPage to 9, the value onResume checks together with
                        // AcApp.isTestOk.
                        AcApp.TestPage = 9;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(AcWifeClass.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        /**
         * zfbPay
         */
        private void zfbPay() {


        }
    }


}
