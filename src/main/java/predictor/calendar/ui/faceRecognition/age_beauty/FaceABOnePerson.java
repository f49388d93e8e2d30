/*
 * Shows a single age or beauty result with the user's photo, score and explanation, plus share and
 * collect buttons for whichever block is visible. onCreate reads the mode, an optional
 * MeasureBean, and the "from", "text", "img" and "score" extras. initData then picks a source. A
 * nonzero score shows the passed image and text as given, with collecting hidden. A non-null
 * "from" downloads the photo on a worker thread and hands it to the main-thread handler. Otherwise
 * loadAllData reads the saved photo and face 0's data from measureBean. The handler writes a
 * downloaded bitmap to a file before calling loadAllData.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

/*
* 查看年龄颜值的一个结果，分享与收藏
* */
public class FaceABOnePerson extends BaseActivity implements View.OnClickListener{
    private ScrollView main_bg;
    private RelativeLayout noNetLayout;//无网络
    private TextView refreshBtn;
    FaceDao faceDao;

    private ImageView icon_user;

    private TextView beauty_score,beauty_more,beauty_per;//颜值分值//描述//分布
    private MyPositiveButton beauty_share,beauty_clllect;
    private LinearLayout beauty_view;//颜值整块的布局

    private TextView age_score,age_more;//年龄分值//描述
    private MyPositiveButton age_share,age_clllect;
    private LinearLayout age_view;//年龄整块的布局

    private TextView age_beau_tv,age_beau_is;//更改背景设置的

    private String from = null;
    /**
     * Together with img and score, filled from intent extras such as those sent by
     * FaceABMorePerson's row click.
     */
    private String text = null;
    private byte[] img = null;
    /**
     * Defaults to 0, which initData reads as "no score passed".
     */
    private int score = 0;
    private boolean isAge = true;//true 表示年龄
    private boolean isRuning = true;//判断是否退出
    private MeasureBean measureBean;

