/*
 * Builds and drives a date-and-time picker that shows the same moment in either the solar or the
 * lunar calendar. initDateWindow inflates the layout, binds the five pickers, fills the hour and
 * minute lists, registers select listeners, and then fills year, month and day lists for the
 * chosen mode. Each picker selection writes the now* fields and rebuilds the lists and the title
 * text, and rebuilding the title also recomputes the shared date field. The toggle switches mode
 * by reinitialising from that date, and OK hands date, view id and a lunar flag to the registered
 * CalenderListner.
 */
package predictor.calendar.dockets;

import android.content.Context;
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
 * setCalenderListner must be called before OK or Cancel is clicked, because onClick calls the
 * listener directly.
 */
public class DateSelectorMinuteView implements View.OnClickListener {
    /**
     * The moment on display; each title method rewrites it with the picked hour and minute, and it
     * is the value returned on OK.
     */
    private Date date;
    private Context ac;
    /**
     * True when the picked lunar month is the leap copy; while it is set, nowMonthStr is kept
     * without its leading 闰 so that it can be found in sampleMonths.
     */
    private boolean isLeapMonth;
    /**
     * Number of the leap month in the current lunar year, as reported by XDate.getLeapMonth; 0
     * means the year has none.
     */
    private int leapMonth;
    public static final int SOLAR = 2;
    public static final int LUNAR = 1;
    private TextView tvDate;
    private ToggleButton tbSwitch;
    private Button btnOk, btnCancel;
    private MyNumberPicker pvYear, pvMonth, pvDay, pvHour, pvMinute;
    /**
     * The lunar mode keeps its selection as picker text in the *Str fields, while the solar mode
     * and the hour and minute use the int fields.
     */
    private List<String> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>();
    private String nowYearStr, nowMonthStr, nowDayStr, nowHourStr, nowMinuteStr;
    private int nowYear, nowMonth, nowDay, nowHour, nowMinute, nowType = SOLAR;
    private XDate xd;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) maps to index 0.
     */
    private String[] weekStr = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private int ViewId;
    private CalenderListner calenderListner;
    private int maxDays;
    /**
     * Fixed lists of 12 month names and 30 day names; indexOf + 1 turns a lunar name back into its
     * 1-based number.
     */
    private List<String> sampleMonths = new ArrayList<>(), sampleDays = new ArrayList<>();
    /**
     * Formatting and then parsing through this pattern keeps only the date, so the time of day
     * becomes midnight.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    private String[] shi, ge;

    public DateSelectorMinuteView(Context c) {
        this.ac = c;
        // ac must already be set here, because sample reads string arrays from its resources.
        sample();
    }

    private void changeLunarDate() {
        leapMonth = XDate.getLeapMonth(Integer.parseInt(nowYearStr));

        years.clear();
        // Years 1905 to 2045 give 141 entries, so year y sits at index y - 1905.
        for (int j = 1905; j <= 2045; j++) {
            years.add(j + "");
        }
        pvYear.setData(years);
        pvYear.setSelected(years.indexOf(nowYearStr));

        months.clear();
        for (int j = 1; j <= 12; j++) {
            if (j == 1) {
                months.add("正月");
            } else if (j <= 10) {
                months.add(ge[j] + "月");
            } else {
                months.add(shi[j / 10] + ge[j % 10] + "月");
            }
        }
        if (leapMonth != 0) {
            if (leapMonth <= 10) {
                // Inserting at index leapMonth puts the leap entry right after the ordinary month
                // of the same number: for leapMonth 4, the fourth month sits at index 3 and the
                // leap fourth month at index 4.
                months.add(leapMonth, "闰" + ge[leapMonth] + "月");
            } else {
                months.add(leapMonth, "闰" + shi[leapMonth / 10] + ge[leapMonth % 10] + "月");
            }

        } else {
            isLeapMonth = false;
        }
        pvMonth.setData(months);
        // Restores the 闰 prefix so that indexOf matches the leap entry rather than the ordinary
        // one.
        if (isLeapMonth && !nowMonthStr.contains("闰")) nowMonthStr = "闰" + nowMonthStr;
        int index = months.indexOf(nowMonthStr);
        // A leap name is missing when the new year has no leap month or a different one; dropping
        // the first character falls back to the ordinary month.
        if (index < 0) {
            nowMonthStr = nowMonthStr.substring(1);
            index = months.indexOf(nowMonthStr);
        }
        pvMonth.setSelected(index);

        // The prefix is removed again so that later sampleMonths lookups work, and isLeapMonth
        // keeps the leap information.
        if (nowMonthStr.contains("闰")) {
            isLeapMonth = true;
            nowMonthStr = nowMonthStr.substring(1);

        } else {
            isLeapMonth = false;
        }
        // The lunar month has 30 days if XDate reports it as long, and 29 otherwise.
        maxDays = XDate.isLunarMonth30(Integer.parseInt(nowYearStr), sampleMonths.indexOf(nowMonthStr) + 1, isLeapMonth) ? 30 : 29;
        days.clear();
        for (int j = 1; j <= maxDays; j++) {
            if (j < 10) {
                days.add("初" + ge[j]);
            } else if (j == 10) {
                days.add("初十");
            } else {
                days.add(shi[j / 10] + ge[j % 10]);
            }
        }
        pvDay.setData(days);
        int dayIndex = days.indexOf(nowDayStr);
        // A day that no longer exists, such as the 30th after a switch to a 29-day month, is
        // clamped to the last day.
        if (dayIndex < 0) {
            dayIndex = days.size() - 1;
            nowDayStr = days.get(dayIndex);
        }
        pvDay.setSelected(dayIndex);
        changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
    }

    /**
     * 农历标题
     */
    private void changeLunarTitle(String year, String month, String day) {
        // Month and day names become numbers through the sample lists; the hour is passed as 0
        // because the picked hour is applied below.
        date = XDate.getSolarDate(Integer.parseInt(year), sampleMonths.indexOf(month) + 1, sampleDays.indexOf(day) + 1, 0, isLeapMonth);
        if (date == null) {
            System.out.println("农历" + year + "年" + month + day + "不能获取阳历");
        } else {
            System.out.println("农历" + year + "年" + month + day + "--->" + date.toGMTString());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, nowHour);
        calendar.set(Calendar.MINUTE, nowMinute);
        date = calendar.getTime();
        // Title shape: year, optional 闰, month and day, a weekday, then HH:mm on a second line.
        tvDate.setText(year + "年" + (isLeapMonth ? "闰" : "") + month + day + "，" + weekStr[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr + ":" + nowMinuteStr);
    }


    /**
     * 阳历
     */
    private void changeSolarData() {
        maxDays = getDays(nowYear, nowMonth);
        years.clear();
        for (int j = 1905; j <= 2045; j++) {
            years.add(j + "");
        }
        pvYear.setData(years);
        // This works because years is in ascending order from 1905.
        pvYear.setSelected(nowYear - 1905);

        months.clear();
        for (int j = 1; j <= 12; j++) {
            months.add((j < 10 ? "0" + j : j + "") + "月");
        }
        days.clear();
        for (int j = 1; j <= maxDays; j++) {
            days.add((j < 10 ? "0" : "") + j + "日");
        }
        pvMonth.setData(months);
        pvMonth.setSelected(nowMonth - 1);
        pvDay.setData(days);
        // If the kept day is past the end of the month, for example the 31st after switching to a
        // 30-day month, the selection is clamped to the last day and nowDay stores it.
        if (nowDay > maxDays) {
            try {
                pvDay.setSelected(maxDays - 1);
            } catch (Exception ex) {
                pvDay.setSelected(maxDays-- - 2);
            }
            nowDay = maxDays;
            changeTitle(nowYear, nowMonth, maxDays);
        } else {
            try {
                pvDay.setSelected(nowDay - 1);
            } catch (Exception ex) {
                pvDay.setSelected(nowDay-- - 2);
            }
            changeTitle(nowYear, nowMonth, nowDay);
        }
    }

    /**
     * 阳历标题
     */
    private void changeTitle(int year, int month, int day) {
        // Zero-pads month and day to match the yyyyMMdd pattern: 2024, 3, 5 becomes "20240305".
        String temp = year + (month < 10 ? "0" + month : month + "") + (day < 10 ? "0" + day : day + "");
        try {
            // If parsing fails, date keeps its previous value.
            date = sdf.parse(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, nowHour);
        calendar.set(Calendar.MINUTE, nowMinute);
        date = calendar.getTime();
        tvDate.setText(year + "年" + (month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日，" + weekStr[calendar.get(Calendar.DAY_OF_WEEK) - 1] + "\n" + nowHourStr + ":" + nowMinuteStr);
    }

    /**
     * The day is set to 1 before year and month, so the other fields keep their current values
     * from Calendar.getInstance.
     */
    public int getDays(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);

        // Returns the month's length: for example, year 2024 and month 2 give 29.
        return a.getActualMaximum(Calendar.DATE);

    }

    private void dynamicDate() {
        // Each listener stores the picked text and rebuilds the lists for the current mode, so a
        // change of year or month also re-clamps the day.
        pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
            @Override
            public void onSelect(String text) {
                nowYearStr = text;
                if (nowType == LUNAR) {
                    changeLunarDate();
                } else {
                    nowYear = Integer.parseInt(text);
                    changeSolarData();
                }
            }
        });
        pvMonth.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String text) {
                nowMonthStr = text;
                if (nowType == LUNAR) {
                    // The leap flag comes from the picked text itself, because leap entries are
                    // the only ones starting with 闰.
                    isLeapMonth = text.contains("闰");
                    changeLunarDate();
                } else {
                    // Drops the trailing 月 suffix, so "03月" becomes 3.
                    nowMonth = Integer.parseInt(text.substring(0, text.length() - 1));
                    changeSolarData();
                }
            }
        });
        pvDay.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String text) {
                nowDayStr = text;
                if (nowType == LUNAR) {
                    changeLunarDate();
                } else {
                    nowDay = Integer.parseInt(text.substring(0, text.length() - 1));
                    changeSolarData();
                }
            }
        });
        pvHour.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String text) {
                // "07点" gives nowHourStr "07" and nowHour 7. Only the title is refreshed, because
                // the day lists do not depend on the hour.
                nowHourStr = text.replace("点", "");
                nowHour = Integer.parseInt(text.substring(0, text.length() - 1));
                if (nowType == LUNAR) {
                    changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
                } else {
                    changeTitle(nowYear, nowMonth, nowDay);
                }
            }
        });
        pvMinute.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {

            @Override
            public void onSelect(String text) {
                nowMinuteStr = text.replace("分", "");
                nowMinute = Integer.parseInt(text.substring(0, text.length() - 1));
                if (nowType == LUNAR) {
                    changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
                } else {
                    changeTitle(nowYear, nowMonth, nowDay);
                }
            }
        });
    }

    /**
     * Stores only the mode, the view id and the date cut to midnight; no picker or title is
     * updated here.
     */
    public void ShowPop(int viewId, Date date) {
        this.nowType = SOLAR;
        this.ViewId = viewId;
        try {
            this.date = sdf.parse(sdf.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public View initDateWindow(Date date, int viewId, int nowType) {
        // date must be set before initView, which reads the hour and minute from it.
        this.date = date;
        this.nowType = nowType;
        this.ViewId = viewId;

        View view = LayoutInflater.from(ac).inflate(R.layout.view_date_minute_select, null);
        findView(view);
        initView();
        // A checked toggle means solar, the same meaning onClick uses.
        tbSwitch.setChecked(this.nowType == SOLAR);
        if (this.nowType == SOLAR) {
            initSolar();
        } else {
            initLunar();
        }
        return view;
    }

    /**
     * 初始化农历
     */
    private void initLunar() {
        // XDate converts the solar date into the lunar year, month, day and leap flag.
        xd = new XDate(date);
        nowYearStr = xd.getYear() + "";

        nowMonth = xd.getMonth();
        if (nowMonth == 1) {
            nowMonthStr = "正月";
        } else if (nowMonth <= 10 && nowMonth > 1) {
            nowMonthStr = ge[nowMonth] + "月";
        } else {
            // Months 11 and 12 are built from shi[1] plus the ones digit.
            nowMonthStr = shi[1] + ge[nowMonth % 10] + "月";
        }
        nowDay = xd.getDay();
        if (nowDay <= 10) {
            nowDayStr = "初" + ge[nowDay];
        } else {
            nowDayStr = shi[nowDay / 10] + ge[nowDay % 10];
        }
        isLeapMonth = xd.isLeapMonth();
        if (isLeapMonth) nowMonthStr = "闰" + nowMonthStr;
        // Exceptions from the lunar rebuild are printed, not passed on, so the view is still
        // returned.
        try {
            changeLunarDate();
        } catch (Exception exx) {
            exx.printStackTrace();
        }
    }

    /**
     * 初始化阳历
     */
    private void initSolar() {
        // Splits the yyyyMMdd text: "20240305" gives 2024, 3 and 5.
        String temp = sdf.format(date);
        nowYear = Integer.parseInt(temp.substring(0, 4));
        nowMonth = Integer.parseInt(temp.substring(4, 6));
        nowDay = Integer.parseInt(temp.substring(6, 8));
        changeSolarData();
    }

    /**
     * 农历初始化
     */
    private void sample() {
        // The loops below read ge at indices 0 to 10 and shi at indices 1 to 3, so these resource
        // arrays need at least 11 and 4 entries.
        shi = ac.getResources().getStringArray(R.array.lunar_days_shi);
        ge = ac.getResources().getStringArray(R.array.lunar_days_ge);
        sampleMonths.clear();
        for (int j = 1; j <= 12; j++) {
            if (j == 1) {
                sampleMonths.add("正月");
            } else if (j <= 10) {
                sampleMonths.add(ge[j] + "月");
            } else {
                sampleMonths.add(shi[j / 10] + ge[j % 10] + "月");
            }

        }
        // Thirty names cover the longest lunar month.
        for (int j = 1; j <= 30; j++) {
            if (j < 10) {
                sampleDays.add("初" + ge[j]);
            } else if (j == 10) {
                sampleDays.add("初十");
            } else {
                sampleDays.add(shi[j / 10] + ge[j % 10]);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        tbSwitch.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // The starting hour and minute come from the date passed to initDateWindow.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        //初始化小时列表
        List<String> hours = new ArrayList<>();
        for (int j = 0; j < 24; j++) {
            hours.add((j < 10 ? "0" + j : j + "") + "点");
        }
        pvHour.setData(hours);
        // The text form drops the 点 suffix so that the title shows, for example, "07".
        nowHourStr = hours.get(c.get(Calendar.HOUR_OF_DAY)).replace("点", "");
        nowHour = c.get(Calendar.HOUR_OF_DAY);
        pvHour.setSelected(c.get(Calendar.HOUR_OF_DAY));
        //初始化分钟列表
        List<String> minutes = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            minutes.add((j < 10 ? "0" : "") + j + "分");
        }
        pvMinute.setData(minutes);
        nowMinuteStr = minutes.get(c.get(Calendar.MINUTE)).replace("分", "");
        nowMinute = c.get(Calendar.MINUTE);
        pvMinute.setSelected(c.get(Calendar.MINUTE));
        // Listeners are registered only after the hour and minute lists and their selections are
        // in place.
        dynamicDate();
    }

    /**
     * 组件初始化
     */
    private void findView(View view) {
        tbSwitch = (ToggleButton) view.findViewById(R.id.tbSwitch);
        tvDate = (TextView) view.findViewById(R.id.tvQueriBazi);
        btnOk = (Button) view.findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        pvYear = (MyNumberPicker) view.findViewById(R.id.pvYear);
        pvMonth = (MyNumberPicker) view.findViewById(R.id.pvMonth);
        pvDay = (MyNumberPicker) view.findViewById(R.id.pvDay);
        pvHour = (MyNumberPicker) view.findViewById(R.id.pvHour);
        pvMinute = (MyNumberPicker) view.findViewById(R.id.pvMinute);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Switching mode reinitialises from the current date field, so the picked day, hour and
        // minute carry over into the other calendar.
        if (view.getId() == R.id.tbSwitch) {
            if (((ToggleButton) view).isChecked()) {
                nowType = SOLAR;
                initSolar();
            } else {
                nowType = LUNAR;
                initLunar();
            }
        } else if (view.getId() == R.id.btnOk) {
            // The date returned already includes the picked hour and minute.
            calenderListner.isOK(ViewId, date, nowType == LUNAR);
        } else if (view.getId() == R.id.btnCancel) {
            calenderListner.isCancel();
        }
    }

    /**
     * Callback for the dialog's buttons: isOK receives the view id from initDateWindow or ShowPop
     * together with the chosen date.
     */
    public interface CalenderListner {
        public void isOK(int viewId, Date returnDate, boolean isLunar);

        public void isCancel();
    }

    public void setCalenderListner(CalenderListner calenderListner) {
        this.calenderListner = calenderListner;
    }
}
