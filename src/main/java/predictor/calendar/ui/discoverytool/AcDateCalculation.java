/*
 * Lets the user pick a start and end date, then counts the days in that range inclusively, along
 * with weekend days and working days. Picks from the DateSelector popup arrive in isOK, which
 * stores the dates and clears the previous result. queryDate computes the totals and then calls
 * filterHoliday on the holiday table, which is parsed once from a raw resource and cached.
 * filterHoliday groups consecutive holidays for the adapter and counts non-holiday entries, and
 * showQueryDate then combines these into the working-day figure. A banner ad is loaded for users
 * who are not VIP and destroyed in onDestroy.
 */
package predictor.calendar.ui.discoverytool;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ParseHolidayList;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.discoverytool.adapter.QueryHolidaysAdapter;
import predictor.calendar.ui.discoverytool.entry.MyHoliday;
import predictor.calendar.ui.discoverytool.widget.AutoLayoutManager;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.vip.VipStatusLoader;
import predictor.myview.TitleBarView;
import predictor.util.ToasUtils;
import predictor.utilies.Internet;

public class AcDateCalculation extends BaseActivity implements DateSelector.CalenderListner {

    private ScrollView holidaysScrollview;
    private RelativeLayout startRl, endRl;
    private TitleBarView tbTitleBarView;
    private Button queryBtn;
    private TextView queryResultTv;
    private Button showMoreBtn;
    private TextView daysIntervalTextview;
    private RelativeLayout daysRl;
    private TextView totalDaysTextview;
    private TextView workingDaysTextview;
    private TextView pointTextview;
    private TextView psQueryHolidayTextview;
    private TextView weekendTextview;
    private Button copyDaysBtn;
    private RelativeLayout showOrHideRl;
    private RecyclerView holidaysRv;
    private Button copyHolidaysBtn;
    private View lineView;
    private TextView startTimeTextview;
    private TextView endTimeTextview;
    private List<MyHoliday> myHolidays;
    private Date startDate;
    private Date endDate;
    private boolean showOrHide = false;
    /**
     * Inclusive day count of the last query; queryDate sets it and showQueryDate reads it.
     */
    private int daysInterval;
    /**
     * Numeric area string matched against HolidayInfo.area; empty when the region code is not one
     * of the five mapped ones, which turns off holiday filtering.
     */
    private String area;
    private DateSelector dateSelector;
    private QueryHolidaysAdapter adapter;
    private ClipboardManager cm;
    /**
     * True while no query result is shown; the show-more button only toasts in that state, and
     * clearDate sets it back after each new date pick.
     */
    private boolean isok = true;

