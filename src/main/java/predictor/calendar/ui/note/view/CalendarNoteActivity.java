/*
 * Shows the user's calendar notes for the "basic_Name" folder in a drag-sortable list, with
 * search, a floating add menu, a folder-creation dialog and pull-to-refresh syncing with a server.
 * loadData asks the presenter for rows, and the presenter answers through DataRefresh or
 * setLoadError, which refill dataList in place so the adapter built on it sees the change. Search
 * text changes and server replies both arrive as messages on mHandler, so list updates happen on
 * the main thread. Every touch first passes through a GestureDetector that records long presses
 * and horizontal flings, and the list's item-click handler then reads that recorded state to
 * decide between opening, toggling or animating a row.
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
import android.widget.FrameLayout;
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
import okhttp3.Callback;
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
import predictor.calendar.ui.BaseFragmentActivity;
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
import predictor.myview.CalendarNotePopWindow;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ConfigId;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * 日历界面的记事页面
 */
public class CalendarNoteActivity extends BaseFragmentActivity implements DataLoadView,GestureDetector.OnGestureListener{
    /**
     * Set true just before a reload caused by adding a note; DataRefresh forwards it to the
     * adapter and then resets it, so only the next refresh after an add gets the add animation.
     */
    public boolean isAdd;//为了数据更新使用，即不请求数据库动画也有效
    /**
     * Only ever passed to the CalendarNotePopWindow constructor when the menu is first built.
     */
    private boolean isFirst=true;
    /**
     * True while the floating add menu is expanded; the float button toggles it and AddViewReset
     * clears it.
     */
    private boolean isAddBtn=false;//是否展开添加按钮
    private NoteListAdapter adapter;
    /**
     * The adapter that drives this list is created in initView around dataList, so the list shows
     * whatever dataList holds after notify calls.
     */
    public DragSortListView dslvList;
    TextView empty_txt,folder_name,note_text,remind_text,time_text,calendar_note_text_date,calendar_note_text_date_lunar;
    LinearLayout include_back_layout;
    ImageView include_back_back,calendar_note_edit_finish_btn,control_hint;
    RelativeLayout remind_layout,note_layout,add_show_layout,time_layout,ed_bg,calendar_img_right_layout;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout calendar_empty_layout;//用于控制空数据布局的显示及隐藏
    /**
     * Built lazily on the first tap of the "more" image and reused afterwards.
     */
    private CalendarNotePopWindow menu;//菜单栏
    /**
     * isDrag is set by a long press and cleared by a single tap or a drop; while it is true the
     * scroll listener keeps pull-to-refresh disabled. isSearch is set when the search bar opens
     * and cleared by closeSearch or when a folder is opened.
     */
    public boolean isDrag=false,isSearch=false;//是否拖动、搜索状态
    ImageView calendar_note_more_img,calendar_note_search_img,calendar_note_ed_img_close,calendar_note_ed_img_search;
    EditText calendar_note_ed_search;
    LinearLayout calendar_date_text_layout;
    RelativeLayout calendar_note_search_layout;
    FrameLayout calendar_note_add_float_btn;
    private DataLoadPresenter presenter;

