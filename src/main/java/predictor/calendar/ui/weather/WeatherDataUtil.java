/*
 * Keeps the weather city list and the cached forecasts in one private SharedPreferences file,
 * committing each change synchronously. List changes and cache writes hold the class lock.
 * getWeatherByCity serves the cache when it was fetched today in the same 8-hour block; otherwise
 * it goes to the server and falls back to the cache. getDifftString and isNight read the cached
 * forecasts by date.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import predictor.utilies.Internet;

/**
 * 天气城市与天气数据。城市列表按顺序存为 MyCity.toString() 的串，第一个是默认城市；每个城市的天气
 * JSON（WeatherData 的形式）连同取回的日期、时、分按 weatherId 存放，换日时前一天的数据留作昨天的。
 */
public class WeatherDataUtil {
    private static final String FILE = "weather_data";
    /**
     * The value is the cities joined by #, each written by its toString as @-separated fields.
     */
    private static final String KEY_AREAS = "areas";
    private static final String KEY_REQUEST_MINUTE = "requestMinute";
    private static final String WEATHER_URL = "http://www.calendar-server.example:2048/WebXmlSources/GetWeather.aspx?cityid=%s";

    /**
     * 天气取回的日期，TodayService 和 TodayReceiver 拿它和 newWeatherTimeDate 比较是否今天已取过。
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * 解析 MyCity.toString() 的串：areaId@name@parentId@parentName@parentId1@parentName1@parentId2@
     * parentName2@weatherId@level@isLast@isLocation@isForeign。
     */
    public static MyCity paseAreaCity(String str) {
        // The limit -1 keeps trailing empty fields, so all 13 entries exist even when the last
        // names are empty. Fewer fields throw ArrayIndexOutOfBoundsException, and a non-numeric
        // level throws NumberFormatException.
        String[] s = str.split("@", -1);
        MyCity city = new MyCity();
        city.areaId = s[0];
        city.name = s[1];
        city.parentId = s[2];
        city.parentName = s[3];
        city.parentId1 = s[4];
        city.parentName1 = s[5];
        city.parentId2 = s[6];
        city.parentName2 = s[7];
        city.weatherId = s[8];
        city.level = Integer.parseInt(s[9]);
        // A flag is true only for the exact text 1; 0, an empty field or anything else gives
        // false.
        city.isLast = "1".equals(s[10]);
        city.isLocation = "1".equals(s[11]);
        city.isForeign = "1".equals(s[12]);
        return city;
    }

    public static List<String> getNowAreaCitysStr(Context context) {
        synchronized (WeatherDataUtil.class) {
            List<String> list = new ArrayList<String>();
            // An empty stored value splits into a single empty string, which is skipped, so no
            // cities means an empty list. Doubled separators are skipped the same way.
            for (String s : pref(context).getString(KEY_AREAS, "").split("#")) {
                if (!"".equals(s))
                    list.add(s);
            }
            return list;
        }
    }

    private static void saveAreaCitys(Context context, List<MyCity> citys) {
        synchronized (WeatherDataUtil.class) {
            StringBuilder sb = new StringBuilder();
            for (MyCity city : citys) {
                // The separator goes only between entries, so two cities give a#b.
                if (sb.length() > 0)
                    sb.append("#");
                sb.append(city.toString());
            }
            // commit writes synchronously, before the lock is released.
            pref(context).edit().putString(KEY_AREAS, sb.toString()).commit();
        }
    }

    public static List<MyCity> getNowAreas(Context context) {
        List<MyCity> citys = new ArrayList<MyCity>();
        for (String s : getNowAreaCitysStr(context)) {
            citys.add(paseAreaCity(s));
        }
        return citys;
    }

    /**
     * 默认城市是列表里的第一个；没有城市时为 null。
     */
    public static MyCity getDefultArea(Context context) {
        List<MyCity> citys = getNowAreas(context);
        return citys.size() > 0 ? citys.get(0) : null;
    }

    /**
     * 列表里的定位城市；没有定位到过城市时为 null。
     */
    public static MyCity getLocation(Context context) {
        for (MyCity city : getNowAreas(context)) {
            if (city.isLocation)
                return city;
        }
        return null;
    }

    public static boolean isExitCity(Context context, MyCity city) {
        // This compares with MyCity.equals against objects parsed anew from storage, never against
        // the same instances.
        return getNowAreas(context).contains(city);
    }

    /**
     * 把城市加到列表末尾，已有的不再加。
     */
    public static void setArea(Context context, MyCity city) {
        synchronized (WeatherDataUtil.class) {
            // Reading and saving happen under one lock, so two concurrent adds cannot overwrite
            // each other. getNowAreaCitysStr takes the same lock again, which is reentrant.
            List<MyCity> citys = getNowAreas(context);
            if (!citys.contains(city)) {
                citys.add(city);
                saveAreaCitys(context, citys);
            }
        }
    }

