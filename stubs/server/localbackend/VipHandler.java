// Stand-in for the app's coin and VIP price service (XmlSources/*.aspx): VIP price list, duty and goods prices, recharge types, a user's coins.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers predictor.money.MoneyServer2 and predictor.calendar.vip.VipStatusLoader (any host):
 * GetVipPrice.aspx gives the JSON array VIPPrice is read from (the plans of data/vip_prices.json
 * for the request's APPID, by Id); GetDuty, GetMoney and GetRechargeType.aspx the XML items of
 * data/money.json (one SKU when asked for, else all); GetIntegration.aspx a user's coins and
 * records from table "coins" (user -> records, each SKU/Money/Date) within the asked dates and
 * indexes, as ParseUserHistoryInfo reads them. Nothing here takes a payment, so no request adds
 * coins: a user without records has 0.
 */
public class VipHandler implements LocalBackend.Route {
    private static final String DIR = "/XmlSources/";
    private final ConcurrentMap<String, List<Map<String, String>>> coins = LocalBackend.table("coins");

    @Override
    public Reply handle(Request r) throws Exception {
        if (r.is(DIR + "GetVipPrice.aspx")) {
            return vipPrices(r);
        } else if (r.is(DIR + "GetDuty.aspx")) {
            return Reply.xml(LocalBackend.xmlItems(items("duties", "SKU", r.param("SKU", ""))));
        } else if (r.is(DIR + "GetMoney.aspx")) {
            return Reply.xml(LocalBackend.xmlItems(items("goods", "SKU", r.param("SKU", ""))));
        } else if (r.is(DIR + "GetRechargeType.aspx")) {
            return Reply.xml(LocalBackend.xmlItems(items("rechargeTypes", "TypeID", r.param("TypeID", ""))));
        } else if (r.is(DIR + "GetIntegration.aspx")) {
            return history(r);
        }
        return null;
    }

    private Reply vipPrices(Request r) throws Exception {
        String app = r.param("APPID", "").trim();
        if (app.isEmpty()) {
            return Reply.status(400, "no APPID");
        }
        JsonArray all = new Gson().fromJson(LocalBackend.data("vip_prices.json"), JsonObject.class).getAsJsonArray("prices");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            if (plan.remove("APPID").getAsString().equals(app)) {
                plans.add(plan);
            }
        }
        plans.sort((a, b) -> Integer.compare(a.get("Id").getAsInt(), b.get("Id").getAsInt()));
        return Reply.json(plans);
    }

    /** The list's items with the given key equal to value; all of them when value is empty. */
    private static List<Map<String, String>> items(String list, String key, String value) throws Exception {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : new Gson().fromJson(LocalBackend.data("money.json"), JsonObject.class).getAsJsonArray(list)) {
            Map<String, String> item = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                item.put(f.getKey(), f.getValue().getAsString());
            }
            if (value.isEmpty() || value.equals(item.get(key))) {
                out.add(item);
            }
        }
        return out;
    }

    private Reply history(Request r) throws Exception {
        String user = r.param("User", "");
        if (user.isEmpty()) {
            return Reply.status(400, "no user");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date begin = day.parse(r.param("BeginDate", "1900-01-01"));
        Date end = new Date(day.parse(r.param("EndDate", "9999-12-31")).getTime() + 24 * 3600 * 1000L);
        int from = Integer.parseInt(r.param("StartIndex", "0"));
        int to = Integer.parseInt(r.param("EndIndex", "-1"));
        List<Map<String, String>> records = coins.getOrDefault(user, new ArrayList<>());
        int total = 0;
        StringBuilder items = new StringBuilder();
        synchronized (records) {
            int index = 0;
            for (Map<String, String> rec : records) {
                total += Integer.parseInt(rec.get("Money"));
                Date at = time.parse(rec.get("Date"));
                if (at.before(begin) || !at.before(end)) {
                    continue;
                }
                if (Boolean.parseBoolean(r.param("HasHistory", "false")) && index >= from && (to < 0 || index <= to)) {
                    items.append("<Item SKU=\"").append(LocalBackend.esc(rec.get("SKU"))).append("\" Money=\"")
                            .append(rec.get("Money")).append("\" Date=\"").append(rec.get("Date")).append("\"/>");
                }
                index++;
            }
        }
        return Reply.xml("<?xml version=\"1.0\" encoding=\"utf-8\"?><Root User=\"" + LocalBackend.esc(user)
                + "\" Money=\"" + total + "\">" + items + "</Root>");
    }
}
