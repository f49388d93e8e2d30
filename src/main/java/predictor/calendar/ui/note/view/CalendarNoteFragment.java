/*
 * Shows the signed-in user's top-level notes and folders in a drag-sortable list, with an inline
 * search bar, a menu for creating folders, and pull-to-refresh syncing with a server. Data reaches
 * the screen through loadData, whose presenter was built with this fragment as its DataLoadView;
 * DataRefresh copies the result into dataList, the same list instance the adapter displays, and
 * into AllDataList. Search and sync replies arrive as Handler messages, so list and database work
 * happens on the Handler's thread. Touches forwarded by the host CalendarTab feed a
 * GestureDetector that sets flingState, which the next item click reads and then resets.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobeta.android.dslv.DragSortListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.db.utils.CalendarMoveOldDatabaseUtils;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.myview.BaseFragment;
import predictor.myview.CalendarNotePopWindow;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ConfigId;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

public class CalendarNoteFragment extends BaseFragment implements DataLoadView,
        GestureDetector.OnGestureListener {
    /**
     * Root view received in onViewCreated; every child view below is looked up from it.
     */
    private View mainV;

    LinearLayout include_back_layout, calendar_date_text_layout, title_layout;
    ImageView include_back_back, calendar_note_more_img,
            calendar_note_search_img, calendar_note_ed_img_close,
            calendar_note_ed_img_search, calendar_note_edit_finish_btn;
    RelativeLayout calendar_empty_layout, calendar_note_search_layout,
            calendar_img_right_layout, ed_bg;

    TextView folder_name, empty_txt, calendar_note_text_date, calendar_note_text_date_lunar;
    EditText calendar_note_ed_search;
    EditText note_input_tips_ed;
    public DragSortListView dslvList;
    SwipeRefreshLayout swipeRefreshLayout;
    private NoteListAdapter adapter;
    private DataLoadPresenter presenter;
    /**
     * Full result of the last DataRefresh; search restarts from this list on each change of query.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<CalendarNoteDataBean>();
    /**
     * Same instance given to NoteListAdapter and UIUtil.AddNoteMothed, so changing it and then
     * notifying the adapter changes what is shown.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<CalendarNoteDataBean>();
    /**
     * Snapshot that getSearchData filters, so dataList can be cleared and refilled without losing
     * entries.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<CalendarNoteDataBean>();
    /**
     * Fed only through myTouchListener, which the host activity calls once onResume has registered
     * it.
     */
    private GestureDetector gd;
    /**
     * Built on the first tap of the more button and reused for later taps.
     */
    private CalendarNotePopWindow menu;

    private final char FLING_CLICK = 0;
    private final char FLING_LEFT = 1;
    private final char FLING_RIGHT = 2;
    /**
     * Set by onFling and read by the item click listener, which puts it back to FLING_CLICK after
     * handling a left or right fling.
     */
    private char flingState = FLING_CLICK;
    /**
     * Assigned in onViewCreated, so it holds the most recently created instance.
     */
    public static CalendarNoteFragment instance;
    /**
     * isAdd is handed to adapter.setNotifyDataSetChanged by the next DataRefresh and cleared
     * there.
     */
    public boolean isAdd = false, isSearch = false;
    /**
     * isDrag is true from a long press until a single tap or a drop, and keeps pull-to-refresh
     * disabled meanwhile.
     */
    private boolean isFirst = true, isDrag = false;

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * fragment.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 4098 is posted by the search text watcher set up in initView; 4105 and 4113 are
            // posted by load's HTTP callbacks.
            switch (msg.what) {
                case 4098:
                    // Restores the full list, snapshots it into CopyDataList, then rebuilds
                    // dataList with only the matches; with AllDataList ["buy milk", "call"] and
                    // query "milk", dataList ends as ["buy milk"]. An empty query leaves dataList
                    // empty until loadData refills it.
                    dataList.clear();
                    dataList.addAll(AllDataList);

                    CopyDataList.clear();
                    CopyDataList.addAll(dataList);
                    dataList.clear();
                    getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                    adapter.notifyDataSetChanged();
                    break;
                case 4105:
                    // Handles the messages posted from load's OkHttp callbacks, so database and
                    // view work runs on the thread that owns this Handler, not the network thread.
                    // The reply may come after the fragment left its activity, so the activity it
                    // was attached to (mActivity) is used, not getActivity().
                    List<CalendarNoteDataBean> alldatas = MyNoteDataHelper.newinstance(mActivity).QueryAllNoteData(PreferenceUtils.getInstance(mActivity).getUserId());
                    // Concatenating with "" turns the body into a String, so a null obj becomes
                    // the text "null".
                    List<CalendarNoteDataBean> servedatas = JsonUtils.PutJsonToList(mActivity, msg.obj + "");
                    // Merging the server list into local data first means the loadData call below
                    // already shows the merged notes before local changes are uploaded.
                    DataWithServerUtils.ServerDataCompareToLocalData(mActivity, servedatas, alldatas);
                    swipeRefreshLayout.setRefreshing(false);
                    loadData();
                    DataWithServerUtils.SendDataToServer(mActivity, false, false);
                    ToasUtils.show(mActivity, mActivity.getResources().getString(R.string.send_server_success));
                    break;
                // Reached when the request fails or the server answers with a non-success status;
                // only the spinner and a toast change.
                case 4113:
                    ToasUtils.show(mActivity, mActivity.getResources().getString(R.string.send_server_failed));
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * One listener type serves four buttons; each button gets its own instance, and the action is
     * chosen by the clicked view's id.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.calendar_note_edit_finish_btn) {
                // Setting isAdd before adding means the DataRefresh that follows passes true to
                // the adapter.
                isAdd = true;
                UIUtil.AddNoteMothed(getActivity(), false, "basic_Name", note_input_tips_ed, dataList, adapter);
            } else if (id == R.id.calendar_note_more_img) {
                if (menu == null) {
                    View.OnClickListener listener = new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            // Items are told apart by view ids 0, 1 and 2; the popup is dismissed
                            // after any click, including an id that matches no case.
                            switch (arg0.getId()) {
                                case 0: // 生日提醒
                                    Intent notebirthday = new Intent(getActivity(), CalendarNoteBirthdayFragmentActivity.class);
                                    startActivity(notebirthday);
                                    break;
                                case 1: // 创建分类
                                    createFolderAlertDialog(null);
                                    break;
                                case 2: // 回收站
                                    Intent noterecycle = new Intent(getActivity(), CalendarNoteRecycleActivity.class);
                                    startActivity(noterecycle);
                                    break;
                            }
                            menu.dismisFirstDaysPop();
                        }

                    };
                    menu = new CalendarNotePopWindow(getActivity(), isFirst, listener);
                }
                menu.showPop(v);
            } else if (id == R.id.calendar_note_search_img) {
                // Hides the note input background and grows the search bar horizontally from 0 to
                // full width over 300 ms, with the pivot at the parent's right and bottom edges,
                // while fading it in.
                isSearch = true;
                ed_bg.setVisibility(View.GONE);
                AnimationSet set = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1,
                        1, 1, Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 1f);
                scaleAnimation.setDuration(300);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                set.addAnimation(scaleAnimation);
                set.addAnimation(alphaAnimation);
                calendar_note_search_layout.startAnimation(set);
                calendar_date_text_layout.setVisibility(View.GONE);
                calendar_img_right_layout.setVisibility(View.GONE);
                calendar_note_search_layout.setVisibility(View.VISIBLE);

                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //设置为获取焦点
                        calendar_note_ed_search.requestFocus();
                        InputMethodUtils.showKeyboard(getActivity());
                    }
                });
            } else if (id == R.id.calendar_note_ed_img_close) {
                closeSearch();
            }
        }
    }

    /**
     * An empty query reloads everything and leaves datas untouched; otherwise each CopyDataList
     * entry whose tip or folder name contains the query is appended in order. contains is
     * case-sensitive, so "Mi" matches "Milk" but not "milk".
     */
    private void getSearchData(List<CalendarNoteDataBean> datas, String seach) {
        if (seach.equalsIgnoreCase("")) {
            loadData();
        } else {
            int size = CopyDataList.size();
            for (int i = 0; i < size; i++) {
                if (CopyDataList.get(i).getTip().contains(seach) || CopyDataList.get(i).getFolderName().contains(seach)) {
                    datas.add(CopyDataList.get(i));
                }
            }
        }
    }

    /**
     * Reverses the opening animation over 500 ms; the input background reappears at once, while
     * the query text is cleared and the header restored only when the shrink ends.
     */
    public void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(getActivity(), getActivity());
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0,
                1, 1, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 1f);
        scaleAnimation.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(500);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        calendar_note_search_layout.startAnimation(set);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                calendar_date_text_layout.setVisibility(View.VISIBLE);
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout_ attributes are not resolved
        // against the container.
        View v = inflater.inflate(R.layout.calendar_note_fragment_view,
                null);
        return v;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onViewCreated(View arg0, final Bundle arg1) {
        super.onViewCreated(arg0, arg1);
        mainV = arg0;
        include_back_layout = (LinearLayout) arg0
                .findViewById(R.id.include_back_layout);
        include_back_back = (ImageView) mainV.findViewById(R.id.include_back_back);
        folder_name = (TextView) mainV.findViewById(R.id.folder_name);
        empty_txt = (TextView) mainV.findViewById(R.id.empty_txt);
        note_input_tips_ed = (EditText) mainV.findViewById(R.id.note_input_tips_ed);
        ed_bg = (RelativeLayout) mainV.findViewById(R.id.ed_bg);
        dslvList = (DragSortListView) mainV.findViewById(R.id.dslvList);
        calendar_note_edit_finish_btn = (ImageView) mainV.findViewById(R.id.calendar_note_edit_finish_btn);
        swipeRefreshLayout = (SwipeRefreshLayout) mainV.findViewById(R.id.swipeRefreshLayout);
        calendar_empty_layout = (RelativeLayout) mainV.findViewById(R.id.calendar_empty_layout);
        calendar_note_more_img = (ImageView) mainV.findViewById(R.id.calendar_note_more_img);
        calendar_note_search_img = (ImageView) mainV.findViewById(R.id.calendar_note_search_img);
        calendar_note_ed_img_close = (ImageView) mainV.findViewById(R.id.calendar_note_ed_img_close);
        calendar_note_ed_img_search = (ImageView) mainV.findViewById(R.id.calendar_note_ed_img_search);
        calendar_note_ed_search = (EditText) mainV.findViewById(R.id.calendar_note_ed_search);
        calendar_note_search_layout = (RelativeLayout) mainV.findViewById(R.id.calendar_note_search_layout);
        calendar_date_text_layout = (LinearLayout) mainV.findViewById(R.id.calendar_date_text_layout);
        calendar_img_right_layout = (RelativeLayout) mainV.findViewById(R.id.calendar_img_right_layout);
        calendar_note_text_date = (TextView) mainV.findViewById(R.id.calendar_note_text_date);
        calendar_note_text_date_lunar = (TextView) mainV.findViewById(R.id.calendar_note_text_date_lunar);
        title_layout = (LinearLayout) mainV.findViewById(R.id.title_layout);

        calendar_note_edit_finish_btn.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());

        instance = this;
        // Grows the title bar by the status bar height in both height and top padding, so its
        // content stays below the status bar; for example, 48 px plus a 24 px status bar gives 72
        // px with 24 px more top padding.
        int statusHeight = DisplayUtil.getStatusHeight(getActivity());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height += statusHeight;
        title_layout.setLayoutParams(layoutParams);
        title_layout.setPadding(title_layout.getPaddingLeft(),
                title_layout.getPaddingTop() + statusHeight,
                title_layout.getPaddingRight(),
                title_layout.getPaddingBottom());

        // Gestures come from the activity-level touch listener, not from the list's own touch
        // handling.
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);
        presenter = new DataLoadPresenterImpl(this);
        initRefresh();
        initView();
        // Runs after the adapter exists; any notes these utilities write appear once the list is
        // next loaded.
        CalendarMoveOldDatabaseUtils.AddDefaultData(getActivity());
        CalendarMoveOldDatabaseUtils.DataCopy(getActivity());
        initListener();
    }

    private void initListener() {
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View arg1,
                                    int position, long id) {
                CalendarNoteDataBean data = (CalendarNoteDataBean) parent.getItemAtPosition(position);
                // Walks four levels of first children of the row, then takes child index 7; this
                // depends on NoteListAdapter's row layout, and changing that layout changes which
                // view is picked.
                View finish_img = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) arg1).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(7);
                switch (flingState) {
                    case FLING_CLICK:
                        // A plain click on a note ("0") passes its position to
                        // adapter.setViewFresh; a click on a folder ("1") opens the folder screen
                        // with the bean as an extra.
                        if (data.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        if (data.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            Intent folder = new Intent(getActivity(), FolderCalendarNoteFragmentActivity.class);
                            folder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            folder.putExtra("folder", data);
                            startActivity(folder);
                        }
                        break;
                    case FLING_LEFT:
                        // A left fling acts only on a finished note and a right fling only on an
                        // unfinished one; folders are ignored, and flingState is reset either way.
                        if (data.getIsFinish().equalsIgnoreCase("1") && data.getIsFolder().equalsIgnoreCase("0")) {
                            NoteListAdapter.isCanClick = true;
                            NoteListAdapter.isCanClick = false;
                            adapter.dataAnim(arg1, finish_img, position, data);
                        }

                        flingState = FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (data.getIsFinish().equalsIgnoreCase("0") && data.getIsFolder().equalsIgnoreCase("0")) {
                            NoteListAdapter.isCanClick = true;
                            NoteListAdapter.isCanClick = false;
                            adapter.dataAnim(arg1, finish_img, position, data);
                        }

                        flingState = FLING_CLICK;
                        break;
                }
            }
        });

        dslvList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only while the first row is at the top and no drag is
                // in progress, so the pull doesn't compete with scrolling or reordering.
                if (0 != firstVisibleItem || isDrag) {
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    swipeRefreshLayout.setEnabled(true);
                }
            }
        });
    }

    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // Moves an item only when both the source and target rows are unfinished; for example,
            // dropping row 2 on row 0 removes it at 2 and inserts it at 0. isDrag is cleared
            // whether or not the move happens.
            if (from != to && !dataList.get(to).getIsFinish().equalsIgnoreCase("1") && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                adapter.remove(from);
                adapter.insert(item, to);
            }
            isDrag = false;
        }
    };

    private void initView() {
        adapter = new NoteListAdapter(dataList, getActivity());
        dslvList.setAdapter(adapter);
        initDateText(new Date());
        // Each text change posts 4098 to mHandler, which reruns the search.
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, 4098);
        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard's Done action adds a note just like the finish button and returns
                // true so the event is consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd = true;
                    UIUtil.AddNoteMothed(getActivity(), false, "basic_Name", note_input_tips_ed, dataList, adapter);
                    return true;
                }
                return false;
            }
        });
    }

    private void initRefresh() {
        // Starts disabled; the list's scroll listener enables it once the list is at its top. A
        // pull of 200 px starts a refresh.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red_normal));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no stored user id, the spinner is stopped and a dialog is shown instead of
                // syncing.
                if (PreferenceUtils.getInstance(getActivity()).getUserId().equalsIgnoreCase("")) {
                    swipeRefreshLayout.setRefreshing(false);
                    DialogUtils.EnterDialogForRefresh(getActivity());
                } else {
                    load();
                }
            }
        });
    }

    private void initDateText(Date date) {
        // Shows today's Gregorian date through widgetSdf and a lunar line built as year + 年 +
        // month + 月 + day, passed through MyUtil.TranslateChar.
        XDate xDate = new XDate(date);
        String chineseYear = XEightUtils.getChineseYear(xDate, getActivity());
        calendar_note_text_date.setText(SimpleDateFormatUtils.widgetSdf.format(date));
        calendar_note_text_date_lunar.setText(MyUtil.TranslateChar(chineseYear + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay(),getActivity()));
    }

    /**
     * Runs on each resume but acts only when the user is logged in and no user id is stored yet;
     * it stores the id, passes an empty list to AddServerDataToLocalDatabase, then syncs. Later
     * resumes skip it because the id is now set.
     */
    private void ifUpdData() {
        List<CalendarNoteDataBean> notedates = new ArrayList<CalendarNoteDataBean>();
        if (UserLocal.IsLogin(getActivity()) && PreferenceUtils.getInstance(getActivity()).getUserId().equalsIgnoreCase("")) {
            UserInfo user = UserLocal.ReadUser(getActivity());
            PreferenceUtils.getInstance(getActivity()).setUserId(user.User);
            DataWithServerUtils.AddServerDataToLocalDatabase(getActivity(), notedates);
            load();
        }
    }

    public void load() {
        // Offline, it shows a failure toast, stops the spinner and returns without clearing
        // ConfigId.NEEDSENDTOSERVER; online, the flag is cleared before the request is posted.
        if (NetworkDetectorUtil.isNetworkConnected(getActivity())) {
            ConfigId.NEEDSENDTOSERVER = false;
        } else {
            ToasUtils.show(getActivity(), getResources().getString(R.string.send_server_failed));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        Map<String, String> map = new HashMap<String, String>();
        // The stored user id is sent as the UserName form field.
        map.put("UserName", PreferenceUtils.getInstance(getActivity()).getUserId());
        OkHttpUtils.post(ConfigId.NoteRecordUrl, map, new okhttp3.Callback() {
            // OkHttp calls these methods on its own thread, so they only post to mHandler; the
            // body is read to a String before the message is sent.
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.obtainMessage(4113).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    mHandler.obtainMessage(4105, response.body().string()).sendToTarget();
                } else {
                    mHandler.obtainMessage(4113).sendToTarget();
                }
                response.body().close();
            }
        });
    }

    /**
     * Requests the "basic_Name" folder of the stored user; the list is filled or cleared when the
     * presenter calls DataRefresh or setLoadError.
     */
    public void loadData() {
        presenter.validateDataLoad(getActivity(), PreferenceUtils.getInstance(getActivity()).getUserId(), "basic_Name", null);
    }

    @Override
    public void showToast(String s) {

    }

    /**
     * Empties the shared list, redraws the adapter, then fades in the empty-state layout.
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }


    public void submit(View v) {
    }

    /**
     * Every detector callback returns false, so myTouchListener reports touches as unhandled to
     * the activity.
     */
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Names aside, xMoved and yMoved hold the start point and xPressed and yPressed the end point.
     * A fling counts when the horizontal move exceeds 20 px, the vertical move stays under 20 px,
     * and the horizontal speed exceeds 150 px/s; for example, from x=300 to x=200 with 5 px
     * vertical and -800 px/s sets FLING_LEFT.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        int FLING_MIN_DISTANCE = 20;
        int FLING_MIN_VELOCITY = 150;
        int xMoved = (int) e1.getX();
        int xPressed = (int) e2.getX();
        int yMoved = (int) e1.getY();
        int yPressed = (int) e2.getY();
        if (Math.abs(xMoved - xPressed) > FLING_MIN_DISTANCE && Math.abs(yMoved - yPressed) < FLING_MIN_DISTANCE
                && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            if (xMoved > xPressed) {
                Log.v("MY_TAG", "Fling Left");
                flingState = FLING_LEFT;
            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState = FLING_RIGHT;
            }
        }
        return false;
    }

    /**
     * Marks a drag in progress, which keeps pull-to-refresh off until a tap or drop clears it.
     */
    public void onLongPress(MotionEvent e) {
        isDrag = true;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {

    }

    public boolean onSingleTapUp(MotionEvent e) {
        isDrag = false;
        return false;
    }

    /**
     * Builds a dialog 0.8 of the display width (864 px on a 1080 px screen), with a transparent
     * window background, that a touch outside does not close.
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean data) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                getActivity());
        final View v = LayoutInflater.from(getActivity()).inflate(
                R.layout.calendar_note_create_folder_dialog_item_view, null);
        builder.setView(v);
        final android.app.AlertDialog dialog = builder.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        params.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕宽度的0.8
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button FolderDialogBtnCancel = (Button) v.findViewById(R.id.FolderDialogBtnCancel);
        Button FolderDialogBtnOk = (Button) v.findViewById(R.id.FolderDialogBtnOk);
        TextView tipsFolder = (TextView) v.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) v.findViewById(R.id.messege_folder);

        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A blank or whitespace-only name shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(messege_folder.getText().toString().trim())) {
                    ToasUtils.show(getActivity(), getResources().getString(R.string.folder_name_null));
                    return;
                } else {
                    InputMethodUtils.hideKeyboard(getActivity(), getActivity());
                    // The new folder gets order number 0, and on a successful insert each entry in
                    // dataList is renumbered to its index plus one, so three items become 1, 2 and
                    // 3 and the folder has the lowest number.
                    CalendarNoteDataBean databean = new CalendarNoteDataBean();
                    databean.setIsFolder("1");
                    databean.setCreateTime(new Date().getTime() + "");
                    databean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    databean.setFolderName(messege_folder.getText().toString().trim());
                    databean.setOrderNum(0);
                    // The owner id is set only when a user id is stored.
                    if (!PreferenceUtils.getInstance(getActivity()).getUserId().equalsIgnoreCase("")) {
                        databean.setRecordUserID(PreferenceUtils.getInstance(getActivity()).getUserId());
                    }
                    if (MyNoteDataHelper.newinstance(getActivity()).addNote(databean)) {
                        int foldersize = dataList.size();
                        for (int i = 0; i < foldersize; i++) {
                            CalendarNoteDataBean datanew = dataList.get(i);
                            datanew.setOrderNum(i + 1);
                            MyNoteDataHelper.newinstance(getActivity()).updateNote(datanew);
                        }
                        isAdd = true;
                        adapter.OpenPosition = -1;
                    }
                    // These steps run whether or not the insert succeeded: reload the list, mark
                    // data as needing upload, and broadcast the widget update action.
                    loadData();
                    ConfigId.NEEDSENDTOSERVER = true;
                    getActivity().sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
                    dialog.dismiss();
                }
            }
        });

        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(getActivity(), getActivity());
                dialog.dismiss();
            }
        });

    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean> listBeen) {
        // Stops any running spinner, hides the empty state, then fills dataList and AllDataList
        // from the result as two separate lists holding the same beans.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(listBeen);

        AllDataList.clear();
        AllDataList.addAll(listBeen);
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;

        // A note waiting from CalendarTab opens its folder screen when it is not in "basic_Name";
        // otherwise the last row with the same create time is refreshed, defaulting to row 0 when
        // none matches, and the pending note is cleared.
        if (CalendarTab.instence.notificationBean != null) {
            CalendarNoteDataBean data = CalendarTab.instence.notificationBean;
            if (!data.getFolderName().equalsIgnoreCase("basic_Name")) {
                Intent folder = new Intent(getActivity(), FolderCalendarNoteFragmentActivity.class);
                folder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                folder.putExtra("folder", data);
                startActivity(folder);
            } else {
                int position = 0;
                int dataListSize = dataList.size();
                for (int i = 0; i < dataListSize; i++) {
                    if (dataList.get(i).getCreateTime().equalsIgnoreCase(data.getCreateTime())) {
                        position = i;
                    }
                }
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(position);
            }
        }
    }

    @Override
    public void setLoadSuccess() {
    }

    @Override
    public void setLoadError() {
        // Any failure to load empties the list and shows the empty state, just as setEmptyLayout
        // does, after stopping the spinner.
        swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter release what it holds once the view is gone.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CalendarTab) getActivity()).registerMyTouchListener(myTouchListener);
        ifUpdData();
        ServiceUtils.start(mActivity);
    }

    private CalendarTab.MyTouchListener myTouchListener = new CalendarTab.MyTouchListener() {

        @Override
        public boolean onTouch(MotionEvent ev) {
            // Returns the detector's result, which is true only if one of this fragment's gesture
            // callbacks reports the event as handled.
            return gd.onTouchEvent(ev);
        }

    };
}
