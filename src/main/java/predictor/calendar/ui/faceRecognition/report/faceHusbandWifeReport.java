/*
 * Activity that shows a couple result. It reads a MeasureBean and two flags from the intent, then
 * fills a confidence text, animates a stamp image, loads husband and wife face images and shows
 * today's date. onCreate must run initTitle, initUI and initData in that order, since initData
 * writes into the views initUI looks up. The share button hands off to ShareUtils with type 2.
 */
package predictor.calendar.ui.faceRecognition.report;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

public class faceHusbandWifeReport extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null when the intent has no "bean" extra; initData reads it without a check, so
     * callers must supply one.
     */
    private MeasureBean measureBean = null;

    private ImageView husband_face, wife_face;
    private ImageView yinzhang;
    private TextView txt;
    private TextView date;
    private Button share;

    /**
     * Each flag chooses between loading a stored small image and cropping a face from the full
     * photo.
     */
    private boolean isMan = false;
    private boolean isWoMan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_husband_wife_report_view);

        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            measureBean = (MeasureBean) serializable;
        }
        isMan = getIntent().getBooleanExtra("isMan", false);
        isWoMan = getIntent().getBooleanExtra("isWoMan", false);

        initTitle();
        initUI();
        initData();
    }

    /**
     * 标题控件初始化
     */
    private void initTitle() {
        TitleBarView titlebar = getTitleBar();
        titlebar.setTitle(R.drawable.nav_title_fqxcs);
    }

    /**
     * UI控件初始化
     */
    private void initUI() {
        husband_face = (ImageView) findViewById(R.id.husband_face);
        wife_face = (ImageView) findViewById(R.id.wife_face);
        yinzhang = (ImageView) findViewById(R.id.yinzhang);
        txt = (TextView) findViewById(R.id.txt);
        date = (TextView) findViewById(R.id.date);
        share = (Button) findViewById(R.id.share);
        share.setOnClickListener(this);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The confidence goes into the string resource with "%" appended, e.g. a confidence of 85
        // becomes "85%".
        txt.setText(String.format(getResources().getString(R.string.face_fuqi_report_result), measureBean.getConfidence() + "%"));

        // Scales from twice the size down to normal around the view's centre over 800ms, speeding
        // up toward the end, so the stamp appears to land.
        ScaleAnimation anim = new ScaleAnimation(2, 1, 2, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateInterpolator());
        yinzhang.setAnimation(anim);
        anim.startNow();

        // When set, loads the FaceHusbandImgNameMin file through getBitmapByte; otherwise crops
        // the face from the FaceHusbandImgName file using the bean's data.
        if (isMan) {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceHusbandImgNameMin)).into(husband_face);
        } else {
            //男
            Glide.with(this)
                    .load(ImageUtils.getInstance().getCropFace(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceHusbandImgName)).into(husband_face);
        }

        // Same choice for the wife, with getCropFaceForWife doing the crop.
        if (isWoMan) {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceWifeImgNameMin)).into(wife_face);
        } else {
            //女
            Glide.with(this)
                    .load(ImageUtils.getInstance().getCropFaceForWife(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceWifeImgName)).into(wife_face);
        }

        // The pattern uses the Chinese year, month and day characters for the current day, and the
        // result goes through MyUtil.TranslateChar before display.
        String d1 = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        date.setText(MyUtil.TranslateChar(d1, this));
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share) {
            // Type 2 marks this report; the marriage report passes 0 and the measure report passes
            // 1.
            ShareUtils.getInstance(this).getShareButton(this, view, 2);
        }
    }
}
