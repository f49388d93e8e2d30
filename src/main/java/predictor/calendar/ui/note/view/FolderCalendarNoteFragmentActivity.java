/*
 * Shows the notes inside one note folder and lets the user open, swipe, drag, search, add to,
 * rename or delete them. onCreate reads the folder from the "folder" intent extra, and each
 * onStart asks DataLoadPresenterImpl to load the records for EnterFolderName. The presenter
 * answers through the DataLoadView callbacks: DataRefresh fills dataList (which the adapter draws)
 * and AllDataList (the unfiltered set that search reads). Gestures are detected at window level to
 * set flingState, and the list's item-click handler reads that state to tell a tap from a left or
 * right swipe. Rename and delete write to MyNoteDataHelper, set ConfigId.NEEDSENDTOSERVER and
 * broadcast a widget update.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobeta.android.dslv.DragSortListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.myview.CalendarNotePopWindow;
import predictor.util.ConfigId;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * Acts as its own DataLoadView, so the presenter built in onCreate reports results straight to
 * this activity. It is also the GestureDetector listener, so fling detection runs on window touch
 * events, not inside the list rows.
 */
public class FolderCalendarNoteFragmentActivity extends BaseFragmentActivity implements DataLoadView,
        GestureDetector.OnGestureListener {

    TextView folder_name;
    LinearLayout include_back_layout;
    ImageView include_back_back;
    EditText note_input_tips_ed;
    DragSortListView dslvList;
    TextView empty_txt;
    RelativeLayout ed_bg;
    private NoteListAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Full result of the last successful load. The search handler starts from this list, so
     * filtering never shrinks the source it filters.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<CalendarNoteDataBean>();
    /**
     * Rows the list shows. It is passed to the adapter in initView and changed in place
     * (clear/addAll), always followed by a notify call on the adapter.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<CalendarNoteDataBean>();
    /**
     * Snapshot of AllDataList that getSearchData scans. It is refreshed before each search pass,
     * because dataList is cleared and then refilled with the matches.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<CalendarNoteDataBean>();
    private GestureDetector gd;
    private final char FLING_CLICK = 0;
    private final char FLING_LEFT = 1;
    private final char FLING_RIGHT = 2;
    /**
     * Set by onFling and read by the item-click handler. The two swipe cases reset it to
     * FLING_CLICK after they run, so a swipe only affects the click it ends on.
     */
    private char flingState = FLING_CLICK;

    ImageView calendar_note_edit_finish_btn;
    /**
     * Set in onCreate to the newest instance. A nested folder starts another instance of this
     * class, which replaces the value.
     */
    public static FolderCalendarNoteFragmentActivity instance;
    RelativeLayout calendar_empty_layout;
    ImageView calendar_note_more_img, calendar_note_search_img, calendar_note_ed_img_close, calendar_note_ed_img_search;
    EditText calendar_note_ed_search;
    RelativeLayout calendar_note_search_layout;
    LinearLayout calendar_date_text_layout;
    RelativeLayout calendar_img_right_layout;
    /**
     * Marks that a note was just added. DataRefresh passes it to adapter.setNotifyDataSetChanged
     * and then clears it, so only the first refresh after an add sees true.
     */
    public boolean isAdd = false;
    LinearLayout title_layout;
    private CalendarNotePopWindow menu;
    /**
     * True while the floating add menu is open. onKeyDown checks it so Back closes the menu before
     * it leaves the folder.
     */
    private boolean isFirst = false;
    FrameLayout calendar_note_add_float_btn;
    ImageView control_hint;
    private Animation mRotateInAnimation;
    private Animation mRotateOutAniamtion;
    RelativeLayout add_show_layout, note_layout, remind_layout, time_layout;
    TextView note_text, remind_text, time_text;
    View white_cover;
    /**
     * True while the search bar is open. Back then closes search rather than the activity.
     */
    public boolean isSearch = false;
    /**
     * Folder name sent with every load and every add. It is set from the intent's folder and from
     * a rename. It is cleared to "" when leaving the folder or deleting it.
     */
    public String EnterFolderName = "";
    /**
     * Folder record from the "folder" extra. It stays null when no such extra is given. The
     * add-menu and rename handlers read its name.
     */
    private CalendarNoteDataBean folderBean = null;

    /**
     * Reloads on every return to the foreground, so notes made in CalendarTimeSetFragmentActivity
     * appear when the user comes back to the folder.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadData();
    }

    /**
     * Only when a folder was passed does it switch the header from the date view to the back
     * button and folder title, show the add button and set EnterFolderName. Without a folder,
     * EnterFolderName stays "".
     */
    private void getFromFolder() {
        folderBean = (CalendarNoteDataBean) getIntent().getParcelableExtra("folder");
        if (folderBean != null) {
            isFirst = false;
            empty_txt.setText(getResources().getString(R.string.folder_empty));
            EnterFolderName = folderBean.getFolderName();
            folder_name.setText(MyUtil.TranslateChar(folderBean.getFolderName(), this));
            calendar_date_text_layout.setVisibility(View.GONE);
            include_back_layout.setVisibility(View.VISIBLE);
            calendar_note_add_float_btn.setVisibility(View.VISIBLE);
        }
    }

    private DataLoadPresenter presenter;

    /**
     * Binds views and listeners, then calls getFromFolder before building the presenter and
     * initView, so EnterFolderName is set before onStart's first loadData runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_fragment_view);
        include_back_layout = (LinearLayout) findViewById(R.id.include_back_layout);
        include_back_back = (ImageView) findViewById(R.id.include_back_back);
        folder_name = (TextView) findViewById(R.id.folder_name);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        note_input_tips_ed = (EditText) findViewById(R.id.note_input_tips_ed);
        ed_bg = (RelativeLayout) findViewById(R.id.ed_bg);
        dslvList = (DragSortListView) findViewById(R.id.dslvList);
        calendar_note_edit_finish_btn = (ImageView) findViewById(R.id.calendar_note_edit_finish_btn);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        calendar_empty_layout = (RelativeLayout) findViewById(R.id.calendar_empty_layout);
        calendar_note_more_img = (ImageView) findViewById(R.id.calendar_note_more_img);
        calendar_note_search_img = (ImageView) findViewById(R.id.calendar_note_search_img);
        calendar_note_ed_img_close = (ImageView) findViewById(R.id.calendar_note_ed_img_close);
        calendar_note_ed_img_search = (ImageView) findViewById(R.id.calendar_note_ed_img_search);
        calendar_note_ed_search = (EditText) findViewById(R.id.calendar_note_ed_search);
        calendar_note_search_layout = (RelativeLayout) findViewById(R.id.calendar_note_search_layout);
        calendar_date_text_layout = (LinearLayout) findViewById(R.id.calendar_date_text_layout);
        calendar_img_right_layout = (RelativeLayout) findViewById(R.id.calendar_img_right_layout);
        note_layout = (RelativeLayout) findViewById(R.id.note_layout);
        remind_layout = (RelativeLayout) findViewById(R.id.remind_layout);
        time_layout = (RelativeLayout) findViewById(R.id.time_layout);

        calendar_note_add_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_float_btn);
        control_hint = (ImageView) findViewById(R.id.control_hint);
        white_cover = findViewById(R.id.white_cover);
        add_show_layout = (RelativeLayout) findViewById(R.id.add_show_layout);
        note_text = (TextView) findViewById(R.id.note_text);
        remind_text = (TextView) findViewById(R.id.remind_text);
        time_text = (TextView) findViewById(R.id.time_text);

        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());
        calendar_note_add_float_btn.setOnClickListener(new onclick());
        note_layout.setOnClickListener(new onclick());
        remind_layout.setOnClickListener(new onclick());
        time_layout.setOnClickListener(new onclick());
        white_cover.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_edit_finish_btn.setOnClickListener(new onclick());
        include_back_layout.setOnClickListener(new onclick());

        title_layout = (LinearLayout) findViewById(R.id.title_layout);
        instance = this;
        // Adds the status-bar height to the title bar's height and top padding so its content sits
        // below the status bar. For example, a 60px bar with a 24px status bar becomes 84px tall
        // with 24px more top padding.
        int statusHeight = DisplayUtil.getStatusHeight(FolderCalendarNoteFragmentActivity.this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height += statusHeight;
        title_layout.setLayoutParams(layoutParams);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusHeight,
                title_layout.getPaddingRight(), title_layout.getPaddingBottom());
        // The detector only sees events because dispatchTouchEvent forwards every window event to
        // it.
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);
        getFromFolder();
        presenter = new DataLoadPresenterImpl(this);
        initView();
        // Each tap on a row reads flingState, which onFling sets while the same gesture is being
        // dispatched, so one handler serves taps and horizontal swipes.
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View itemView, int position,
                                    long id) {
                final CalendarNoteDataBean bean = (CalendarNoteDataBean) parent.getItemAtPosition(position);
                // Finds the row's delete view by position in the item layout: child 0 three levels
                // down, then child 7. Changing the row layout changes what this lookup returns.
                View delete = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) itemView).getChildAt(0)).getChildAt(0)).getChildAt(
                        0)).getChildAt(7);
                // A tap on a note (isFolder "0") calls adapter.setViewFresh(position). A tap on a
                // sub-folder (isFolder "1") opens a new instance of this activity for it.
                switch (flingState) {
                    case FLING_CLICK:
                        if (bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        // Search is turned off before opening the sub-folder. The bean goes along
                        // as the "folder" extra, which the new instance reads in getFromFolder.
                        if (bean.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            Intent folder = new Intent(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.class);
                            folder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            folder.putExtra("folder", bean);
                            startActivity(folder);
                        }
                        break;
                    // A left swipe only acts on finished notes and a right swipe only on
                    // unfinished ones. Both pass the row and its delete view to adapter.dataAnim,
                    // and folders ignore swipes.
                    case FLING_LEFT:
                        if (bean.getIsFinish().equalsIgnoreCase("1") && bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.dataAnim(itemView, delete, position, bean);
                        }
                        flingState = FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (bean.getIsFinish().equalsIgnoreCase("0") && bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.dataAnim(itemView, delete, position, bean);
                        }
                        flingState = FLING_CLICK;
                        break;
                }
            }
        });
    }

    /**
     * One listener class serves all clickable views and branches on the view id. A new instance is
     * attached to each view, and none of them keeps state.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Clears the folder name before finishing, the same as the Back key path.
            if (id == R.id.include_back_layout) {
                EnterFolderName = "";
                FolderCalendarNoteFragmentActivity.this.finish();
            } else if (id == R.id.calendar_note_edit_finish_btn) {
                // isAdd is raised before the add so the refresh that follows knows a note was just
                // created. The note is added with EnterFolderName as its folder.
                isAdd = true;
                UIUtil.AddNoteMothed(FolderCalendarNoteFragmentActivity.this, true, EnterFolderName,
                        note_input_tips_ed, dataList, adapter);
            } else if (id == R.id.calendar_note_more_img) {
                // The popup is built once and reused. It receives isFirst as it stands on that
                // first open, and a menu id of 4 renames the folder while 3 deletes it.
                if (menu == null) {
                    View.OnClickListener popWindowListener = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case 4:
                                    createFolderAlertDialog(folderBean);
                                    break;
                                case 3: // 删除文件夹
                                    String[] data = new String[]{getResources().getString(R.string.delete_folder_only),
                                            getResources().getString(R.string.delete_folder_note)};
                                    DeleteFolderDialog(data, null);
                                    break;
                            }
                            menu.dismisFirstDaysPop();
                        }
                    };
                    // The popup is dismissed after any item click, whichever branch ran.
                    menu = new CalendarNotePopWindow(FolderCalendarNoteFragmentActivity.this, isFirst, popWindowListener);
                }
                menu.showPop(v);
            } else if (id == R.id.calendar_note_search_img) {
                // Marks search as open before animating, so a Back press during the animation
                // already closes search.
                isSearch = true;
                ed_bg.setVisibility(View.GONE);
                // APLHA透明度动画效果
                AnimationSet animationSet = new AnimationSet(true);
                // The scale runs 0→1 on X only, pivoting at the parent's right edge
                // (RELATIVE_TO_PARENT 1f). Together with the fade over 300 ms, the bar appears to
                // grow leftward from the search icon.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_PARENT,
                        1f, Animation.RELATIVE_TO_PARENT, 1f);
                scaleAnimation.setDuration(300);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                calendar_note_search_layout.startAnimation(animationSet);
                calendar_img_right_layout.setVisibility(View.GONE);
                calendar_note_search_layout.setVisibility(View.VISIBLE);
                // Focus and keyboard wait for the scale to end, so the keyboard comes up once the
                // field has its full size.
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        calendar_note_ed_search.requestFocus();
                        InputMethodUtils.showKeyboard(FolderCalendarNoteFragmentActivity.this);
                    }
                });
            } else if (id == R.id.calendar_note_ed_img_close) {
                closeSearch();
            } else if (id == R.id.calendar_note_add_float_btn) {
                // Toggles the add menu. When closed, it rotates the button icon, fades in
                // white_cover and animates the three options open. When open, AddViewReset
                // reverses it.
                if (!isFirst) {
                    isFirst = true;
                    control_hint.startAnimation(mRotateInAnimation);
                    AlphaAnimation alphaAnimationCover = new AlphaAnimation(0f, 1f);
                    alphaAnimationCover.setDuration(300);
                    white_cover.startAnimation(alphaAnimationCover);
                    white_cover.setVisibility(View.VISIBLE);
                    AnimationUtils.StartMenuAnimation(add_show_layout, note_text, remind_text, time_text);
                } else {
                    AddViewReset();
                }
            } else if (id == R.id.note_layout) {
                // The source page code (4 here, 0 for remind, 1 for time) and the folder name are
                // written to static fields of CalendarTimeSetFragmentActivity, not intent extras.
                // They must be set before startActivity. The add menu is closed afterwards.
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 4;
                CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                Intent fromNoteFolder = new Intent();
                fromNoteFolder.setClass(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class);
                FolderCalendarNoteFragmentActivity.this.startActivity(fromNoteFolder);
                AddViewReset();
            } else if (id == R.id.remind_layout) {
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                Intent fromRemindFolder = new Intent();
                fromRemindFolder.setClass(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class);
                FolderCalendarNoteFragmentActivity.this.startActivity(fromRemindFolder);
                AddViewReset();
            } else if (id == R.id.time_layout) {
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                Intent fromTimeFolder = new Intent();
                fromTimeFolder.setClass(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class);
                FolderCalendarNoteFragmentActivity.this.startActivity(fromTimeFolder);
                AddViewReset();
            } else if (id == R.id.white_cover) {
                AddViewReset();
            }

        }
    }

    /**
     * Runs on the main thread. initView registers it with the search field's text-change listener
     * under code 4098, the same code this check looks for.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 4098) {
                // Rebuilds the snapshot from the full list and then filters into the emptied
                // dataList. Each keystroke filters the whole folder, not the previous result.
                dataList.clear();
                dataList.addAll(AllDataList);
                CopyDataList.clear();
                CopyDataList.addAll(dataList);
                dataList.clear();
                getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * An empty query reloads through loadData, and dataList stays empty until DataRefresh refills
     * it. Otherwise it keeps rows whose tip or folder name contains the query. The match is
     * case-sensitive, so "buy" matches "buy milk" but not "Buy milk".
     */
    private void getSearchData(List<CalendarNoteDataBean> datas, String str) {
        if (str.equalsIgnoreCase("")) {
            loadData();
        } else {
            for (int i = 0, len = CopyDataList.size(); i < len; i++) {
                if (CopyDataList.get(i).getTip().contains(str) || CopyDataList.get(i).getFolderName().contains(str)) {
                    datas.add(CopyDataList.get(i));
                }
            }
        }
    }

    /**
     * Loads the add-button rotate animations used by the float button and AddViewReset, disables
     * pull-to-refresh, and connects the adapter to dataList.
     */
    private void initView() {
        mRotateInAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.rotate_story_add_button_in);
        mRotateOutAniamtion = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.rotate_story_add_button_out);
        swipeRefreshLayout.setEnabled(false);
        adapter = new NoteListAdapter(dataList, this);
        dslvList.setAdapter(adapter);
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, 4098); //4098为search标识

        // The keyboard's Done action adds the typed note the same way the finish button does.
        // Returning true consumes the action.
        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd = true;
                    UIUtil.AddNoteMothed(FolderCalendarNoteFragmentActivity.this, true, EnterFolderName,
                            note_input_tips_ed, dataList, adapter);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Offers two choices: index 0 moves the folder's notes to the home list, and index 1 sends
     * them to the recycle bin. Either way, the folder record is then deleted locally and on the
     * server, and the activity closes.
     */
    private void DeleteFolderDialog(String[] array, String[] values) {
        // The home list is read before any note is moved, so DataOrderFolderDelete gets the home
        // order as it was before the moved notes join it.
        final List<CalendarNoteDataBean> homeList = MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).
                queryAllRecordData(PreferenceUtils.getInstance(FolderCalendarNoteFragmentActivity.this).getUserId(),
                        "basic_Name", null);
        final List<CalendarNoteDataBean> normalList = new ArrayList<>();
        final List<CalendarNoteDataBean> finishList = new ArrayList<>();

        CalendarTimeSetAlertDialogUtil.Builder builder = new CalendarTimeSetAlertDialogUtil.Builder(this);
        // Two items, with index 1 preselected. deleteFolderPosition is set to 1 each time the
        // dialog opens, so pressing OK without choosing takes the recycle branch.
        deleteFolderPosition = 1;
        builder.setSingleChoiceItems(2, array, values,
                1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFolderPosition = which;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the OK button acts. Cancel just resets the choice and closes the
                        // dialog.
                        if (which == R.id.singleOk) {
                            // Each note goes to "basic_Name" as both folder and file type, gets a
                            // new update time, and is saved. It is then sorted into finished ("1")
                            // or normal, and both lists go to DataOrderFolderDelete.
                            if (deleteFolderPosition == 0) {
                                for (int i = 0, len = dataList.size(); i < len; i++) {
                                    CalendarNoteDataBean beanData = dataList.get(i);
                                    beanData.setFolderName("basic_Name");
                                    beanData.setFileType("basic_Name");
                                    beanData.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                    MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(beanData);
                                    if (beanData.getIsFinish().equalsIgnoreCase("1")) {
                                        finishList.add(beanData);
                                    } else {
                                        normalList.add(beanData);
                                    }
                                }
                                DataWithServerUtils.DataOrderFolderDelete(FolderCalendarNoteFragmentActivity.this, homeList, normalList, finishList);
                            } else {
                                // The other choice keeps the notes' folder fields and only sets
                                // isRecycle to "1" on each before saving.
                                for (int i = 0, len = dataList.size(); i < len; i++) {
                                    CalendarNoteDataBean beanData = dataList.get(i);
                                    beanData.setIsRecycle("1");
                                    MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(beanData);
                                }
                            }
                            // Runs for both choices: deletes the folder record, requests server
                            // deletion keyed by its create time, and shows a toast naming the
                            // folder. It also flags a sync, asks the widget to refresh, and
                            // finishes.
                            MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).delNote(folderBean);
                            DeleteDataWithServer(FolderCalendarNoteFragmentActivity.this, folderBean);
                            ToasUtils.show(FolderCalendarNoteFragmentActivity.this, "[ " + EnterFolderName + " ]" + getResources().
                                    getString(R.string.folder_has_delete));
                            ConfigId.NEEDSENDTOSERVER = true;
                            EnterFolderName = "";
                            deleteFolderPosition = 0;
                            sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
                            FolderCalendarNoteFragmentActivity.this.finish();
                            dialog.dismiss();
                        } else if (which == R.id.singleCancel) {
                            deleteFolderPosition = 0;
                            dialog.dismiss();
                        }
                    }
                });
        builder.show();
    }

    /**
     * Index chosen in the delete dialog. DeleteFolderDialog sets it to 1 each time the dialog
     * opens, and the radio callback overwrites it with the tapped index.
     */
    private int deleteFolderPosition = 1;

    /**
     * Posts the record's user id and create time to ConfigId.NoteRecordUrl. The callbacks run off
     * the main thread, so errors are shown through runOnUiThread.
     */
    public boolean DeleteDataWithServer(final Context ctx, CalendarNoteDataBean bean) {
        final String[] isTrue = {"0"};
        // When offline it only shows a toast. The request below is still attempted.
        if (!NetworkDetectorUtil.isNetworkConnected(ctx)) {
            ToasUtils.show(ctx, ctx.getResources().getString(R.string.can_not_connect_net));
        }
        // The request is sent only when a user id is stored.
        if (!PreferenceUtils.getInstance(ctx).getUserId().equals("")) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("UserName", PreferenceUtils.getInstance(ctx).getUserId());
            map.put("time", bean.getCreateTime());
            // A successful response sets isTrue to "1". A failed status or an IOException shows
            // the busy-network toast. The response body is closed on every onResponse path.
            OkHttpUtils.post(ConfigId.NoteRecordUrl, map, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        isTrue[0] = "1";
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ToasUtils.show(ctx, ctx.getResources().getString(R.string.err_net_busy));
                            }
                        });
                    }
                    response.body().close();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            ToasUtils.show(ctx, ctx.getResources().getString(R.string.err_net_busy));
                        }
                    });
                }
            });
        }
        // Returns true only if isTrue holds "1" when this line runs.
        return !isTrue[0].equalsIgnoreCase("0");
    }

    /**
     * The presenter loads the user's "homePage" records for EnterFolderName and reports back
     * through DataRefresh, setLoadSuccess or setLoadError.
     */
    public void loadData() {
        presenter.validateDataLoad(FolderCalendarNoteFragmentActivity.this,
                PreferenceUtils.getInstance(FolderCalendarNoteFragmentActivity.this).getUserId(),
                "homePage", EnterFolderName);
    }


    /**
     * 更改文件夹名字
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean folderBean) {
        // The dialog's width and window background are changed after show(), because its window
        // attributes are read from the dialog once it is showing.
        final AlertDialog.Builder builder = new AlertDialog.Builder(FolderCalendarNoteFragmentActivity.this);
        final View layout = LayoutInflater.from(FolderCalendarNoteFragmentActivity.this).inflate(
                R.layout.calendar_note_create_folder_dialog_item_view, null);
        builder.setView(layout);
        final AlertDialog dialog = builder.show();
        Display d = FolderCalendarNoteFragmentActivity.this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参值
        // 80% of the screen width, e.g. 1080px → 864px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button dialog_button_cancell = (Button) layout.findViewById(R.id.FolderDialogBtnCancel);
        Button dialog_button_ok = (Button) layout.findViewById(R.id.FolderDialogBtnOk);
        final TextView difference_other_toast = (TextView) layout.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) layout.findViewById(R.id.messege_folder);

        difference_other_toast.setText(getResources().getString(R.string.folder_name_change));
        messege_folder.setText(folderBean.getFolderName());
        dialog_button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Names that are blank after trimming are rejected with a toast, and the dialog
                // stays open.
                if (TextUtils.isEmpty(messege_folder.getText().toString().trim())) {
                    ToasUtils.show(FolderCalendarNoteFragmentActivity.this, getResources().getString(R.string.folder_name_null));
                } else {
                    InputMethodUtils.hideKeyboard(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.this);
                    folderBean.setFolderName(messege_folder.getText().toString().trim());
                    folderBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    // Notes are renamed only if the folder update reports a nonzero result. Then
                    // each shown note takes the new folder name, the title and EnterFolderName
                    // change, and the adapter's open row is reset to -1.
                    if (MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(folderBean) != 0) {
                        for (int i = 0, len = dataList.size(); i < len; i++) {
                            CalendarNoteDataBean bean = dataList.get(i);
                            bean.setFolderName(folderBean.getFolderName());
                            bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                            MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(bean);
                        }
                        folder_name.setText(MyUtil.TranslateChar(folderBean.getFolderName(), FolderCalendarNoteFragmentActivity.this));
                        EnterFolderName = folderBean.getFolderName();
                        adapter.OpenPosition = -1;
                    }
                    // Reloads with EnterFolderName, which holds the new name only if the update
                    // above succeeded.
                    loadData();
                    ConfigId.NEEDSENDTOSERVER = true;
                    sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
                    dialog.dismiss();
                }

            }
        });
        dialog_button_cancell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * Reverses the float-button opening: resets isFirst, rotates the icon back, fades out and
     * hides white_cover, and closes the three menu options.
     */
    private void AddViewReset() {
        isFirst = false;
        control_hint.startAnimation(mRotateOutAniamtion);
        AlphaAnimation alphaAnimationCover = new AlphaAnimation(1f, 0f);
        alphaAnimationCover.setDuration(300);
        white_cover.startAnimation(alphaAnimationCover);
        white_cover.setVisibility(View.GONE);
        AnimationUtils.CloseMenuAnimation(add_show_layout, note_text, remind_text, time_text);
    }

    /**
     * Presenter success callback. It hides the empty view, puts the list into both dataList and
     * AllDataList, and refreshes the adapter with isAdd before clearing it.
     */
    @Override
    public void DataRefresh(List<CalendarNoteDataBean> list) {
        AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(list);
        AllDataList.clear();
        AllDataList.addAll(list);
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;
        // 从通知进入时展开对应的记录
        if (CalendarTab.instence.notificationBean != null) {
            CalendarNoteDataBean notificationBean = CalendarTab.instence.notificationBean;
            if (!notificationBean.getFolderName().equalsIgnoreCase("basic_Name")) {
                int number = 0;
                for (int i = 0, len = dataList.size(); i < len; i++) {
                    if (dataList.get(i).getCreateTime().equalsIgnoreCase(notificationBean.getCreateTime())) {
                        number = i;
                    }
                }
                // Clearing the stored bean makes the expansion happen only once, not on every
                // later refresh.
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(number);
            }
        }
    }

    /**
     * Empties the shown rows and shows the empty layout. AllDataList is left as it is.
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void setLoadSuccess() {
    }

    /**
     * Does the same as setEmptyLayout: on a load error the list empties and the empty layout
     * shows.
     */
    @Override
    public void setLoadError() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * Also notifies the presenter, which was created in onCreate with this activity as its view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public void submit(View v) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 必不可少，否则所有的组件都不会有TouchEvent了
        gd.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reached only for touches no child view consumed. Those go to the detector as well.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.v("MY_TAG", "onTouchEvent");
        return gd.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * A horizontal fling needs more than 20px of X travel, less than 20px of Y drift and over 150
     * px/s of X speed. For example, from x=300 to x=100 with 10px drift at 800 px/s sets
     * FLING_LEFT. Returning false leaves the event to the list.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        int x1 = (int) e1.getX();
        int x2 = (int) e2.getX();
        int y1 = (int) e1.getY();
        int y2 = (int) e2.getY();
        int verticalMinDistance = 20;
        int minVelocity = 150;
        if (Math.abs(x1 - x2) > verticalMinDistance && Math.abs(y1 - y2) < 20 && Math.abs(velocityX) > minVelocity) {
            if (x1 > x2) {
                Log.v("MY_TAG", "Fling Left");
                flingState = FLING_LEFT;
            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState = FLING_RIGHT;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Reorders only when the two positions differ and neither row is finished, so finished notes
     * keep their places. The move changes only the adapter's order, e.g. from 2 to 5 removes row 2
     * and inserts it at 5.
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    if (from != to) {
                        if (!dataList.get(to).getIsFinish().equalsIgnoreCase("1")
                                && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                            CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                            adapter.remove(from);
                            adapter.insert(item, to);
                        }
                    }
                }
            };

    /**
     * Back is always consumed. Search closes first, then an open add menu, and only otherwise is
     * the folder name cleared and the activity finished.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isSearch) {
                closeSearch();
                return true;
            } else if (isFirst) {
                AddViewReset();
                return true;
            }
            EnterFolderName = "";
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reverses the search open over 500 ms, shrinking toward the right edge while fading. The
     * keyboard is hidden and the input bar comes back at once.
     */
    private void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.this);
        ed_bg.setVisibility(View.VISIBLE);
        // APLHA透明度动画效果
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_PARENT,
                1f, Animation.RELATIVE_TO_PARENT, 1f);
        scaleAnimation.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        calendar_note_search_layout.startAnimation(animationSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // The field is cleared and the layouts swapped only once the scale ends, so the bar
            // keeps its content while it shrinks.
            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }
        });
    }
}
