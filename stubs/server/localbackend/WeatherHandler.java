// Stand-in for the app's weather service (WebXmlSources/GetWeather.aspx?cityid=<weatherId>), read by ui/weather/WeatherDataUtil.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers one city's weather in WeatherData's JSON form (status, basic, now, aqi, seven days of
 * daily_forecast from today, 24 hours of hourly_forecast from this hour, suggestion). The city is
 * the region of data/weather.json whose prefix starts the requested weatherId: its monthly mean
 * temperatures, day range, humidity, air quality, sunrise and sunset and usual conditions; each
 * day's values vary with the city's id and the date, so a city keeps its weather for a day. An id
 * no region starts gets {"status":"unknown city"}; a request without cityid gets 400.
 */
public class WeatherHandler implements LocalBackend.Route {

    @Override
    public Reply handle(Request r) throws Exception {
        if (!r.is("/WebXmlSources/GetWeather.aspx")) {
            return null;
        }
        String id = r.param("cityid", "").trim();
        if (id.isEmpty()) {
            return Reply.status(400, "no cityid");
        }
        JsonObject file = new Gson().fromJson(LocalBackend.data("weather.json"), JsonObject.class);
        JsonObject region = null;
        for (JsonElement e : file.getAsJsonArray("regions")) {
            if (id.startsWith(e.getAsJsonObject().get("prefix").getAsString())) {
                region = e.getAsJsonObject();
            }
        }
        JsonObject reply = new JsonObject();
        if (region == null) {
            reply.addProperty("status", "unknown city");
            return Reply.json(reply.toString());
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar now = Calendar.getInstance();

        JsonArray daily = new JsonArray();
        float[][] tmps = new float[7][];
        for (int d = 0; d < 7; d++) {
            Calendar c = (Calendar) now.clone();
            c.add(Calendar.DAY_OF_MONTH, d);
            Random rnd = new Random((id + day.format(c.getTime())).hashCode());
            float mean = region.getAsJsonArray("tmp").get(c.get(Calendar.MONTH)).getAsFloat() + rnd.nextInt(7) - 3;
            float range = region.get("range").getAsFloat();
            tmps[d] = new float[]{mean - range / 2, mean + range / 2};
            JsonObject item = new JsonObject();
            JsonObject astro = new JsonObject();
            astro.addProperty("sr", region.get("sr").getAsString());
            astro.addProperty("ss", region.get("ss").getAsString());
            item.add("astro", astro);
            item.addProperty("date", day.format(c.getTime()));
            String codeD = cond(region, rnd, tmps[d][1]);
            String codeN = cond(region, rnd, tmps[d][0]);
            JsonObject cond = new JsonObject();
            cond.addProperty("code_d", codeD);
            cond.addProperty("code_n", codeN);
            cond.addProperty("txt_d", file.getAsJsonObject("conds").get(codeD).getAsString());
            cond.addProperty("txt_n", file.getAsJsonObject("conds").get(codeN).getAsString());
            item.add("cond", cond);
            item.addProperty("hum", region.get("hum").getAsInt() + rnd.nextInt(11) - 5);
            item.addProperty("pcpn", codeD.startsWith("3") || codeD.startsWith("4") ? 1 + rnd.nextInt(10) : 0);
            item.addProperty("pop", codeD.startsWith("3") || codeD.startsWith("4") ? 60 + rnd.nextInt(40) : rnd.nextInt(20));
            item.addProperty("pres", 1005 + rnd.nextInt(20));
            JsonObject tmp = new JsonObject();
            tmp.addProperty("max", Math.round(tmps[d][1]));
            tmp.addProperty("min", Math.round(tmps[d][0]));
            item.add("tmp", tmp);
            item.addProperty("vis", 5 + rnd.nextInt(15));
            item.add("wind", wind(file, rnd));
            daily.add(item);
        }

        JsonArray hourly = new JsonArray();
        for (int h = 0; h < 24; h++) {
            Calendar c = (Calendar) now.clone();
            c.set(Calendar.MINUTE, 0);
            c.add(Calendar.HOUR_OF_DAY, h);
            int d = h == 0 ? 0 : (int) ((c.getTimeInMillis() - startOfDay(now)) / 86400000L);
            Random rnd = new Random((id + minute.format(c.getTime())).hashCode());
            JsonObject item = new JsonObject();
            item.addProperty("date", minute.format(c.getTime()));
            item.addProperty("hum", region.get("hum").getAsInt() + rnd.nextInt(11) - 5);
            item.addProperty("pop", rnd.nextInt(30));
            item.addProperty("pres", 1005 + rnd.nextInt(20));
            item.addProperty("tmp", Math.round(hourTmp(tmps[Math.min(d, 6)], c.get(Calendar.HOUR_OF_DAY))));
            item.add("wind", wind(file, rnd));
            hourly.add(item);
        }

        Random rnd = new Random((id + minute.format(now.getTime())).hashCode());
        JsonObject today = daily.get(0).getAsJsonObject();
        boolean night = minute.format(now.getTime()).substring(11).compareTo(region.get("sr").getAsString()) < 0
                || minute.format(now.getTime()).substring(11).compareTo(region.get("ss").getAsString()) >= 0;
        String code = today.getAsJsonObject("cond").get(night ? "code_n" : "code_d").getAsString();
        float nowTmp = hourTmp(tmps[0], now.get(Calendar.HOUR_OF_DAY));
        JsonObject nowItem = new JsonObject();
        JsonObject nowCond = new JsonObject();
        nowCond.addProperty("code", code);
        nowCond.addProperty("txt", file.getAsJsonObject("conds").get(code).getAsString());
        nowItem.add("cond", nowCond);
        nowItem.addProperty("fl", Math.round(nowTmp) - rnd.nextInt(3));
        nowItem.addProperty("hum", today.get("hum").getAsInt());
        nowItem.addProperty("pcpn", today.get("pcpn").getAsInt());
        nowItem.addProperty("pres", today.get("pres").getAsInt());
        nowItem.addProperty("tmp", Math.round(nowTmp));
        nowItem.addProperty("vis", today.get("vis").getAsInt());
        nowItem.add("wind", wind(file, rnd));

        Random dayRnd = new Random((id + day.format(now.getTime())).hashCode());
        int aqiValue = Math.round(region.get("aqi").getAsInt() * (0.6f + dayRnd.nextFloat() * 0.8f));
        JsonObject aqiCity = new JsonObject();
        aqiCity.addProperty("aqi", aqiValue);
        aqiCity.addProperty("co", Math.round(aqiValue / 100f * 10) / 10f);
        aqiCity.addProperty("no2", Math.round(aqiValue * 0.4f));
        aqiCity.addProperty("o3", Math.round(aqiValue * 0.5f));
        aqiCity.addProperty("pm10", Math.round(aqiValue * 1.1f));
        aqiCity.addProperty("pm25", Math.round(aqiValue * 0.7f));
        aqiCity.addProperty("qlty", band(file.getAsJsonArray("aqi_bands"), aqiValue).get(1).getAsString());
        aqiCity.addProperty("so2", Math.round(aqiValue * 0.1f));
        JsonObject aqi = new JsonObject();
        aqi.add("city", aqiCity);

        JsonObject suggestion = new JsonObject();
        for (String key : file.getAsJsonObject("suggestion").keySet()) {
            JsonArray b = band(file.getAsJsonObject("suggestion").getAsJsonArray(key), tmps[0][1]);
            JsonObject s = new JsonObject();
            s.addProperty("brf", b.get(1).getAsString());
            s.addProperty("txt", b.get(2).getAsString());
            suggestion.add(key, s);
        }

        JsonObject basic = new JsonObject();
        basic.addProperty("city", region.get("city").getAsString());
        basic.addProperty("cnty", file.get("cnty").getAsString());
        basic.addProperty("id", id);
        basic.addProperty("lat", region.get("lat").getAsString());
        basic.addProperty("lon", region.get("lon").getAsString());
        JsonObject update = new JsonObject();
        update.addProperty("loc", minute.format(now.getTime()));
        update.addProperty("utc", minute.format(now.getTime()));
        basic.add("update", update);

        reply.add("basic", basic);
        reply.add("now", nowItem);
        reply.add("aqi", aqi);
        reply.addProperty("status", "ok");
        reply.add("daily_forecast", daily);
        reply.add("hourly_forecast", hourly);
        reply.add("suggestion", suggestion);
        return Reply.json(reply.toString());
    }

    /** Mostly the region's usual conditions; one day in four one of its wet ones (snow below 3 degrees). */
    private static String cond(JsonObject region, Random rnd, float tmp) {
        if (rnd.nextInt(4) == 0) {
            JsonArray wet = region.getAsJsonArray("wet");
            for (JsonElement e : wet) {
                if (e.getAsString().startsWith("4") == (tmp < 3)) {
                    return e.getAsString();
                }
            }
            return wet.get(0).getAsString();
        }
        JsonArray conds = region.getAsJsonArray("conds");
        return conds.get(rnd.nextInt(conds.size())).getAsString();
    }

    private static JsonObject wind(JsonObject file, Random rnd) {
        JsonArray dir = file.getAsJsonArray("winds").get(rnd.nextInt(file.getAsJsonArray("winds").size())).getAsJsonArray();
        int spd = 3 + rnd.nextInt(22);
        JsonObject wind = new JsonObject();
        wind.addProperty("spd", spd);
        wind.addProperty("sc", band(file.getAsJsonArray("scales"), spd).get(1).getAsString());
        wind.addProperty("dir", dir.get(0).getAsString());
        wind.addProperty("deg", dir.get(1).getAsInt());
        return wind;
    }

    /** The first [upper, ...] entry whose upper bound is above the value. */
    private static JsonArray band(JsonArray bands, float value) {
        for (JsonElement e : bands) {
            if (value < e.getAsJsonArray().get(0).getAsFloat()) {
                return e.getAsJsonArray();
            }
        }
        return bands.get(bands.size() - 1).getAsJsonArray();
    }

    /** Lowest at 4 o'clock, highest at 16. */
    private static float hourTmp(float[] minMax, int hour) {
        return (float) (minMax[0] + (minMax[1] - minMax[0]) * (1 - Math.cos(2 * Math.PI * (hour - 4) / 24.0)) / 2);
    }

    private static long startOfDay(Calendar now) {
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
