/*
 * Supplies the cells of a month grid to a collection widget. initGridViewData reads the saved
 * month, loads holidays and festivals, and lays out leading blank cells followed by one XDate per
 * day, shifted to the user's chosen first day of week. GridRemoteViewsFactory reruns it on
 * onCreate and onDataSetChanged and turns each cell into a RemoteViews with the solar day, lunar
 * day or festival name, today mark, weekend color, work or rest badge, and a click fill-in
 * carrying the date.
 */
package predictor.calendar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.util.MyUtil;

public class LargeWidgetService extends RemoteViewsService {
    private String DATE = "date";
    /**
     * One map per grid cell, in display order; a null XDate under DATE marks a blank cell before
     * the 1st.
     */
    private ArrayList<HashMap<String, XDate>> data;
    private GridRemoteViewsFactory gridRemoteViewsFactory;
    private List<HolidayInfo> hList;
    private Map<String, List<MyFestival>> fesMap;

    /**
     * Any exception is printed and swallowed. If it comes before data is reassigned, the previous
     * grid stays; if it comes after, the grid may be partly filled.
     */
    private void initGridViewData() {
        try {
            // Holidays are loaded for the configured area code and later searched by isHoliday.
            hList = ShareHoliday.getHolidays(this, ShareConfig.getAreaCode(this));
            List<MyFestival> festivals = DocketDataBaseUtil.getFestival(this);
            fesMap = SplashActivity.ListToDateMap(festivals);
            data = new ArrayList<HashMap<String, XDate>>();
            Calendar calendar = Calendar.getInstance();
            // The month comes from the saved widget date, and setting DATE to 1 makes DAY_OF_WEEK
            // give the weekday of the 1st.
            calendar.setTime(WriteDateUtil.ReadLargeWidgetDate(this));
            int move_times = 3 ^ 5;
            calendar.set(Calendar.DATE, 1); // 1到31天
            // 把日设为一号。SUNDAY = 1 MONDAY = 2 TUESDAY = 3 WEDNESDAY = 4 THURSDAY = 5 FRIDAY = 6 SATURDAY = 7
            int firstDay = calendar.get(Calendar.DAY_OF_WEEK);// 当前月天数对应系统周期
            int maxDayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            int caseFirst = ShareConfig.getWeekFirstDay(this);
            // firstDay becomes the 1-based column of the 1st. For a month starting on Wednesday
            // (4): with Sunday first it stays 4; with Monday first it becomes 3; with Saturday
            // first it becomes 5. A 1st on Saturday with Saturday first gives 0, so no blank cell.
            switch (caseFirst) {
                case Calendar.SUNDAY:
                    firstDay = firstDay;
                    break;
                case Calendar.MONDAY:
                    firstDay = (firstDay - 1 <= 0 ? 7 : firstDay - 1);
                    break;
                case Calendar.SATURDAY:
                    firstDay = (firstDay + 1 > 7 ? 0 : firstDay + 1);
                    break;
            }
            //由于月份第一天必为1、移位次数正好等于一号上次列
            for (int firstDayCount = 0; firstDayCount < firstDay - 1; firstDayCount++) {
                HashMap<String, XDate> itemMap = new HashMap<String, XDate>();
                itemMap.put(DATE, null);
                data.add(itemMap);
            }

            // getActualMaximum gives 28 to 31 for the month, and one cell is added per day,
            // reusing the same Calendar set to each date.
            for (int dayCount = 0; dayCount < maxDayCount; dayCount++) {
                HashMap<String, XDate> itemMap = new HashMap<String, XDate>();
                calendar.set(Calendar.DATE, dayCount + 1);
                itemMap.put(DATE, new XDate(calendar));
                data.add(itemMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        System.out.println("----------onGetViewFactory-----------");
        gridRemoteViewsFactory = new GridRemoteViewsFactory(this, intent);
        return gridRemoteViewsFactory;
    }

    /**
     * Reads the service's shared data and hList fields, so every widget served by this service
     * shows the same month.
     */
    private class GridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
        private Context mContext;

        public GridRemoteViewsFactory(Context context, Intent intent) {
            mContext = context;
        }

        /**
         * Today gets the mark and white text. Other days get white text first, then red on
         * Saturday or Sunday, or the dark text color with a #909090 lunar line on weekdays.
         */
        private void setDayStyle(XDate date, RemoteViews rv) {
            Date solarCalendar = date.getSolarCalendar();
            Calendar cal = Calendar.getInstance();
            cal.setTime(solarCalendar);

            rv.setTextViewText(R.id.tvSolar, "" + cal.get(Calendar.DAY_OF_MONTH));
            rv.setTextViewText(R.id.tvLunar, date.getLunarDay());
            List<MyFestival> festivalByDate = AppGetData.getFestivalByDate(solarCalendar, date,
                    LargeWidgetService.this, ShareConfig.getShowCommonFestival(LargeWidgetService.this));
            // When a date has festivals, the first one's name replaces the lunar day in the lower
            // line.
            if (festivalByDate != null && festivalByDate.size() > 0) {
                rv.setTextViewText(R.id.tvLunar, MyUtil.TranslateChar(festivalByDate.get(0).name, mContext));
            }
            // Comparing the two dates formatted by the same formatter tests for the same day at
            // whatever precision the pattern holds.
            if (WriteDateUtil.sdf.format(solarCalendar).equals(WriteDateUtil.sdf.format(new Date()))) {
                rv.setViewVisibility(R.id.imgToday, View.VISIBLE);
                rv.setTextColor(R.id.tvSolar, LargeWidgetService.this.getResources().getColor(R.color.white));
                rv.setTextColor(R.id.tvLunar, LargeWidgetService.this.getResources().getColor(R.color.white));
            } else {
                rv.setViewVisibility(R.id.imgToday, View.INVISIBLE);
                rv.setTextColor(R.id.tvSolar, LargeWidgetService.this.getResources().getColor(R.color.white));
                rv.setTextColor(R.id.tvLunar, LargeWidgetService.this.getResources().getColor(R.color.white));
                int dayFlag = cal.get(Calendar.DAY_OF_WEEK);
                if (dayFlag == 1 || dayFlag == 7) {
                    rv.setTextColor(R.id.tvSolar, LargeWidgetService.this.getResources().getColor(R.color.red_normal));
                    rv.setTextColor(R.id.tvLunar, LargeWidgetService.this.getResources().getColor(R.color.red_normal));
                } else {
                    // 周中 颜色改为黑色
                    rv.setTextColor(R.id.tvSolar, LargeWidgetService.this.getResources().getColor(R.color.blak_txt));
                    rv.setTextColor(R.id.tvLunar, Color.parseColor("#909090"));
                }
            }

        }

        /**
         * -1 hides both badges, 0 shows the work badge, 1 shows the rest badge; any other value
         * leaves both as they were.
         */
        private void setHoliday(int holiday, RemoteViews rv) {
            switch (holiday) {
                case -1:
                    rv.setViewVisibility(R.id.tvWork, View.INVISIBLE);
                    rv.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
                    break;
                case 0:
                    rv.setViewVisibility(R.id.tvWork, View.VISIBLE);
                    rv.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
                    break;
                case 1:
                    rv.setViewVisibility(R.id.tvWork, View.INVISIBLE);
                    rv.setViewVisibility(R.id.tvRelax, View.VISIBLE);
                    break;
            }
        }

        @Override
        public int getCount() {
            // Guards the case where initGridViewData has not yet assigned data.
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        @Override
        public long getItemId(int position) {
            // The position is the id and hasStableIds returns true, so ids hold steady only while
            // the cell layout of the month is unchanged.
            return position;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(mContext.getPackageName(), R.layout.cell_of_date);
        }


        @Override
        public RemoteViews getViewAt(int position) {
            // Errors while filling the cell are swallowed, so the cell is still returned with
            // whatever parts were set.
            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.cell_of_date);
            try {
                XDate date = data.get(position).get(DATE);

                // Blank cells are hidden, not removed, so the later days keep their columns.
                if (date == null) {
                    views.setViewVisibility(R.id.rlCell, View.INVISIBLE);
                    views.setViewVisibility(R.id.tvSolar, View.INVISIBLE);
                    views.setViewVisibility(R.id.tvLunar, View.INVISIBLE);
                    views.setViewVisibility(R.id.tvWork, View.INVISIBLE);
                    views.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
                } else {
                    views.setViewVisibility(R.id.rlCell, View.VISIBLE);
                    views.setViewVisibility(R.id.tvSolar, View.VISIBLE);
                    views.setViewVisibility(R.id.tvLunar, View.VISIBLE);
                    int flag = isHoliday(date.getSolarCalendar());
                    setHoliday(flag, views);
                    setDayStyle(date, views);
                    Intent fillInIntent = new Intent();
                    // The fill-in adds the formatted date to the collection's click template, so a
                    // tap tells the receiver which day was chosen.
                    fillInIntent.putExtra("predictor.calendar.COLLECTION_VIEW_EXTRA", WriteDateUtil.sdf.format(date.getSolarCalendar()));
                    views.setOnClickFillInIntent(R.id.rlCell, fillInIntent);
                }
            } catch (Exception e) {
            }
            return views;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Returns 1 for a rest day, 0 for a make-up work day and -1 otherwise; the first match in
         * hList wins.
         */
        public int isHoliday(Date date) {
            // 1是休息日，0是调休上班，-1不是节假日
            int result = -1;
            XDate xDate = new XDate(date);
            String dateStr = WriteDateUtil.sdf.format(date);
            // Builds a zero-padded year-month-day string from XDate's fields, so month 3 and day 7
            // end in "-03-07"; it is matched by suffix against h.lunal, and entries whose lunal is
            // empty are skipped.
            String holidayDateStr = "" + xDate.getYear() + "-" + ((xDate.getMonth() < 10) ? ("0" + xDate.getMonth()) : xDate.getMonth()) + "-" + ((xDate.getDay() < 10) ? ("0" + xDate.getDay()) : xDate.getDay());
            if (hList == null) {
                return -1;
            }

            for (HolidayInfo h : hList) {
                if (dateStr.endsWith(h.solar)) {
                    result = h.isHoliday ? 1 : 0;
                    break;
                }
                if (holidayDateStr.endsWith(h.lunal) && !"".equals(h.lunal)) {
                    result = h.isHoliday ? 1 : 0;
                    break;
                }
            }
            return result;
        }

        @Override
        public void onCreate() {
            System.out.println("---------onCreate----------");
            initGridViewData();
        }

        @Override
        public void onDataSetChanged() {
            initGridViewData();
            System.out.println("---------onDataSetChanged----------");
        }

        @Override
        public void onDestroy() {
            // Clears the shared list, so any factory still using it sees an empty grid until the
            // next reload.
            if (data != null) {
                data.clear();
            }
        }
    }
}