    /**
     * Whether each date was picked in lunar form; this decides how the label is shown and is
     * passed back to the selector when it reopens.
     */
    private boolean startDateIsLunar;
    private boolean endDateIsLunar;
    private int startYear;
    private int endYear;
    private SimpleDateFormat sdf;
    /**
     * Count of in-range table entries whose isHoliday is false; it is added back to the
     * working-day figure.
     */
    private int classDays;
    /**
     * Holiday table, parsed lazily and kept for the life of the activity; isContain also reads it,
     * so it must be loaded before showQueryDate runs.
     */
    private List<HolidayInfo> holidayListForServer;
   /**
     * 加载中的弹框
     */
    private Dialog loaddingDialog;
    ATBannerView mBannerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_date_calculation);
        windowInsetsCompat(findViewById(R.id.view_main));
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBannerView) {
            mBannerView.destroy();
        }
    }
    private void initView() {
        tbTitleBarView = findViewById(R.id.tb_titleBarView);
        holidaysScrollview = findViewById(R.id.holidays_scrollview);
        startRl = findViewById(R.id.start_rl);
        startTimeTextview = (TextView) findViewById(R.id.start_time_textview);
        endRl = findViewById(R.id.end_rl);
        endTimeTextview = (TextView) findViewById(R.id.end_time_textview);
        queryBtn = findViewById(R.id.query_btn);
        lineView = findViewById(R.id.line_view);
        queryResultTv = findViewById(R.id.query_result_tv);
        showMoreBtn = findViewById(R.id.show_more_btn);
        daysIntervalTextview = findViewById(R.id.days_interval_textview);
        daysRl = findViewById(R.id.days_rl);
        totalDaysTextview = findViewById(R.id.total_days_textview);
        workingDaysTextview = findViewById(R.id.working_days_textview);
        pointTextview = findViewById(R.id.point_textview);
        psQueryHolidayTextview = findViewById(R.id.ps_query_holiday_textview);
        weekendTextview = findViewById(R.id.weekend_textview);
        copyDaysBtn = findViewById(R.id.copy_days_btn);
        showOrHideRl = findViewById(R.id.show_or_hide_rl);
        holidaysRv = findViewById(R.id.holidays_rv);
        copyHolidaysBtn = findViewById(R.id.copy_holidays_btn);
        // Each row opens the selector preset with its own current date; isOK tells the rows apart
        // by view id.
        startRl.setOnClickListener(view -> showDateSelector(view,startDate));
        endRl.setOnClickListener(view -> showDateSelector(view,endDate));
        queryBtn.setOnClickListener(view -> queryDate());
        showMoreBtn.setOnClickListener(view->  {if(!isok) showMoreAndHide();else ToasUtils.show(AcDateCalculation.this,getString(R.string.toast_query_date));});
        copyDaysBtn.setOnClickListener(view -> {
            // The weekend line is copied only while the extra details are expanded, so the
            // clipboard matches what is shown.
            ClipData mClipData = ClipData.newPlainText("Label",totalDaysTextview.getText()+"\n"+workingDaysTextview.getText()+ (showOrHide?"\n"+weekendTextview.getText():""));
            cm.setPrimaryClip(mClipData);
            ToasUtils.show(AcDateCalculation.this,"复制成功");
        });

        copyHolidaysBtn.setOnClickListener(view -> {
            ClipData mClipData = ClipData.newPlainText("Label",adapter.getAllHolidaysDes());
            cm.setPrimaryClip(mClipData);
            ToasUtils.show(AcDateCalculation.this,"复制成功");
        });
    }
    private void init() {

        // The default range is the first to the last day of the current month. Both dates sit at
        // midnight, so their difference is a whole number of days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE,calendar.getActualMinimum(Calendar.DATE));
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        startDate = calendar.getTime();
        // The calendar still holds midnight from the steps above, so endDate is the last day at
        // 00:00.
        calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE));
        endDate =  calendar.getTime();
        sdf =  new SimpleDateFormat("yyyy年MM月dd日");
        getTitleBar().setTitleLeft(getString(R.string.toolbar_title_date_calculation));
        dateSelector = new DateSelector(this);
        dateSelector.setCalenderListner(this);
        startTimeTextview.setText(sdf.format(startDate));
        endTimeTextview.setText(sdf.format(endDate));
        myHolidays = new ArrayList<>();
        adapter = new QueryHolidaysAdapter(myHolidays);
        AutoLayoutManager autoLayoutManager= new AutoLayoutManager(AcDateCalculation.this);
        holidaysRv.setLayoutManager(autoLayoutManager);
        holidaysRv.setAdapter(adapter);
        holidaysRv.setNestedScrollingEnabled(false);
        cm =(ClipboardManager) AcDateCalculation.this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Must run before any query, since filterHoliday and showQueryDate both branch on area.
        setArea();
        setBtnIcon();

        if(!VipStatusLoader.instance().isVip()){
            loadAdBannerView();
        }
    }
    private void setArea() {
        // Region codes map to the numeric area ids used in the holiday table, for example "HK" to
        // "3" and "SG" to "4"; any other code gives "" and the result falls back to a weekend-only
        // count.
        area = ShareConfig.getAreaCode(this);
        if (area.equals("CN")) {
            area = "1";
        } else if (area.equals("TW")) {
            area = "2";
        } else if (area.equals("HK")) {
            area = "3";
        } else if (area.equals("MY")) {
            area = "5";
        } else if (area.equals("SG")) {
            area = "4";
        }else {
            area = "";
        }
    }
    private void setBtnIcon() {
        Drawable drawable ;
        // Converts 24dp to pixels. setCompoundDrawables needs explicit bounds, so each drawable is
        // sized before it is attached.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        if(showOrHide){
            drawable = getResources().getDrawable(R.drawable.ic_up_red);
            drawable.setBounds(0,0,iconSize,iconSize);//四个值为left, top, right, bottom
            showMoreBtn.setCompoundDrawables(null,null,drawable,null);
        }else {
            drawable = getResources().getDrawable(R.drawable.ic_down_red);
            drawable.setBounds(0,0,iconSize,iconSize);//四个值为left, top, right, bottom
            showMoreBtn.setCompoundDrawables(null,null,drawable,null);
        }
    }
    private void showDateSelector(View view,Date date){
        if (dateSelector!=null){
            // Dismissing first keeps a second tap from stacking popups.
            dateSelector.dismiss();
            dateSelector.ShowPop(view.getId(),date,false,view.getId() == R.id.start_rl?startDateIsLunar:endDateIsLunar);
        }
    }
    private void showMoreAndHide(){
        // Toggles the expanded state. The holiday list only fades in when the adapter has items,
        // so an empty range never shows an empty panel.
        showOrHide = !showOrHide;
        startAlphaAnimation(weekendTextview,showOrHide);
        startAlphaAnimation(showOrHideRl,showOrHide && adapter.getItemCount()>0);
        showMoreBtn.setText(getString(showOrHide?R.string.txt_hidden:R.string.txt_show_more));
        setBtnIcon();
    }
    private void clearDate() {
        // Resets the result so that a changed date cannot leave stale totals on screen until the
        // next query.
        isok = true;
        adapter.initPage();
        daysIntervalTextview.setText("");
        daysRl.setVisibility(View.INVISIBLE);
        showOrHideRl.clearAnimation();
        showOrHideRl.setVisibility(View.INVISIBLE);
    }

    /**
     * 开始查询
     */
    private void queryDate(){

        // An end date before the start is rejected; equal dates are allowed and give an interval
        // of 1.
        if(endDate.getTime()<startDate.getTime()){
            ToasUtils.show(this,getString(R.string.query_input_date_fail));
            return;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(startDate);//开始日期
       startYear = a.get(Calendar.YEAR);
        a.setTime(endDate);//结束日期
       endYear = a.get(Calendar.YEAR);
        // Marks that a result now exists, which enables the show-more button.
        isok = false;
        // Integer division by one day in milliseconds, plus one to count both ends. Example: the
        // 1st and the 31st at midnight are 30 days apart, which gives 31.
        daysInterval = (int) ((endDate.getTime()-startDate.getTime())/(1000 * 24 * 60 * 60)) +1;
        daysIntervalTextview.setText(String.format( "%s"+getString(R.string.format_date_interval),startTimeTextview.getText(),endTimeTextview.getText()));
        totalDaysTextview.setText(String.format(  getString(R.string.special_characters)+getString(R.string.format_total_days),daysInterval));
        weekendTextview.setText(String.format(  getString(R.string.special_characters)+getString(R.string.format_weekdays),getWeekendDays(daysInterval)));
        daysRl.setVisibility(View.VISIBLE);
        // Runs synchronously on the UI thread; filterHoliday still posts showQueryDate through
        // runOnUiThread.
        getFestivalForLocal();
    }
    private void getFestivalForLocal(){
        // The raw table is parsed only on the first query, and later queries reuse the cached
        // list.
        if(holidayListForServer == null){
            ParseHolidayList parseHolidayList = new ParseHolidayList(getApplicationContext(),getResources().openRawResource(R.raw.table_holiday_query),true);
            holidayListForServer = parseHolidayList.GetList();
        }
        filterHoliday(holidayListForServer);
    }
    /**
     * Network variant: the check, download and parse run on a worker thread, and a loading dialog
     * is shown while the list is not cached yet.
     */
    public void getFestival(){
        if(holidayListForServer == null) {
            loaddingDialog = (LoadingDialog.createLoadingDialog(this,""));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //请求网络接口
                    if(!FlipViewData.isNetworkConnected(getApplicationContext())){
                        // UI calls from the worker thread must be posted back to the main thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                LoadingDialog.closeDialog(loaddingDialog);
                                ToasUtils.show(getApplicationContext(), getString(R.string.prophecy_network_unavailable));
                            }
                        });
                        return;
                    }

                    String holidayStr = Internet.GetStringFromServer("http://www.calendar-data.example:8997/XmlSource/GetFestivalImage.aspx", getApplicationContext());
                    // Only a non-empty response continues. The list itself is then built from the
                    // bundled raw resource with the two-argument parser constructor.
                    if (holidayStr != null&& !"".equals(holidayStr)) {
                        ParseHolidayList parseHolidayList = new ParseHolidayList(getApplicationContext(),getResources().openRawResource(R.raw.table_holiday_query));
                        holidayListForServer = parseHolidayList.GetList();
                        LoadingDialog.closeDialog(loaddingDialog);
                        // Runs on the worker thread; filterHoliday only touches the views through
                        // runOnUiThread.
                        filterHoliday(holidayListForServer);
                    }
                }
            }).start();
        }else{
            filterHoliday(holidayListForServer);
        }

    }

    /**
     * 过滤节假日，重新计算日期间隔天数，显示节假日数据
     * @param holidayList
     */
    private void filterHoliday(List<HolidayInfo> holidayList) {
        List<MyHoliday> holidays = new ArrayList<>();
        // The early break below relies on this sort ordering entries by ascending day, so the
        // first entry past endDate ends the scan.
        Collections.sort(holidayList);
        classDays = 0;
        for (HolidayInfo holiday : holidayList) {
                // With an empty area no entry matches, so holidays stay empty and classDays stays
                // 0.
                if(!TextUtils.isEmpty(area)&&holiday.area.equals(area)){
                    if(holiday.getDayTime()>=startDate.getTime() ){
                        if(holiday.getDayTime()<=endDate.getTime() ){
                            //获取工作日
                            if(!holiday.isHoliday){
                                // Non-holiday entries are not grouped; they only raise the count
                                // that showQueryDate adds to working days.
                                classDays++;
                                System.out.println(sdf.format(new Date(holiday.getDayTime())));
                            }else {
                                if(holidays.size()>0){
                                    MyHoliday lastHoliday = holidays.get(holidays.size() - 1);
                                    // A holiday within one day (86400000 ms) of the last group's
                                    // final date joins that group. Example: entries on the 1st,
                                    // 2nd and 3rd form one MyHoliday, while an entry on the 5th
                                    // starts a new one.
                                    if(holiday.getDayTime()-lastHoliday.getLastDateTime()<=86400000){
                                        lastHoliday.addDateTime(holiday.getDayTime());
                                        continue;
                                    }
                                }
                                // parseInt is only reached for entries whose area equals the
                                // mapped numeric area, so the string is one of those digits.
                                MyHoliday h = new MyHoliday(holiday.name,holiday.getDayTime(),Integer.parseInt(holiday.area),holiday.getHolidayDateTime());
                                holidays.add(h);
                            }
                        }else {
                            break;
                        }
                    }
                }
        }
        // The adapter holds this same list instance, so it is cleared and refilled in place
        // instead of being replaced.
        myHolidays.clear();
        myHolidays.addAll(holidays);
        runOnUiThread(new Runnable() {
            public void run() {
                showQueryDate();
            }
        });
    }
    private void showQueryDate() {
        adapter.notifyDataSetChanged();
        showOrHideRl.setVisibility(showOrHide && adapter.getItemCount()>0?View.VISIBLE:View.GONE);
        // Working days are the interval minus weekend days, minus holidays that fall on weekdays,
        // plus classDays. Example: 31 − 8 − 2 + 1 gives 22.
        workingDaysTextview.setText(String.format( getString(R.string.special_characters)+"工作日%s天",daysInterval-getWeekendDays(daysInterval)-adapter.getHolidaysDaysNotWeekend()+classDays));
       if(TextUtils.isEmpty(area)){
           pointTextview.setVisibility(View.INVISIBLE);
           psQueryHolidayTextview.setVisibility(View.VISIBLE);
           psQueryHolidayTextview.setText(getString(R.string.txt_only_calclation_week));
           return;
       }
       StringBuffer stringBuffer = new StringBuffer();
       // Collects each year in the range that has no table entry for this area, for example
       // "2023,2024" followed by the not-found text.
       for(int i = startYear;i<=endYear;i++){
           if(!isContain(i)){
               stringBuffer.append(i+",");
           }
       }
        if(!TextUtils.isEmpty(stringBuffer)){
            // Removes the trailing comma left by the loop.
            stringBuffer.deleteCharAt(stringBuffer.length()-1);
            psQueryHolidayTextview.setText(stringBuffer.append(getString(R.string.txt_not_find_holiday)));
            pointTextview.setVisibility(View.INVISIBLE);
            psQueryHolidayTextview.setVisibility(View.VISIBLE);
        }else{
            pointTextview.setVisibility(View.GONE);
            psQueryHolidayTextview.setVisibility(View.GONE);
        }

    }
    /**
     * 获取周六、周天的天数
     *
     * @return
     */
    private int getWeekendDays(int daysInterval) {
        int weekendDays = 0;
        Calendar now = Calendar.getInstance();
        now.setTime(startDate);
        int today = now.get(Calendar.DAY_OF_WEEK);
        System.out.println(today);
        int tempDays = 8 - today;
        // The whole range fits before or on the first Saturday. Only a Sunday start can reach 7
        // days, which spans both weekend days. Otherwise a Sunday start, or a range ending exactly
        // on Saturday, holds 1.
        if (tempDays >= daysInterval) {
            if(daysInterval == 7){
                weekendDays = 2;
            }else {
                if(today == 1 || tempDays == daysInterval)
                    weekendDays = 1;
            }
        } else {
            // 1 for the first Saturday, or 2 when the start is Sunday, since tempDays is then 7.
            weekendDays = tempDays/7 + 1;
            tempDays = daysInterval - tempDays;
            // Each full remaining week adds a Sunday and a Saturday. A partial week starts on
            // Sunday, so any remainder adds exactly 1.
            weekendDays = weekendDays*1 + tempDays/7*2 + (tempDays%7 == 0?0:1);
        }
        return weekendDays;
    }

    public void startAlphaAnimation(View view, boolean isShow) {
        // If the view is already in the target state, only the visibility is set, with no fade.
        if ((view.getVisibility() == View.GONE && isShow == false) || (view.getVisibility() == View.VISIBLE && isShow == true)) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else {

            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
            AlphaAnimation alphaAnimation;
            if (isShow) {
                alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            } else {
                alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            }
            alphaAnimation.setDuration(500);
            // fillAfter keeps the end alpha. clearDate calls clearAnimation on showOrHideRl so
            // that a held alpha does not carry over.
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public void isOK(int id, Date date) {
        clearDate();
        pointTextview.setVisibility(View.GONE);
        psQueryHolidayTextview.setVisibility(View.GONE);
        XDate xDate = new XDate(date);

        if(id == R.id.start_rl){
            startDateIsLunar = dateSelector.isLunar();
            startTimeTextview.setText(startDateIsLunar?xDate.getTraditionalDes():sdf.format(date));
            try {
                // Formatting to the day pattern and parsing back drops the time of day, so the
                // start sits at midnight. If parsing fails, the raw date is used.
                startDate = sdf.parse(sdf.format(date));
                System.out.println(sdf.format(startDate));
            } catch (ParseException e) {
                e.printStackTrace();
                startDate = date;
            }
        }
        else if(id == R.id.end_rl){
            // The end date is stored as the selector returns it, without this normalisation.
            endDate = date;
            endDateIsLunar = dateSelector.isLunar();
            endTimeTextview.setText(endDateIsLunar?xDate.getTraditionalDes():sdf.format(date));
        }

    }

    private boolean isContain(int year) {
        for(HolidayInfo holidayInfo:holidayListForServer){
           // Matches by substring of the solar date string together with the area, so any entry in
           // that year for the area counts.
           if(holidayInfo.solar.contains(year+"")&&holidayInfo.area.equals(area))
               return true;
        }
        return false;
    }

    /**
     * 动态加载Banner
     */
    private void loadAdBannerView() {
        FrameLayout adContainer = findViewById(R.id.adview_container);
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId("n695b751e66555");
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {}

            @Override
            public void onBannerFailed(AdError adError) {}

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {}

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {}

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {}

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {}

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {}

            @Override
            public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {}
        });
        mBannerView.loadAd();
        // The banner takes the container's layout height and fills its width.
        if (adContainer != null && mBannerView != null) {
            adContainer.addView(mBannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    adContainer.getLayoutParams().height
            ));
        }
    }

}
