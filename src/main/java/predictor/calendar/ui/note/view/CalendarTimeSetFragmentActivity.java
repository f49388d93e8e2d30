/*
 * Edits one calendar note record in one of four modes, chosen by the static DATA_FROM_WHICH_PAGE
 * before launch: 0 for reminders, 1 for timed entries, 2 for birthdays and 4 for plain memos.
 * onCreate binds the views, loads the label arrays and an optional parceled record, and seeds a
 * default time. initUI then adapts the layout to the mode and decodes the record's stored setup
 * string into the selection indices checkUp and checkDown. Picker callbacks and list dialogs
 * update saveDate, isLunar and those indices, and the save click encodes them back into a
 * star-separated setup string. saveNewData inserts new entries for modes 0, 1 and 4, while UpdData
 * inserts or updates in the other cases; both raise a sync flag, broadcast a widget refresh and
 * close the screen.
 */
package predictor.calendar.ui.note.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.utils.CalendarInstence;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.util.ConfigId;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * @Description:设置时间的二级页面(提醒和设置过的日历列表页面)
 */
public class CalendarTimeSetFragmentActivity extends BaseFragmentActivity implements DateSelectorMinuteView.CalenderListner {


    //0-提醒； 1-定时；2-生日；4-备忘录
    public static  int DATA_FROM_WHICH_PAGE = -1 ;
    private  Resources res;
    RelativeLayout calendar_set_time_birth_title_layout;
    EditText calendar_set_time_birth_title_ed;
    RelativeLayout  calendar_set_time_time_layout;
    RelativeLayout  calendar_set_time_remind_layout;
    RelativeLayout calendar_set_time_repeat_layout;
    RelativeLayout calendar_set_time_timing_layout;
    RelativeLayout calendar_set_time_title_layout;
    RelativeLayout calendar_set_time_mark_layout;
    LinearLayout calendar_note_birth_set_time_back;
    ImageView calendar_set_time_cancel;
    TextView  calendar_note_set_time_save_img;
    TextView calendar_note_set_time_title;
    TextView  calendar_set_time_date_tv ;
    TextView calendar_set_time_remind_time_tv;
    TextView  calendar_set_time_repeat_time_tv ;
    TextView calendar_set_time_timing_time_tv;
   /**
    * Static, so it survives across launches. A non-empty value makes saveNewData file the new note
    * under that folder and renumber the folder screen's list, and onDestroy sets it back to empty.
    */
   public static String folderName="";//文件夹中 创建提醒 设置时间使用
    /**
     * Reused for every date pick; its content is replaced with the selector window each time the
     * time row is clicked.
     */
    private MyDialog dateSelectDialog;// 时间选择弹窗
    private DateSelectorMinuteView dateSelectorView;// 包含多个日期选择view的布局
    /**
     * Where the date picker opens. It is kept equal to saveDate after each pick or decode, but
     * unlike saveDate it is not cleared by the cancel button.
     */
    private Date startDate;// 起始日期
    /**
     * Null means no time is set. The cancel button clears it, and a later save then stores a null
     * setup string for reminder and timed entries.
     */
    private Date saveDate = null;
    TextView time_tv;//事件的 time textview
    RelativeLayout birth_delete;//删除事件按钮
    EditText title_edit,mark_edit;//事件内容  标记记录
    /**
     * These sizes are only placeholders; onCreate replaces every array with a resource string
     * array, so the valid index ranges come from those resources.
     */
    private String[] item_remind_remind = new String[5];// 提醒_提醒   item显示
    private String[] item_remind_birth = new String[7];// 提醒_生日  item显示
    private String[] item_repeat=new String[5];//  重复 item显示 outside
    private String[] item_repeat_more=new String[5];//  重复 item显示 more
    private String[] item=new String[4];// 定时时间  item显示
    /**
     * Its meaning depends on the mode: the remind index in modes 0 and 2, and the repeat index in
     * mode 1. initUI reads it back as one character, so it must stay a single digit.
     */
    private int checkUp=0; //第一个选项的选中下标
    /**
     * The repeat index in mode 0 and the timing-unit index in mode 1. Birthdays do not use it and
     * store 0 in its place.
     */
    private int checkDown=0; //第二个选项的选中下标
    private String dateSet="";
    /**
     * Chooses both the date label format (lunar text versus dateSdf text) and the selector mode
     * passed to initDateWindow: 1 for lunar and 2 for solar.
     */
    private boolean isLunar=false;//是否是农历
    LinearLayout no_note_layout;
    /**
     * The record being edited, taken from the "data" intent extra. It stays null for a new entry,
     * except in birthday mode, where the save click builds it.
     */
    private CalendarNoteDataBean data = null;
    /**
     * True when no record was passed in. It decides insert versus update in both save paths, and
     * it stays true for a new birthday even after data has been built.
     */
    private boolean dataIsNull = true;

