/*
 * Activity that shows a personal marriage result. It reads a MeasureBean and a hasMore flag from
 * the intent, picks a man's or a woman's text by the first gender value, inserts the confidence
 * and loads a saved user image. initUI must run before initData, which fills its views, and
 * sharing goes through ShareUtils with type 0.
 */
package predictor.calendar.ui.faceRecognition.report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;

public class faceMarriageReport extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null without a "bean" extra, and initData uses it unchecked, so the intent must carry
     * one.
     */
    private MeasureBean measureBean = null;
    /**
     * Chooses between the FaceMarriageImgNameMin file and the FaceMarriageImgName file.
     */
    private boolean hasMore = false;

    private TextView txt;
    private ImageView marriage_share_user;
    private Button share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_marriage_report_view);

        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            measureBean = (MeasureBean) serializable;
        }
        hasMore = getIntent().getBooleanExtra("hasMore", false);

        initTitle();
        initUI();
        initData();
    }

    /**
     * 标题控件初始化
     */
    private void initTitle() {
        TitleBarView titlebar = getTitleBar();
        titlebar.setTitle(R.drawable.nav_title_sldyy);
    }

    /**
     * UI控件初始化
     */
    private void initUI() {

        txt = (TextView) findViewById(R.id.txt);
        share = (Button) findViewById(R.id.share);
        marriage_share_user = (ImageView) findViewById(R.id.marriage_share_user);

        share.setOnClickListener(this);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The list must hold at least one element, and the first must be an Integer, since it is
        // cast and unboxed.
        List<?> gender = measureBean.getRows().getGender();
        String txt_str = "";
        // 0 selects the woman's text; any other value, such as 1, selects the man's.
        if ((Integer) gender.get(0) == 0) {
            //女
            txt_str = getResources().getString(R.string.face_marr_per_woman_share_txt);
        } else {
            //男
            txt_str = getResources().getString(R.string.face_marr_per_man_share_txt);
        }
        // The chosen template receives the confidence followed by "%".
        txt.setText(String.format(txt_str, measureBean.getConfidence() + "%"));

        // Both branches load through getBitmapByte; only the file name differs.
        if (hasMore) {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceMarriageImgNameMin)).into(marriage_share_user);
        } else {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceMarriageImgName)).into(marriage_share_user);
        }

    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share) {
            // Type 0 marks this report for ShareUtils.
            ShareUtils.getInstance(this).getShareButton(this, view, 0);
        }
    }

}
