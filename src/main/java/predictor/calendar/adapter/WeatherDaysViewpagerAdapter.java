/*
 * Builds a two-page pager of daily weather, each page holding four slots whose views are found by
 * the resource names day0 to day3. Slot i on page p stands for the day p*4+(i-1) from today, so
 * page 0 shows yesterday to two days ahead and page 1 shows three to six days ahead. getPager
 * finds today's entry in the forecast array and fills the slots from the entries around it. For
 * yesterday it falls back to separately stored data. setData writes the weekday or today label
 * and, when given an entry, its conditions, wind, temperatures and icons. Every instantiateItem
 * rebuilds its page, with no caching.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherDaysViewpagerAdapter extends PagerAdapter {
    private Context context;
    private WeatherData weatherDatas;
    private MyCity city;
    /**
     * Weekday names indexed by Calendar.DAY_OF_WEEK minus one, so index 0 matches Calendar.SUNDAY.
     */
    private String[] weeks;

    public WeatherDaysViewpagerAdapter(Context ctx, WeatherData weatherDatas,
                                       MyCity city) {
        this.context = ctx;
        this.weatherDatas = weatherDatas;
        this.city = city;
        weeks = context.getResources().getStringArray(R.array.week_str_star_Sunday);
    }

    private View getPager(int position) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.weather_day_page_item, null);
        // Without data only the day labels are filled, and slot 1 on page 0 is labelled today
        // without any date calculation.
        if (weatherDatas == null) {// 初始化-显示最近几天日期
            for (int i = 0; i < 4; i++) {
                String nameID = "day" + i;
                View itemView = view.findViewById(context.getResources()
                        .getIdentifier(nameID,
                                "id", context.getPackageName()));
                TextView tvDay = (TextView) itemView.findViewById(R.id.tvDay);
                if (position == 0 && i == 1) {// 今天
                    tvDay.setText(MyUtil.TranslateChar("今天", context));
                    tvDay.setTextColor(context.getResources().getColor(
                            R.color.old_red));
                } else {
                    // The offset is p*4+(i-1): page 0 slot 0 gives -1, yesterday, and page 1 slot
                    // 0 gives 3 days ahead.
                    Date date = FlipViewData.addDays(new Date(), position * 4 + (i - 1));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int day = calendar.get(Calendar.DAY_OF_WEEK);
                    String weekStr = weeks[day - 1];
                    tvDay.setText(MyUtil.TranslateChar(weekStr, context));
                    tvDay.setTextColor(context.getResources().getColor(
                            R.color.grey_txt));
                }
            }
            return view;
        }
        Date curDate = new Date();
        // todayIndex stays -1 when no entry's date is zero days from now, for example when the
        // stored forecast is stale. A date that fails to parse reaches daysBetween as null.
        int todayIndex = -1;
        for (int i = 0; i < weatherDatas.daily_forecast.length; i++) {// 找到今天数据
            WeatherData.DailyForecast daily = weatherDatas.daily_forecast[i];
            Date date = null;
            try {
                date = WeatherData.sdfDay
                        .parse(daily.date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int days = FlipViewData.daysBetween(date, curDate);
            if (days == 0) {
                todayIndex = i;
                break;
            }
        }

        if (position == 0) {
            if (todayIndex == -1) {// 数据已过期，全部显示空
                for (int i = 0; i < 4; i++) {
                    boolean today = false;
                    if (i == 0) {
                        today = true;
                    }
                    setData(view, i, null, today, position);
                }
            } else {
                // Slots 1 to 3 take today's entry and the next two. Indexes above 6 are left
                // without weather, so with todayIndex 5, slots 1 and 2 use entries 5 and 6 and
                // slot 3 shows only its day label.
                for (int i = 1; i < 4; i++) {
                    int index = todayIndex + i - 1;
                    if (index <= 6) {
                        WeatherData.DailyForecast daily = weatherDatas.daily_forecast[index];
                        setData(view, i, daily, false, position);
                    } else {
                        setData(view, i, null, false, position);
                    }
                }
                // Slot 0 is yesterday. It uses the entry just before today when one exists,
                // otherwise a yesterday entry found in the data from
                // WeatherDataUtil.getYesWeatherData for this city, or no weather if neither is
                // found.
                if (todayIndex > 0) {
                    WeatherData.DailyForecast daily = weatherDatas.daily_forecast[todayIndex - 1];
                    setData(view, 0, daily, true, position);
                } else {
                    WeatherData weatherData = WeatherDataUtil
                            .getYesWeatherData(context, city);
                    if (weatherData != null) {
                        WeatherData.DailyForecast daily = getYesDaly(weatherData.daily_forecast);
                        setData(view, 0, daily, true, position);
                    } else {
                        setData(view, 0, null, true, position);
                    }
                }
            }
        } else if (position == 1) {
            if (todayIndex != -1) {
                for (int i = 0; i < 4; i++) {
                    try {
                        // Page 1 continues after page 0's last slot, reading entries todayIndex+3
                        // to todayIndex+6; with todayIndex 0 that is entries 3 to 6. Reading past
                        // the end of the array throws and stops the loop, so the remaining slots
                        // keep the bare layout without even a day label.
                        int index = todayIndex + 3 + i;
                        WeatherData.DailyForecast daily = weatherDatas.daily_forecast[index];
                        setData(view, i, daily, false, position);
                    } catch (Exception e) {
                        break;
                    }
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    setData(view, i, null, false, position);
                }
            }
        }
        return view;
    }

    /**
     * Returns the first entry for which FlipViewData.daysBetween(date, now) is 1, or null when
     * none matches.
     */
    private WeatherData.DailyForecast getYesDaly(WeatherData.DailyForecast[] dailyForecasts) {
        Date curDate = new Date();
        int yesIndex = -1;
        for (int i = 0; i < dailyForecasts.length; i++) {// 找到昨天数据
            WeatherData.DailyForecast daily = dailyForecasts[i];
            Date date = null;
            try {
                date = WeatherData.sdfDay
                        .parse(daily.date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int days = FlipViewData.daysBetween(date, curDate);
            if (days == 1) {
                yesIndex = i;
                break;
            }
        }
        if (yesIndex != -1) {
            return dailyForecasts[yesIndex];
        }
        return null;
    }

    /**
     * Fills slot i of a page. The day label comes from the page index and slot, not from daily, so
     * it is set even when daily is null. In that case the weather views are left as inflated.
     */
    private void setData(View view, int i, WeatherData.DailyForecast daily,
                         boolean isFirst, int index) {
        String nameID = "day" + i;
        View itemView = view.findViewById(context.getResources().getIdentifier(
                nameID, "id", context.getPackageName()));
        TextView tvDay = (TextView) itemView.findViewById(R.id.tvDay);
        Date curDate = new Date();
        Date date = FlipViewData.addDays(curDate, index * 4 + (i - 1));
        // Zero days means the slot is today, labelled in red; any other slot shows its weekday in
        // grey.
        int days = FlipViewData.daysBetween(curDate, date);
        if (days == 0) {
            tvDay.setText(MyUtil.TranslateChar("今天", context));
            tvDay.setTextColor(context.getResources()
                    .getColor(R.color.old_red));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            String weekStr = weeks[day - 1];
            tvDay.setText(MyUtil.TranslateChar(weekStr, context));
            tvDay.setTextColor(context.getResources().getColor(
                    R.color.grey_txt));
        }

        if (daily == null) {
            return;
        }
        TextView tvWeatherFir = (TextView) itemView
                .findViewById(R.id.tvWeatherFir);
        TextView tvWeatherSec = (TextView) itemView
                .findViewById(R.id.tvWeatherSec);
        TextView tvWind = (TextView) itemView.findViewById(R.id.tvWind);
        TextView tvTempMax = (TextView) itemView.findViewById(R.id.tvMax);
        TextView tvTempMin = (TextView) itemView.findViewById(R.id.tvMin);
        ImageView imgFir = (ImageView) itemView
                .findViewById(R.id.imgWeatherFir);
        ImageView imgSec = (ImageView) itemView
                .findViewById(R.id.imgWeatherSec);
        tvWeatherFir.setText(MyUtil.TranslateChar(daily.cond.txt_d, context));
        tvWeatherSec.setText(MyUtil.TranslateChar(daily.cond.txt_n, context));
        tvWind.setText(MyUtil.TranslateChar(daily.wind.sc, context));
        // The (int) cast drops any fractional part of the temperatures, truncating toward zero.
        tvTempMax.setText((int) daily.tmp.max + "");
        tvTempMin.setText((int) daily.tmp.min + "");
        // Each icon is looked up by the drawable name new_weather_ plus the day or night condition
        // code. A result of 0 means no drawable has that name.
        int idImgFir = 0;
        idImgFir = context
                .getResources()
                .getIdentifier("new_weather_" + daily.cond.code_d,
                        "drawable", context.getPackageName());
        if (idImgFir != 0) {
            imgFir.setImageResource(idImgFir);
        } else {
            imgFir.setImageResource(context
                    .getResources()
                    .getIdentifier("new_weather_" + daily.cond.code_d,
                            "drawable", context.getPackageName()));
        }
        int idImgSec = 0;
        idImgSec = context
                .getResources()
                .getIdentifier("new_weather_" + daily.cond.code_n,
                        "drawable", context.getPackageName());
        if (idImgSec != 0) {
            imgSec.setImageResource(idImgSec);
        } else {
            imgSec.setImageResource(context
                    .getResources()
                    .getIdentifier("new_weather_" + daily.cond.code_n,
                            "drawable", context.getPackageName()));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages aren't cached, so the removed view is discarded and instantiateItem inflates a
        // fresh one.
        View pager = (View) object;
        ((ViewPager) container).removeView(pager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a new page, which is added at index 0. The container must be a
        // ViewPager for the cast.
        View pager = getPager(position);
        ((ViewPager) container).addView(pager, 0);
        return pager;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
