/*
 * Lets the user arrange consult topics in two grids: the upper one holds the saved topic list,
 * read through SPUtil as JSON, and the lower one holds the remaining topics from the full local
 * list. Outside edit mode, tapping an upper topic posts a sticky event with its index and closes
 * the screen. The edit button toggles a mode where taps move topics between grids and long presses
 * drag them. Changes are saved by rewriting the "selectedList" JSON and posting a
 * ConsultFragmentEventBus event with the refresh flag and the checked topic's index. initData must
 * run before initMore, because initMore filters against list.
 */
package predictor.calendar.ui.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxq17.handygridview.HandyGridView;
import com.huxq17.handygridview.listener.OnItemCapturedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class TypeConsultActivity extends BaseActivity {

    @Bind(R.id.btn_del)
    ImageView btnDel;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.mine_consult)
    TextView mineConsult;
    @Bind(R.id.btn_et)
    TextView btnEt;
    @Bind(R.id.layout_mine_consult)
    RelativeLayout layoutMineConsult;
    @Bind(R.id.mine_grid_view)
    HandyGridView mineGridView;
    @Bind(R.id.more_consult)
    TextView moreConsult;
    @Bind(R.id.layout_more_consult)
    RelativeLayout layoutMoreConsult;
    @Bind(R.id.more_grid_view)
    HandyGridView moreGridView;
    // 自定义标题
    @Bind(R.id.title_layout)
    RelativeLayout titleLayout;
    @Bind(R.id.btn_mine_title)
    TextView btnMineTitle;

    /**
     * True while edit mode is on. Only the edit button toggles it, and both grids' click handlers
     * read it.
     */
    private boolean isCompile;
    private EtGridViewAdapter adapter;
    private AddViewAdapter moreAdapter;
    /**
     * Topics in the upper grid. This list is handed to EtGridViewAdapter and changed in place,
     * then the adapter is told to refresh.
     */
    private List<ConsultModel> list;
    /**
     * Topics from the full local list whose ids are not in list; handed to AddViewAdapter.
     */
    private List<ConsultModel> moreList;
    private List<ConsultModel> selectedList;
    /**
     * Index from the "Current" intent extra, default 0, that marks which saved topic starts
     * checked.
     */
    private int current;
    /**
     * Starts false and becomes true after the first saved change. Every posted event carries it,
     * including the one sent by a plain topic tap.
     */
    private boolean isRefresh;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_type);
        ButterKnife.bind(this);

        // View setup happens after ButterKnife.bind because initData reads the bound layouts and
        // grids.
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        //修改top-layout高度
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(
                topLayout.getLayoutParams()
        );
        // The top bar is 48dp plus the status bar height, so it extends under the status bar; with
        // a 72px status bar it is 48dp + 72px tall.
        topLayoutParams.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        topLayout.setLayoutParams(topLayoutParams);

        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
                titleLayout.getLayoutParams()
        );
        // The title row is pushed down by the status bar height and keeps a plain 48dp height, so
        // it sits just below the status bar inside the taller top layout.
        titleLayoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayoutParams.height = DisplayUtil.dip2px(this, 48);
        titleLayout.setLayoutParams(titleLayoutParams);
        current = getIntent().getIntExtra("Current", 0);
        // Saved topics are stored as a JSON array of ConsultModel under "selectedList", the same
        // key every save below writes.
        String json = (String) (SPUtil.getInstance().get(this, "selectedList", ""));
        list = new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>() {
        }.getType());


        selectedList = new ArrayList<>();

        for (ConsultModel consultModel : list) {
            consultModel.isChecked = false;
        }

        // Only the topic at index current ends up checked, and none is if current is past the end;
        // for example, current 2 in a five-topic list checks only the third.
        for (int i = 0; i < list.size(); i++) {
            ConsultModel consultModel = list.get(i);

            if (current == i) {
                consultModel.isChecked = true;
            } else {
                consultModel.isChecked = false;
            }
        }

        adapter = new EtGridViewAdapter(this, list);
        mineGridView.setAdapter(adapter);
        // The grid starts in NONE mode, so items can't be dragged until edit mode switches it to
        // LONG_PRESS.
        setMode(HandyGridView.MODE.NONE);
        mineGridView.setAutoOptimize(false);
        mineGridView.setScrollSpeed(750);
        mineGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches to LONG_PRESS only when the grid is in neither touch nor NONE mode and
                // adapter.isFixed rejects the position. Every branch returns false, so the long
                // press is not consumed.
                if (!mineGridView.isTouchMode() && !mineGridView.isNoneMode()) {
                    if (adapter.isFixed(position)) {
                        return false;
                    } else {
                        setMode(HandyGridView.MODE.LONG_PRESS);
                        return false;
                    }
                }
                return false;
            }
        });
        mineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isCompile) {
                    // In edit mode a tap moves the topic to the lower grid, except position 0, and
                    // only while more than six remain. With 6 topics a toast asks for at least 6;
                    // with 7, the tapped one moves and 6 stay.
                    if (position != 0) {
                        if (list.size() <= 6) {
                            ToasUtils.show(TypeConsultActivity.this, MyUtil.TranslateChar("您至少选择6个感兴趣的话题", TypeConsultActivity.this));
                        } else {
                            // The topic is added to moreList before it is removed from list,
                            // because remove(position) shifts later items and the index would then
                            // point at another topic.
                            moreList.add(list.get(position));
                            list.remove(position);

                            TypeConsultActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    moreAdapter.notifyDataSetChanged();
                                    adapter.notifyDataSetChanged();

                                    String json = new Gson().toJson(adapter.getData());
                                    SPUtil.getInstance().put(TypeConsultActivity.this, "selectedList", json);

                                    isRefresh = true;

                                    // Sends the index of the last checked topic after the removal,
                                    // or 0 if none is checked; removing index 1 while index 3 was
                                    // checked sends 2.
                                    int pos = 0;
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        ConsultModel c = adapter.getData().get(i);
                                        if (c.isChecked) {
                                            pos = i;
                                        }
                                    }

                                    sendListent(isRefresh, pos, false);
                                }
                            });
                        }
                    }
                } else {
                    // Outside edit mode the tapped position is sent, and finishAfter closes the
                    // screen.
                    sendListent(isRefresh, position, true);
                }
            }
        });
        //条目位移监听
        mineGridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View view, int pos) {
                // A captured item is scaled to 120% as drag feedback; onItemReleased restores it
                // to 100%.
                view.setScaleX(1.2f);
                view.setScaleY(1.2f);
            }

            @Override
            public void onItemReleased(View view, int pos) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // Dropping an item saves the new order from the adapter and reports the checked
                // topic's new index.
                String json = new Gson().toJson(adapter.getData());
                SPUtil.getInstance().put(TypeConsultActivity.this, "selectedList", json);

                isRefresh = true;

                int position = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ConsultModel c = adapter.getData().get(i);
                    if (c.isChecked) {
                        position = i;
                    }
                }

                sendListent(isRefresh, position, false);
            }
        });
        initMore();
    }

    private void initMore() {

        moreList = new ArrayList<>();
        selectedList = ParseConsultModel.GetList(this);

        //搜索手机更多本地话题
        for (ConsultModel c : ParseConsultModel.GetList(this)) {
            // Cleared so that a topic moved up from the lower grid arrives unchecked.
            c.isChecked = false;

            // Keeps a topic only if its id matches no entry in list. model is set while the ids
            // differ, and is reset to null with a break on the first match. If list is empty the
            // inner loop never runs and model stays null, so nothing is added.
            ConsultModel model = null;
            for (ConsultModel consultModel : list) {
                if (!c.id.equals(consultModel.id)) {
                    model = c;
                } else {
                    model = null;
                    break;
                }
            }
            if (model != null) {
                moreList.add(model);
            }
        }

        moreAdapter = new AddViewAdapter(this, moreList);
        moreGridView.setAdapter(moreAdapter);
        // The lower grid's mode is set only here, to NONE, and its long-click listener returns
        // false without acting.
        setMoreMode(HandyGridView.MODE.NONE);
        moreGridView.setAutoOptimize(false);
        moreGridView.setScrollSpeed(750);
        moreGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                return false;
            }
        });
        moreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode the topic moves to the end of the upper grid, but nothing is saved
                // or posted yet; that happens when the edit button ends edit mode.
                if (isCompile) {
                    list.add(moreList.get(position));
            moreList.remove(position);

                    TypeConsultActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();


                        }
                    });
                } else {
                    // Outside edit mode the move is saved at once and an event is posted, but the
                    // screen stays open.
                    list.add(moreList.get(position));
                    moreList.remove(position);

                    String json = new Gson().toJson(list);
                    SPUtil.getInstance().put(TypeConsultActivity.this, "selectedList", json);

                    isRefresh = true;

                    TypeConsultActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();

                            String json = new Gson().toJson(adapter.getData());
                            SPUtil.getInstance().put(TypeConsultActivity.this, "selectedList", json);

                            isRefresh = true;

                            // As in the other handlers, the event carries the position of the last
                            // checked topic, or 0 if none is checked.
                            int position = 0;
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                ConsultModel c = adapter.getData().get(i);
                                if (c.isChecked) {
                                    position = i;
                                }
                            }

                            sendListent(isRefresh, position, false);
                        }
                    });
                }
            }
        });


    }

    private void setMode(HandyGridView.MODE mode) {
        mineGridView.setMode(mode);
    }

    private void setMoreMode(HandyGridView.MODE mode) {
        moreGridView.setMode(mode);
    }

    @OnClick({R.id.btn_del, R.id.btn_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                finish();

                break;
            case R.id.btn_et:
                // Each press flips edit mode. Entering it turns on the adapter's edit display and
                // drag mode; leaving it turns both off and commits the changes.
                isCompile = !isCompile;

                if (isCompile) {
                    btnEt.setText(MyUtil.TranslateChar("完成", this));
                    btnMineTitle.setText(MyUtil.TranslateChar("点击删除或长按拖动话题", this));
                    adapter.setInEditMode(true);
                    setMode(HandyGridView.MODE.LONG_PRESS);
                } else {
                    btnEt.setText(MyUtil.TranslateChar("编辑", this));
                    btnMineTitle.setText(MyUtil.TranslateChar("点击进入话题", this));
                    adapter.setInEditMode(false);
                    setMode(HandyGridView.MODE.NONE);
                    // Saving the adapter's data here stores any moves made from the lower grid
                    // during edit mode, since those were not saved when they happened.
                    String json = new Gson().toJson(adapter.getData());
                    SPUtil.getInstance().put(this, "selectedList", json);

                    isRefresh = true;

                    int position = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ConsultModel c = list.get(i);
                        if (c.isChecked) {
                            position = i;
                        }
                    }

                    sendListent(isRefresh, position, false);

                    Log.e("btn_et", json + "");
                }

                break;

        }
    }

    /**
     * Posts a sticky ConsultFragmentEventBus from a new thread, so a subscriber registered later
     * still receives the latest event.
     */
    private void sendListent(final boolean isRefresh, final int position, boolean finishAfter) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultFragmentEventBus(isRefresh, position));

            }
        }).start();

        // finish runs right away on the caller's thread, without waiting for the background post
        // to complete.
        if (finishAfter) finish();
    }
}
