/*
 * Lists the user's birthday notes and filters them by search text. Loading goes through
 * DataLoadPresenter, called from onCreate and again from every onResume with the stored user id.
 * Its DataRefresh callback fills both the master list and the list the adapter displays. Edits in
 * the search box are tied by UIUtil to mHandler with code 4100, and that handler rebuilds the
 * displayed list from the master list, keeping entries whose tip contains the query. The search
 * icon animates the search bar in. The close icon, or the back key while searching, animates it
 * out and clears the query. The floating button opens CalendarTimeSetFragmentActivity to add a
 * record.
 */
package predictor.calendar.ui.note.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.recyclerview.CalendarBirthListRecyclerViewAdapter;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.util.InputMethodUtils;

public class CalendarNoteBirthdayFragmentActivity extends BaseFragmentActivity implements DataLoadView {

    RecyclerView calendar_note_birth_recyclerView;
    EditText calendar_note_birth_ed_search;
    LinearLayout calendar_note_birth_layout;
    ImageView calendar_note_search_img;
    RelativeLayout calendar_note_birth_search_layout;
    ImageView calendar_note_birth_ed_img_close;
    FrameLayout calendar_note_add_birth_float_btn;
    SwipeRefreshLayout birth_swipeRefreshLayout;
    private CalendarBirthListRecyclerViewAdapter adapter;
    private DataLoadPresenter presenter;


    /**
     * True while the search bar is open; dispatchKeyEvent uses it to decide whether back closes
     * the search or the screen.
     */
    private boolean isSearch = false;

