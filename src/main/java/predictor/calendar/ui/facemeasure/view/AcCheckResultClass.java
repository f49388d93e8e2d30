/*
 * Shows the result screen of a face reading. onCreate reads a MeasureBean, a "from" key and two
 * image flags from the Intent, then runs setTitleBar, setEllipseUI and setData in that order. The
 * "from" key picks the colour scheme, which result sections are shown and filled, and the share
 * background colour. The photo is either read from a local file at once, or fetched on a worker
 * thread that stores it in bit and posts message 100 to MyHandler, which shows it on the main
 * thread. The collect button saves the bean as JSON through FaceDao, and the share button captures
 * the scroll view.
 */
package predictor.calendar.ui.facemeasure.view;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceShareUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

/**
 * 面相测试结果界面
 */
public class AcCheckResultClass extends BaseActivity {

    /**
     * acFaceMainBack closes the screen; acFaceMainText gets its title image from FaceUIUtils
     * according to from in setTitleBar.
     */
    private ImageView acFaceMainBack, acFaceMainText;

    /**
     * acFaceMainTitleLayout gets the status-bar height in immersive mode and is also passed to the
     * share helper; bg is recoloured in every handled case except "marriage", which keeps the
     * layout's own background.
     */
    private RelativeLayout acFaceMainTitleLayout, bg;

    private ScrollView scrollView;

    /**
     * ellipseBg's shape background takes the second colour of setShapeColor.
     */
    private ImageView faceImg, ellipseBg;

    /**
     * Status text shown while a remote photo loads; it is hidden as soon as a bitmap is set or
     * when the photo is local.
     */
    private TextView downPic;

    private LinearLayout faceMeasureAgeSexBgShape;//性别年龄外层

    /**
     * Takes the third colour of setShapeColor; the outer shape is recoloured only in the "flower"
     * case.
     */
    private LinearLayout faceMeasureAgeSexCenterShape;//性别年龄内层

    private TextView sex, age;

    /**
     * Its shape background takes the first colour of setShapeColor.
     */
    private LinearLayout content;

    //6种评测内容父容器
    private LinearLayout layoutMarriage, layoutCharacter, layoutCause, layoutFlower, layoutMoney, layoutAttention;

    //评测标题
    private TextView marriagePercent, measureCharacter, measureCause, measureFlower, measureMoney, measureAttention;

    //评测内容
    private TextView marriageContentTv, characterContentTv, causeContentTv, flowerContentTv, moneyContentTv, attentionContentTv;

    //爱情、事业、财富分项父容器
    private LinearLayout layoutLoveLife, layoutLoveMan, layoutLoveMarry, layoutLoveHusband, layoutLoveWay, layoutCareerLife,
            layoutCareerLevel, layoutCareerJob, layoutCareerNotice, layoutMoneySralry, layoutMoneyLife, layoutMoneyInves, layoutMoneyCar, layoutMoneyChange;

    //分项标题
    private TextView measureLoveLife, measureLoveMan, measureLoveMarry, measureLoveHusband, measureLoveWay, measureCareerLife,
            measureCareerLevel, measureCareerJob, measureCareerNotice, measureMoneySralry, measureMoneyLife, measureMoneyInves, measureMoneyCar, measureMoneyChange;

    //分项内容
    private TextView loveLifeContentTv, loveManContentTv, loveMarryContentTv, loveHusbandContentTv, loveWayContentTv, careerLifeContentTv,
            careerLevelContentTv, careerJobContentTv, careerNoticeContentTv, moneySralryContentTv, moneyLifeContentTv, moneyInvesContentTv,
            moneyCarContentTv, moneyChangeContentTv;

    private LinearLayout bottomButtonLayout;

    private Button share, collect;

    /**
     * Created in onCreate; only the collect click handler uses it, and clicks can only arrive
     * after onCreate has finished.
     */
    FaceDao faceDao;

