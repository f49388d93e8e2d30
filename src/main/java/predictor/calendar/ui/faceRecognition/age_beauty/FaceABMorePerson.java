/*
 * Shows the age or beauty result for each face in one measurement as a sorted list, with the
 * user's front-face photo above it, and lets the user share, collect or reverse the list. onCreate
 * reads the mode, the MeasureBean and the optional "from" extra. When "from" is set, a worker
 * thread fetches the photo, the main-thread handler writes it to a file, and only then does
 * loadAllData run; otherwise loadAllData runs at once. The list and adapter are built by
 * loadAllData and then used by the click handlers. Tapping a row opens FaceABOnePerson with that
 * row's image, text and score.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.adapter.FaceAgeBeautyAdapter;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.model.faceAgeBean;
import predictor.calendar.ui.faceRecognition.myview.ListViewForScrollView;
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
* 按年龄-颜值-颜值-年龄的时候每个人的预测结果
* */
public class FaceABMorePerson extends BaseActivity implements View.OnClickListener{

    private LinearLayout bg;
    private ScrollView main_bg;
    private RelativeLayout noNetLayout;//无网络
    private TextView refreshBtn;//刷新
    private MyPositiveButton more_share,more_clllect;//分享，收藏
    private ImageView more_icon_user;//用户正脸照片
    private TextView  list_tit,listtv;//列表标题//倒序
    private ListViewForScrollView PersonListView;

    FaceDao faceDao;
    private List<faceAgeBean> list;
    private FaceAgeBeautyAdapter adapter;

