/*
 * Activity that shows a face-reading result. It reads a MeasureBean and a hasMore flag from the
 * intent, shows the bean's character text and loads a saved user image. The title bar also gets a
 * share button of its own, while the layout's share button goes through ShareUtils with type 1.
 * initUI runs before initData, which fills the views initUI finds.
 */
package predictor.calendar.ui.faceRecognition.report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;

public class faceMeasureReport extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "bean" extra; initData uses it without a null check, so the intent must carry
     * it.
     */
    private MeasureBean measureBean = null;
    private boolean hasMore = false;

    private ImageView share_measure_user;
    private TextView txt;
    private Button share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_measure_report_view);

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
        titlebar.setTitle(R.drawable.nav_title_slsm);

        // Adds the title bar's own share button alongside the one in the layout.
        titlebar.addRightButton(titlebar.getShareButton());
    }

    /**
     * UI控件初始化
     */
    private void initUI() {
        share_measure_user = (ImageView) findViewById(R.id.share_measure_user);
        txt = (TextView) findViewById(R.id.txt);
        share = (Button) findViewById(R.id.share);
        share.setOnClickListener(this);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // A newline and four tabs put the character text on a new, indented line.
        txt.setText("\n\t\t\t\t" + measureBean.getCharacter());

        // hasMore picks the small FaceMeasureImgNameMin file over the full FaceMeasureImgName
        // file; both load through getBitmapByte.
        if (hasMore) {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceMeasureImgNameMin)).into(share_measure_user);
        } else {
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceMeasureImgName)).into(share_measure_user);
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
            // Type 1 marks this report, next to 0 for the marriage report and 2 for the couple
            // report.
            ShareUtils.getInstance(this).getShareButton(this, view, 1);
        }
    }

}
