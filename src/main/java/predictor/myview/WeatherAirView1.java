/*
 * setData fills the texts from data.aqi.city and from yesterday's stored data, works out the
 * needle's target angle and puts the needle back at the start. rotateNeedle animates it to the
 * target once per setData; the rotated flag skips later calls.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

/**
 * 空气质量表盘（weather_air_layout）：AQI 0 到 500 对应指针 -120° 到 120°，下面是各项污染物和昨天的 AQI。
 * 指针在 rotateNeedle 时转到位，每次 setData 后只转一次。
 */
public class WeatherAirView1 extends FrameLayout {
    private TextView aqiNum, aqiTxt, co, no, pm10, pm25, so, yesterdayAqi;
    private ImageView needle;
    private float angle = -120f;
    private boolean rotated;

    public WeatherAirView1(Context context) {
        super(context);
        init();
    }

    public WeatherAirView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.weather_air_layout, this);
        aqiNum = (TextView) findViewById(R.id.aqi_num);
        aqiTxt = (TextView) findViewById(R.id.aqi_txt);
        co = (TextView) findViewById(R.id.co);
        no = (TextView) findViewById(R.id.no);
        pm10 = (TextView) findViewById(R.id.pm10);
        pm25 = (TextView) findViewById(R.id.pm2_5);
        so = (TextView) findViewById(R.id.so);
        yesterdayAqi = (TextView) findViewById(R.id.yesterday_aqi);
        needle = (ImageView) findViewById(R.id.needle);
        needle.setRotation(angle);
    }

    public void setData(WeatherData data, MyCity city) {
        WeatherData.Aqi.City aqi = data.aqi.city;
        // The cast drops the fraction, so 87.6 shows as 87.
        aqiNum.setText((int) aqi.aqi + "");
        aqiTxt.setText(MyUtil.TranslateChar(aqi.qlty, getContext()));
        pm25.setText((int) aqi.pm25 + "");
        pm10.setText((int) aqi.pm10 + "");
        so.setText((int) aqi.so2 + "");
        no.setText((int) aqi.no2 + "");
        co.setText(aqi.co + "");
        WeatherData yes = WeatherDataUtil.getYesWeatherData(getContext(), city);
        // Shows -- when there is no stored data for yesterday or it has no AQI.
        yesterdayAqi.setText(yes != null && yes.aqi != null ? (int) yes.aqi.city.aqi + "" : "--");
        // Example: AQI 150 gives 150 / 500 * 240 - 120 = -48 degrees; 600 is clamped to 500 and
        // gives 120.
        angle = Math.min(Math.max(aqi.aqi, 0f), 500f) / 500f * 240f - 120f;
        rotated = false;
        // Resetting both the flag and the needle lets the next rotateNeedle sweep from the start
        // again.
        needle.setRotation(-120f);
    }

    public void rotateNeedle() {
        if (rotated)
            return;
        rotated = true;
        // Animates over one second from wherever the needle stands now.
        needle.animate().rotation(angle).setDuration(1000).start();
    }
}
