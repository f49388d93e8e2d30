/*
 * Keeps a context and two listeners, one for location changes and one for weather-city results.
 * The constructor calls startBaidu and discards any exception it throws. startBaidu and stopBaidu
 * have empty bodies, so neither stored listener is called by this class.
 */
package predictor.util;

import android.content.Context;

import predictor.calendar.ui.weather.MyCity;

public class AreaBaiduLocation {
    private LocationChangeListner locationChangeListner;
    private Context c;

    public interface LocationChangeListner {
        /**
         * Receives an integer code for the change; this class defines no values for it.
         */
        public void locationChange(int code);
    }

    public interface WeatherCityListner {
        public void hasGetCity(MyCity myCity);
    }

    private WeatherCityListner weatherCityListner;

    public AreaBaiduLocation(Context context,
                             LocationChangeListner locationChangeListner) {
        this.c = context;
        this.locationChangeListner = locationChangeListner;
        try {
            startBaidu(context);
        } catch (Exception e){
        }
    }

    private void startBaidu(Context context) {
    }

    /**
     * Only stores the listener, so it can be set or replaced after construction.
     */
    public void setWeatherCityListner(WeatherCityListner weatherCityListner) {
        this.weatherCityListner = weatherCityListner;
    }

    public void stopBaidu() {
    }

}