    /**
     * Full result of the last successful load and the source every filter pass starts from.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();
    /**
     * The list instance held by the adapter; it is only cleared and refilled in place, followed by
     * notifyDataSetChanged, so replacing the reference would detach it from the adapter.
     */
    private List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * Snapshot of the unfiltered list that getSearchData scans when the query is not empty.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_birthday_view);
        windowInsetsCompat(findViewById(R.id.view_main));
        calendar_note_birth_search_layout = (RelativeLayout) findViewById(R.id.calendar_note_birth_search_layout);
        calendar_note_birth_ed_search = (EditText) findViewById(R.id.calendar_note_birth_ed_search);
        calendar_note_birth_layout = (LinearLayout) findViewById(R.id.calendar_note_birth_layout);
        calendar_note_search_img = (ImageView) findViewById(R.id.calendar_note_search_img);
        calendar_note_birth_recyclerView = (RecyclerView) findViewById(R.id.calendar_note_birth_recyclerView);
        birth_swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.birth_swipeRefreshLayout);
        calendar_note_birth_layout = (LinearLayout) findViewById(R.id.calendar_note_birth_layout);
        calendar_note_birth_ed_img_close = (ImageView) findViewById(R.id.calendar_note_birth_ed_img_close);
        calendar_note_add_birth_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_birth_float_btn);


        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_birth_layout.setOnClickListener(new onclick());
        calendar_note_birth_ed_img_close.setOnClickListener(new onclick());
        calendar_note_add_birth_float_btn.setOnClickListener(new onclick());

        initRefresh();
        initView();
        // The adapter bound to the RecyclerView wraps dataList, so later in-place changes to that
        // list appear after notifyDataSetChanged.
        adapter = new CalendarBirthListRecyclerViewAdapter(this, dataList);
        calendar_note_birth_recyclerView.setAdapter(adapter);
        loadData();
        // 4100 must match the msg.what that mHandler checks, or search edits would have no effect.
        UIUtil.AddEduTextChangeListener(calendar_note_birth_ed_search, mHandler, 4100);
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 4100) {
                // Resets dataList to every loaded record, snapshots it into CopyDataList, then
                // empties dataList so getSearchData appends only the matches.
                dataList.clear();
                dataList.addAll(AllDataList);
                CopyDataList.clear();
                CopyDataList.addAll(dataList);
                dataList.clear();
                // Example: tips "Mom", "Tom" and "Ann" with query "om" leave Mom and Tom; contains
                // is case-sensitive, so the query "OM" would match none.
                getSearchData(dataList, calendar_note_birth_ed_search.getText().toString().trim());
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void getSearchData(List<CalendarNoteDataBean> ToList, String str) {
        // An empty query shows every loaded record. The text is trimmed by the caller, so spaces
        // alone also count as empty.
        if (str.equalsIgnoreCase(""))
            ToList.addAll(AllDataList);
        else
            for (int i = 0, j = CopyDataList.size(); i < j; i++)
                if (CopyDataList.get(i).getTip().contains(str)) {
                    ToList.add(CopyDataList.get(i));
                }
    }

    private void initRefresh() {
        // Pull-to-refresh is turned off; the refreshing flag is only cleared in the load
        // callbacks.
        birth_swipeRefreshLayout.setEnabled(false);
    }

    private void initView() {
        //初始化数据加载
        presenter = new DataLoadPresenterImpl(this);
        calendar_note_birth_recyclerView.setItemAnimator(new DefaultItemAnimator());//设置默认动画
        calendar_note_birth_recyclerView.setHasFixedSize(true);
        calendar_note_birth_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CalendarBirthListRecyclerViewAdapter(this, dataList);
    }

    public void submit(View view) {

    }

    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.calendar_note_birth_layout) {
                finish();
            } else if (id == R.id.calendar_note_add_birth_float_btn) {
                Intent intent = new Intent(CalendarNoteBirthdayFragmentActivity.this, CalendarTimeSetFragmentActivity.class);
                // The page code is set on the class before the activity starts, because it is
                // passed through this static field rather than through the intent.
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 2;
                startActivity(intent);
            } else if (id == R.id.calendar_note_search_img) {
                isSearch = true;

                AnimationSet mAnimationSet = new AnimationSet(true);
                //缩放动画
                ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
                scaleAnimation.setDuration(400);
                //渐变动画
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(400);
                mAnimationSet.addAnimation(scaleAnimation);
                mAnimationSet.addAnimation(alphaAnimation);
                calendar_note_birth_search_layout.startAnimation(mAnimationSet);
                // Visibility is switched right away so the bar is visible while it animates; the
                // title row and icon are hidden.
                calendar_note_birth_layout.setVisibility(View.GONE);
                calendar_note_search_img.setVisibility(View.GONE);
                calendar_note_birth_search_layout.setVisibility(View.VISIBLE);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Focus and the keyboard wait until the scale ends, so the keyboard opens
                        // on a fully drawn field.
                        calendar_note_birth_ed_search.requestFocus();
                        InputMethodUtils.showKeyboard(CalendarNoteBirthdayFragmentActivity.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else if (id == R.id.calendar_note_birth_ed_img_close) {
                closeSearch();
            }
        }
    }

    /**
     * Reverses the open animation over 500 ms, shrinking toward the right edge while fading out.
     * isSearch is cleared at once, so a back press during the animation finishes the screen. The
     * keyboard hides when the animation starts; the query is cleared and the original row restored
     * when it ends.
     */
    private void closeSearch() {
        isSearch = false;
        AnimationSet mAnimationSet = new AnimationSet(true);
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(500);
                    /*渐变动画*/
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(500);
        mAnimationSet.addAnimation(scaleAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        calendar_note_birth_search_layout.startAnimation(mAnimationSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                InputMethodUtils.hideKeyboard(CalendarNoteBirthdayFragmentActivity.this, CalendarNoteBirthdayFragmentActivity.this);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_birth_ed_search.setText(null);
                calendar_note_birth_layout.setVisibility(View.VISIBLE);
                calendar_note_search_img.setVisibility(View.VISIBLE);
                calendar_note_birth_search_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /*
     返回键：搜索中先关闭搜索，否则关闭界面
  */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed for both press and release and acts only on ACTION_DOWN, so one press
        // triggers one action.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 只在按下时处理，避免抬起时再次触发
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isSearch) {
                    closeSearch();
                } else {
                    finish();
                }
            }
            return true;
        } else return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the screen is gone.
        presenter.onDestroy();
    }

    @Override
    public void setLoadSuccess() {

    }

    @Override
    public void setLoadError() {
        // Only the displayed list is emptied; AllDataList keeps the previous result, which the
        // next search pass refills from.
        birth_swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean> response) {
        if (birth_swipeRefreshLayout.isRefreshing())
            birth_swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        dataList.addAll(response);
        // Both lists get the full response; any query still in the box is applied only when
        // mHandler next receives 4100.
        AllDataList.clear();
        AllDataList.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        //获取存储的用户ID
        presenter.validateDataLoad(this, PreferenceUtils.getInstance(this).getUserId(), "pageTwo", "birthday");
    }
}
