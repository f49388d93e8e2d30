/*
 * Builds an Android date-and-time picker with five number pickers for year, month, day, hour and
 * minute, switchable by a toggle between solar and lunar calendars. The selection lives in shared
 * fields (numbers for solar, label strings for lunar), and each pick rebuilds the affected picker
 * lists, recomputes the chosen Date and rewrites the title text. The constructor loads the lunar
 * label arrays first; initDateWindow must then be called to inflate and wire the view before any
 * picker or button is used. OK and cancel clicks are forwarded to the CalenderListner, which must
 * be set beforehand because onClick calls it without a check.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.datepicker.MyNumberPicker;

/**
 * 年月日(含农历) 选择器 带时分
 */
public class YearDateSelectorMinuteView implements View.OnClickListener {
    private ToggleButton tbSwitch;
    private MyNumberPicker pvMonth;
    private MyNumberPicker pvYear;
    private MyNumberPicker pvDay;
    private MyNumberPicker pvHour;
    private MyNumberPicker pvMinute;
    private Button btnOk;
    private Button btnCancel;
    private TextView tvDate; //显示查询日期

    public static final int LUNAR = 1; //农历
    public static final int SOLAR = 2; //阳历

    /**
     * Reused picker lists, cleared and refilled on every refresh rather than replaced.
     */
    private List<String> years = new ArrayList();
    private List<String> months = new ArrayList();
    private List<String> days = new ArrayList();

    /**
     * Selects which branch every listener and refresh takes; initSolar and initLunar reinterpret
     * the same date field.
     */
    private int nowType = SOLAR;//当前类型，默认阳历
    private Activity ac;//上下文

    private String[] shi; //十位数字
    private String[] ge;//个位数字
    private String nowYearStr;
    private String nowMonthStr;
    private String nowDayStr;

    private XDate xd; //阳历转换农历

    private int nowYear;//当前年份（阳历）
    private int nowMonth; //当前月（农历或阳历）
    private int nowDay;//当前天（农历/阳历）
    private int nowHour;
    private String nowHourStr;
    private int nowMinute;
    private String nowMinuteStr;

    private boolean isLeapMonth; //是否是闰月（农历）
    private int leapMonth;//当前农历年的闰月（农历）
    private int maxDays; //当前最大天数


    private Date date;//当前选择日期

    private CalenderListner calenderListner; //回调接口
    /**
     * 星期
     */
    private String[] weekStr = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六"};

    /**
     * Fixed 12 month labels and 30 day labels without any leap prefix; indexOf plus one turns a
     * lunar label back into its 1-based number.
     */
    private List<String> sampleMonths = new ArrayList<>(); //临时月
    private List<String> sampleDays = new ArrayList<String>(); //临时天
    private int ViewId; //调用方传入的视图id