    /**
     * 把map数据添加至容器中
     */
    private void SetCalendarMark(Date startDate,String tip)
    {
        // The current time in milliseconds is the record's constructor argument.
        DocRecord docRecord = new DocRecord(System.currentTimeMillis());
        // The startDate parameter is used only when the field saveDate is set; otherwise the mark
        // falls back to the present moment.
        if(saveDate!=null)
        {
            docRecord.startDate = startDate;
        }
        else
        {
            docRecord.startDate = new Date();
        }
        docRecord.tip = tip;
        // Only modes 0, 1, 2 and 4 assign a kind; any other mode leaves eventKind at whatever
        // DocRecord holds by default.
        switch (DATA_FROM_WHICH_PAGE) {
            case 0:
                docRecord.eventKind = new EventKind("日程记事");
                break;
            case 1:
                docRecord.eventKind = new EventKind("倒计时");
                break;
            case 2:
                docRecord.eventKind = new EventKind("纪念日");
                break;
            case 4:
                docRecord.eventKind = new EventKind("备忘录");
                break;
        }
        AppGetData.putDateToMapPoint(this,docRecord);
    }

    /**
     * Inserts when no record came in (including a birthday built by the save click) and updates
     * otherwise. It then raises the sync flag, asks the note widget to refresh through a
     * broadcast, and closes the screen.
     */
    private void UpdData(CalendarNoteDataBean calendarNoteDataBean)
    {
        if(dataIsNull){
            MyNoteDataHelper.newinstance(CalendarTimeSetFragmentActivity.this).addNote(calendarNoteDataBean);
        }else {
            MyNoteDataHelper.newinstance(CalendarTimeSetFragmentActivity.this).updateNote(calendarNoteDataBean);
        }
        // Global flag read elsewhere to push changes to the server.
        ConfigId.NEEDSENDTOSERVER=true;
        sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
        // saveNewData ends with the same three steps, so either save path returns to the calling
        // screen.
        finish();
    }

