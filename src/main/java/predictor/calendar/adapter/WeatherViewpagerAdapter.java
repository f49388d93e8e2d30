/*
 * Builds one weather page per city for a ViewPager. instantiateItem inflates a page tagged
 * "pager"+position and starts setItem, which loads the city's WeatherData on the app thread pool
 * and caches it in weatherMap by position. The result is posted to MyAdapterHandler, which finds
 * the page by its tag and fills it through initPager and setPageData. setItemBellowWeatherData
 * runs the same cached load but reports to the caller's Handler instead. weatherMap is shared by
 * all of these pool tasks.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherViewpagerAdapter extends PagerAdapter {
    private Activity context;
    private List<MyCity> areas;
    private ViewPager myViewPager;
    private MyAdapterHandler handler;
    /**
     * Cache keyed by the decimal position string, e.g. "3". Once a position has data, setItem and
     * setItemBellowWeatherData reuse it and do not load it again, so entries belong to a position,
     * not to a MyCity object.
     */
    private Map<String, WeatherData> weatherMap;
    /**
     * Caller-supplied handler for setItemBellowWeatherData: gets what 1 with a
     * "city"/"weatherData" bundle and arg1 set to the index, or an empty message with what 4 when
     * no data is available.
     */
    private Handler weatherhandler;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, ordered from Sunday, since Calendar numbers SUNDAY as 1
     * through SATURDAY as 7.
     */
    private String[] weeks={"星期天","星期一","星期二","星期三","星期四","星期五","星期六"};

    public WeatherViewpagerAdapter(Activity context, List<MyCity> cityList,
                                   ViewPager viewPager, Handler weatherhandler) {
        this.myViewPager = viewPager;
        this.context = context;
        weatherMap = new HashMap<String, WeatherData>();
        // The list is held by reference; getCount, titles and loads all read positions from it.
        this.areas = cityList;
        // Handler() binds to the Looper of the constructing thread, so MyAdapterHandler runs
        // initPager on whatever thread built this adapter.
        handler = new MyAdapterHandler();
        this.weatherhandler=weatherhandler;
    }

    /**
     * Picks a background for the AQI label by upper bound: 50, 100, 150, 200, 300, 500. Example:
     * 120 fails the first two checks and passes <=150, giving round_rect_bg3. Values above 500
     * return 0, which setBackgroundResource treats as removing the background.
     */
    private int getAqiBg(WeatherData wd){
        float f=wd.aqi.city.aqi;
        if (f <= 200) {
            if (f <= 50) {
                return R.drawable.round_rect_bg1;
            } else if (f <= 100) {
                return R.drawable.round_rect_bg2;
            } else if (f <= 150) {
                return R.drawable.round_rect_bg3;
            } else if (f <= 200) {
                return R.drawable.round_rect_bg4;
            }

        } else {
            if (f <= 300) {
                return R.drawable.round_rect_bg5;
            }else if (f <= 500) {
                return R.drawable.round_rect_bg6;
            }
        }
        return 0;
    }

    /**
     * Sets the tag and city title first, so the page shows its name before data arrives.
     * MyAdapterHandler finds the page later through this tag.
     */
    private View getPagerView(int index) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.weather_pager_item, null);
        view.setTag("pager" + index);
        TextView tvCity = (TextView) view.findViewById(R.id.tvCity);
        tvCity.setText(MyUtil.TranslateChar(areas.get(index).name,context));

        // Only queues the load; instantiateItem adds the view on this thread before the handler
        // can deliver the result.
        setItem(index);
        return view;
    }

    /**
     * 初始化天气pager界面
     *
     * @param view
     * @param weatherData
     * @param city
     */
    private void initPager(View view, WeatherData weatherData, MyCity city) {
        // A new holder and fresh findViewById lookups on every fill; nothing is stored on the
        // view.
        ViewHolder holder=new ViewHolder();
        holder.imgLocation=(ImageView)view.findViewById(R.id.imgLocation);
        holder.tvRefreshTime=(TextView)view.findViewById(R.id.tvRefreshTime);
        holder.imgWeather=(ImageView)view.findViewById(R.id.imgWeather);
        holder.tvPres=(TextView)view.findViewById(R.id.tvPres);
        holder.tvTemperature=(TextView)view.findViewById(R.id.tvTemperature);
        holder.tvCity=(TextView)view.findViewById(R.id.tvCity);
        holder.tvMax=(TextView)view.findViewById(R.id.tvMax);
        holder.tvMin=(TextView)view.findViewById(R.id.tvMin);
        holder.tvDifft=(TextView)view.findViewById(R.id.tvDifft);
        holder.tvWeek=(TextView)view.findViewById(R.id.tvWeek);
        holder.tvWeather=(TextView)view.findViewById(R.id.tvWeather);
        holder.tvAir=(TextView)view.findViewById(R.id.tvAir);
        holder.tvWindSc=(TextView)view.findViewById(R.id.tvWindSc);
        holder.tvWindDir=(TextView)view.findViewById(R.id.tvWindDir);
        holder.tvHum=(TextView)view.findViewById(R.id.tvHum);
        holder.tvVis=(TextView)view.findViewById(R.id.tvVis);
        holder.llAir=(LinearLayout)view.findViewById(R.id.llAir);

        setPageData(holder,city,weatherData);
    }

    static class ViewHolder{
        ImageView imgLocation,imgWeather;
        TextView tvRefreshTime,tvPres,tvTemperature,tvCity
                ,tvMax,tvMin,tvDifft,tvWeek,tvWeather,tvAir,tvWindSc
                ,tvWindDir,tvHum,tvVis;
        LinearLayout llAir;
    }

    /**
     * The refresh label joins three WeatherDataUtil lookups as date-hour:minute.
     */
    private void setPageData(ViewHolder holder,MyCity city,WeatherData wd){
        holder.imgLocation.setVisibility(View.GONE);
        holder.tvRefreshTime.setText(WeatherDataUtil.newWeatherTimeDate(context, city.weatherId) + "-"
                + WeatherDataUtil.newWeatherTimeHour(context, city.weatherId) + ":"
                + WeatherDataUtil.newWeatherTimeMinute(context, city.weatherId));

        // find today's entry in the daily forecast
        Date date = new Date();
        // -1 means no forecast entry falls on today; the else branch then shows placeholders.
        int index = -1;
        for (int i = 0; i < wd.daily_forecast.length; i++) {
            Date d;
            try {
                d = WeatherData.sdfDay.parse(wd.daily_forecast[i].date);
            } catch (ParseException e) {
                e.printStackTrace();
                // An entry whose date fails to parse is passed to daysBetween as null.
                d = null;
            }

            // The first entry zero days from now wins; later entries are not checked.
            if (FlipViewData.daysBetween(d, date) == 0) {
                index = i;
                break;
            }
        }

        holder.tvCity.setText(MyUtil.TranslateChar(city.name,context));

        if (index != -1) {

            int weatherDrawable;
            if(WeatherDataUtil.isNight(wd)){
                weatherDrawable = context.getResources().getIdentifier(
                        "new_weather_" + wd.now.cond.code, "drawable", context.getPackageName());
            }else {
                weatherDrawable = context.getResources().getIdentifier(
                        "new_weather_" + wd.now.cond.code, "drawable", context.getPackageName());
            }

            // getIdentifier returns 0 when no drawable named new_weather_<code> exists; that case
            // ends at icon_weather_999.
            if (weatherDrawable == 0) {
                weatherDrawable = context.getResources().getIdentifier(
                        "new_weather_" + wd.now.cond.code, "drawable", context.getPackageName());
            }
            if (weatherDrawable == 0) {
                weatherDrawable = R.drawable.icon_weather_999;
            }
            holder.imgWeather.setBackgroundResource(weatherDrawable);

            // The int cast truncates, e.g. 1013.6 hPa shows as "1013".
            holder.tvPres.setText(""+(int)wd.daily_forecast[index].pres);
            holder.tvMax.setText(""+(int)wd.daily_forecast[index].tmp.max);
            holder.tvMin.setText(""+(int)wd.daily_forecast[index].tmp.min);
            holder.tvDifft.setText(WeatherDataUtil.getDifftString(context, city));

            holder.tvTemperature.setText(""+(int)wd.now.tmp);

            // The weekday comes from the device clock, not from the matched forecast date.
            Calendar c= Calendar.getInstance();
            int w=c.get(Calendar.DAY_OF_WEEK);
            holder.tvWeek.setText(MyUtil.TranslateChar(weeks[w-1],context));
            holder.tvWeather.setText(MyUtil.TranslateChar(wd.now.cond.txt,context));
            // The air-quality row is shown only when aqi exists and its qlty text is non-empty;
            // otherwise it is hidden.
            if(wd.aqi!=null){
                if(wd.aqi.city.qlty!=null&&!"".equals(wd.aqi.city.qlty)){
                    holder.llAir.setVisibility(View.VISIBLE);
                    holder.tvAir.setText(MyUtil.TranslateChar(wd.aqi.city.qlty,context));
                    holder.tvAir.setBackgroundResource(getAqiBg(wd));
                }else {
                    holder.llAir.setVisibility(View.GONE);
                }
            }else {
                holder.llAir.setVisibility(View.GONE);
            }
            holder.tvWindSc.setText(MyUtil.TranslateChar(wd.now.wind.sc,context));
            holder.tvWindDir.setText(MyUtil.TranslateChar(wd.now.wind.dir,context));
            holder.tvHum.setText((int)wd.now.hum+"%");
            // Humidity bands: below 45, 45 up to 65, and 65 or more. Example: 50 gives
            // round_rect_hum_bg2.
            if(wd.now.hum<45){
                holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
            }else if(wd.now.hum>=45&&wd.now.hum<65){
                holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg2);
            }else if(wd.now.hum>=65){
                holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg3);
            }
            holder.tvVis.setText(""+(int)wd.now.vis);
        } else {
            // Placeholders: "--" for temperatures and weather, empty text elsewhere. Humidity is
            // reset to the first band so an earlier band color does not remain.
            holder.imgWeather.setBackgroundResource(R.drawable.icon_weather_999);
            holder.tvPres.setText("");
            holder.tvMax.setText("--");
            holder.tvMin.setText("--");
            holder.tvTemperature.setText("--");
            Calendar c= Calendar.getInstance();
            int w=c.get(Calendar.DAY_OF_WEEK);
            holder.tvWeek.setText(MyUtil.TranslateChar(weeks[w-1],context));
            holder.tvWeather.setText("--");
            holder.llAir.setVisibility(View.GONE);

            holder.tvWindSc.setText("");
            holder.tvWindDir.setText("");
            holder.tvHum.setText("");
            holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
            holder.tvVis.setText("");
        }

    }

    /**
     * Only the view is removed; weatherMap keeps the data, so a recreated page fills from the
     * cache.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public MyCity getAreaCity(int position) {
        return areas.get(position);
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    /**
     * The inflated view is both the child and the key object, which isViewFromObject matches by
     * identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View call = getPagerView(position);
        ((ViewPager) container).addView(call, 0);
        return call;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Fills the page synchronously on the calling thread. The page at index must currently be in
     * the pager, because the found view is used without a null check.
     */
    public void setCityWeatherData(int index, MyCity city, WeatherData wd) {
        View v = myViewPager.findViewWithTag("pager" + index);
        initPager(v, wd, city);
    }


    /**
     * Cache first, then WeatherDataUtil.getWeatherByCity. Success posts what 1 with the index in
     * arg1. A null result or any exception posts what 0, which MyAdapterHandler ignores.
     */
    public void setItem(final int position) {
        ((AcApp) context.getApplication()).getPool().execute(new Runnable() {
            public void run() {
                try {
                    // Read from the pool thread; the key format must match the put below and the
                    // one in setItemBellowWeatherData.
                    WeatherData wd=weatherMap.get(position + "");
                    if(wd==null){
                        wd=WeatherDataUtil.getWeatherByCity(context, areas.get(position));
                    }

                    if (wd != null) {
                        weatherMap.put(position + "", wd);
                        MyCity city = getAreaCity(position);
                        Message msg = new Message();
                        Bundle bd = new Bundle();
                        bd.putSerializable("city", city);
                        bd.putSerializable("weatherData", wd);
                        msg.setData(bd);
                        msg.what = 1;
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(0);
                    }

                } catch (Exception e) {
                    handler.sendEmptyMessage(0);
                }
            }

        });
    }


    /**
     * Same load and cache as setItem, but it reports to weatherhandler and uses code 4 for
     * failure. A position loaded by either method is served from the cache by the other.
     */
    public void setItemBellowWeatherData(final int index) {
        ((AcApp) context.getApplication()).getPool().execute(new Runnable() {
            public void run() {
                try {
                    WeatherData wd=weatherMap.get(index + "");
                    if(wd==null){
                        wd=WeatherDataUtil.getWeatherByCity(context, areas.get(index));
                    }

                    if (wd != null) {
                        weatherMap.put(index + "", wd);
                        MyCity city = getAreaCity(index);
                        Message msg = new Message();
                        Bundle bd = new Bundle();
                        bd.putSerializable("city", city);
                        bd.putSerializable("weatherData", wd);
                        msg.setData(bd);
                        msg.what = 1;
                        msg.arg1 = index;
                        weatherhandler.sendMessage(msg);
                    } else {
                        weatherhandler.sendEmptyMessage(4);
                    }

                } catch (Exception e) {
                    weatherhandler.sendEmptyMessage(4);
                }
            }

        });
    }


    /**
     * Runs on the constructing thread's Looper. super.dispatchMessage runs first, then only what 1
     * is handled.
     */
    private class MyAdapterHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                Bundle bd = msg.getData();
                int index = msg.arg1;
                MyCity city = (MyCity) bd.get("city");
                WeatherData weatherData = (WeatherData) bd.get("weatherData");

                View v = myViewPager.findViewWithTag("pager" + index);
                // The page may have been destroyed between the load and this delivery; the data
                // then stays only in weatherMap.
                if (v == null) {
                    return;
                }
                initPager(v, weatherData, city);
            }
        }
    }


}
