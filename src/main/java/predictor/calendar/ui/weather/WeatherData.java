/*
 * Plain data model for one weather report: current conditions, location basics, air quality, daily
 * and hourly forecasts, and lifestyle indexes, alongside a status string. Every nested type is an
 * inner (non-static) class, so each instance belongs to an enclosing WeatherData object. Field
 * initializers create sub-objects such as cond, wind and tmp eagerly, so these are non-null on a
 * freshly built object.
 */
package predictor.calendar.ui.weather;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class WeatherData implements Serializable {
    /**
     * Static formatters shared by all instances, one at minute precision and one at day precision;
     * as static fields they are not part of serialized state.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
    public Now now;
    public Basic basic;
    public Aqi aqi;
    public String status;
    public DailyForecast[] daily_forecast;
    public HourlyForecast[] hourly_forecast;
    public Suggestion suggestion;

    public class Now {
        public Cond cond = new Cond();
        public float fl;
        public float hum;
        public float pcpn;
        public float pres;
        public float tmp;
        /**
         * Wind is declared once on WeatherData and reused by current, daily and hourly data.
         */
        public Wind wind = new Wind();
        public float vis;

        public class Cond {
            public String code, txt;
        }
    }

    public class Basic {
        public String city;
        public String cnty;
        public String lat;
        public String lon;
        public String id;
        public Update update = new Update();

        public class Update {
            public String loc;
            public String utc;
        }

    }

    public class Wind {
        public float spd;// (风速)
        public String sc;// (风力)
        public String dir;// (风向)
        public float deg;// (风向（角度）)
    }

    public class DailyForecast {
        public Astro astro = new Astro();
        public String date;
        /**
         * Unlike Now.Cond, the daily condition keeps separate day and night codes and texts.
         */
        public Cond cond = new Cond();
        public float hum;
        public float pcpn;
        public float pop;
        public float pres;
        public Tmp tmp = new Tmp();
        public float vis;
        public Wind wind = new Wind();

        public class Astro {
            public String sr;
            public String ss;
        }

        public class Cond {
            public String code_d;
            public String code_n;
            public String txt_d;
            public String txt_n;
        }

        public class Tmp {
            public float max;
            public float min;
        }
    }

    public class HourlyForecast {
        public String date;
        public float hum;
        public float pop;
        public float pres;
        public float tmp;
        public Wind wind = new Wind();

    }

    public class Suggestion {
        public Sugges comf = new Sugges();// 舒适度指数
        public Sugges cw = new Sugges();// 洗车指数
        public Sugges drsg = new Sugges();// 穿衣指数
        public Sugges flu = new Sugges();// 感冒指数
        public Sugges sport = new Sugges();// 运动指数
        public Sugges trav = new Sugges();// 旅游指数
        public Sugges uv = new Sugges();// 紫外线指数

        public class Sugges {
            public String brf, txt;
        }
    }

    public class Aqi {
        public City city = new City();

        public class City {
            public float aqi;
            public float co;
            public float no2;
            public float o3;
            public float pm10;
            public float pm25;
            /**
             * Defaults to an empty string, unlike most strings in this model, which stay null
             * until set.
             */
            public String qlty = "";
            public float so2;

        }
    }
}