    //存放数据
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();//所有数据，不排除文件夹内部及非搜索内容
    /**
     * This exact list instance is handed to the adapter, so it is only ever cleared and refilled,
     * never reassigned.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<>();//存放用于显示的数据，有排除文件夹内部及非搜索内容
    /**
     * Snapshot taken at each search keystroke; getSearchData reads from it while dataList is being
     * rebuilt.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();//搜索时使用copy数据
    /**
     * Fed every touch by dispatchTouchEvent; this activity is its listener.
     */
    private GestureDetector gd;
    private Animation mRotateInAnimation;
    private Animation mRotateOutAniamtion;
    //屏幕与手势交互状态
    private final char FLING_CLICK='\0';
    private final char FLING_LEFT='\1';
    private final char FLING_RIGHT='\2';
    private char flingState=FLING_CLICK;
    LinearLayout title_layout;
    /**
     * Static handle to the live screen; onDestroy clears it only if it still points at this
     * instance, so an older instance being destroyed cannot wipe a newer one.
     */
    public static CalendarNoteActivity instance;
    private View mainV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_fragment_view);
        // The root view gets window-inset handling from the base activity before any child
        // lookups.
        windowInsetsCompat(findViewById(R.id.view_main));

        include_back_layout = findViewById(R.id.include_back_layout);
        include_back_back = findViewById(R.id.include_back_back);
        folder_name = findViewById(R.id.folder_name);
        empty_txt = findViewById(R.id.empty_txt);
        note_input_tips_ed = findViewById(R.id.note_input_tips_ed);
        ed_bg = findViewById(R.id.ed_bg);
        dslvList =  findViewById(R.id.dslvList);
        calendar_note_edit_finish_btn =  findViewById(R.id.calendar_note_edit_finish_btn);
        swipeRefreshLayout= findViewById(R.id.swipeRefreshLayout);
        calendar_empty_layout = findViewById(R.id.calendar_empty_layout);
        calendar_note_more_img = findViewById(R.id.calendar_note_more_img);
        calendar_note_search_img = findViewById(R.id.calendar_note_search_img);
        calendar_note_ed_img_close = findViewById(R.id.calendar_note_ed_img_close);
        calendar_note_ed_img_search = findViewById(R.id.calendar_note_ed_img_search);
        calendar_note_ed_search = findViewById(R.id.calendar_note_ed_search);
        calendar_note_search_layout = findViewById(R.id.calendar_note_search_layout);
        calendar_date_text_layout = findViewById(R.id.calendar_date_text_layout);
        calendar_img_right_layout = findViewById(R.id.calendar_img_right_layout);
        calendar_note_text_date = findViewById(R.id.calendar_note_text_date);
        calendar_note_text_date_lunar = findViewById(R.id.calendar_note_text_date_lunar);
        title_layout = findViewById(R.id.title_layout);


        calendar_note_edit_finish_btn.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());
        include_back_layout.setOnClickListener(new onclick());

        note_layout =findViewById(R.id.note_layout);
        remind_layout = (RelativeLayout) findViewById(R.id.remind_layout);
        time_layout = (RelativeLayout) findViewById(R.id.time_layout);
        calendar_note_add_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_float_btn);
        add_show_layout = (RelativeLayout) findViewById(R.id.add_show_layout);
        note_text = (TextView) findViewById(R.id.note_text);
        remind_text = (TextView) findViewById(R.id.remind_text);
        time_text = (TextView) findViewById(R.id.time_text);
        control_hint = (ImageView) findViewById(R.id.control_hint);
        white_cover = findViewById(R.id.white_cover);

        calendar_note_add_float_btn.setOnClickListener(new onclick());
        note_layout.setOnClickListener(new onclick());
        remind_layout.setOnClickListener(new onclick());
        time_layout.setOnClickListener(new onclick());
        // The floating add button is forced visible regardless of its layout default.
        calendar_note_add_float_btn.setVisibility(View.VISIBLE);//需要显示
        instance = this;

        // The status-bar height is added both to the title bar's height and to its top padding, so
        // the bar background extends under the status bar while its contents sit below it.
        int statusHeight = DisplayUtil.getStatusHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height+=statusHeight;
        title_layout.setLayoutParams(layoutParams);
        LinearLayout title = title_layout;
        title.setPadding(title.getPaddingLeft(),title.getPaddingTop()+statusHeight,title.getPaddingRight(),title.getPaddingBottom());

        // The activity itself implements OnGestureListener, so the callbacks below receive the
        // detected gestures.
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);
        // The presenter gets this activity as its DataLoadView and reports back through
        // DataRefresh, setLoadError and the other view callbacks.
        presenter =new DataLoadPresenterImpl(this);
        // initView must come before any load because it creates the adapter around dataList. The
        // two database utility calls run here in onCreate, so their work is done before onResume
        // performs the first loadData.
        initRefresh();
        initView();
        CalendarMoveOldDatabaseUtils.AddDefaultData(this);
        CalendarMoveOldDatabaseUtils.DataCopy(this);
        initListener();
    }

    View white_cover;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its work tied to this view when the screen goes away.
        presenter.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Reorders rows only when neither the dragged row nor the target row is finished (IsFinish
     * "1"). For example, dragging unfinished row 2 onto unfinished row 0 removes the item at 2 and
     * inserts it at 0, pushing the old rows 0 and 1 down by one. isDrag is cleared in every case.
     */
    private DragSortListView.DropListener onDrop=new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if ( from != to ) {
                if(!dataList.get(to).getIsFinish().equalsIgnoreCase("1")&&!dataList.get(from).getIsFinish().equalsIgnoreCase("1")){
                    CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                    adapter.remove(from);
                    adapter.insert(item, to);
                }
            }
            isDrag=false;
        }
    };

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here leaves the event unconsumed; the detector still tracks the gesture
        // because dispatchTouchEvent feeds it every event.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        //单击事件
        isDrag=false;
        return false;
    }
    @Override
    public boolean onScroll(MotionEvent downEvent, final MotionEvent currentEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        //长按
        isDrag=true;
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
        int iFlingMinDistances = 20;// 最小滑动的距离
        int iFlingMinVelocity = 150;// 最小拖动速度
        //判断是否滑动
        int iDistances = Math.abs((int) e1.getX() - (int) e2.getX()); //X方向上滑动距离
        int iDistances2 = Math.abs((int) e1.getY() - (int) e2.getY());//Y方向上滑动距离

        if (iDistances > iFlingMinDistances && iDistances2 < iFlingMinDistances && Math.abs(velocityX) > iFlingMinVelocity) {
            if ((int) e1.getX() > (int) e2.getX()) {
                Log.v("MY_TAG", "Fling Left");
                flingState=FLING_LEFT;
            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState=FLING_RIGHT;}
        }
        return false;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Every event reaches the detector before normal dispatch, even ones the list consumes, so
        // on the finger-up event onFling runs before the list performs its item click and
        // flingState is already set when the click handler reads it. The detector's return value
        // is ignored.
        gd.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("MY_TAG","onTouchEvent");
        // Only sees events that no child view consumed.
        return gd.onTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the editor, folder or other screens
        // launched from here.
        loadData();
        ifUpdData();//登陆状态时需从服务器更新数据库
        ServiceUtils.start(this);
    }


    /**
     * Acts only when the user is logged in but no user id has been stored yet. It stores the
     * logged-in user's name as the id, so later resumes skip this block, and then starts a server
     * pull through load.
     */
    private void ifUpdData(){
        List<CalendarNoteDataBean>list=new ArrayList<>();
        if(UserLocal.IsLogin(this)&&PreferenceUtils.getInstance(this).getUserId().equalsIgnoreCase("")){
            UserInfo User = UserLocal.ReadUser(this);
            PreferenceUtils.getInstance(this).setUserId(User.User);
            DataWithServerUtils.AddServerDataToLocalDatabase(this,list);
            load();
        }
    }

    public void submit(View view) {
    }

    public void load(){
        // Without a network connection, a failure toast is shown, the refresh spinner is stopped,
        // and no request is sent.
        if(!NetworkDetectorUtil.isNetworkConnected(this)){
            ToasUtils.show(this,getResources().getString(R.string.send_server_failed));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Cleared before the request goes out.
        ConfigId.NEEDSENDTOSERVER=false;
        Map<String, String> param = new HashMap<>();
        param.put("UserName", PreferenceUtils.getInstance(this).getUserId());
        // OkHttp calls back on a background thread, so results are posted to mHandler instead of
        // touching views here. A 2xx reply posts 4105 with the body text; a non-2xx reply or an
        // I/O failure posts 4113.
        OkHttpUtils.post(ConfigId.NoteRecordUrl, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.obtainMessage(4113).sendToTarget();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {//回调的方法执行在子线程。
                    mHandler.obtainMessage(4105, response.body().string()).sendToTarget();
                }else {
                    mHandler.obtainMessage(4113).sendToTarget();
                }
                // The body is closed after it has been read, on both the success and the
                // non-success path.
                response.body().close();
            }
        });
    }


    private void initRefresh(){
        // Starts disabled; the list's scroll listener enables it only while the first row is
        // visible and no drag is in progress.
        swipeRefreshLayout.setEnabled(false);//初始化状态为不可用状态
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setDistanceToTriggerSync(200);//距离
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red_normal));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // An empty stored user id means not logged in: the spinner is stopped and a dialog
                // is shown instead of syncing.
                if(PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId().equalsIgnoreCase("")){
                    swipeRefreshLayout.setRefreshing(false);
                    DialogUtils.EnterDialogForRefresh(CalendarNoteActivity.this);
                    return;
                }
                load();
            }
        });
    }

    private void initView(){
        mRotateInAnimation = android.view.animation.AnimationUtils.loadAnimation(CalendarNoteActivity.this,R.anim.rotate_story_add_button_in);
        mRotateOutAniamtion = android.view.animation.AnimationUtils.loadAnimation(CalendarNoteActivity.this,R.anim.rotate_story_add_button_out);
        // Binding the adapter to dataList is what lets every later clear/addAll plus notify redraw
        // the list.
        adapter= new NoteListAdapter(dataList,this);
        dslvList.setAdapter(adapter);
        Date date = new Date();
        initDateText(date);
        // Each change in the search field is posted to mHandler as message 4098.
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, 4098);
        // Pressing the keyboard's Done action adds the typed note to the "basic_Name" folder and
        // marks the next refresh as an add.
        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd=true;
                    UIUtil.AddNoteMothed(CalendarNoteActivity.this,false,"basic_Name",note_input_tips_ed,dataList,adapter);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The first line is the Gregorian date formatted with widgetSdf. The second line joins the
     * Chinese year with the lunar month and day and passes the result through MyUtil.TranslateChar
     * before display.
     */
    private void initDateText(Date date){
        XDate xDate=new XDate(date);
        String chineseYear=XEightUtils.getChineseYear(xDate,this);
        calendar_note_text_date.setText(SimpleDateFormatUtils.widgetSdf.format(date));
        calendar_note_text_date_lunar.setText(MyUtil.TranslateChar(chineseYear+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay(),this));
    }


    /**
     * Undoes the expand step of the float button: it rotates the icon back, fades the white cover
     * out over 300 ms, hides it, and collapses the three menu entries. It runs on a second tap of
     * the button and after any menu entry is chosen.
     */
    private void  AddViewReset(){
        isAddBtn=false;
        control_hint.startAnimation(mRotateOutAniamtion);
        AlphaAnimation a  = new AlphaAnimation(1.0f, 0.0f);
        a.setDuration(300);
        white_cover.startAnimation(a);
        white_cover.setVisibility(View.GONE);
        AnimationUtils.CloseMenuAnimation(add_show_layout,note_text,remind_text,time_text);
    }

    /**
     * Folder-creation dialog sized to 80% of the display width, so a 1080 px display gives 864 px.
     * It cannot be dismissed by touching outside, and the width is applied after show because the
     * window exists only then.
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean bean) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);// 先得到构造器
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.calendar_note_create_folder_dialog_item_view, null);
        builder.setView(view);
        final android.app.AlertDialog dialog = builder.show();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final EditText messege_folder;
        Button FolderDialogBtnCancel, FolderDialogBtnOk;
        TextView tips_folder;
        FolderDialogBtnCancel = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        FolderDialogBtnOk = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        tips_folder = (TextView) view.findViewById(R.id.tips_folder);
        messege_folder = (EditText) view.findViewById(R.id.messege_folder);
        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or whitespace-only name shows a toast and leaves the dialog open.
                if(TextUtils.isEmpty(messege_folder.getText().toString().trim())){
                    ToasUtils.show(CalendarNoteActivity.this,getResources().getString(R.string.folder_name_null));
                    return;
                }
                InputMethodUtils.hideKeyboard(CalendarNoteActivity.this,CalendarNoteActivity.this);
                CalendarNoteDataBean DataBean=new CalendarNoteDataBean();
                DataBean.setIsFolder("1");
                // The creation time is stored as a millisecond string; DataRefresh later matches
                // rows by this value.
                DataBean.setCreateTime((new Date()).getTime()+"");
                DataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                DataBean.setFolderName(messege_folder.getText().toString().trim());
                // The new folder takes order 0. When the insert succeeds, every displayed row is
                // renumbered starting at 1, so the folder sorts first; for example, three rows get
                // orders 1, 2 and 3.
                DataBean.setOrderNum(0);//新建
                // The owner id is set only for a logged-in user, since the stored id is empty
                // otherwise.
                if(!PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId().equalsIgnoreCase(""))
                { DataBean.setRecordUserID(PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId());}
                if(MyNoteDataHelper.newinstance(CalendarNoteActivity.this).addNote(DataBean)){
                    //重新排序其余数据
                    int size=dataList.size();
                    for(int i=0;i<size;i++){
                        CalendarNoteDataBean bean=dataList.get(i);
                        bean.setOrderNum(i+1);
                        MyNoteDataHelper.newinstance(CalendarNoteActivity.this).updateNote(bean);
                    }
                    isAdd=true;
                    adapter.OpenPosition=-1;
                }
                    // Runs whether or not the insert succeeded. It reloads the list, flags the
                    // data for upload, tells the home-screen widget to update through a broadcast,
                    // and closes the dialog.
                    loadData();
                    ConfigId.NEEDSENDTOSERVER=true;
                    Intent i = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update");
                    sendBroadcast(i);
                    dialog.dismiss();
            }
        });
        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodUtils.hideKeyboard(CalendarNoteActivity.this,CalendarNoteActivity.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * Empties the displayed rows and fades in the empty-state layout.
     */
    public void setEmptyLayout(){
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);//结合动画使用
    }

    /**
     * Created on the main thread during activity construction, so handleMessage runs there, and
     * messages posted from OkHttp's background thread are handled safely on the UI thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Rebuilds CopyDataList from the full list and then refills dataList with only the
                // matches, so each search starts from all rows rather than from the previous
                // results.
                case 4098://搜索框内容变化
                    dataList.clear();
                    dataList.addAll(AllDataList);
                    CopyDataList.clear();
                    CopyDataList.addAll(dataList);
                    dataList.clear();
                    getSearchData(dataList,calendar_note_ed_search.getText().toString().trim());
                    adapter.notifyDataSetChanged();
                    break;
                case 4105://服务器数据获取成功
                    // The local notes for the current user are read first, then the server JSON is
                    // parsed, and the two are handed together to ServerDataCompareToLocalData to
                    // merge. After merging, the list is reloaded from the database and local data
                    // is sent back to the server.
                    List<CalendarNoteDataBean> listDate = MyNoteDataHelper.newinstance(CalendarNoteActivity.this).QueryAllNoteData(PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId());
                    //2,从服务器拉取数据,服务器需增加建立时间字段
                    List<CalendarNoteDataBean> dataList = JsonUtils.PutJsonToList(CalendarNoteActivity.this, msg.obj + "");
                    //3,将服务器的数据合并到本地数据库，注意检测服务器内有无重复数据
                    DataWithServerUtils.ServerDataCompareToLocalData(CalendarNoteActivity.this, dataList, listDate);
                    swipeRefreshLayout.setRefreshing(false);
                    loadData();//刷新本地数据
                    DataWithServerUtils.SendDataToServer(CalendarNoteActivity.this, false, false);
                    ToasUtils.show(CalendarNoteActivity.this, CalendarNoteActivity.this.getResources().getString(R.string.send_server_success));
                    break;
                case 4113://服务器数据获取失败
                    // Stops the spinner and shows the failure toast; the list is left as it was.
                    ToasUtils.show(CalendarNoteActivity.this,CalendarNoteActivity.this.getResources().getString(R.string.send_server_failed));
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        }
    };


    /**
     * Shrinks the search bar horizontally toward its right edge (the pivot sits at the parent's
     * right side) while fading it out over 500 ms. Only when the scale animation ends are the text
     * cleared, the date and right-side icons restored, and the bar hidden.
     */
    public void closeSearch() {isSearch=false;
        //跳出editText区域
        InputMethodUtils.hideKeyboard(this, this);
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1, 1f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 1f);
        scaleAnimation.setDuration(500);
        AlphaAnimation cssAlpha  = new AlphaAnimation(1.0f, 0.0f);
        cssAlpha.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(cssAlpha);
        calendar_note_search_layout.startAnimation(animationSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                calendar_date_text_layout.setVisibility(View.VISIBLE);
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }

        });
    }

    /**
     * An empty query reloads the full list from the database and adds nothing. Otherwise a row
     * matches when its tip or its folder name contains the query; the check is case-sensitive, and
     * the else-if adds each row at most once. Example: the query "doc" matches the tip "doctor
     * visit" but not "Doctor".
     */
    private void getSearchData(List<CalendarNoteDataBean> resultList,String query){
        int size=0;
        if(query.equalsIgnoreCase("")){
            loadData();
            return;
        }
        size=CopyDataList.size();
        for(int i=0;i<size;i++){
            if(CopyDataList.get(i).getTip().contains(query))
                resultList.add(CopyDataList.get(i));
            else if(CopyDataList.get(i).getFolderName().contains(query))
                resultList.add(CopyDataList.get(i));
        }
    }


    public void loadData() {
        // Always loads the "basic_Name" folder for the stored user id, which is empty when no user
        // is logged in.
        presenter.validateDataLoad(this,PreferenceUtils.getInstance(this).getUserId(),"basic_Name",null);
    }
    private void initListener(){
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CalendarNoteDataBean md = (CalendarNoteDataBean) parent.getItemAtPosition(position);
                // Reaches into the row layout: three levels of first children down to the default
                // row view, then its eighth child (index 7) as the view that gets animated. This
                // depends on the adapter's row layout keeping that exact nesting.
                View animV = ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(0);//动画的view，为默认界面
                View actionV = ((ViewGroup) animV).getChildAt(7);//操作的view，为动画界面
                // A plain click toggles a note row through setViewFresh or opens a folder row in
                // its own screen. A left fling animates only finished notes, and a right fling
                // animates only unfinished ones. Both fling cases reset the state to CLICK.
                switch (flingState) {
                    case FLING_CLICK:
                        if (md.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        if (md.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            Intent intent = new Intent(CalendarNoteActivity.this, FolderCalendarNoteFragmentActivity.class);
                            // The whole folder bean goes along as the "folder" extra.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("folder", md);
                            startActivity(intent);
                        }
                        break;
                    case FLING_LEFT:
                        if (md.getIsFinish().equalsIgnoreCase("1") && md.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.isCanClick =true;
                            adapter.isCanClick=false;
                            adapter.dataAnim(view, actionV, position, md);
                        }
                        flingState=FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (md.getIsFinish().equalsIgnoreCase("0")&&md.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.isCanClick =true;
                            adapter.isCanClick=false;
                            adapter.dataAnim(view, actionV, position, md);
                        }
                        flingState=FLING_CLICK;
                        break;
                    default:
                        break;
                }
            }
        });
        dslvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only while the top row is visible and no drag is
                // running, so scrolling up mid-list or dragging a row near the top cannot start a
                // sync.
                if (firstVisibleItem == 0&&!isDrag){
                    swipeRefreshLayout.setEnabled(true);
                }else{
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void setLoadSuccess() {

    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean>datalist){
        // The presenter may answer after the screen has started finishing, so the update is
        // skipped in that case.
        if(isFinishing()||isDestroyed()){return;}
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // The empty layout is hidden immediately, without animation, before the rows are filled.
        AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(datalist);
        AllDataList.clear();
        AllDataList.addAll(datalist);
        // The add flag is consumed here, so only this one refresh uses the add animation.
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd=false;
        //检测通知栏传递来的数据
        if(CalendarTab.instence.notificationBean==null)
            return;
        CalendarNoteDataBean temp=CalendarTab.instence.notificationBean;
        if(!temp.getFolderName().equalsIgnoreCase("basic_Name")){
            Intent intent = new Intent(CalendarNoteActivity.this, FolderCalendarNoteFragmentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("folder", temp);
            startActivity(intent);
        }
        else{
            int TempPosition=0;
            for(int i=0;i<dataList.size();i++){
                if(dataList.get(i).getCreateTime().equalsIgnoreCase(temp.getCreateTime())){
                    TempPosition=i;
                }
            }
            CalendarTab.instence.notificationBean=null;//将全局数据清空，本地数据还存在
            adapter.setViewFresh(TempPosition);
        }
    }

    @Override
    public void setLoadError() {
        // On failure the spinner stops, the rows are cleared, and the empty layout fades in.
        swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);//结合动画使用
    }

    @Override
    public void showToast(String s) {}


    /**
     * Each clickable view gets its own instance of this one listener, which branches on the view
     * id.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id==R.id.calendar_note_edit_finish_btn){
                // Adds the typed note and then reloads straight away so the new row appears.
                isAdd=true;
                UIUtil.AddNoteMothed(CalendarNoteActivity.this,false,"basic_Name",note_input_tips_ed,dataList,adapter);
                //1,更新数据集
                loadData();
            }
            else if(id==R.id.calendar_note_more_img){
                //弹出菜单
                if (menu == null) {
                    View.OnClickListener itemsOnClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Popup entries are told apart by ids 0, 1 and 2: birthday notes, new
                            // folder and recycle bin. The popup is dismissed after any tap,
                            // including one that matches no case.
                            switch (v.getId()) {
                                case 0:
                                    startActivity(new Intent(CalendarNoteActivity.this,CalendarNoteBirthdayFragmentActivity.class));
                                    break;
                                case 1:
                                    createFolderAlertDialog(null);
                                    break;
                                case 2:
                                    startActivity(new Intent(CalendarNoteActivity.this,CalendarNoteRecycleActivity.class));
                                    break;
                            }
                            menu.dismisFirstDaysPop();
                        }
                    };
                    menu = new CalendarNotePopWindow(CalendarNoteActivity.this,isFirst,itemsOnClick);
                }
                menu.showPop(v);
            }
            else if(id==R.id.calendar_note_search_img){
                // Opening search hides the date and right-side icons at once and scales the bar in
                // from the right over 300 ms. Focus and the keyboard come only after the animation
                // ends.
                isSearch=true;
                ed_bg.setVisibility(View.GONE);
                AnimationSet animationSet = new AnimationSet(true);
                ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 1, 1f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 1f);
                scaleAnimation.setDuration(300);
                AlphaAnimation cssAlpha  = new AlphaAnimation(0f, 1.0f);
                cssAlpha.setDuration(300);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(cssAlpha);
                calendar_note_search_layout.startAnimation(animationSet);
                calendar_date_text_layout.setVisibility(View.GONE);
                calendar_img_right_layout.setVisibility(View.GONE);
                calendar_note_search_layout.setVisibility(View.VISIBLE);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        calendar_note_ed_search.requestFocus();
                        InputMethodUtils.showKeyboard(CalendarNoteActivity.this);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                });
            }
            else if(id==R.id.calendar_note_ed_img_close){
                closeSearch();
            }
            else if(id==R.id.calendar_note_add_float_btn){
                // The first tap expands the add menu with the rotate-in animation and fades the
                // white cover in; the next tap collapses it through AddViewReset.
                if(!isAddBtn){
                    isAddBtn=true;
                    control_hint.startAnimation(mRotateInAnimation);
                    AlphaAnimation a  = new AlphaAnimation(0.0f, 1.0f);
                    a.setDuration(300);
                    white_cover.startAnimation(a);
                    white_cover.setVisibility(View.VISIBLE);
                    AnimationUtils.StartMenuAnimation(add_show_layout,note_text,remind_text,time_text);
                }
                else{
                    AddViewReset();
                }

            }
            else if(id==R.id.note_layout){
				// This static field is set before the launch so the time-set screen can read which
				// entry opened it: 4, 0 or 1 for the three entries.
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE=4;
                startActivity(new Intent(CalendarNoteActivity.this,CalendarTimeSetFragmentActivity.class));
                AddViewReset();
            }else if(id==R.id.remind_layout){
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE=0;
                startActivity(new Intent(CalendarNoteActivity.this,CalendarTimeSetFragmentActivity.class));
                AddViewReset();
            }else if(id==R.id.time_layout){
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE=1;
                startActivity(new Intent(CalendarNoteActivity.this,CalendarTimeSetFragmentActivity.class));
                AddViewReset();

            }
            else if(id==R.id.include_back_layout){
                // The back area simply closes this screen.
                finish();
            }
        }
    }

    /**
     * Declared here but assigned in onCreate before initView wires its editor action.
     */
    EditText note_input_tips_ed;
}