    /**
     * Any non-null value sends initData down the download path and hides the collect button.
     */
    private String from = null;
    /**
     * Chooses where each score and text come from and which way the list is sorted; onCreate sets
     * it from the "isage" extra.
     */
    private boolean isAge = true;//true 表示年龄
    private boolean isRuning = true;//判断是否退出
    private MeasureBean measureBean;
    /**
     * With "from" set, a network connection is required first; without one the retry layout is
     * shown and the list stays empty until refreshBtn succeeds.
     */
    private void initData(){
        if(from !=null){
            // Cleared so the share helper also receives false for the collect button.
            isCollectV = false;
            more_clllect.setVisibility(View.GONE);
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
                return;
            }
            DownloadBitmap();
        }else{
            loadAllData();
        }
    }

    /**
     * Written by the worker thread and read on the main thread by the handler after message 0.
     */
    Bitmap bit = null;
    /**
     * Created only by the refresh button, so on the first download started from initData it is
     * still null when the handler closes it.
     */
    private Dialog dialog;
    /**
     * This runs off the main thread. Message 0 is posted only when a photo is loaded; an exception
     * or a null photo posts message 1 instead, so loadAllData never runs then.
     */
    private void DownloadBitmap(){//获取照片
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bit= ImageUtil.loadImageSync(measureBean.getRows_img1());
                    handler.obtainMessage(bit != null ? 0 : 1).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }).start();
    }

    private boolean isCollectV = true;//控制收藏按钮
    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, so
     * the dialog, views and loadAllData are all touched on the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 0:
                    LoadingDialog.closeDialog(dialog);
                    // The bitmap is saved before loadAllData because loadAllData reads the photo
                    // from a file, not from bit.
                    ImageUtils.getInstance().BmpToFile(FaceABMorePerson.this,bit,5);
                    loadAllData();
                    break;
                case 1:
                    LoadingDialog.closeDialog(dialog);
                    noNetLayout.setVisibility(View.VISIBLE);
                    ShowToas(R.string.no_net);
                    break;
            }
        }
    };
    private void initUI(){
        bg = findViewById(R.id.bg);
        main_bg = findViewById(R.id.main_bg);
        // Scrolls to the top of the page.
        main_bg.smoothScrollTo(0, 0);//最上面

        noNetLayout = (RelativeLayout) findViewById(R.id.noNetLayout);
        refreshBtn = findViewById(R.id.refreshBtn);
        more_share = findViewById(R.id.more_share);
        more_clllect = findViewById(R.id.more_clllect);
        more_icon_user = findViewById(R.id.more_icon_user);//用户正脸照片
        list_tit = findViewById(R.id.list_tit);//列表标题
        listtv = findViewById(R.id.listtv);//倒序
        PersonListView =findViewById(R.id.PersonListView);

        more_clllect.setImg();
        more_clllect.setText(getResString(R.string.share_collect));//收藏
        more_share.setText(getResString(R.string.share_friend));//分享给朋友

        // refreshUI writes to titleBarView, so initTitle must run before initUI, as onCreate
        // orders them.
        refreshUI();
        more_clllect.setOnClickListener(this);
        more_share.setOnClickListener(this);
        listtv.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
    }

    /**
     * Builds one faceAgeBean per face, indexing the gender, age, getNumber() and getExplain()
     * arrays with the same i, so each must hold at least face_num entries.
     */
    private void loadAllData(){
        //用户正脸照片
        byte[] imgs= ImageUtils.getInstance().getBitmapByte(getApplicationContext(),IDUtils.getInstance().getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);
        showBmp(imgs);

        list = new ArrayList<>();
        int numb = measureBean.getRows().getFace_num();//人脸数
        for(int i =0;i<numb;i++){
            // The fourth argument is i*4, so face 0 gets 0 and face 2 gets 8.
            byte[] newimgs = ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(),measureBean,IDUtils.getInstance().getFilePath(this) + IDClass.FaceAgeBeautyImg ,(i*4),false);
            // A gender value of 0 is later passed to FaceAge as true.
            int sex = measureBean.getRows().getGender().get(i);
            int science = 0;
            if(isAge){
                science = measureBean.getRows().getAge().get(i);
            }else{
                // In beauty mode the score comes from getNumber(), not from the rows data.
                science = measureBean.getNumber()[i];
            }
            String text = "";
            if(isAge){
                // The age explanation is looked up from the raw face_age_explain resource using
                // the gender flag and the age.
                FaceAge.FaceAgeInfo bean = FaceAge.getFaceAgeInfo(sex == 0, science, R.raw.face_age_explain, this);
                text= bean.explain;
                list.add(new faceAgeBean(newimgs,sex,science,text));
            }else{
                text = measureBean.getExplain()[i];//颜值描述
                list.add(new faceAgeBean(newimgs,sex,science,text));
            }
        }
        //排序显示
        Collections.sort(list, new Comparator<faceAgeBean>() {
            @Override
            public int compare(faceAgeBean p1, faceAgeBean p2) {
                if (isAge) {
                    if (p1.getScore() >= p2.getScore()) {
                        return p1.getScore() == p2.getScore() ? 0 : 1;
                    }
                }else{//颜值
                    if (p1.getScore() <= p2.getScore()) {
                        return p1.getScore() == p2.getScore() ? 0 : 1;
                    }
                }
                return -1;
            }
        });
        // The adapter is also told the mode so it can render the row accordingly.
        adapter = new FaceAgeBeautyAdapter(this,list,isAge);
        PersonListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        /*点击列表查看细节*/
        PersonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.setClass(FaceABMorePerson.this,FaceABOnePerson.class);
                intent.putExtra("img",list.get(position).getB());//照片
                intent.putExtra("text",list.get(position).getExplain());//描述
                intent.putExtra("score",list.get(position).getScore());//分值
                intent.putExtra("isage",isAge);//判断年龄或颜值
                startActivity(intent);
            }
        });
    }

    /**
     * Only beauty mode changes anything; age mode keeps the title from initTitle and the layout's
     * defaults.
     */
    private void refreshUI(){
        if(!isAge){//颜值
            titleBarView.setTitle(getResString(R.string.home_facerecognition_title_yanzhi));
            main_bg.setBackgroundResource(R.drawable.face_bg_1);
            list_tit.setText(getResString(R.string.list_beauty));
        }
    }


    //加载图片
    private void showBmp(byte[] b){
        // isRuning starts true; Glide is skipped whenever it is false.
        if(isRuning){
            Glide.with(this)
                    .load(b)//被加载的地址
                    .override(1500,1500)//获取大图
                    .into(more_icon_user);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_ab_more_view);

        isAge = getIntent().getBooleanExtra("isage",true);
        // Without a "bean" extra measureBean stays null, yet initData, loadAllData, DownloadBitmap
        // and collecting all read it.
        Serializable o = getIntent().getSerializableExtra("bean");
        if(o!=null){
            measureBean = (MeasureBean)o;
        }
        from = getIntent().getStringExtra("from");
        faceDao = new FaceDao(this);
        initTitle();
        initUI();
        initData();
    }

    private TitleBarView titleBarView;
    private void initTitle(){
        titleBarView = getTitleBar();
        titleBarView.setTitle(getResString(R.string.home_facerecognition_title_nianling));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.more_share) {//分享
            // Passes the collect button, a mode number of 5 or 6 chosen by isAge, the scroll view,
            // the title bar and isCollectV to the share helper.
            ShareUtils.getInstance(this).getScrollShareButton(this, view, more_clllect, isAge,isAge?5:6,main_bg,titleBarView,isCollectV);
        } else if (id == R.id.more_clllect) {//收藏
            // The collect date is set before serializing so the stored JSON carries it, and every
            // later tap takes the "already collected" branch.
            if (measureBean.getCollectDate() != null) {
                ShowToas(R.string.collect_has);
            } else {
                measureBean.setCollectDate("" + new Date().getTime());
                Gson gs = new Gson();
                // The record is keyed by the current time in milliseconds as a string and holds
                // the whole measureBean as JSON.
                faceDbBean bean = new faceDbBean("" + new Date().getTime(), 0, gs.toJson(measureBean));
                faceDao.addFace(bean);
                ShowToas(R.string.collect_suc);
            }
        } else if (id == R.id.listtv) { //列表倒序
            // Reverses in place, so each tap flips between ascending and descending; list is null
            // until loadAllData has run.
            Collections.reverse(list);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.refreshBtn) {//无网络刷新
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                ShowToas(R.string.no_net);
            } else {
                noNetLayout.setVisibility(View.GONE);
                // This dialog is closed by the handler once the download posts either message.
                dialog = LoadingDialog.createLoadingDialog(this, MyUtil.TranslateChar("加载中...", this));
                DownloadBitmap();
            }
        }
    }

    private void ShowToas(int stringid) {
        Toast.makeText(this, getResString(stringid), Toast.LENGTH_SHORT).show();
    }

    private String getResString(int text) {
        return this.getResources().getString(text);
    }
}