    /**
     * The score check comes first, so a passed score wins even when "from" is also set.
     */
    private void initData(){
        if(score!=0){
            age_clllect.setVisibility(View.GONE);
            beauty_clllect.setVisibility(View.GONE);
            // The passed bytes are shown as given; measureBean is not read on this path.
            showBmp(img);
            if(isAge){
                age_score.setText(""+score);
                // The passed text goes through MyUtil.TranslateChar before display.
                age_more.setText(getTrStr(text));
            }else{
                beauty_score.setText(""+score);
                beauty_more.setText(getTrStr(text));
            }
        }else if(from!=null){//看别人的就没有收藏
            // With no network nothing is downloaded and both collect buttons stay visible; only
            // refreshBtn can retry.
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
            }else {
                DownloadBitmap();
                // Also hands false to the share helper so it treats collecting as unavailable.
                isCollectV = false;
                age_clllect.setVisibility(View.GONE);
                beauty_clllect.setVisibility(View.GONE);
            }
        }else {
            loadAllData();
        }
    }

    /**
     * Set by the worker thread and checked for null by the handler.
     */
    Bitmap bit = null;
    /**
     * Created only by the refresh button, so it is still null when the first download from
     * initData finishes.
     */
    private Dialog dialog;
    /**
     * This posts whether or not loading throws; the handler checks for a null bitmap.
     */
    private void DownloadBitmap(){//获取照片
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bit= ImageUtil.loadImageSync(measureBean.getRows_img1());
                    handler.obtainMessage(0).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(0).sendToTarget();
                }
            }
        }).start();
    }
    private boolean isCollectV = true;//控制收藏按钮

    /**
     * Runs on the main thread; a null bitmap only shows a toast and does not show the retry layout
     * again.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 0:
                    LoadingDialog.closeDialog(dialog);
                    if(bit!=null){
                        // The bitmap is saved before loadAllData because loadAllData reads the
                        // photo back from a file.
                        ImageUtils.getInstance().BmpToFile(FaceABOnePerson.this,bit,5);
                        loadAllData();
                    }else{
                        ShowToas(R.string.no_net);
                    }
                    break;
            }
        }
    };


    /**
     * Ends by calling refreshUI, which needs titleBarView from initTitle, and then initData.
     */
    private void initUI(){
        beauty_view = findViewById(R.id.beauty_view);
        age_view  = findViewById(R.id.age_view);
        main_bg = findViewById(R.id.main_bg);
        icon_user = findViewById(R.id.icon_user);//用户正脸照片
        beauty_score = findViewById(R.id.beauty_score);//颜值分值
        beauty_more = findViewById(R.id.beauty_more);//描述
        beauty_per = findViewById(R.id.beauty_per);//分布
        age_score = findViewById(R.id.age_score);//年龄分值
        age_more = findViewById(R.id.age_more);//描述
        age_beau_tv = findViewById(R.id.age_beau_tv);
        age_beau_is = findViewById(R.id.age_beau_is);//分值

        beauty_share = findViewById(R.id.beauty_share);
        beauty_clllect = findViewById(R.id.beauty_clllect);

        age_share = findViewById(R.id.age_share);
        age_clllect = findViewById(R.id.age_clllect);
         noNetLayout = (RelativeLayout) findViewById(R.id.noNetLayout);
        refreshBtn = findViewById(R.id.refreshBtn);

        age_clllect.setImg();
        beauty_clllect.setImg();
        age_clllect.setText(getResString(R.string.share_collect));//收藏
        age_share.setText(getResString(R.string.share_friend));//分享给朋友
        beauty_clllect.setText(getResString(R.string.share_collect));
        beauty_share.setText(getResString(R.string.share_friend));

        age_clllect.setOnClickListener(this);
        age_share.setOnClickListener(this);
        beauty_clllect.setOnClickListener(this);
        beauty_share.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
        refreshUI();
        initData();
    }

    private void showBmp(byte[] b){
        if(isRuning){
            Glide.with(this)
                    .load(b)//被加载的地址
                    .override(1500,1500)//获取大图
                    .into(icon_user);
        }
    }
    //加载一个人的数据
    private void loadAllData(){
        //用户正脸照片
        byte[] imgs= ImageUtils.getInstance().getBitmapByte(getApplicationContext(),IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);
        showBmp(imgs);
        FaceAge.FaceAgeInfo info =
                FaceAge.getFaceAgeInfo((int)measureBean.getRows().getGender().get(0)==0?true:false, measureBean.getRows().getAge().get(0), R.raw.face_age_explain, this);
        if(isAge){//年龄
            age_score.setText(""+String.valueOf(measureBean.getRows().getAge().get(0)));//年龄分值
            age_more.setText(getTrStr(info.explain));//描述
        }else{
            // Beauty mode shows the getConfidence() string directly and leaves beauty_more unset
            // on this path.
            beauty_score.setText(measureBean.getConfidence());//颜值分值
        }
    }

    private String getTrStr(String data){
        return MyUtil.TranslateChar(data, this);
    }
    /**
     * Only beauty mode swaps the blocks and relabels them; age mode relies on the layout's default
     * visibility.
     */
    private void refreshUI(){
        if(!isAge){//颜值
            titleBarView.setTitle(getResString(R.string.home_facerecognition_title_yanzhi));
            beauty_view.setVisibility(View.VISIBLE);
            age_view.setVisibility(View.GONE);
            main_bg.setBackgroundResource(R.drawable.face_bg_1);
            age_beau_is.setText(getResString(R.string.face_tv_score));//分值
            age_beau_tv.setText(getResString(R.string.face_tv_yanzhi));//颜值分布
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_ab_one_view);

        // "isage" defaults to true and "score" to 0; a missing "bean" leaves measureBean null.
        isAge = getIntent().getBooleanExtra("isage",true);
        Serializable o = getIntent().getSerializableExtra("bean");
        if(o!=null){
            measureBean = (MeasureBean)o;
        }
        from = getIntent().getStringExtra("from");
        text = getIntent().getStringExtra("text");
        img = getIntent().getByteArrayExtra("img");
        score = getIntent().getIntExtra("score",0);
        faceDao = new FaceDao(this);
        initTitle();
        initUI();
        // initData has already run once at the end of initUI, so it runs again here.
        initData();
    }
    private TitleBarView titleBarView;
    private void initTitle(){
        titleBarView = getTitleBar();
        titleBarView.setTitle(getResString(R.string.home_facerecognition_title_nianling));
    }

    private void ShowToas(int stringid) {
        Toast.makeText(this,getResString(stringid),Toast.LENGTH_SHORT).show();
    }

    private String getResString(int text){
        return this.getResources().getString(text);
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.beauty_share) { //颜值分享给朋友
            // Passes the beauty block's collect button, false for age and mode number 4; the age
            // share below passes true and 3.
            ShareUtils.getInstance(this).getScrollShareButton(this, view, beauty_clllect, false,4,main_bg,titleBarView,isCollectV);
        } else if (id == R.id.beauty_clllect) {//颜值收藏
            // Both collect buttons share one measureBean, so collecting from either block sets its
            // date and later taps on both report it as already collected.
            if (measureBean.getCollectDate() != null) {
                ShowToas(R.string.collect_has);
            } else {
                measureBean.setCollectDate("" + new Date().getTime());
                Gson gs = new Gson();
                // The record is keyed by the current time in milliseconds and stores the whole
                // measureBean as JSON.
                faceDbBean bean = new faceDbBean("" + new Date().getTime(), 0, gs.toJson(measureBean));
                faceDao.addFace(bean);
                ShowToas(R.string.collect_suc);
            }
        } else if (id == R.id.age_share) { //年龄分享给朋友
            ShareUtils.getInstance(this).getScrollShareButton(this, view, age_clllect, true,3,main_bg,titleBarView,isCollectV);
        } else if (id == R.id.age_clllect) {//收藏
            if (measureBean.getCollectDate() != null) {
                ShowToas(R.string.collect_has);
            } else {
                measureBean.setCollectDate("" + new Date().getTime());
                Gson gs = new Gson();
                faceDbBean bean = new faceDbBean("" + new Date().getTime(), 0, gs.toJson(measureBean));
                faceDao.addFace(bean);
                ShowToas(R.string.collect_suc);
            }
        } else if (id == R.id.refreshBtn) {//无网络刷新
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                ShowToas(R.string.no_net);
            } else {
                noNetLayout.setVisibility(View.GONE);
                // This dialog is closed by the handler when the download posts message 0.
                dialog = LoadingDialog.createLoadingDialog(this, MyUtil.TranslateChar("加载中...", this));
                DownloadBitmap();
            }
        }
    }


}
