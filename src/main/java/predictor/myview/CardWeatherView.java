/*
 * Shows a weather card with the current temperature, condition, city, lunar date, air quality and
 * a five-day strip. setData creates the WeatherHandler, then either starts a location lookup
 * (online with no default city) or calls startLoadWeather directly. startLoadWeather fetches the
 * default city's data on a worker thread and posts it as a what-1 message. The handler passes it
 * to loadDataOnView, which fills the views. Tapping the card raises TabFindFragment.refreshWeather
 * and opens AcWeather.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.AreaBaiduLocation;
import predictor.util.MyUtil;

public class CardWeatherView extends LinearLayout implements CardViewInterface{

    /**
     * Created lazily by setData. Every worker result and status message goes through it, so
     * startLoadWeather relies on setData having run first.
     */
    private Handler handler;
    /**
     * Static, so all instances share one array, and each init reloads it from resources. It is
     * read at DAY_OF_WEEK minus one, so Calendar's values 1..7 map to indexes 0..6.
     */
    private static String[] weekDays;
    private TextView tvNowTmp;
    private TextView tvCity;
    private TextView tvCond;
    private TextView tvLunal;
    private TextView tvAir;
    private TextView tvAirHint;
    private ImageView imgWeather;
    private LinearLayout llClick;
    private LinearLayout llWeather;

    public CardWeatherView(Context context) {
        super(context);
        init();
    }

    private void clickToPage() {
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                TabFindFragment.refreshWeather = true;
                Intent intent = new Intent(getContext(), AcWeather.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Maps the city AQI to a rounded background by band: up to 50 gives bg1, up to 100 bg2, up to
     * 150 bg3, up to 200 bg4, up to 300 bg5 and up to 500 bg6. Above 500 no band matches and 0 is
     * returned, which setBackgroundResource treats as no background. For example, 120 passes the
     * 50 and 100 checks and lands in bg3.
     */
    private int getAqiBg(WeatherData weatherData) {
        int res = 0;
        float aqi = weatherData.aqi.city.aqi;
        if(aqi <= 200) {
            if(aqi <= 50) {
                res = R.drawable.round_rect_bg1;
            } else if(aqi <= 100) {
                res = R.drawable.round_rect_bg2;
            } else if(aqi <= 150) {
                res = R.drawable.round_rect_bg3;
            } else if(aqi <= 200) {
                res = R.drawable.round_rect_bg4;
            }
        } else if(aqi <= 300) {
            res = R.drawable.round_rect_bg5;
        } else if(aqi <= 500) {
            res = R.drawable.round_rect_bg6;
        }
        return res;
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_weather, this);
        tvNowTmp = (TextView) findViewById(R.id.tvNowTmp);
        tvCity = (TextView) findViewById(R.id.tvCity);
        tvCond = (TextView) findViewById(R.id.tvCond);
        tvLunal = (TextView) findViewById(R.id.tvLunal);
        tvAir = (TextView) findViewById(R.id.tvAir);
        imgWeather = (ImageView) findViewById(R.id.imgWeather);
        tvAirHint = (TextView) findViewById(R.id.tvAirHint);
        llClick = (LinearLayout) findViewById(R.id.llClick);
        llWeather = (LinearLayout) findViewById(R.id.llWeather);

        weekDays = getResources().getStringArray(R.array.week_str_star_Sunday);
        clickToPage();
    }

    /**
     * Fills the card views from one WeatherData, and a null argument leaves them unchanged. Any
     * exception inside, such as from a missing aqi.city, now or forecast entry, is swallowed.
     * Views set before the failing step keep their new values, and the rest keep their old ones.
     */
    private void loadDataOnView(WeatherData weatherData) {
        if(weatherData == null) {
            return ;
        }
        try {
            Date today = new Date();
            Date weatherDate;
            // index of today's entry in the forecast, 0 if not found
            int weatherIndex = 0;
            // Looks for today's entry by date. A date string that fails to parse becomes null
            // before the day comparison.
            for (int i = 0; i < weatherData.daily_forecast.length; i++) {
                try {
                    weatherDate = WeatherData.sdfDay.parse(weatherData.daily_forecast[i].date);
                } catch (ParseException e) {
                    e.printStackTrace();
                    weatherDate = null;
                }
                // The first match wins, so if dates repeat, the earliest entry is used.
                if(FlipViewData.daysBetween(weatherDate, today) == 0) {
                    weatherIndex = i;
                    break;
                }
            }
            XDate lunarDate = new XDate(today);
            MyCity city = WeatherDataUtil.getDefultArea(getContext());
            // Builds the lunar month and day label, converts it with TranslateChar, then swaps one
            // character in the converted text.
            tvLunal.setText(MyUtil.TranslateChar("农历" + lunarDate.getLunarMonth() + "月" + lunarDate.getLunarDay(), getContext()).replace("歷", "曆"));
            // The two air rows are shown or hidden together. The color badge is computed only when
            // the quality text exists.
            if(weatherData.aqi != null && weatherData.aqi.city.qlty != null) {
                tvAirHint.setVisibility(VISIBLE);
                tvAir.setVisibility(VISIBLE);
                tvAir.setText(weatherData.aqi.city.qlty);
                tvAir.setBackgroundResource(getAqiBg(weatherData));
            } else {
                tvAirHint.setVisibility(GONE);
                tvAir.setVisibility(GONE);
            }

            // Shows the condition text, a tab, then today's forecast range cast to int, which
            // truncates toward zero. For example, min 3.7 and max 11.2 give "3°~11°", and a min of
            // -2.6 shows as -2.
            tvCond.setText(weatherData.now.cond.txt + "\t" + (int)weatherData.daily_forecast[weatherIndex].tmp.min + "°~" + (int)weatherData.daily_forecast[weatherIndex].tmp.max + "°");
            tvNowTmp.setText((int)weatherData.now.tmp + "℃");
            // The city comes from its own getDefultArea call, separate from the one the worker
            // thread made.
            tvCity.setText(city.name);
            int weatherImgId;
            if(WeatherDataUtil.isNight(weatherData)) {
                // Looks up the drawable by name from the current condition code. getIdentifier
                // returns 0 when no drawable has that name.
                weatherImgId = getResources().getIdentifier("new_weather_" + weatherData.now.cond.code, "drawable", getContext().getPackageName());
            } else {
                weatherImgId = getResources().getIdentifier("new_weather_" + weatherData.now.cond.code, "drawable", getContext().getPackageName());
            }
            if(weatherImgId == 0) {
                weatherImgId = getResources().getIdentifier("new_weather_" + weatherData.now.cond.code, "drawable", getContext().getPackageName());
            }
            imgWeather.setImageResource(weatherImgId);

            // One Calendar is reused for all five rows, and setTime overwrites it on each pass.
            Calendar c = Calendar.getInstance();
            // Row i shows today plus i days, so today itself never appears in the strip. Views
            // tvWeek1..5, tvWeather1..5 and imgWeather1..5 are found by generated name, so the
            // layout must define all fifteen ids.
            for (int i = 1; i <= 5; i++) {
                int tvWeatherId = getResources().getIdentifier("tvWeather" + i, "id", getContext().getPackageName());
                int tvWeekId = getResources().getIdentifier("tvWeek" + i, "id", getContext().getPackageName());
                int imgWeatherId = getResources().getIdentifier("imgWeather" + i, "id", getContext().getPackageName());

                TextView tvWeek = (TextView) findViewById(tvWeekId);
                TextView tvWeather = (TextView) findViewById(tvWeatherId);
                ImageView imgWeather = (ImageView) findViewById(imgWeatherId);

                c.setTime(FlipViewData.addDays(today, i));
                // For example, a day whose DAY_OF_WEEK is 4 reads weekDays[3].
                tvWeek.setText(MyUtil.TranslateChar(weekDays[c.get(Calendar.DAY_OF_WEEK) - 1], getContext()));
                WeatherData.DailyForecast[] dailyForecasts = weatherData.daily_forecast;
                // Forecast indexes above 6 are never read. For example, weatherIndex 2 with i 5
                // gives 7, so that row is blanked and gets the placeholder icon. Rows past the end
                // of a shorter array are blanked the same way.
                if(weatherIndex + i > 6 || weatherIndex + i >= dailyForecasts.length || weatherIndex == -1) {
                    tvWeather.setText("");
                    imgWeather.setImageResource(R.drawable.icon_weather_999);
                } else {
                    // The offset counts from the found today index, not from 0: with weatherIndex
                    // 1 and i 2, the row reads entry 3.
                    tvWeather.setText((int)dailyForecasts[weatherIndex + i].tmp.min + "°~" + (int)dailyForecasts[weatherIndex + i].tmp.max + "°");
                    MyUtil.TranslateChar(weekDays[c.get(Calendar.DAY_OF_WEEK) - 1], getContext());
                    // Strip icons are looked up from code_d for every row, whatever the time of
                    // day.
                    int resId = getResources().getIdentifier("new_weather_" + dailyForecasts[weatherIndex + i].cond.code_d, "drawable", getContext().getPackageName());
                    if(resId == 0) {
                        resId = getResources().getIdentifier("new_weather_" + dailyForecasts[weatherIndex + i].cond.code_d, "drawable", getContext().getPackageName());
                    }
                    imgWeather.setImageResource(resId);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Bound to the Looper of the thread that constructs it in setData, so loadDataOnView runs
     * there rather than on the worker thread. Only what 1 carries data. The what-0 messages sent
     * on failure are ignored, and the card keeps its current contents.
     */
    public class WeatherHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what == 1) {
                WeatherData weatherData = (WeatherData)msg.obj;
                loadDataOnView(weatherData);
            }
        }
    }

    private void startLoadWeather() {
        // Each call starts a new thread. The city and weather fetch run off the handler's thread,
        // and the result comes back only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MyCity city = WeatherDataUtil.getDefultArea(getContext());
                if(city != null) {
                    WeatherData weatherData = WeatherDataUtil.getWeatherByCity(getContext(), city);
                    if(weatherData != null) {
                        Message msg = new Message();
                        // The WeatherData rides in msg.obj and is cast back in dispatchMessage.
                        msg.obj = weatherData;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    @Override
    public void setData(SuperDay day, boolean isNightTheme) {
        if(handler == null) {
            handler = new WeatherHandler();
        }
        final MyCity defultArea = WeatherDataUtil.getDefultArea(getContext());
        if (FlipViewData.isNetworkConnected(getContext())) {
            if(defultArea == null) {
                // With no saved city, loading waits for hasGetCity. The city passed in is not
                // used; startLoadWeather reads the default area again.
                new AreaBaiduLocation(getContext(), new AreaBaiduLocation.LocationChangeListner() {
                    @Override
                    public void locationChange(int changeNum) {

                    }
                }).setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {
                    @Override
                    public void hasGetCity(MyCity city) {
                        startLoadWeather();
                    }
                });
            } else {
                startLoadWeather();
            }
        } else {
            if(defultArea != null) {
                startLoadWeather();
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }
}