    public static void delAreaCity(Context context, MyCity city) {
        synchronized (WeatherDataUtil.class) {
            List<MyCity> citys = getNowAreas(context);
            // Every equal entry is removed, not just the first, and the list is saved even when
            // nothing matched.
            while (citys.remove(city)) {
            }
            saveAreaCitys(context, citys);
        }
    }

    public static void insertAreaCity(Context context, MyCity city, int index) {
        synchronized (WeatherDataUtil.class) {
            List<MyCity> citys = getNowAreas(context);
            // index is clamped into 0..size, so -3 inserts first and 99 appends. Unlike setArea,
            // this does not check for duplicates.
            citys.add(Math.max(0, Math.min(index, citys.size())), city);
            saveAreaCitys(context, citys);
        }
    }

    public static List<String> getWeatherId(Context context) {
        List<String> ids = new ArrayList<String>();
        for (MyCity city : getNowAreas(context)) {
            ids.add(city.weatherId);
        }
        return ids;
    }

    /**
     * 每台设备定时取天气的分钟，第一次用时随机定下，错开各设备的请求。
     */
    public static int getRequestMinute(Context context) {
        SharedPreferences p = pref(context);
        // -1 marks that no minute has been chosen yet, since valid minutes are 0..59.
        int minute = p.getInt(KEY_REQUEST_MINUTE, -1);
        if (minute < 0) {
            // The minute is stored, so every later call returns the same value.
            minute = new Random().nextInt(60);
            p.edit().putInt(KEY_REQUEST_MINUTE, minute).commit();
        }
        return minute;
    }