    /**
     * Formatting and reparsing with this pattern drops the time of day, and initSolar relies on
     * its fixed digit positions.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");//日期格式

    public YearDateSelectorMinuteView(Activity ac) {
        this.ac = ac;
        sample();
    }


    public static interface CalenderListner {
        public void isCancel();

        public void isOK(int viewId, Date date, boolean isLunar);
    }

    /**
     * 生成日期字符串列表，未用
     */
    public static void getDateStr() {
        List<String> dateStr = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 基准时间点
        Date parseDate = null;
        try {
            parseDate = sdf.parse("2017-01-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int j = 24 * 60 * 60 * 1000; // 一天的总毫秒数
        for (int i = 0; i < 140; i++) {
            Date dateS = new Date(parseDate.getTime() + j * 30); // 按 int 计算的偏移量
            dateStr.add(new SimpleDateFormat("yyyy-MM-dd").format(dateS));
        }
    }

    /**
     * 初始化农历月份、日期的样本字符串
     */
    private void sample() {
        // Label pieces come from resource arrays indexed by digit; months 11 and 12 are composed
        // as shi[1] plus ge[1] or ge[2].
        shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
        ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
        sampleMonths.clear();
        for (int i = 1; i <= 12; i++) {
            if (i == 1) {
                sampleMonths.add("正月");
            } else if (i <= 10) {//<10月
                sampleMonths.add(ge[i] + "月");
            } else {
                sampleMonths.add(shi[i / 10] + ge[i % 10] + "月");
            }
        }

        // Day 25, for example, becomes shi[2] + ge[5]; days below ten get the 初 prefix.
        for (int i = 1; i <= 30; i++) {
            if (i < 10) {
                sampleDays.add("初" + ge[i]);
            } else if (i == 10) {
                sampleDays.add("初十");
            } else {
                sampleDays.add(shi[i / 10] + ge[i % 10]);
            }
        }
    }

    /**
     * Only records the view id and the date truncated to midnight; it neither builds nor shows a
     * view.
     */
    public void ShowPop(int ViewId, Date date) {
        this.nowType = SOLAR;
        this.ViewId = ViewId;
        try {
            this.date = sdf.parse(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回某年某月的天数 1-12月
     */
    public int getDays(int year, int month) {
        int result = 0;

        Calendar cal = Calendar.getInstance();
        // Day is reset to 1 before the month changes so that a current day such as 31 cannot roll
        // the calendar into the next month; getDays(2024, 2) returns 29.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        result = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return result;
    }

    /**
     * findView must run before initView, and initView fills hour and minute before initSolar or
     * initLunar, because those end in a title update that reads nowHour and nowHourStr.
     */
    public View initDateWindow(Date date, int ViewId, int nowType) {
        this.date = date;
        this.nowType = nowType;
        this.ViewId = ViewId;

        View view = LayoutInflater.from(ac).inflate(R.layout.view_date_minute_select, null);
        findView(view);
        initView();
        // Checked means solar, matching the reading in onClick.
        tbSwitch.setChecked((this.nowType==SOLAR));
        if (this.nowType == SOLAR) {
            initSolar();
        } else {
            initLunar();
        }
        return view;

    }

    /**
     * 初始化选择器、默认日期
     */
    private void initView() {
        tbSwitch.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        {
            //时
            List<String> hours = new ArrayList<String>();
            for (int i = 0; i < 24; i++) {
                // The list starts at 0, so the hour value doubles as its index; "08点" is stored as
                // "08".
                hours.add((i < 10 ? "0" + i : "" + i) + "点");
            }
            pvHour.setData(hours);
            nowHourStr = hours.get(calendar.get(Calendar.HOUR_OF_DAY)).replace("点", "");
            nowHour = calendar.get(Calendar.HOUR_OF_DAY);
            pvHour.setSelected(calendar.get(Calendar.HOUR_OF_DAY));
        }
        {
            //分
            List<String> minutes = new ArrayList<String>();
            for (int i = 0; i < 60; i++) {
                minutes.add((i < 10 ? "0" + i : "" + i) + "分");
            }
            pvMinute.setData(minutes);
            nowMinuteStr = minutes.get(calendar.get(Calendar.MINUTE)).replace("分", "");
            nowMinute = calendar.get(Calendar.MINUTE);
            pvMinute.setSelected(calendar.get(Calendar.MINUTE));
        }
        dynamicDate();//逻辑处理

    }

    private void initSolar() {
        String dateStr = sdf.format(date);
        // "20240315" yields year 2024, month 3, day 15.
        nowYear = Integer.parseInt(dateStr.substring(0, 4));

        nowMonth = Integer.parseInt(dateStr.substring(4, 6));
        nowDay = Integer.parseInt(dateStr.substring(6, 8));
        changeSolarData();
    }

    /**
     * Builds the month and day labels in the same form changeLunarDate generates, so its indexOf
     * lookups can find them.
     */
    private void initLunar() {
        xd = new XDate(date);
        nowYearStr = xd.getYear() + "";

        nowMonth = xd.getMonth();
        if (nowMonth == 1) {
            nowMonthStr = "正月";
        } else if (nowMonth <= 10 && nowMonth > 1) {
            nowMonthStr = ge[nowMonth] + "月";
        } else {
            // Reached for months 11 and 12, giving shi[1] plus the units digit.
            nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";
        }
        nowDay = xd.getDay();
        if (nowDay <= 10) {
            nowDayStr = "初" + ge[nowDay];
        } else {
            nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
        }
        isLeapMonth = xd.isLeapMonth();

        if (isLeapMonth) {
            // The 闰 prefix makes the label match the leap entry that changeLunarDate inserts.
            nowMonthStr = "闰" + nowMonthStr;
        }
        // A failure is only printed, leaving the pickers in whatever state the refresh reached.
        try {
            changeLunarDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据阳历年月日更新选择日期并显示标题
     */
    private void changeTitle(int y, int m, int day) {
        // Clamps the day to the month length, then zero-pads, e.g. (2024, 3, 5) becomes
        // "20240305".
        if (day > maxDays) day = maxDays;
        String s = y + "" + (m < 10 ? "0" + m : "" + m) + "" + ((day < 10) ? "0" + day : "" + day);

        try {
            date = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, nowHour);
        calendar.set(Calendar.MINUTE, nowMinute);
        date =calendar.getTime();

        // Calendar numbers Sunday as 1, hence the minus one into weekStr.
        tvDate.setText(y + "年" + (m < 10 ? "0" + m : m) + "月" + (day < 10 ? "0" + day : day) + "日，" + weekStr[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr + ":" + nowMinuteStr);

    }

    /**
     * 根据农历年月日换算阳历日期并显示标题
     */
    private void changeLunarTitle(String y, String m, String d) {
        // m must be the label without 闰, since the leap flag is passed separately; indexOf on the
        // sample lists gives the 1-based month and day.
        Date solarDate = XDate.getSolarDate(Integer.parseInt(y), sampleMonths.indexOf(m) + 1, sampleDays.indexOf(d) + 1, 0, isLeapMonth);
        // On a null result the previous date and title are kept.
        if (solarDate == null) {
            System.out.println("农历" + y + "年" + m + d + "不能获取阳历");
            return;
        } else {
            System.out.println("农历" + y + "年" + m + d + "--->" + solarDate.toGMTString());
        }
        date = solarDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, nowHour);
        calendar.set(Calendar.MINUTE, nowMinute);
        date =calendar.getTime();
        tvDate.setText(y + "年" + (isLeapMonth ? "闰" : "") + m + d + "，" + weekStr[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr + ":" + nowMinuteStr);

    }

    /**
     * 改变阳历选择项的刷新
     */
    private void changeSolarData() {
        // maxDays is recomputed first because both the day list and the clamping below depend on
        // it.
        maxDays = getDays(nowYear, nowMonth);
        // 新增数据
        years.clear();
        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        // The year list starts at 1905, so 2024 sits at index 119.
        pvYear.setSelected(nowYear - 1905);

        months.clear();
        for (int i = 1; i <= 12; i++) {
            months.add((i < 10 ? "0" + i : "" + i) + "月");
        }
        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            days.add((i < 10 ? "0" : "") + i + "日");
        }
        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);//选中当前月

        pvDay.setData(days);
        // After switching from a 31st to April, for example, the last day is selected and the
        // title uses 30 while nowDay itself stays 31.
        if (nowDay > maxDays) {
            try {
                pvDay.setSelected(maxDays - 1);
            } catch (Exception e) {
                // If selection throws, one lower index is tried.
                maxDays--;
                pvDay.setSelected(maxDays - 1);
            }
            changeTitle(nowYear, nowMonth, maxDays);
        } else {
            try {
                pvDay.setSelected(nowDay - 1);
            } catch (Exception e) {
                nowDay--;
                pvDay.setSelected(nowDay - 1);
            }
            changeTitle(nowYear, nowMonth, nowDay);
        }
    }

    /**
     * 改变农历选择项的刷新
     */
    private void changeLunarDate() {
        // A leap month of 0 means the year has none.
        leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));
        years.clear();
        for (int i = 1905; i <= 2045; i++) {
            years.add(i + "");
        }
        pvYear.setData(years);
        pvYear.setSelected(years.indexOf(nowYearStr)); //第几个是选着的

        months.clear();

        for (int i = 1; i <= 12; i++) {
            if (i == 1) {
                months.add("正月");
            } else if (i <= 10) {//<10月
                months.add(ge[i] + "月");
            } else {
                months.add(shi[i / 10] + ge[i % 10] + "月");
            }
        }

        if (leapMonth != 0) {
            if (leapMonth <= 10) {
                // Inserting at index leapMonth places the leap entry directly after its regular
                // month; with leapMonth 4 it lands at index 4, after the fourth month.
                months.add(leapMonth, "闰" + ge[leapMonth] + "月");//手动加一个闰数月
            } else {
                months.add(leapMonth, "闰" + shi[leapMonth / 10] + ge[leapMonth % 10] + "月");
            }
        } else {
            isLeapMonth = false;
        }

        pvMonth.setData(months);//月份数据
        int ss = months.indexOf(nowMonthStr);
        // A label kept from another year, such as a 闰 month that year lacks, is retried without
        // its first character.
        if (ss < 0) {
            nowMonthStr = nowMonthStr.substring(1);
            ss = months.indexOf(nowMonthStr);
        }
        pvMonth.setSelected(ss); //显示月份

        // The leap flag is derived from the prefix and then stripped so that sampleMonths.indexOf
        // and changeLunarTitle receive the plain label.
        if (nowMonthStr.contains("闰")) {
            isLeapMonth = true;
            nowMonthStr = nowMonthStr.substring(1);
        } else {
            isLeapMonth = false;
        }
        // Lunar months have 30 or 29 days, so the day list length follows this flag.
        maxDays = XDate.isLunarMonth30(Integer.parseInt(nowYearStr),
                sampleMonths.indexOf(nowMonthStr) + 1, isLeapMonth) ? 30 : 29;
        days.clear();
        for (int i = 1; i <= maxDays; i++) {
            if (i < 10) {
                days.add("初" + ge[i]);
            } else if (i == 10) {
                days.add("初十");
            } else {
                days.add(shi[i / 10] + ge[i % 10]);
            }
        }
        pvDay.setData(days);
        int d = days.indexOf(nowDayStr);
        // A day missing from a shorter month, for example the thirtieth in a 29-day month, falls
        // back to the last day.
        if (d < 0) {
            nowDayStr = days.get(days.size() - 1);
            d = days.size() - 1;
        }
        pvDay.setSelected(d);
        changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr); //显示那天的 几年几月几日
    }


    /**
     * Year, month and day picks rebuild the picker lists; hour and minute picks only refresh the
     * title and date.
     */
    private void dynamicDate() {
        pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String selectYear) {
                nowYearStr = selectYear;
                if (nowType == LUNAR) { //农历
                    changeLunarDate();
                } else {//阳历
                    nowYear = Integer.parseInt(selectYear);
                    changeSolarData();
                }
            }
        });

        pvMonth.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String selectMonth) {
                nowMonthStr = selectMonth;
                if (nowType == LUNAR) { //农历
                    changeLunarDate();
                } else {//阳历
                    // "03月" becomes 3 by dropping the trailing character.
                    nowMonth = Integer.parseInt(selectMonth.substring(0, selectMonth.length() - 1));
                    changeSolarData();
                }
            }
        });

        pvDay.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String selectDay) {
                nowDayStr = selectDay;
                if (nowType == LUNAR) { //农历
                    // changeLunarDate stripped 闰 from nowMonthStr, so it is restored here; without
                    // it the refresh would treat a leap month as its regular month.
                    if (isLeapMonth) nowMonthStr = "闰" + nowMonthStr;
                    changeLunarDate();
                } else {//阳历
                    nowDay = Integer.parseInt(selectDay.substring(0, selectDay.length() - 1));
                    changeSolarData();
                }
            }
        });
        pvHour.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String selectHour) {
                nowHourStr = selectHour.replace("点", "");
                // "08点" parses to 8 after the suffix is dropped.
                nowHour = Integer.parseInt(selectHour.substring(0, selectHour.length() - 1));
                if (nowType == LUNAR) { //农历
                    changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr); //显示那天的 几年几月几日
                } else {//阳历
                    changeTitle(nowYear, nowMonth, nowDay);
                }
            }
        });
        pvMinute.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String selectMinute) {
                nowMinuteStr = selectMinute.replace("分", "");
                nowMinute = Integer.parseInt(selectMinute.substring(0, selectMinute.length() - 1));
                if (nowType == LUNAR) { //农历
                    changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
                } else {//阳历
                    changeTitle(nowYear, nowMonth, nowDay);
                }
            }
        });
    }

    private void findView(View v) {
        tbSwitch = (ToggleButton) v.findViewById(R.id.tbSwitch);
        tvDate = (TextView) v.findViewById(R.id.tvQueriBazi);
        btnOk = (Button) v.findViewById(R.id.btnOk);
        btnCancel = (Button) v.findViewById(R.id.btnCancel);
        pvYear = (MyNumberPicker) v.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) v.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) v.findViewById(R.id.pvDay);
        pvHour = (MyNumberPicker) v.findViewById(R.id.pvHour);
        pvMinute = (MyNumberPicker) v.findViewById(R.id.pvMinute);
    }

    @Override
    public void onClick(View v) {
        // Switching modes reinitialises from the current date field, so the selection carries over
        // into the other calendar.
        if (v.getId() == R.id.tbSwitch) {
            if (((ToggleButton) v).isChecked()) {
                nowType = SOLAR;
                initSolar();
            } else {
                nowType = LUNAR;
                initLunar();
            }
        } else if (v.getId() == R.id.btnOk) {
            // The last argument is true only in lunar mode.
            calenderListner.isOK(ViewId, date, (nowType == LUNAR) ? true : false);
        } else if (v.getId() == R.id.btnCancel) {
            calenderListner.isCancel();
        }

    }

    public void setCalenderListner(CalenderListner calenderListner) {
        this.calenderListner = calenderListner;
    }


}
