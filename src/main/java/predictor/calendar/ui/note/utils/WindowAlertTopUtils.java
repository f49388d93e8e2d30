/*
 * Shows reminder panels for calendar notes as overlay windows across the bottom of the screen, and
 * removes them again. showFirstPopupWindow adds a panel offering close, finish and delay; its
 * delay button calls showSecondPopupWindow, which adds a panel of delay choices built from the
 * same layout. Each panel is tagged with the note's createTime and kept in a static list, so the
 * hide methods can find a note's panels by that tag. The static notificationManager is set only in
 * showFirstPopupWindow, so the second panel's buttons depend on a first panel having been shown.
 * Delays rewrite the note's setUpTime, save the note and restart the reminder service.
 */
package predictor.calendar.ui.note.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.receiver.SelectedDateDialog;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class WindowAlertTopUtils {
    /**
     * Views of the first panels currently added to the window manager, each tagged with its note's
     * createTime; viewListTwo does the same for the second panels.
     */
    private static List<View> viewListOne=new ArrayList<>();
    private static List<View> viewListTwo=new ArrayList<>();
    private static WindowManager mWindowManager = null;
    private static WindowManager mWindowManagerSecond = null;
    private static Context mContext = null;
    private static View mViewFirst;
    private static View mViewSecond;
    /**
     * Set to true by the matching show method; the hide methods do nothing unless it is true.
     */
    public static Boolean isShownFirst =false;
    public static Boolean isShownSecond =false;
    /**
     * Shared by every click handler to cancel a note's notification; it is assigned in
     * showFirstPopupWindow.
     */
    private static NotificationManager notificationManager ;
    private static CalendarNoteDataBean currentBean = null;
    private static CalendarNoteDataBean rememberBean = null;
    /**
     * The date picker, its dialog, the start date and the lunar choice are shared statics, so
     * building a new second panel replaces the ones an older panel set up.
     */
    private static DateSelectorMinuteView dateSelectorView;
    private static Date startDate;
    private static Date saveDate;
    private static boolean isLunar_;
    private static MyDialog dateSelectDialog;
    private static long time = 0;

    /**
     * 移除第一个悬浮窗
     */
    public static void hideFirstPopupWindow(CalendarNoteDataBean data) {
        // The size is read once before the loop, and removing an entry shifts the later ones down.
        if (isShownFirst && viewListOne.size()>0) {
            int viewId = viewListOne.size();
            for (int i = 0; i < viewId; i++) {
                try {
                    // A view whose tag is not a String, or a null data, throws here; the catch
                    // below ignores any exception and moves on to the next index.
                    if(((String) viewListOne.get(i).getTag()).equals(data.getCreateTime())){
                        mWindowManager.removeView(viewListOne.get(i));
                        viewListOne.remove(i);
                    }
                }catch (Exception e){

                }
            }
        }
    }


    /**
     * 移除第二个悬浮窗
     */
    public static void hideSecondPopupWindow(CalendarNoteDataBean data) {
        if (isShownSecond && viewListTwo.size()>0 ) {
            int viewIdTwo=viewListTwo.size();
            // Walks from the end so that removing an entry does not shift the indices that are
            // still to be visited.
            for (int i=viewIdTwo-1;i>=0;i--){
                try {
                    if(((String) viewListTwo.get(i).getTag()).equals(data.getCreateTime())){
                        mWindowManagerSecond.removeView(viewListTwo.get(i));
                        viewListTwo.remove(i);
                    }
                }catch (Exception e){}

            }
        }
    }

    /**
     * 组装视图
     */
    private static View setUpViewForFirstPop(final Context context, CalendarNoteDataBean data) {
        // Both panels inflate the same layout, and each one hides the other's section.
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_timing_pop_memu, null);
        TextView title=view.findViewById(R.id.pop_title);

        title.setText(MyUtil.TranslateChar(data.getTip(),context));
        final RelativeLayout closePop = view.findViewById(R.id.calendar_note_remind_close);
        final RelativeLayout finishPop = view.findViewById(R.id.calendar_note_remind_finish);
        final RelativeLayout delayPop = view.findViewById(R.id.calendar_note_remind_delay);
        final RelativeLayout secondPop = view.findViewById(R.id.secondPop);
        // Birthday notes can only be closed, so the finish and delay buttons are hidden.
        if(data.getFolderName().equalsIgnoreCase("birthday")){
            finishPop.setVisibility(View.GONE);
            delayPop.setVisibility(View.GONE);
        }
        secondPop.setVisibility(View.GONE);
        /**
         * 点击关闭
         */
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFirstPopupWindow(data);
                // The notification id is the 9 characters at positions 4 to 12 of createTime,
                // parsed as an int; for example, "1234567890123" gives 567890123. createTime must
                // have at least 13 characters and be all digits there, or this throws. Nine digits
                // always fit in an int.
                notificationManager.cancel(Integer.parseInt(data.getCreateTime().substring(4,13)));
            }
        });
        /**
         * 点击推迟
         */
        delayPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 显示第二层面版
                 */
                showSecondPopupWindow(context,data);

            }
        });
        /**
         * 点击完成，任务修改为已完成状态
         */
        finishPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFirstPopupWindow(data);
                notificationManager.cancel(Integer.parseInt(data.getCreateTime().substring(4,13)));
                // setUpTime is split on "*", and the digit at index 2 of its third field must be 0
                // for the note to be marked finished; otherwise only the panel and the
                // notification are removed.
                if(Integer.parseInt(data.getSetUpTime().split("\\*")[2].substring(2,3))==0){
                    data.setIsFinish("1");
                    data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    // 更新Order排列值
                    List<CalendarNoteDataBean> dList = new ArrayList<CalendarNoteDataBean>();
                    List<CalendarNoteDataBean> cList = new ArrayList<CalendarNoteDataBean>();
                    // For "basic_Name" the query passes the type and no folder; for any other
                    // folder it passes an empty type and the folder name.
                    if (data.getFolderName().equalsIgnoreCase("basic_Name")) { // 所有的日历记事时间排序类型
                        dList = MyNoteDataHelper
                                .newinstance(context)
                                .queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(), "basic_Name",null);
                    } else {
                        dList = MyNoteDataHelper
                                .newinstance(context)
                                .queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(), "",data.getFolderName());

                    }
                    // Keeps every other note in its current order and drops this one, matched by
                    // createTime, so that it can be put last.
                    for(int j=0;j<dList.size();j++){
                        if(!dList.get(j).getCreateTime().equalsIgnoreCase(data.getCreateTime())){
                            cList.add(dList.get(j));
                        }
                    }
                    cList.add(data);
                    // Renumbers the whole list from 0 and saves each note. For example, with notes
                    // A, B and C where B is finished, the orders become A=0, C=1, B=2.
                    for (int i = 0; i < cList.size(); i++) {
                        cList.get(i).setOrderNum(i);
                        MyNoteDataHelper.newinstance(context).updateNote(cList.get(i));
                    }
                }
            }
        });

        return view;
    }
    private static View setUpViewForSecondPop(final  Context context,final CalendarNoteDataBean item) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_timing_pop_memu, null);
        // The date dialog is built only when CalendarTab.instence is set; otherwise the custom
        // button opens SelectedDateDialog instead.
        if (CalendarTab.instence != null) {

            startDate = new Date();
            dateSelectDialog = new MyDialog(CalendarTab.instence);
            dateSelectDialog.setTouchOutsideFalse();
            dateSelectorView = new DateSelectorMinuteView(CalendarTab.instence);
            dateSelectorView.setCalenderListner(new DateSelectorMinuteView.CalenderListner() {
                @Override
                public void isCancel() {
                    // The custom button has already removed both panels, so cancelling the picker
                    // shows them again for the same note.
                    dateSelectDialog.dismiss();
                    /**
                     * 显示第一层面版
                     */
                    showFirstPopupWindow(context,item);
                    /**
                     * 显示第二层面版
                     */
                    showSecondPopupWindow(context,item);
                }

                @Override
                public void isOK(int type, Date date, boolean isLunarDate) {
                    isLunar_ = isLunarDate;
                    saveDate = date;
                    XDate xdate  =new XDate(date);
                    ToasUtils.show(context.getApplicationContext(),context.getResources().getString(R.string.toast_has_delay)+"到"+SimpleDateFormatUtils.dateSdf.format(saveDate));
                    // Rebuilds setUpTime as "date*flag&text", where flag records whether a lunar
                    // date was picked. The lunar text gets a "日" suffix unless the lunar day
                    // contains "初".
                    String update = SimpleDateFormatUtils.dateSdf.format(saveDate)+ (isLunarDate ? "*true&" : "*false&")+
                            MyUtil.TranslateChar(xdate.getYear()+"年"+xdate.getLunarMonth()+"月"+xdate.getLunarDay()+(xdate.getLunarDay().contains("初")?"":"日")+SimpleDateFormatUtils.MinuteSdf.format(saveDate),context);
                    // Copies the third field of the old setUpTime, which holds the setting that
                    // the finish button checks.
                    update += "*"+item.getSetUpTime().split("\\*")[2];
                    item.setSetUpTime(update);
                    MyNoteDataHelper.newinstance(context).updateNote(item);

                    dateSelectDialog.dismiss();
                    // The note has just been saved with its new time, so the old notification is
                    // cancelled and the service is restarted to schedule the new one.
                    notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4,13)));
                    ServiceUtils.start(context);
                }
            });
        }
        // The finals keep this panel's dialog and picker, because a later second panel may replace
        // the shared static fields before this panel's custom button is pressed.
        final MyDialog itemDialog = dateSelectDialog;
        final DateSelectorMinuteView itemSelector = dateSelectorView;

        final RelativeLayout minutePop = view.findViewById(R.id.calendar_note_remind_delay_minute);
        final RelativeLayout hourPop = view.findViewById(R.id.calendar_note_remind_delay_hour);
        final RelativeLayout dayPop = view.findViewById(R.id.calendar_note_remind_delay_day);
        final RelativeLayout customPop = view.findViewById(R.id.calendar_note_remind_delay_custom);
        final ImageView backPop = view.findViewById(R.id.back_pop);
        final RelativeLayout firstPop = view.findViewById(R.id.firstPop);
        firstPop.setVisibility(View.GONE);
        /**
         * 点击返回
         */
        backPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSecondPopupWindow(item);
            }
        });
        /**
         * 点击推迟5分钟
         */
        minutePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 0 adds 5 minutes, 1 adds one hour and 2 adds one day; the buttons below
                // pass these values.
                updDateSet(context,0,item);
                /**
                 * 移除第一层面版
                 */
                hideFirstPopupWindow(item);
                /**
                 * 移除第二层面版
                 */
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4,13)));
            }
        });
        /**
         * 点击推迟1小时
         */
        hourPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updDateSet(context,1,item);
                /**
                 * 移除第一层面版
                 */
                hideFirstPopupWindow(item);
                /**
                 * 移除第二层面版
                 */
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4,13)));
            }
        });
        /**
         * 点击推迟1天
         */
        dayPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updDateSet(context,2,item);
                /**
                 * 移除第一层面版
                 */
                hideFirstPopupWindow(item);
                /**
                 * 移除第二层面版
                 */
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4,13)));
            }
        });
        /**
         * 点击自定义
         */
        customPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalendarTab.instence == null) {
                    /**
                     * 移除第一层面版
                     */
                    hideFirstPopupWindow(item);
                    /**
                     * 移除第二层面版
                     */
                    hideSecondPopupWindow(item);
                    Intent intent = new Intent(context, SelectedDateDialog.class);
                    intent.putExtra("data", item);
                    // A non-activity context, such as the application context, can only start an
                    // activity in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
                    context.startActivity(intent);
                } else {
                    /**
                     * 移除第一层面版
                     */
                    hideFirstPopupWindow(item);
                    /**
                     * 移除第二层面版
                     */
                    hideSecondPopupWindow(item);
                    dateSelectDialog = itemDialog;
                    dateSelectorView = itemSelector;
                    // Restores this panel's own dialog and picker into the statics, then opens it
                    // at startDate, in lunar mode when the last choice was lunar.
                    dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate, isLunar_ ? 1 : 2));
                    dateSelectDialog.show();
                }
            }
        });

        return view;
    }

    /**
     * 第一个弹出来的面板
     */
    public static void showFirstPopupWindow(Context context,CalendarNoteDataBean data) {
        // Stored statically so that the buttons of both panels can cancel notifications later.
        notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        currentBean  =data;
        isShownFirst = true;
        // The window manager comes from the application context, while the view itself is inflated
        // with the context that was passed in.
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mViewFirst = setUpViewForFirstPop(context,data);
        // The tag is the key that both hide methods match against createTime.
        mViewFirst.setTag(data.getCreateTime());
        viewListOne.add(mViewFirst);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O onward an application overlay type is needed; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            params.type = 2038;
        }else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 窗口不获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 设置窗口的背景透明度格式 默认是不透明 OPAQUE；如果要做成透明的，就用TRANSLUCENT
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.PopupAnimation;
        // Full width and only as tall as its content, so the panel sits on the bottom edge above
        // the app underneath.
        params.gravity = Gravity.BOTTOM;
        // Each call adds a new window, so showing twice for the same note stacks two panels with
        // the same tag.
        mWindowManager.addView(mViewFirst, params);
    }
    /**
     * 第二个弹出来的面板
     */
    public static void showSecondPopupWindow(Context context,CalendarNoteDataBean data) {
        isShownSecond = true;
        mContext = context.getApplicationContext();
        // mContext is set here too, and updDateSet later restarts the service with it.
        mWindowManagerSecond = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mViewSecond = setUpViewForSecondPop(context,data);
        mViewSecond.setTag(data.getCreateTime());
        viewListTwo.add(mViewSecond);
        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params2.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            params2.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 窗口不获取焦点
        params2.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 设置窗口的背景透明度格式 默认是不透明 OPAQUE；如果要做成透明的，就用TRANSLUCENT
        params2.format = PixelFormat.TRANSLUCENT;
        params2.width = WindowManager.LayoutParams.MATCH_PARENT;
        params2.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params2.windowAnimations = R.style.PopupAnimation;
        params2.gravity = Gravity.BOTTOM;
        mWindowManagerSecond.addView(mViewSecond, params2);
    }


    /**
     * 刷新设定信息
     */
    private static void updDateSet(Context context,int option,CalendarNoteDataBean item) {
        // setUpTime has the form "date*flag&text*extra"; the extra part is carried over unchanged
        // into the rebuilt value.
        String secondSet=item.getSetUpTime().split("\\*")[2];
        // The delay counts from the stored reminder time, not from now.
        Date setTime=DateNoteCalculateUtils.getDateFromSimpledate(item.getSetUpTime().split("\\*")[0]);
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(setTime);
        // Calendar handles the rollover; for example, 23:30 plus one hour becomes 00:30 on the
        // next day. Any other option leaves the time unchanged and shows no toast.
        switch (option){
            case 0:
                calendar.add(Calendar.MINUTE, 5);
                ToasUtils.show(context.getApplicationContext(),context.getResources().getString(R.string.toast_has_delay)+context.getResources().getString(R.string.button_minute));
                break;
            case 1:
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                ToasUtils.show(context.getApplicationContext(),context.getResources().getString(R.string.toast_has_delay)+context.getResources().getString(R.string.button_hour));
                break;
            case 2:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                ToasUtils.show(context.getApplicationContext(),context.getResources().getString(R.string.toast_has_delay)+"到"+context.getResources().getString(R.string.button_day));
                break;
        }
        String setup=null;
        Date setDate=calendar.getTime();
        XDate xDate=new XDate(setDate);
        // Keeps the lunar or solar flag from before the "&" in the second field.
        if(item.getSetUpTime().split("\\*")[1].split("&")[0].equalsIgnoreCase("true")){
            // The lunar day gets a "日" suffix unless it already contains "初".
            if(xDate.getLunarDay().contains("初")){
                setup=SimpleDateFormatUtils.dateSdf.format(setDate)+"*true&"+ MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+SimpleDateFormatUtils.MinuteSdf.format(setDate),context);
            }else{
                setup=SimpleDateFormatUtils.dateSdf.format(setDate)+"*true&"+ MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+"日"+SimpleDateFormatUtils.MinuteSdf.format(setDate),context);
            }
        }else{
            if(xDate.getLunarDay().contains("初")){
                setup=SimpleDateFormatUtils.dateSdf.format(setDate)+"*false&"+ MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+SimpleDateFormatUtils.MinuteSdf.format(setDate),context);
            }else{
                setup=SimpleDateFormatUtils.dateSdf.format(setDate)+"*false&"+ MyUtil.TranslateChar(xDate.getYear()+"年"+xDate.getLunarMonth()+"月"+xDate.getLunarDay()+"日"+SimpleDateFormatUtils.MinuteSdf.format(setDate),context);
            }
        }
        setup += "*"+secondSet;
        item.setSetUpTime(setup);
        item.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        MyNoteDataHelper.newinstance(context).updateNote(item);
        // The folder page is reloaded only while CalendarTab exists and the note is not in
        // "basic_Name".
        if (CalendarTab.instence != null && !item.getFolderName().equalsIgnoreCase("basic_Name")) {
            FolderCalendarNoteFragmentActivity.instance.loadData(); // 更新当前页面
        }
        // Restarts the reminder service so that it picks up the saved time.
        ServiceUtils.start(mContext);
    }

}
