/*
 * Shows the consult categories loaded from the raw XML in a grid, all checked at first, and lets
 * the user toggle every entry except the first. selectedList mirrors the checked entries of list,
 * and the OK button is enabled only while at least six are checked. Pressing OK stores a
 * first-visit flag and the selection as JSON through SPUtil, posts two sticky EventBus events from
 * background threads and closes the screen; delete just closes it. onCreate must set the layout
 * and bind views before initData, which reads the bound fields.
 */
package predictor.calendar.ui.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.huxq17.handygridview.HandyGridView;
import com.huxq17.handygridview.listener.OnItemCapturedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.consult.eventbus.ConsultEventBus;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * 首次进入
 */

public class FirstConsultActivity extends BaseActivity {

    @Bind(R.id.btn_del)
    ImageView btnDel;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.text_top)
    TextView textTop;
    @Bind(R.id.grid_view)
    HandyGridView gridView;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.type_num)
    TextView typeNum;
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * Holds the same list object that ParseConsultModel.GetList returns, so the isChecked flags
     * set here stay on those shared models.
     */
    private List<ConsultModel> list;
    private List<ConsultModel> selectedList;//已选取的集合
    private GridViewAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_first);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        // Pushes the title bar below the status bar and shrinks it so that status bar plus title
        // bar total 72dp; e.g. at 3x density with a 72px status bar, the height is 216 - 72 =
        // 144px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        params.topMargin = DisplayUtil.getStatusHeight(this);
        params.height = DisplayUtil.dip2px(this, 72) - DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(params);

        list = ParseConsultModel.GetList(this);
        for (ConsultModel model : list)
            model.isChecked = true;//默认都是选中的
        selectedList = new ArrayList<>();
        selectedList.addAll(list);//（包括推荐）

        adapter = new GridViewAdapter(this, list);
        gridView.setAdapter(adapter);
        setMode(HandyGridView.MODE.NONE);
        gridView.setAutoOptimize(false);
        gridView.setScrollSpeed(750);

        // Every entry starts checked, so OK is enabled from the outset only when the XML yields
        // six or more items.
        if (selectedList.size() < 6) {
            btnOk.setEnabled(false);
        } else {
            btnOk.setEnabled(true);
        }

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                boolean flag = false;
                // Enters drag (TOUCH) mode only when the grid is in neither TOUCH nor NONE mode
                // and the adapter does not mark the item fixed; returning true then consumes the
                // press so no click follows.
                if (!gridView.isTouchMode() && !gridView.isNoneMode() && !adapter.isFixed(position)) {
                    setMode(HandyGridView.MODE.TOUCH);
                    flag = true;
                }
                return flag;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posistion, long id) {

                // Position 0 is the first Item in the XML and stays checked, so it always counts
                // toward the six needed.
                if (posistion == 0) {
                    ToasUtils.show(FirstConsultActivity.this, MyUtil.TranslateChar("推荐不能取消", FirstConsultActivity.this));
                } else {
                    list.get(posistion).isChecked = !list.get(posistion).isChecked;

                    if (adapter != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();

                                // Rebuilds selectedList from list in grid order instead of adding
                                // or removing only the toggled item; e.g. unchecking one of six
                                // checked items leaves five and disables OK.
                                selectedList.clear();
                                for (ConsultModel model : list) {
                                    if (model.isChecked)
                                        selectedList.add(model);
                                }
                                Log.e("返回：", selectedList.size() + "==");
                                if (selectedList.size() >= 6) {
                                    btnOk.setEnabled(true);
                                } else {
                                    btnOk.setEnabled(false);
                                }
                            }
                        });
                    }
                }
            }
        });
        gridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View view, int position) {
                // Enlarges the captured item by 20% while it is dragged, and the release callback
                // restores normal scale.
                view.setScaleX(1.2f);
                view.setScaleY(1.2f);
            }

            @Override
            public void onItemReleased(View view, int position) {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });

    }

    /**
     * Keeps the adapter's edit state in step with the grid mode; calling this instead of
     * gridView.setMode changes both together.
     */
    private void setMode(HandyGridView.MODE mode) {
        gridView.setMode(mode);
        adapter.setInEditMode(mode == HandyGridView.MODE.TOUCH);
    }

    @OnClick({R.id.btn_del, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                finish();
                break;
            case R.id.btn_ok:

                // Records under key isFirstToCs that the first consult setup is done.
                SPUtil.getInstance().put(this,"isFirstToCs",true);

                Gson gson = new Gson();
                // Saves the checked models, including position 0, as a JSON array under key
                // selectedList, in grid order.
                String json = gson.toJson(selectedList);
                Log.e("json：", json + "");
                SPUtil.getInstance().put(this, "selectedList", json);

                // Posts the fragment event with position 0 before the refresh event; each post
                // runs on its own thread, so their arrival order is not fixed, and being sticky
                // they still reach subscribers that register later.
                sendListent2(true,0);
                sendListent(true);
                break;
        }
    }

    private void sendListent(final boolean isRefresh) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultEventBus(isRefresh));
            }
        }).start();
        // finish runs right after the thread starts, without waiting for the post to complete.
        finish();
    }

    private void sendListent2(final boolean isRefresh, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultFragmentEventBus(isRefresh, position));
            }
        }).start();
    }
}
