/*
 * Vertical layout holding a ViewPager of days with an IndicatorView of page dots. Each setData
 * builds a new WeatherDaysViewpagerAdapter from the data and city, then hands the pager to the
 * indicator.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.adapter.WeatherDaysViewpagerAdapter;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;

/**
 * 逐日预报：两页，每页四天（WeatherDaysViewpagerAdapter），下方页码点。没有数据时只显示日子。
 */
public class WeatherDayView extends LinearLayout {
    private ViewPager vpDays;
    private IndicatorView mIndicatorView;

    public WeatherDayView(Context context) {
        super(context);
        init();
    }

    public WeatherDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.weather_day_view, this);
        vpDays = (ViewPager) findViewById(R.id.vpDays);
        mIndicatorView = (IndicatorView) findViewById(R.id.id_indicator);
    }

    public void setData(WeatherData weatherData, MyCity city) {
        // Every call makes a new adapter, which replaces all pages shown before.
        vpDays.setAdapter(new WeatherDaysViewpagerAdapter(getContext(), weatherData, city));
        // Called after the adapter is set, so the pager given to the indicator already holds the
        // new pages.
        mIndicatorView.setViewPager(vpDays);
    }
}