    /**
     * 空串或 status 不是 ok（服务器不认识的城市）时为 null。
     */
    public static WeatherData parseWeatherGson(Context context, String data) {
        if (data == null || "".equals(data))
            return null;
        try {
            WeatherData weatherData = new Gson().fromJson(data, WeatherData.class);
            // Malformed JSON throws and is caught; only a parsed object whose status is exactly ok
            // is returned.
            if (weatherData != null && "ok".equals(weatherData.status))
                return weatherData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从服务器取这个 weatherId 的天气，能解析时按 calendar 的时间存下并返回 JSON，否则返回 null。
     */
    public static String getWeatherJson(Context context, Calendar calendar, String id) {
        String json;
        try {
            // The id is URL-encoded into the query. A network or encoding failure returns null
            // without touching the cache.
            json = Internet.GetStringFromServer(String.format(WEATHER_URL, URLEncoder.encode(id, "UTF-8")), context);
        } catch (Exception e) {
            return null;
        }
        // Unparseable or non-ok replies are not stored, so they never replace cached data.
        if (parseWeatherGson(context, json) == null)
            return null;
        synchronized (WeatherDataUtil.class) {
            SharedPreferences p = pref(context);
            String date = sdf.format(calendar.getTime());
            String oldDate = p.getString("date_" + id, "");
            SharedPreferences.Editor editor = p.edit();
            // 换日后第一次取到时，前一次的数据留作昨天的
            if (!"".equals(oldDate) && !oldDate.equals(date)) {
                // With date_ holding day D and a fetch on day D+1, the old json_ moves to
                // yes_json_ dated D. A second fetch on the same day leaves that copy alone, and
                // the very first fetch, with no stored date, saves no yesterday copy.
                editor.putString("yes_json_" + id, p.getString("json_" + id, ""));
                editor.putString("yes_date_" + id, oldDate);
            }
            editor.putString("json_" + id, json);
            editor.putString("date_" + id, date);
            // The hour feeds the 8-hour check in getWeatherByCity, and the minute is read back by
            // newWeatherTimeMinute.
            editor.putInt("hour_" + id, calendar.get(Calendar.HOUR_OF_DAY));
            editor.putInt("minute_" + id, calendar.get(Calendar.MINUTE));
            // All keys of this fetch are written in a single commit.
            editor.commit();
        }
        return json;
    }

    public static WeatherData getWeatherByCityOnNet(Context context, MyCity city) {
        return parseWeatherGson(context, getWeatherJson(context, Calendar.getInstance(), city.weatherId));
    }

    /**
     * 今天同一个 8 小时段里取过的用存下的，否则到服务器取；取不到时退回存下的旧数据。
     */
    public static WeatherData getWeatherByCity(Context context, MyCity city) {
        Calendar now = Calendar.getInstance();
        String json = pref(context).getString("json_" + city.weatherId, "");
        // Blocks are hours 0–7, 8–15 and 16–23. A fetch today at 9 o'clock (9/8 = 1) is reused at
        // 15 o'clock (15/8 = 1), but at 16 o'clock (block 2) the weather is fetched again.
        if (!"".equals(json) && dayString(0).equals(newWeatherTimeDate(context, city.weatherId))
                && newWeatherTimeHour(context, city.weatherId) / 8 == now.get(Calendar.HOUR_OF_DAY) / 8) {
            return parseWeatherGson(context, json);
        }
        WeatherData data = getWeatherByCityOnNet(context, city);
        // When the fetch fails, the older cache is returned even if it is from an earlier day; an
        // empty cache gives null.
        if (data == null)
            data = parseWeatherGson(context, json);
        return data;
    }

    /**
     * 默认城市存下的天气，不访问网络；没有城市或没有数据时为 null。
     */
    public static WeatherData getDefultWeatherData(Context context) {
        MyCity city = getDefultArea(context);
        if (city == null)
            return null;
        // A city with nothing stored reads the empty string, which parses to null.
        return parseWeatherGson(context, pref(context).getString("json_" + city.weatherId, ""));
    }

    /**
     * 昨天取到的天气 JSON；没有时为空串。
     */
    public static String getYestodayWeather(Context context, String id) {
        SharedPreferences p = pref(context);
        String yesterday = dayString(-1);
        // A fetch made yesterday that has not rolled over yet is still in json_, so that key is
        // checked first. Otherwise the rollover copy is used, but only if it is dated yesterday.
        if (yesterday.equals(p.getString("date_" + id, "")))
            return p.getString("json_" + id, "");
        if (yesterday.equals(p.getString("yes_date_" + id, "")))
            return p.getString("yes_json_" + id, "");
        return "";
    }

    public static WeatherData getYesWeatherData(Context context, MyCity city) {
        return parseWeatherGson(context, getYestodayWeather(context, city.weatherId));
    }

    public static String newWeatherTimeDate(Context context, String id) {
        return pref(context).getString("date_" + id, "");
    }

    public static int newWeatherTimeHour(Context context, String id) {
        return pref(context).getInt("hour_" + id, 0);
    }

    public static String newWeatherTimeMinute(Context context, String id) {
        // The minute is zero-padded, so 5 becomes 05 and a missing minute gives 00.
        return String.format("%02d", pref(context).getInt("minute_" + id, 0));
    }

    public static String getLastRefreshTime(Context context, String id) {
        return pref(context).getString("refresh_" + id, "");
    }

    public static void saveRefreshTime(Context context, Date date, String id) {
        // This stores the time through WeatherData.sdf, a different formatter from this class's
        // sdf.
        pref(context).edit().putString("refresh_" + id, WeatherData.sdf.format(date)).commit();
    }

    /**
     * 夜间：今天的日出之前或日落之后；没有日出日落时以 6 点到 18 点为白天。
     */
    public static boolean isNight(WeatherData data) {
        Calendar c = Calendar.getInstance();
        // The time as minutes since midnight, so 18:30 is 1110.
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        try {
            WeatherData.DailyForecast daily = getDaily(data, 0);
            int sr = toMinute(daily.astro.sr);
            int ss = toMinute(daily.astro.ss);
            // With sunrise 06:10 (370) and sunset 18:40 (1120), 1110 counts as day and 1120 as
            // night.
            return now < sr || now >= ss;
        } catch (Exception e) {
            // When there is no forecast for today, getDaily returns null and reading astro throws;
            // that lands here, as does any time-parse failure.
            return now < 6 * 60 || now >= 18 * 60;
        }
    }

    private static int toMinute(String hm) {
        String[] s = hm.split(":");
        // The value is split on a colon, and each part is trimmed before parsing; a value without
        // a colon throws.
        return Integer.parseInt(s[0].trim()) * 60 + Integer.parseInt(s[1].trim());
    }

    /**
     * 距今天 days 天的日期串（sdf 的格式）。
     */
    private static String dayString(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // sdf is a single shared formatter, so it formats under the class lock.
        synchronized (WeatherDataUtil.class) {
            return sdf.format(c.getTime());
        }
    }

    /**
     * 距今天 days 天的那一天的预报，没有时为 null。
     */
    private static WeatherData.DailyForecast getDaily(WeatherData data, int days) {
        if (data == null || data.daily_forecast == null)
            return null;
        String day = dayString(days);
        for (WeatherData.DailyForecast daily : data.daily_forecast) {
            // Days are matched by exact text, so forecast dates must have sdf's yyyy-MM-dd form.
            if (day.equals(daily.date))
                return daily;
        }
        return null;
    }

    /**
     * 今天的最高温和昨天的比；缺少哪一天的数据时为空串。
     */
    public static String getDifftString(Context context, MyCity city) {
        WeatherData.DailyForecast today = getDaily(
                parseWeatherGson(context, pref(context).getString("json_" + city.weatherId, "")), 0);
        // Yesterday's entry comes from the yesterday JSON and is looked up under yesterday's date.
        WeatherData.DailyForecast yesterday = getDaily(getYesWeatherData(context, city), -1);
        if (today == null || yesterday == null)
            return "";
        // Each maximum is cast to int before the subtraction. With fractional values 25.8 and 23.2
        // this gives 25 - 23 = 2, which reads 比昨天高2°.
        int difft = (int) today.tmp.max - (int) yesterday.tmp.max;
        if (difft > 0)
            return "比昨天高" + difft + "°";
        if (difft < 0)
            return "比昨天低" + (-difft) + "°";
        return "和昨天一样";
    }
}