    /**
     * Adapts the shared layout to the mode and, for an existing record, decodes its setup string.
     * That string splits on '*' into three fields: the dateSdf text, a lunar flag joined by '&' to
     * the lunar label, and a '#'-separated code part whose single-digit indices are read by
     * position.
     */
    private void initUI(){
        switch (DATA_FROM_WHICH_PAGE) {
            case 0:
                // A new reminder preselects entry 1 of the remind array.
                checkUp =1;
                calendar_note_set_time_title.setText( getResources().getString(R.string.note_item_remind));
                calendar_set_time_birth_title_layout.setVisibility(View.GONE); //去掉标题输入框
                calendar_set_time_timing_layout.setVisibility(View.GONE);  //去除定时
                if (data!=null&&data.getSetUpTime()!=null) {
                    // Example: a reminder saved with checkUp 1 and checkDown 2 carries the code
                    // part "1#2#0", five characters long, so the length test below accepts it.
                    // Timed entries such as "1#3#2#0" are seven characters long and are skipped
                    // here.
                    String timeIfo = data.getSetUpTime().split("\\*")[2];
                    if (timeIfo.length() < 6) {
                        String []dateSt=data.getSetUpTime().split("\\*");
                        String timeToShow = dateSt[0];
                        // The flag before '&' picks which label to show: the lunar text after '&',
                        // or the plain dateSdf text in field 0.
                        String islunar=dateSt[1].split("&")[0];
                        if(islunar.equalsIgnoreCase("true")){
                            calendar_set_time_date_tv.setText(dateSt[1].split("&")[1]);
                            isLunar=true;
                        }else {
                            calendar_set_time_date_tv.setText(timeToShow);
                            isLunar=false;
                        }
                        try {
                            // Field 0 is always the solar dateSdf text, so the Date is parsed from
                            // it even for lunar entries. On a parse failure, startDate and
                            // saveDate keep the defaults set in onCreate.
                            startDate = SimpleDateFormatUtils.dateSdf.parse(dateSt[0]);
                            saveDate=startDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // From "1#2#0", character 0 gives remind index 1 and character 2 gives
                        // repeat index 2.
                        checkUp = Integer.parseInt(timeIfo.substring(0, 1));
                        checkDown = Integer.parseInt(timeIfo.substring(2, 3));
                    }
                }
                // Runs for new and existing reminders alike, so the rows show the defaults when
                // nothing was decoded.
                calendar_set_time_remind_time_tv.setText( item_remind_remind[checkUp]);
                calendar_set_time_repeat_time_tv.setText(item_repeat[checkDown]);
                break;
            case 1:
                calendar_note_set_time_title.setText( getResources().getString(R.string.note_item_timing));
                calendar_set_time_birth_title_layout.setVisibility(View.GONE);
                calendar_set_time_remind_layout.setVisibility(View.GONE); //去掉提醒
                if (data != null && data.getSetUpTime() != null) {
                    // Accepts only a code part longer than six characters that is not a birthday's
                    // "2#" code; the string is split again for each test.
                    if (data.getSetUpTime().split("\\*")[2].length() > 6 && !data.getSetUpTime().split("\\*")[2].startsWith("2#")) {
                        String []dateSt=data.getSetUpTime().split("\\*");
                        String timeToShow = dateSt[0];
                        String islunar=dateSt[1].split("&")[0];
                        if(islunar.equalsIgnoreCase("true")){
                            calendar_set_time_date_tv.setText(dateSt[1].split("&")[1]);
                            isLunar=true;
                        }else {
                            calendar_set_time_date_tv.setText(timeToShow);
                            isLunar=false;
                        }
                        try {
                            startDate = SimpleDateFormatUtils.dateSdf.parse(dateSt[0]);
                            saveDate=startDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String timeIfo = data.getSetUpTime().split("\\*")[2];
                        // From "1#3#2#0", character 2 puts repeat index 3 into checkUp and
                        // character 4 puts timing-unit index 2 into checkDown.
                        checkUp = Integer.parseInt(timeIfo.substring(2, 3));
                        checkDown = Integer.parseInt(timeIfo.substring(4, 5));
                    }
                }
                calendar_set_time_repeat_time_tv.setText( item_repeat[checkUp]);
                calendar_set_time_timing_time_tv.setText(item[checkDown]);
                break;
            case 2:
                // Only an existing birthday offers the delete button.
                if(data!=null){
                    birth_delete.setVisibility(View.VISIBLE);
                }
                calendar_note_set_time_title.setText(getResources().getString(R.string.birthday));
                time_tv.setText(getResources().getString(R.string.note_birth_time));
                calendar_set_time_repeat_layout.setVisibility(View.GONE);
                calendar_set_time_timing_layout.setVisibility(View.GONE);
                calendar_set_time_title_layout.setVisibility(View.GONE);
                calendar_set_time_mark_layout.setVisibility(View.GONE);
                calendar_set_time_cancel.setVisibility(View.GONE);
                // Gives the title row hidden above full-width, wrap-content layout params with
                // zero margins.
                RelativeLayout.LayoutParams layoutParms=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParms.setMargins(0,0,0,0);
                calendar_set_time_title_layout .setLayoutParams(layoutParms);
                if(data!=null){
                    calendar_set_time_birth_title_ed.setText(data.getTip().toString());
                    // A birthday stores its date text in mark, so a non-empty mark is the sign
                    // that the setup string holds a date to decode.
                    if (!data.getMark().equalsIgnoreCase("")) {
                        String []dateSt=data.getSetUpTime().split("\\*");
                        String timeToShow = dateSt[0];
                        String islunar=dateSt[1].split("&")[0];
                        if(islunar.equalsIgnoreCase("true")){
                            calendar_set_time_date_tv.setText(dateSt[1].split("&")[1]);
                            isLunar=true;
                        }else {
                            calendar_set_time_date_tv.setText(timeToShow);
                            isLunar=false;
                        }
                        try {
                            startDate = SimpleDateFormatUtils.dateSdf.parse(dateSt[0]);
                            saveDate=startDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String timeIfo = data.getSetUpTime().split("\\*")[2];
                        // A birthday's code part is "2#checkUp#0#0", so character 2 is the remind
                        // index; for example, "2#4#0#0" gives 4.
                        checkUp = Integer.parseInt(timeIfo.substring(2, 3));
                    }
                }
                calendar_set_time_remind_time_tv.setText( item_remind_birth[checkUp]);
                break;
            case 4:
                // Memo mode hides no_note_layout and decodes no setup string, so only the title
                // and mark are restored below.
                no_note_layout.setVisibility(View.GONE);
                calendar_note_set_time_title.setText(getResources().getString(R.string.note_note));
                break;
        }
        // Runs in every mode that has a record, after the mode-specific decoding above.
        if (data != null) {
            title_edit.setText(UIUtil.getText(data.getTip()));
            mark_edit.setText(data.getMark());
        }
    }
    /**
     * Builds and inserts a new record for modes 0, 1 and 4. itemCount starts at 0, so the new note
     * takes order 0; after a successful insert, each bean in the open list screen's dataList is
     * renumbered from 1. For example, a list of three gets orders 1, 2 and 3, while the new note
     * keeps 0.
     */
    private void saveNewData(Context context, String title, String setUpTime,String mark){
        int itemCount=0;
        CalendarNoteDataBean calendarNoteDataBean=new CalendarNoteDataBean();
        // A folder name marks the record as a file inside that folder.
        if(!folderName.equalsIgnoreCase("")){
            calendarNoteDataBean.setFolderName(folderName);
            calendarNoteDataBean.setFileType("DetailFile");
        }
        // The creation time is stored as epoch milliseconds text, while the update time uses the
        // helper's formatted text.
        calendarNoteDataBean.setCreateTime(new Date().getTime()+"");
        calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        calendarNoteDataBean.setDate(new Date()+"");
        calendarNoteDataBean.setOrderNum(itemCount);
        calendarNoteDataBean.setSetUpTime(setUpTime);
        calendarNoteDataBean.setMark(mark);
        calendarNoteDataBean.setTip(title);
        // The user id is attached only when one is stored.
        if (!PreferenceUtils.getInstance(this).getUserId().equalsIgnoreCase("")) {
            calendarNoteDataBean.setRecordUserID(PreferenceUtils.getInstance(this).getUserId());
        }
        // Renumbering happens only if addNote reports success; the three closing steps below run
        // either way.
        if(MyNoteDataHelper.newinstance(context).addNote(calendarNoteDataBean)){
            List<CalendarNoteDataBean> dataDateList;
            // Reads the list from the static instance of the screen the note belongs to, so that
            // screen must still exist: the main note list when there is no folder, the folder
            // screen when there is one.
            if(folderName.equalsIgnoreCase("")){
                dataDateList = CalendarNoteActivity.instance.dataList;
            }else {
                dataDateList = FolderCalendarNoteFragmentActivity.instance.dataList;
            }
            for (CalendarNoteDataBean bean : dataDateList) {
                bean.setOrderNum(++itemCount);
                MyNoteDataHelper.newinstance(context).updateNote(bean);
            }
        }
        ConfigId.NEEDSENDTOSERVER=true;
        sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_time_set_view);
        windowInsetsCompat(findViewById(R.id.view_main));
            calendar_set_time_birth_title_layout= findViewById(R.id.calendar_set_time_birth_title_layout);
        calendar_set_time_time_layout= findViewById(R.id.calendar_set_time_time_layout);
        calendar_set_time_remind_layout= findViewById(R.id.calendar_set_time_remind_layout);
        calendar_set_time_repeat_layout= findViewById(R.id.calendar_set_time_repeat_layout);
        calendar_set_time_timing_layout= findViewById(R.id.calendar_set_time_timing_layout);
        calendar_note_birth_set_time_back= findViewById(R.id.calendar_note_birth_set_time_back);
        calendar_set_time_cancel= findViewById(R.id.calendar_set_time_cancel);
        calendar_note_set_time_save_img= findViewById(R.id.calendar_note_set_time_save_img);
        calendar_note_set_time_title= findViewById(R.id.calendar_note_set_time_title);
        calendar_set_time_birth_title_ed= findViewById(R.id.calendar_set_time_birth_title_ed);
        calendar_set_time_date_tv= findViewById(R.id.calendar_set_time_date_tv);
        calendar_set_time_remind_time_tv= findViewById(R.id.calendar_set_time_remind_time_tv);
        calendar_set_time_repeat_time_tv= findViewById(R.id.calendar_set_time_repeat_time_tv);
        calendar_set_time_timing_time_tv= findViewById(R.id.calendar_set_time_timing_time_tv);
        time_tv= findViewById(R.id.time_tv);
        birth_delete= findViewById(R.id.birth_delete);
        title_edit= findViewById(R.id.title_edit);
        mark_edit= findViewById(R.id.mark_edit);
        calendar_set_time_title_layout= findViewById(R.id.calendar_set_time_title_layout);
        calendar_set_time_mark_layout= findViewById(R.id.calendar_set_time_mark_layout);
        no_note_layout= findViewById(R.id.no_note_layout);
        // Each view gets its own listener instance; the listeners share state only through the
        // outer activity's fields.
        calendar_note_birth_set_time_back.setOnClickListener(new onclick());
        calendar_note_set_time_save_img.setOnClickListener(new onclick());
        calendar_set_time_time_layout.setOnClickListener(new onclick());
        calendar_set_time_remind_layout.setOnClickListener(new onclick());
        calendar_set_time_repeat_layout.setOnClickListener(new onclick());
        calendar_set_time_timing_layout.setOnClickListener(new onclick());
        birth_delete.setOnClickListener(new onclick());
        calendar_set_time_cancel.setOnClickListener(new onclick());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 键盘弹出时调整布局
        res = getResources();
        // Loaded before initUI, which indexes these arrays with the decoded values.
        item_remind_remind = res.getStringArray(R.array.set_time_remind);
        item_remind_birth = res.getStringArray(R.array.set_time_birthday);
        item_repeat = res.getStringArray(R.array.set_time_repeat);
        item_repeat_more = res.getStringArray(R.array.set_time_repeat_more);
        item = res.getStringArray(R.array.set_time_time_unit);

        // An optional existing record; when it is present, both save paths switch from insert to
        // update.
        Parcelable serializable=getIntent().getParcelableExtra("data");
        if(serializable!=null){
            data=(CalendarNoteDataBean)serializable;
            dataIsNull = false;
        }

        // The default time is the current hour with minutes and seconds cleared, so 14:37:52
        // becomes 14:00:00; birthdays also clear the hour, giving midnight. Milliseconds are left
        // as they are.
        startDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        if (DATA_FROM_WHICH_PAGE == 2) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        // startDate and saveDate refer to the same Date object; initUI may replace both with a
        // decoded time.
        saveDate = startDate = calendar.getTime();
        calendar_set_time_date_tv.setText(SimpleDateFormatUtils.dateSdf.format(saveDate));
        initUI();
        // Created after initUI; the selector reports back through isOK and isCancel.
        dateSelectDialog = new MyDialog(this);
        dateSelectorView = new DateSelectorMinuteView(this);
        dateSelectorView.setCalenderListner(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static folder so that a later launch from outside a folder does not file its
        // note there.
        folderName="";
    }
    @Override
    public void isCancel() {
        // Closes the picker and leaves saveDate, startDate and isLunar unchanged.
        dateSelectDialog.dismiss();

    }

    @Override
    public void isOK(int select, Date save,boolean islunar) {
        isLunar=islunar;
        saveDate=save;
        startDate=saveDate;
        if(isLunar){
            XDate xDate=new XDate(save);
            // The day suffix 日 is left off when the lunar day text already contains 初.
            if(xDate.getLunarDay().contains("初")){
                calendar_set_time_date_tv.setText(MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+SimpleDateFormatUtils.MinuteSdf.format(save),this));
            }else {
                calendar_set_time_date_tv.setText(MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+"日"+SimpleDateFormatUtils.MinuteSdf.format(save),this));
            }
        }else {
            calendar_set_time_date_tv.setText(SimpleDateFormatUtils.dateSdf.format(save));

        }
        dateSelectDialog.dismiss();
    }


    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String timeToShow="";
            if(saveDate!=null) {
                XDate xDate = new XDate(saveDate);
                // Encodes the current selection for saving: the dateSdf text, '*', the lunar flag
                // and '&', then a lunar label built the same way as in isOK. It stays empty while
                // saveDate is null, and it is rebuilt on every click, whichever view was clicked.
                timeToShow = SimpleDateFormatUtils.dateSdf.format(saveDate) + (isLunar ? "*true&" : "*false&") +
                        MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + (xDate.getLunarDay().contains("初") ? "" : "日")
                                + SimpleDateFormatUtils.MinuteSdf.format(saveDate), CalendarTimeSetFragmentActivity.this);
            }
            int id = view.getId();
            if (id == R.id.calendar_note_birth_set_time_back) {
                    CalendarTimeSetFragmentActivity.this.finish();
            } else if (id == R.id.calendar_set_time_cancel) {
                    // With saveDate cleared, the next save stores no setup time for reminders and
                    // timed entries.
                    calendar_set_time_date_tv.setText(null);
                    saveDate=null;
            } else if (id == R.id.calendar_note_set_time_save_img) {
                    // Every mode except birthday requires a title; birthdays check their own name
                    // field in case 2.
                    if (DATA_FROM_WHICH_PAGE!=2){
                        if (TextUtils.isEmpty(title_edit.getText().toString())) {
                            ToasUtils.show(CalendarTimeSetFragmentActivity.this, getResources().getString(R.string.input_title));
                            return;
                        }
                    }
                    switch (DATA_FROM_WHICH_PAGE) {
                        case 0:
                            if(dataIsNull) {
                                // Reminder setup string: timeToShow followed by
                                // "*checkUp#checkDown#0", for example "...*1#2#0", which initUI
                                // recognises by its code part being shorter than six characters.
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit), saveDate != null ? timeToShow + "*" + checkUp + "#" + checkDown + "#0" : null, UIUtil.getEdtext(mark_edit));
                            }else {
                                data.setSetUpTime(saveDate != null ? timeToShow + "*" + checkUp + "#" + checkDown + "#0" : null);
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setTip(title_edit.getText().toString());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                        case 1:
                            if(dataIsNull) {
                                // A timed entry's code part begins with "1#"; checkUp 3 and
                                // checkDown 2 give "...*1#3#2#0".
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit), saveDate!=null ?timeToShow+ "*1#" + checkUp + "#" + checkDown + "#0":null, UIUtil.getEdtext(mark_edit));
                            }else {
                                data.setSetUpTime(saveDate!=null ?timeToShow+ "*1#" + checkUp + "#" + checkDown + "#0":null);
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setTip(title_edit.getText().toString());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                        case 2:
                            // An empty name only shows a toast; nothing is saved and the screen
                            // stays open.
                            if (TextUtils.isEmpty(calendar_set_time_birth_title_ed.getText().toString())) {
                                ToasUtils.show(CalendarTimeSetFragmentActivity.this, getResources().getString(R.string.note_birth_input_title));
                            }else{
                                if(dataIsNull) {
                                    // New birthdays are built here and saved through UpdData,
                                    // which inserts them because dataIsNull is still true. They go
                                    // into the "birthday" folder and get no order number or
                                    // renumbering.
                                    data = new CalendarNoteDataBean();
                                    if (!PreferenceUtils.getInstance(CalendarTimeSetFragmentActivity.this).getUserId().equalsIgnoreCase("")) {
                                        data.setRecordUserID(PreferenceUtils.getInstance(CalendarTimeSetFragmentActivity.this).getUserId());
                                    }
                                    data.setTip(calendar_set_time_birth_title_ed.getText().toString().trim());
                                    // The date text also goes into mark, which initUI uses to
                                    // detect a stored date.
                                    data.setMark(timeToShow);
                                    data.setSetUpTime(timeToShow+"*2#"+checkUp+"#0#0");
                                    data.setCreateTime(new Date().getTime() + "");
                                    data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                    data.setFolderName("birthday");
                                    data.setFileType("DetailFile");
                                }else {
                                    data.setTip(calendar_set_time_birth_title_ed.getText().toString().trim());
                                    data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                    data.setMark(timeToShow);
                                    data.setSetUpTime(timeToShow+"*2#"+checkUp+"#0#0");
                                }
                                UpdData(data);
                            }
                            break;
                        case 4:
                            if(dataIsNull) {
                                // Memos keep a null setup string.
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit), null, UIUtil.getEdtext(mark_edit));
                            }else {
                                data.setTip(title_edit.getText().toString());
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                    }
            } else if (id == R.id.calendar_set_time_time_layout) {
                    // Opens the selector at startDate in lunar mode 1 or solar mode 2, matching
                    // the current label.
                    dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate,isLunar?1:2));
                    dateSelectDialog.show();
            } else if (id == R.id.calendar_set_time_remind_layout) {
                    if(DATA_FROM_WHICH_PAGE==0){
                        showSingleListDialog(0, calendar_set_time_remind_time_tv,checkUp, item_remind_remind,null);
                    }else if(DATA_FROM_WHICH_PAGE==2) {
                        showSingleListDialog(0, calendar_set_time_remind_time_tv,checkUp, item_remind_birth,null);
                    }
            } else if (id == R.id.calendar_set_time_repeat_layout) {
                        // Builds the extra repeat labels from the shown date text, but only when
                        // that text is not empty; otherwise the labels loaded from resources stay.
                        String dateToShow=calendar_set_time_date_tv.getText().toString().trim();
                        if(!TextUtils.isEmpty(dateToShow)){
                            if(!isLunar) {
                                // Solar text is cut at fixed positions of the dateSdf output,
                                // starting at 11 for the daily label, 8 for the monthly one and 5
                                // for the yearly one, all ending at 16, so the text needs at least
                                // 16 characters.
                                item_repeat_more[1]="每日" + dateToShow.substring(11,16)+"提醒";
                                item_repeat_more[2]=getResources().getString(R.string.note_week_remind) + CalendarInstence.getWeekDay(CalendarTimeSetFragmentActivity.this,saveDate)  + dateToShow.substring(11,16)+"提醒";
                                item_repeat_more[3]="每月" + dateToShow.substring(8,16)+"提醒";
                                item_repeat_more[4]="每年" + dateToShow.substring(5,16)+"提醒";
                            }else{
                                // Lunar labels use the last five characters for the daily and
                                // weekly repeats, and the text after 月 or 年 for the monthly and
                                // yearly ones.
                                item_repeat_more[1]="每日" + dateToShow.substring(dateToShow.length()-5,dateToShow.length())+"提醒";
                                item_repeat_more[2]=getResources().getString(R.string.note_week_remind) + dateToShow.substring(dateToShow.length()-5,dateToShow.length())+"提醒";
                                item_repeat_more[3]="每月" + dateToShow.split("月")[1]+"提醒";
                                item_repeat_more[4]="每年" + dateToShow.split("年")[1]+"提醒";
                            }
                        }
                    // The repeat index lives in checkDown for reminders but in checkUp for timed
                    // entries, so each mode preselects from its own field.
                    if (DATA_FROM_WHICH_PAGE == 0){
                        showSingleListDialog(1, calendar_set_time_repeat_time_tv,checkDown, item_repeat,item_repeat_more);
                    } else if (DATA_FROM_WHICH_PAGE == 1) {
                        showSingleListDialog(1, calendar_set_time_repeat_time_tv,checkUp, item_repeat,item_repeat_more);
                    }
            } else if (id == R.id.calendar_set_time_timing_layout) {
                    showSingleListDialog(2, calendar_set_time_timing_time_tv,checkDown, item,null);
            } else if (id == R.id.birth_delete) {
                    // Deletion and whatever follows it are handled by DialogUtils; this branch
                    // does not close the screen.
                    DialogUtils.DeleteBirthDialog(CalendarTimeSetFragmentActivity.this, data);
            }
        }
    }
    /**
     * Shows a single-choice list preselected at index; textmoer, when given, supplies the extra
     * repeat labels. name identifies the row (0 remind, 1 repeat, 2 timing) and, together with the
     * mode, decides which field receives the choice.
     */
    private void showSingleListDialog(int name, final TextView tv, int index, String[] text, final String []textmoer) {
        CalendarTimeSetAlertDialogUtil.Builder buider = new CalendarTimeSetAlertDialogUtil.Builder(this);
        buider.setSingleChoiceItems(1, text, textmoer,index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reminders write the remind choice to checkUp and the repeat choice to checkDown.
                if(DATA_FROM_WHICH_PAGE==0){
                    if(name==0) {
                        tv.setText(item_remind_remind[which]);
                        checkUp = which;
                    } else if (name == 1){
                        tv.setText(item_repeat[which]);
                        checkDown=which;
                    }
                }else if(DATA_FROM_WHICH_PAGE==2) {
                    tv.setText(item_remind_birth[which]);
                    checkUp = which;
                }else{
                    if(name==1) {
                        tv.setText(item_repeat[which]);
                        checkUp=which;
                    } else if (name == 2){
                        tv.setText(item[which]);
                        checkDown=which;
                    }
                }
                // The dialog closes on the first tap, so a choice takes effect at once, with no
                // confirm step.
                dialog.dismiss();
            }
        }, null);
        buider.show();
    }
}