    /**
     * The switches handle "marriage", "measure", "flower", "career" and "money". Any other value
     * shows no result section, and share then falls back to the marriage colour.
     */
    private String from;//结果来自哪个页面

    /**
     * Set only from the "bean" Intent extra; setEllipseUI, setData and the collect handler all
     * read its fields.
     */
    private MeasureBean bean = null;

    /**
     * Chooses between the two local file names in setData; it has no effect when isLocal is false.
     */
    private boolean isPicBig = false;//是否使用大图

    /**
     * True reads the photo from local storage; false downloads it from bean.getRows_img1().
     */
    private boolean isLocal = false;//是否使用本地图片

    /**
     * Written by the download thread and read by MyHandler on the main thread after message 100.
     */
    private Bitmap bit;

    /**
     * Must exist before setData runs, because DownloadBitmap posts to it.
     */
    private MyHandler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_check_result_layout);

        // initView must run first: every setter below writes into the view fields it fills.
        initView();

        // Built on the main thread, so its messages are handled there and may touch views.
        handler = new MyHandler(this);

        faceDao = new FaceDao(this);

        //获取评测数据
        Serializable serializableExtra = getIntent().getSerializableExtra("bean");
        // A missing extra leaves bean null; any other Serializable type would fail this cast.
        if (serializableExtra != null) {
            bean = (MeasureBean) serializableExtra;
        }

        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "marriage";//默认婚姻
        }

        isPicBig = getIntent().getBooleanExtra("pic", false);

        isLocal = getIntent().getBooleanExtra("local", false);

        // setTitleBar and setEllipseUI both switch on from, so from has to be resolved above
        // before they run.
        setTitleBar();//设置标题栏

        setEllipseUI();//设置外层UI和内容文字

        setData();//设置数据
    }


    /**
     * Static, holding the activity only weakly, so a download that finishes late does not keep a
     * closed screen alive. It reacts only to what == 100.
     */
    static class MyHandler extends Handler {


        private WeakReference<AcCheckResultClass> mOuter;

        public MyHandler(AcCheckResultClass activity) {
            mOuter = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            AcCheckResultClass activity = mOuter.get();
            if (activity != null) {
                if (msg.what == 100) {
                    // bit can still be null if the loader returned nothing without throwing; the
                    // loading text then stays visible.
                    if (activity.bit != null) {
                        activity.faceImg.setImageBitmap(activity.bit);
                        activity.downPic.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Loads the remote photo synchronously on a new thread and signals the main thread with
     * message 100. On an exception the trace is printed and no message is sent, so downPic keeps
     * its loading or no-network text.
     */
    private void DownloadBitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bit = ImageUtil.loadImageSync(bean.getRows_img1());
                    // Sent only after bit is assigned, so the handler sees the loaded bitmap.
                    handler.obtainMessage(100).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Looks up every view, including sections that stay hidden until setEllipseUI shows them, and
     * wires the back, collect and share buttons.
     */
    private void initView() {

        bg = (RelativeLayout) findViewById(R.id.bg);

        acFaceMainTitleLayout = (RelativeLayout) findViewById(R.id.ac_face_main_title_layout);
        acFaceMainBack = (ImageView) findViewById(R.id.ac_face_main_back);
        acFaceMainText = (ImageView) findViewById(R.id.ac_face_main_text);

        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        faceImg = (ImageView) findViewById(R.id.face_img);
        downPic = (TextView) findViewById(R.id.down_pic);
        ellipseBg = (ImageView) findViewById(R.id.ellipse_bg);

        content = (LinearLayout) findViewById(R.id.content);

        faceMeasureAgeSexBgShape = (LinearLayout) findViewById(R.id.face_measure_age_sex_bg_shape);
        faceMeasureAgeSexCenterShape = (LinearLayout) findViewById(R.id.face_measure_age_sex_center_shape);

        sex = (TextView) findViewById(R.id.sex);//性别
        age = (TextView) findViewById(R.id.age);//年龄

        //婚姻与综合评测
        layoutMarriage = (LinearLayout) findViewById(R.id.layout_marriage);
        marriagePercent = (TextView) findViewById(R.id.marriage_percent);
        marriageContentTv = (TextView) findViewById(R.id.marriage_content_tv);

        layoutCharacter = (LinearLayout) findViewById(R.id.layout_character);
        measureCharacter = (TextView) findViewById(R.id.measure_character);
        characterContentTv = (TextView) findViewById(R.id.character_content_tv);

        layoutCause = (LinearLayout) findViewById(R.id.layout_cause);
        measureCause = (TextView) findViewById(R.id.measure_cause);
        causeContentTv = (TextView) findViewById(R.id.cause_content_tv);

        layoutFlower = (LinearLayout) findViewById(R.id.layout_flower);
        measureFlower = (TextView) findViewById(R.id.measure_flower);
        flowerContentTv = (TextView) findViewById(R.id.flower_content_tv);

        layoutMoney = (LinearLayout) findViewById(R.id.layout_money);
        measureMoney = (TextView) findViewById(R.id.measure_money);
        moneyContentTv = (TextView) findViewById(R.id.money_content_tv);

        layoutAttention = (LinearLayout) findViewById(R.id.layout_attention);
        measureAttention = (TextView) findViewById(R.id.measure_attention);
        attentionContentTv = (TextView) findViewById(R.id.attention_content_tv);


        //爱情
        layoutLoveLife = (LinearLayout) findViewById(R.id.layout_love_life);
        measureLoveLife = (TextView) findViewById(R.id.measure_love_life);
        loveLifeContentTv = (TextView) findViewById(R.id.love_life_content_tv);

        layoutLoveMarry = (LinearLayout) findViewById(R.id.layout_love_marry);
        measureLoveMarry = (TextView) findViewById(R.id.measure_love_marry);
        loveMarryContentTv = (TextView) findViewById(R.id.love_marry_content_tv);

        layoutLoveHusband = (LinearLayout) findViewById(R.id.layout_love_husband);
        measureLoveHusband = (TextView) findViewById(R.id.measure_love_husband);
        loveHusbandContentTv = (TextView) findViewById(R.id.love_husband_content_tv);

        layoutLoveMan = (LinearLayout) findViewById(R.id.layout_love_man);
        measureLoveMan = (TextView) findViewById(R.id.measure_love_man);
        loveManContentTv = (TextView) findViewById(R.id.love_man_content_tv);

        layoutLoveWay = (LinearLayout) findViewById(R.id.layout_love_way);
        measureLoveWay = (TextView) findViewById(R.id.measure_love_way);
        loveWayContentTv = (TextView) findViewById(R.id.love_way_content_tv);

        //事业
        layoutCareerLife = (LinearLayout) findViewById(R.id.layout_career_life);
        measureCareerLife = (TextView) findViewById(R.id.measure_career_life);
        careerLifeContentTv = (TextView) findViewById(R.id.career_life_content_tv);

        layoutCareerLevel = (LinearLayout) findViewById(R.id.layout_career_level);
        measureCareerLevel = (TextView) findViewById(R.id.measure_career_level);
        careerLevelContentTv = (TextView) findViewById(R.id.career_level_content_tv);

        layoutCareerJob = (LinearLayout) findViewById(R.id.layout_career_job);
        measureCareerJob = (TextView) findViewById(R.id.measure_career_job);
        careerJobContentTv = (TextView) findViewById(R.id.career_job_content_tv);

        layoutCareerNotice = (LinearLayout) findViewById(R.id.layout_career_notice);
        measureCareerNotice = (TextView) findViewById(R.id.measure_career_notice);
        careerNoticeContentTv = (TextView) findViewById(R.id.career_notice_content_tv);

        //财富
        layoutMoneySralry = (LinearLayout) findViewById(R.id.layout_money_sralry);
        measureMoneySralry = (TextView) findViewById(R.id.measure_money_sralry);
        moneySralryContentTv = (TextView) findViewById(R.id.money_sralry_content_tv);

        layoutMoneyLife = (LinearLayout) findViewById(R.id.layout_money_life);
        measureMoneyLife = (TextView) findViewById(R.id.measure_money_life);
        moneyLifeContentTv = (TextView) findViewById(R.id.money_life_content_tv);

        layoutMoneyInves = (LinearLayout) findViewById(R.id.layout_money_inves);
        measureMoneyInves = (TextView) findViewById(R.id.measure_money_inves);
        moneyInvesContentTv = (TextView) findViewById(R.id.money_inves_content_tv);

        layoutMoneyCar = (LinearLayout) findViewById(R.id.layout_money_car);
        measureMoneyCar = (TextView) findViewById(R.id.measure_money_car);
        moneyCarContentTv = (TextView) findViewById(R.id.money_car_content_tv);

        layoutMoneyChange = (LinearLayout) findViewById(R.id.layout_money_change);
        measureMoneyChange = (TextView) findViewById(R.id.measure_money_change);
        moneyChangeContentTv = (TextView) findViewById(R.id.money_change_content_tv);

        bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button_layout);
        share = (Button) findViewById(R.id.share);
        collect = (Button) findViewById(R.id.collect);

        acFaceMainBack.setOnClickListener(v -> finish());

        collect.setOnClickListener(v -> {
            // A non-null collect date means this bean was already saved from this screen, so a
            // second tap only shows a toast and adds no duplicate row.
            if (bean.getCollectDate() != null) {
                FaceUIUtils.getInstance(AcCheckResultClass.this).showToast(getResources().getString(R.string.collect_has));
                return;
            }
            // The date is set before serialising, so the stored JSON includes it, and later taps
            // are caught by the guard above. It is stored as a millisecond timestamp string, e.g.
            // "1700000000000".
            bean.setCollectDate(new Date().getTime() + "");
            Gson gson = new Gson();
            // The row key is a new millisecond timestamp, followed by type 1 and the bean as Gson
            // JSON.
            faceDao.addFace(new faceDbBean(new Date().getTime() + "", 1, gson.toJson(bean)));
            FaceUIUtils.getInstance(AcCheckResultClass.this).showToast(getResources().getString(R.string.collect_suc));
        });

        share.setOnClickListener(v -> {
                    // Preset so that an unmatched from still passes a valid colour resource.
                    int bgColor = R.color.face_measure_result_marriage_bg_color;

                    switch (from) {
                        case "marriage":
                            bgColor = R.color.face_measure_result_marriage_bg_color;
                            break;
                        case "measure":
                            bgColor = R.color.face_measure_result_measure_bg_color;
                            break;
                        case "flower":
                            bgColor = R.color.face_shape_fc748d_color;//粉色
                            break;
                        case "career":
                            bgColor = R.color.face_shape_009970_color;//绿色
                            break;
                        case "money":
                            bgColor = R.color.face_shape_e7983b_color;//橘色
                            break;
                    }

                    //分享
                    FaceShareUtils.getInstance(AcCheckResultClass.this).getScrollShareButton(AcCheckResultClass.this, v, from, bgColor, scrollView, acFaceMainTitleLayout);
                }
        );
    }

    /**
     * Fills the photo plus the sex and age labels. It must run after setEllipseUI has set the
     * colours, and it reads only the first element of the gender and age lists.
     */
    private void setData() {
        // 设置图片

        if (isLocal) {
            // The path is the face directory plus either the big or the normal image name, chosen
            // by isPicBig. The bytes are handed to Glide, which decodes them into faceImg.
            byte[] bitmapByte = ProcessingUtils.getInstance(AcCheckResultClass.this).getBitmapByte(AcCheckResultClass.this, FaceFileUtils.getInstance(context).getFilePath() + (isPicBig ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName));
            Glide.with(this).load(bitmapByte).into(faceImg);
            downPic.setVisibility(View.GONE);
        } else {
            downPic.setVisibility(View.VISIBLE);
            // Network type 0 is treated as offline. The download is still attempted below; only
            // the message text differs.
            if (NetworkDetectorUtil.getNetworkType(AcCheckResultClass.this) == 0) {
                downPic.setText(MyUtil.TranslateChar("网络未连接，请检查网络！", AcCheckResultClass.this));
            } else {
                downPic.setText(MyUtil.TranslateChar("图片加载中！", AcCheckResultClass.this));
            }
            DownloadBitmap();
        }

        // Gender code 0 gives "女"; any other code gives "男".
        sex.setText(String.format(getResources().getString(R.string.face_measure_sex), (bean.getRows().getGender().get(0) == 0) ? "女" : "男"));
        age.setText(String.format(getResources().getString(R.string.face_measure_age), bean.getRows().getAge().get(0) + ""));
    }


    /**
     * Sets the colour scheme for the chosen from, shows that case's result sections and fills
     * their text. Each text gets a leading pair of full-width spaces as paragraph indentation
     * before MyUtil.TranslateChar converts it.
     */
    private void setEllipseUI() {

        switch (from) {
            case "marriage":

                // This case passes the three shape colours but leaves bg at its layout default.
                setShapeColor(getResources().getColor(R.color.face_shape_0083db_color), getResources().getColor(R.color.face_measure_ellipse_marriage_color), getResources().getColor(R.color.face_shape_eb6877_color));

                layoutMarriage.setVisibility(View.VISIBLE);
                // The pronoun follows the gender code (0 gives "她"), and the confidence is
                // followed by a percent sign.
                marriagePercent.setText(String.format(getResources().getString(R.string.face_measure_marriage_percent), (bean.getRows().getGender().get(0) == 0) ? "她" : "他", bean.getConfidence() + "%"));
                //以#分隔的两段描述
                String familyFace = bean.getFamilyFace();
                if (familyFace.contains("#")) {
                    // A limit of -1 keeps trailing empty parts: "A#B" gives ["A","B"] and "A#"
                    // gives ["A",""], so index 1 always exists once "#" is present. Any parts
                    // after the second, such as C in "A#B#C", are dropped.
                    String[] marriageConHead = familyFace.split("#", -1);
                    marriageContentTv.setText(MyUtil.TranslateChar("　　" + marriageConHead[0] + "\n" + "　　" + marriageConHead[1], this));
                } else {
                    // Without "#" the whole text becomes one indented paragraph.
                    marriageContentTv.setText(MyUtil.TranslateChar("　　" + familyFace, this));
                }

                break;
            case "measure":

                // The "measure" case shows five sections: character, career, love, money and
                // attention.
                bg.setBackgroundResource(R.color.face_measure_result_measure_bg_color);

                setShapeColor(getResources().getColor(R.color.face_measure_0085a8_color), getResources().getColor(R.color.face_shape_00a6b1_color), getResources().getColor(R.color.face_shape_e26d40_color));

                layoutCharacter.setVisibility(View.VISIBLE);
                layoutCause.setVisibility(View.VISIBLE);
                layoutFlower.setVisibility(View.VISIBLE);
                layoutMoney.setVisibility(View.VISIBLE);
                layoutAttention.setVisibility(View.VISIBLE);

                characterContentTv.setText(MyUtil.TranslateChar("　　" + bean.getCharacter(), context));
                causeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getCareer(), context));
                flowerContentTv.setText(MyUtil.TranslateChar("　　" + bean.getLove(), context));
                moneyContentTv.setText(MyUtil.TranslateChar("　　" + bean.getMoney(), context));
                attentionContentTv.setText(MyUtil.TranslateChar("　　" + bean.getAttention(), context));
                break;
            case "flower":

                ((GradientDrawable) faceMeasureAgeSexBgShape.getBackground()).setColor(getResources().getColor(R.color.face_shape_ac426d_color));

                bg.setBackgroundResource(R.color.face_shape_fc748d_color);

                setShapeColor(getResources().getColor(R.color.face_shape_da4d85_color), getResources().getColor(R.color.face_shape_ac426d_color), getResources().getColor(R.color.face_shape_0299d2_color));

                // The love subsections show life love, the right man, marriage time, husband and
                // way of searching.
                layoutLoveLife.setVisibility(View.VISIBLE);
                layoutLoveMan.setVisibility(View.VISIBLE);
                layoutLoveMarry.setVisibility(View.VISIBLE);
                layoutLoveHusband.setVisibility(View.VISIBLE);
                layoutLoveWay.setVisibility(View.VISIBLE);


                loveLifeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPlifeLove(), context));
                loveManContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPrightMan(), context));
                loveMarryContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPmarryTime(), context));
                loveHusbandContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPhusband(), context));
                loveWayContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPsearchWay(), context));
                break;
            case "career":

                bg.setBackgroundResource(R.color.face_shape_009970_color);

                setShapeColor(getResources().getColor(R.color.face_shape_13b1c9_color), getResources().getColor(R.color.face_shape_008a6d_color), getResources().getColor(R.color.face_shape_e26d40_color));

                // The career subsections show four parts, while the money case below shows five.
                layoutCareerLife.setVisibility(View.VISIBLE);
                layoutCareerLevel.setVisibility(View.VISIBLE);
                layoutCareerJob.setVisibility(View.VISIBLE);
                layoutCareerNotice.setVisibility(View.VISIBLE);

                careerLifeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPlifeCareer(), context));
                careerLevelContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPlevel(), context));
                careerJobContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPgoodJob(), context));
                careerNoticeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPnotice(), context));

                break;
            case "money":

                bg.setBackgroundResource(R.color.face_shape_e7983b_color);

                setShapeColor(getResources().getColor(R.color.face_shape_448aca_color), getResources().getColor(R.color.face_shape_b98943_color), getResources().getColor(R.color.face_shape_e26d40_color));

                layoutMoneyLife.setVisibility(View.VISIBLE);
                layoutMoneyInves.setVisibility(View.VISIBLE);
                layoutMoneyCar.setVisibility(View.VISIBLE);
                layoutMoneyChange.setVisibility(View.VISIBLE);
                // Salary is made visible last but filled first; the order of these calls does not
                // matter.
                layoutMoneySralry.setVisibility(View.VISIBLE);


                moneySralryContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPsalary(), context));
                moneyLifeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPlifeMoney(), context));
                moneyInvesContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPinvestment(), context));
                moneyCarContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPcarHouse(), context));
                moneyChangeContentTv.setText(MyUtil.TranslateChar("　　" + bean.getPchange(), context));

                break;
        }
    }

    /**
     * Assumes all three backgrounds are GradientDrawable shapes, or the casts throw. It mutates
     * the drawables in place, in this order: content background, ellipse, then inner age/sex
     * shape.
     */
    private void setShapeColor(int color1, int color2, int color3) {
        ((GradientDrawable) content.getBackground()).setColor(color1);
        ((GradientDrawable) ellipseBg.getBackground()).setColor(color2);
        ((GradientDrawable) faceMeasureAgeSexCenterShape.getBackground()).setColor(color3);
    }

    /**
     * In immersive mode, passes the status-bar height for the title layout to FaceUIUtils; the
     * title image then depends only on from.
     */
    private void setTitleBar() {
        if (isImmersive) {
            FaceUIUtils.setLayoutParamsHeight("v", acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
        }
        FaceUIUtils.getInstance(this).setTitle(acFaceMainText, from);
    }
}
