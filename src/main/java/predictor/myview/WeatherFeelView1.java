/*
 * setData fills the humidity, its band word and the present and yesterday values, works out the
 * needle's target angle and puts the needle back at the start. rotateNeedle animates it to the
 * target once per setData, guarded by the rotated flag.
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
 * 体感湿度表盘（weather_feel_layout）：湿度 0 到 100% 对应指针 -120° 到 120°，分干燥（45% 以下）、
 * 舒适（45% 到 65%）、潮湿三档，并列出现在和昨天的湿度。指针在 rotateNeedle 时转到位，每次 setData 后只转一次。
 */
public class WeatherFeelView1 extends FrameLayout {
    private TextView humNum, humTxt, tvNowHum, tvYestHum;
    private ImageView needle;
    private float angle = -120f;
    private boolean rotated;

    public WeatherFeelView1(Context context) {
        super(context);
        init();
    }

    public WeatherFeelView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.weather_feel_layout, this);
        humNum = (TextView) findViewById(R.id.hum_num);
        humTxt = (TextView) findViewById(R.id.hum_txt);
        tvNowHum = (TextView) findViewById(R.id.tv_now_hum);
        tvYestHum = (TextView) findViewById(R.id.tv_yest_hum);
        needle = (ImageView) findViewById(R.id.needle);
        needle.setRotation(angle);
    }

    public void setData(WeatherData data, MyCity city) {
        float hum = data.now.hum;
        // The cast drops the fraction, while the band below uses the full value: 64.8 shows 64%
        // and is still 舒适.
        humNum.setText((int) hum + "%");
        // Example: 44.9 is 干燥, 45 is 舒适, and 65 or more is 潮湿.
        String txt = hum < 45 ? "干燥" : hum < 65 ? "舒适" : "潮湿";
        humTxt.setText(MyUtil.TranslateChar(txt, getContext()));
        tvNowHum.setText((int) hum + "%");
        WeatherData yes = WeatherDataUtil.getYesWeatherData(getContext(), city);
        // Shows -- when there is no stored data for yesterday or it has no current reading.
        tvYestHum.setText(yes != null && yes.now != null ? (int) yes.now.hum + "%" : "--");
        // Example: 60% gives 60 / 100 * 240 - 120 = 24 degrees.
        angle = Math.min(Math.max(hum, 0f), 100f) / 100f * 240f - 120f;
        rotated = false;
        needle.setRotation(-120f);
    }

    public void rotateNeedle() {
        if (rotated)
            return;
        rotated = true;
        needle.animate().rotation(angle).setDuration(1000).start();
    }
}
