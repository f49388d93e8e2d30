/*
 * Shows a two-page face-measurement home screen: the first page lists the measurement features,
 * and the second lists saved results read through FaceDao. onResume reloads the records and calls
 * initData, which rebuilds both pages, and the delete dialog set up in initView does the same
 * after removing one record. Saved records are parsed from JSON into MeasureBean and shown in
 * reverse of the order FaceDao returns them. A tap opens a result screen chosen by the bean's
 * type, and a long press stores the row in delId and opens the delete dialog.
 */
package predictor.calendar.ui.facemeasure.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.view.adapter.FaceCollectAdapter;
import predictor.calendar.ui.facemeasure.view.adapter.FaceDocuAdapter;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

public class AcFaceMainClass extends BaseActivity {
    private TitleBarView tbTitleBarView;
    private Button btnFace,
            btnCollect;
    private FrameLayout indicator;
    private ViewPager vpView;
    /**
     * item is the last selected page, so that a rebuild keeps the user on the same tab. delId is
     * the tapped row of the saved-results list, and it is -1 when no delete is pending.
     */
    private int item = 0,
            delId = -1;// 要删除的历史记录id
    private List<faceDbBean> faces = new ArrayList<>();
    private List<MeasureBean> collectList = new ArrayList<>();

    /**
     * These parallel arrays are indexed by row position in the feature list, so each row of
     * FaceUIUtils' face list needs an entry at the same index, in the same order.
     */
    private String[] umStrs = {"saoliansuanming", "taohua", "nianling", "zhenaijiance", "caiyun", "shiye", "yanzhi", "fuqixiang"};
    private String[] fromStrs = {"measure", "flower", "age", "marriage", "money", "career", "beauty", "wife"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_main_view);
        initView();
        // The DAO is created here, after initView has wired the delete button that uses it.
        // onResume runs after onCreate, so it is set before the first reload.
        faceDao = new FaceDao(this);
        TitleBarView tb = getTitleBar();
        tb.setTitle(R.drawable.nav_title_zhinengrenlian);
        tb.addRightButton(tb.getShareButton());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets records saved on other screens show up when the user
        // returns.
        faces = faceDao.getAllFaces();
        initData();
    }

    private MyDialog dialog;
    FaceDao faceDao;
    private void initView() {
        dialog = new MyDialog(AcFaceMainClass.this);
        Button del = (Button) LayoutInflater.from(AcFaceMainClass.this).inflate(R.layout.history_del_dialog, null);
        del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // collectList is shown reversed relative to faces, so reversing faces in place
                // makes delId point at the same record. For example, with faces [A,B,C] the list
                // shows C,B,A; a long press on row 0 gives delId 0, and the reversed faces.get(0)
                // is C. The reordered list is replaced by the reload just below.
                Collections.reverse(faces);
                faceDbBean bean = faces.get(delId);
                faceDao.deleteFace(bean);
                delId = -1;
                Toast.makeText(AcFaceMainClass.this, R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
                //更新数据源
                faces = faceDao.getAllFaces();
                // Rebuilding both pages makes the deleted row disappear and swaps in the empty
                // view if no records remain.
                initData();
                dialog.dismiss();
            }
        });
        dialog.setContentView(del);
        tbTitleBarView = (TitleBarView) findViewById(R.id.tb_titleBarView);
        btnFace = (Button) findViewById(R.id.btn_face);
        btnCollect = (Button) findViewById(R.id.btn_collect);
        indicator = (FrameLayout) findViewById(R.id.indicator);
        vpView = (ViewPager) findViewById(R.id.vp_view);
        btnFace.setOnClickListener(v -> vpView.setCurrentItem(0, true));
        btnCollect.setOnClickListener(v -> vpView.setCurrentItem(1, true));
    }

    private void initData() {
        List<View> vList = new ArrayList<>();
        View listview = getListView();
        // With no saved records the second page is the empty placeholder, and getCollectList is
        // never run.
        if (faces.size() == 0) {
            vList.add(listview);
            vList.add(listEmptyView());
        } else {
            vList.add(listview);
            vList.add(getCollectionListView());
        }
        vpView.setAdapter(new ViewPagerViewAdapter(vList));
        // Posted so it runs after layout. The indicator is half the screen wide, which is one tab
        // for two pages.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                lp.width = DisplayUtil.getDisplaySize(AcFaceMainClass.this).width / 2;
                indicator.setLayoutParams(lp);
            }
        });
        // initData runs on every resume and after every delete, so old listeners are cleared first
        // to keep them from piling up on the same ViewPager.
        vpView.clearOnPageChangeListeners();
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // The margin follows the drag. With a 540px-wide indicator, position 0 and offset
                // 0.5 give 270, and reaching page 1 gives 540, which puts the indicator under the
                // second button.
                lp.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
                indicator.setLayoutParams(lp);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                item = position;
            }
        });
        // Restores the page recorded by onPageSelected, because the new adapter starts on page 0.
        vpView.setCurrentItem(item);
    }

    private View getListView() {
        ListView listView = new ListView(this);
        listView.setPadding(0, DisplayUtil.dip2px(this, 4), 0, DisplayUtil.dip2px(this, 4));
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setSelector(R.color.transparent);

        FaceDocuAdapter adapter = new FaceDocuAdapter(this, FaceUIUtils.getInstance(this).getFaceList());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(onItemClickListener);

        return listView;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Row i opens AcChooseClass with fromStrs[i] as the "from" extra; for example, row 2
            // sends "age".
            clickJump(umStrs[i], fromStrs[i], AcChooseClass.class);
        }
    };

    private void clickJump(String umStr, String from, Class<?> c) {
        Intent i = new Intent(this, c);
        i.putExtra("from", from);
        startActivity(i);
    }

    /**
     * 获取收藏的检测结果
     */
    private void getCollectList() {
        // Started fresh on each rebuild so entries from earlier loads are not repeated.
        collectList = new ArrayList<>();
        int size = faces.size();
        Gson gson = new Gson();
        for (int i = 0; i < size; i++) {
            try {
                // If a record's JSON fails to parse, it is dropped from faces in memory only, not
                // from the database. i and size step back so that the element shifted into slot i
                // is not skipped: with size 3 and a failure at i=1, the loop goes on with i=1 and
                // size 2, which is the former third record. This keeps faces and collectList the
                // same length, so delete indices still line up.
                MeasureBean bean = gson.fromJson(faces.get(i).getJson(), MeasureBean.class);
                collectList.add(bean);
            }
            catch (Exception e) {
                faces.remove(i);
                i--;
                size--;
                FaceUIUtils.getInstance(this).showToast("数据异常！");
            }
        }
        // The delete handler relies on this reversal to map list rows back to faces.
        Collections.reverse(collectList);
    }

    private View getCollectionListView() {
        getCollectList();
        ListView listView = new ListView(this);
        listView.setSelector(R.color.transparent);
        listView.setDivider(null);

        FaceCollectAdapter adapter = new FaceCollectAdapter(this, collectList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter is built on collectList, so the click position indexes it directly.
                AcJumpTo(collectList.get(i));
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog's button reads delId when pressed. Returning true consumes the long
                // press so the item click does not also fire.
                delId = i;
                dialog.show();
                return true;
            }
        });

        return listView;
    }

    private View listEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.face_collect_empty_view, null);
    }

    private void AcJumpTo(MeasureBean item) {
        Intent jump = new Intent();
        // The bean's type picks the target screen and its "from" value; for example, type 4 opens
        // AcAgeBeautyClass with "age". The bean travels as an intent extra, so MeasureBean must be
        // Serializable or Parcelable.
        switch (item.getType()) {
            case 0:
                jump.setClass(this, AcCheckResultClass.class);
                jump.putExtra("from", "marriage");
                jump.putExtra("bean", item);
                break;
            case 1:
                jump.setClass(this, AcCheckResultClass.class);
                jump.putExtra("from", "measure");
                jump.putExtra("bean", item);
                break;
            case 2:
                jump.setClass(this, AcWifeClass.class);
                jump.putExtra("from", "wife");
                jump.putExtra("bean", item);
                break;
            case 3:
                jump.setClass(this, AcAgeBeautyClass.class);
                jump.putExtra("from", "beauty");
                jump.putExtra("bean", item);
                break;
            case 4:
                jump.setClass(this, AcAgeBeautyClass.class);
                jump.putExtra("from", "age");
                jump.putExtra("bean", item);
                break;
            case 5:
                jump.setClass(this, AcCheckResultClass.class);
                jump.putExtra("from", "career");
                jump.putExtra("bean", item);
                break;
            case 6:
                jump.setClass(this, AcCheckResultClass.class);
                jump.putExtra("from", "flower");
                jump.putExtra("bean", item);
                break;
            case 7:
                jump.setClass(this, AcCheckResultClass.class);
                jump.putExtra("from", "money");
                jump.putExtra("bean", item);
                break;
        }
        startActivity(jump);
    }
}
