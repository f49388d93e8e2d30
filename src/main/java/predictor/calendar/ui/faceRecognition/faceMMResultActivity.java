/*
 * Screen that shows one face-measurement or marriage-match result for a MeasureBean taken from the
 * Intent. The "from" extra picks the layout and the data path: 1 and 3 show the measurement card,
 * 0 and 2 the marriage card. Values 0 and 1 draw at once from a picture already on disk. Values 2
 * and 3 hide the collect buttons, download the picture with Glide and pass it through the Handler.
 * The Handler saves it and then fills the views. Collect buttons store the bean as JSON through
 * FaceDao. Report buttons forward the bean and hasMore to the report screens.
 */
package predictor.calendar.ui.faceRecognition;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.report.faceMarriageReport;
import predictor.calendar.ui.faceRecognition.report.faceMeasureReport;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class faceMMResultActivity extends BaseActivity implements OnClickListener {
    private RelativeLayout noNetLayout;
    private TextView refreshBtn;
    private ImageView measure_item_icon,marriage_user;
    private TextView measure_result1, measure_result2, measure_result3, measure_result4, measure_result5;
    private TextView mea_age_sex, marr_age_sex,result_percent,result;
    private MyPositiveButton measure_result_btn, marriage_result_btn,marriage_clllect,measure_clllect;
    private RelativeLayout measure_result_item, marriage_result_item;
    private TextView tips;

    /**
     * Set only when the Intent carries a "bean" extra; the methods below dereference it without
     * checks.
     */
    private MeasureBean measureBean;
    /**
     * Layout and source selector: 0 and 2 marriage, 1 and 3 measurement; below 2 means the picture
     * is already saved locally.
     */
    private int from = 0;
    /**
     * Picks the "Min" image file names in initData and is passed on to the report screens.
     */
    private boolean hasMore = false;

    private boolean isCollV = true;
    /**
     * Created only by the refresh button, then closed by the Handler once the picture arrives.
     */
    private Dialog dialog;

    /**
     * 获取在线版本的图片，如果成功获取到的话，需要把这个进行保存后，在刷新界面。
     */
    private void DownloadBitmap() {
        // Loads through the application context, so the request is not bound to this activity's
        // lifecycle; that is why the Handler checks isDestroyed.
        Glide.with(AcApp.getAcApp())
                .asBitmap()
                .load(measureBean.getRows_img1())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Stored in the field before the message is sent, because handleMessage
                        // reads bit rather than the message.
                        bit = resource;
                        handler.obtainMessage(0).sendToTarget();
                    }
                });
    }

    Bitmap bit = null;
    /**
     * Created while the activity is built on the main thread, so messages are handled on the main
     * thread where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // A screen destroyed before the picture came can no longer load it or close its dialog.
                if (isDestroyed()) return;
                LoadingDialog.closeDialog(dialog);
                // The bitmap is written first because initData then loads its picture from the
                // IDUtils file path; from 2 saves with 6, from 3 with 7.
                ImageUtils.getInstance().BmpToFile(faceMMResultActivity.this, bit, from + 4);
                initData();
            }
        }
    };


    /**
     * Short toast whose text comes from a string resource id.
     */
    private void ShowToas(int id) {
        Toast.makeText(this, TV(id), Toast.LENGTH_SHORT).show();
    }

    private String TV(int id) {   //文本获取，简写
        return getResources().getString(id);
    }

    private void initData() {
        // Any from value other than 1 or 3 falls to the marriage branch.
        if (from == 1 || from == 3) {//人脸测量结果
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(this) +
                            (hasMore ? IDClass.FaceMeasureImgNameMin : IDClass.FaceMeasureImgName)))
                    .into(measure_item_icon);
            mea_age_sex.setText(MyUtil.TranslateChar(DataUtils.getInstance(this).getSex_Age(measureBean, true, 0), this));
            DataUtils.getInstance(getApplicationContext()).setResult(measure_result1,
                    measure_result2, measure_result3, measure_result4, measure_result5, measureBean);
        } else {//婚姻测量结果
            Glide.with(this)
                    .load(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFilePath(this) +
                            (hasMore ? IDClass.FaceMarriageImgNameMin : IDClass.FaceMarriageImgName)))
                    .into(marriage_user);
            marr_age_sex.setText(MyUtil.TranslateChar(DataUtils.getInstance(this).getSex_Age(measureBean, true, 0), this));
            DataUtils.getInstance(getApplicationContext()).setResult(result, measureBean.getFamilyFace());
            // Gender 0 selects the woman template, any other value the man template; a confidence
            // of 85 fills the placeholder with "85%". get(0) needs a non-empty gender list.
            result_percent.setText(String.format(measureBean.getRows().getGender().get(0)==0?
                    TV(R.string.face_marr_per_woman_txt):TV(R.string.face_marr_per_man_txt), measureBean.getConfidence()+"%"));
        }
    }

    private void initTitle() {
        TitleBarView titleBarView = getTitleBar();
        // Only from 0 gets the first title image; 1, 2 and 3 share the other.
        titleBarView.setTitle(from == 0 ? R.drawable.nav_title_sldyy : R.drawable.nav_title_slsm);
        titleBarView.addRightButton(titleBarView.getShareButton());
    }

    private void initUI() {
        marr_age_sex = findViewById(R.id.marr_age_sex);
        mea_age_sex = findViewById(R.id.mea_age_sex);
        result_percent = findViewById(R.id.result_percent);
        measure_result1 = findViewById(R.id.measure_result1);
        measure_result2 = findViewById(R.id.measure_result2);
        measure_result3 = findViewById(R.id.measure_result3);
        measure_result4 = findViewById(R.id.measure_result4);
        measure_result5 = findViewById(R.id.measure_result5);
        tips = findViewById(R.id.tips);
        result = findViewById(R.id.result);

        measure_result_btn = findViewById(R.id.measure_result_btn);
        marriage_result_btn = findViewById(R.id.marriage_result_btn);
        marriage_clllect = findViewById(R.id.marriage_clllect);
        measure_clllect = findViewById(R.id.measure_clllect);
        measure_result_item = findViewById(R.id.measure_result_item);
        marriage_result_item = findViewById(R.id.marriage_result_item);
        measure_item_icon = findViewById(R.id.measure_item_icon);
        marriage_user = findViewById(R.id.marriage_user);

        noNetLayout = findViewById(R.id.noNetLayout);
        refreshBtn = findViewById(R.id.refreshBtn);
        marriage_clllect.setImg();
        marriage_clllect.setText(TV(R.string.share_collect));
        measure_clllect.setImg();
        measure_clllect.setText(TV(R.string.share_collect));
        measure_result_btn.setText(getResources().getString(R.string.face_get_report));
        marriage_result_btn.setText(getResources().getString(R.string.face_get_report));
        tips.setText(Html.fromHtml(getResources().getString(R.string.face_collect_tv1)));

        // Mirrors initData's branch, so the visible card matches the data it fills.
        if (from == 0 || from == 2) {
            marriage_result_item.setVisibility(View.VISIBLE);
        } else {
            measure_result_item.setVisibility(View.VISIBLE);
        }
        refreshBtn.setOnClickListener(this);
        marriage_result_btn.setOnClickListener(this);
        measure_result_btn.setOnClickListener(this);
        measure_clllect.setOnClickListener(this);
        marriage_clllect.setOnClickListener(this);
    }

    FaceDao faceDao;

    private void loadData() {
        // From 0 or 1: data is local, so draw right away. From 2 or 3: the result is loaded from
        // saved data, so it cannot be collected again and needs the network.
        if (from < 2) {
            initData();
        } else {
            isCollV = false;//不可以再次收藏
            measure_clllect.setVisibility(View.GONE);
            marriage_clllect.setVisibility(View.GONE);
            // With no network the no-net layout is shown, and its refresh button retries the
            // download.
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {//没有网络
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
            } else {//去下载图片
                // This first download opens no loading dialog; only the refresh path does.
                DownloadBitmap();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.measure_result_btn: {//打开人脸测量报告页面
                Intent intent = new Intent(faceMMResultActivity.this, faceMeasureReport.class);
                // The bean goes as a Serializable extra, matching how onCreate reads it back.
                intent.putExtra("bean", measureBean);
                intent.putExtra("hasMore", hasMore);
                startActivity(intent);
            }
            break;
            case R.id.marriage_result_btn: {//打开婚姻报告页面
                Intent intent = new Intent(faceMMResultActivity.this, faceMarriageReport.class);
                intent.putExtra("bean", measureBean);
                intent.putExtra("hasMore", hasMore);
                startActivity(intent);
            }
            break;
            case R.id.measure_clllect: {
                // A non-null collect date marks the bean as already saved, which blocks duplicate
                // rows.
                if (measureBean.getCollectDate() != null) {
                    ShowToas(R.string.collect_has);
                } else {
                    // The date is set before serializing, so the stored JSON carries it too.
                    measureBean.setCollectDate("" + new Date().getTime());
                    Gson gson = new Gson();
                    // Both collect buttons save with type 1, whichever card is shown.
                    faceDao.addFace(new faceDbBean("" + new Date().getTime(), 1, gson.toJson(measureBean)));
                    ShowToas(R.string.collect_suc);
                }
            }
            break;
            case R.id.marriage_clllect:
                if (measureBean.getCollectDate() != null) {
                    ShowToas(R.string.collect_has);
                } else {
                    measureBean.setCollectDate("" + new Date().getTime());
                    Gson gson1 = new Gson();
                    faceDao.addFace(new faceDbBean("" + new Date().getTime(), 1, gson1.toJson(measureBean)));
                    ShowToas(R.string.collect_suc);
                }
                break;
            case R.id.refreshBtn: {//重新加载
                // Checks the network again; on success it hides the no-net layout and keeps the
                // dialog in the field so the Handler can close it.
                if (!NetworkDetectorUtil.isNetworkConnected(this)) ShowToas(R.string.no_net);
                else {
                    noNetLayout.setVisibility(View.GONE);
                    dialog = LoadingDialog.createLoadingDialog(this, MyUtil.TranslateChar("加载中...", this));
                    DownloadBitmap();
                }
            }
            break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_marriage_measure_view);
        // A missing extra defaults to 0, the marriage card with a local picture.
        from = getIntent().getIntExtra("from", 0);
        Object o = getIntent().getSerializableExtra("bean");
        if (o != null) measureBean = (MeasureBean) o;
        hasMore = getIntent().getBooleanExtra("hasMore", false);
        // The DAO exists before initUI attaches the click listeners that use it.
        faceDao = new FaceDao(this);
        // initUI must run before loadData, since loadData and initData write into the views it
        // looks up.
        initTitle();
        initUI();
        loadData();
    }



}
