// Stand-in for the app's love-match service (predictor.love.LoveMatchServer): join or leave the plan, the match list, the sender of a chat.
package localbackend;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Matches among the registered users (table "users" of UsersHandler) who joined the plan (table
 * "lovematch", IsJoinLoveMatch.aspx Join=1 joins, 2 leaves). GetMachResult.aspx lists joined users
 * of the other gender, less the asker, the "|"-separated nocontains users and, when CityIDs is
 * given, those whose Address is none of them; best mark first, searchcount at most.
 * GetMatchByChatUser.aspx gives the user whose chat name is chatuser. The mark comes from the two
 * birth years' animals (six harmonies 95, three harmonies 90, clash 45, harm 55, else 75 or 78),
 * in the XML that ParseLoveMatch reads.
 */
public class LoveMatchHandler implements LocalBackend.Route {
    private static final String DIR = "/WebXmlSources/";
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final List<String> LIU_HE = Arrays.asList("0-1", "2-11", "3-10", "4-9", "5-8", "6-7");
    private static final List<String> HAI = Arrays.asList("0-7", "1-6", "2-5", "3-4", "8-11", "9-10");

    private final ConcurrentMap<String, Map<String, String>> users = LocalBackend.table("users");
    private final ConcurrentMap<String, String> joined = LocalBackend.table("lovematch");

    @Override
    public Reply handle(Request r) throws Exception {
        if (r.is(DIR + "IsJoinLoveMatch.aspx")) {
            String user = r.param("User", "");
            if ("1".equals(r.param("Join"))) {
                joined.put(user, "1");
            } else {
                joined.remove(user);
            }
            return Reply.text("1");
        } else if (r.is(DIR + "GetMachResult.aspx")) {
            return Reply.xml(LocalBackend.xmlItems(matches(r)));
        } else if (r.is(DIR + "GetMatchByChatUser.aspx")) {
            List<Map<String, String>> items = new ArrayList<>();
            Map<String, String> me = users.get(r.param("user", ""));
            String chat = r.param("chatuser", "").toLowerCase(Locale.US);
            for (Map<String, String> u : users.values()) {
                if (u.get("User").toLowerCase(Locale.US).equals(chat)) {
                    items.add(item(me, u));
                }
            }
            return Reply.xml(LocalBackend.xmlItems(items));
        }
        return null;
    }

    private List<Map<String, String>> matches(Request r) throws Exception {
        String asker = r.param("user", "");
        Map<String, String> me = users.get(asker);
        List<String> except = split(r.param("nocontains", ""));
        List<String> cities = split(r.param("CityIDs", ""));
        List<Map<String, String>> items = new ArrayList<>();
        for (Map<String, String> u : users.values()) {
            String name = u.get("User");
            if (name.equals(asker) || !joined.containsKey(name) || except.contains(name)
                    || (me != null && me.get("Gender").equals(u.get("Gender")))
                    || (!cities.isEmpty() && !cities.contains(u.get("Address")))) {
                continue;
            }
            items.add(item(me, u));
        }
        items.sort((a, b) -> Integer.parseInt(b.get("Mark")) - Integer.parseInt(a.get("Mark")));
        int count = Integer.parseInt(r.param("searchcount", "0"));
        return items.size() > count ? items.subList(0, count) : items;
    }

    private static List<String> split(String joinedItems) throws Exception {
        List<String> list = new ArrayList<>();
        for (String s : joinedItems.split("\\|")) {
            if (!s.isEmpty()) {
                list.add(URLDecoder.decode(s, "UTF-8"));
            }
        }
        return list;
    }

    private static Map<String, String> item(Map<String, String> me, Map<String, String> u) {
        int a = animal(u.get("Birthday"));
        int mark = 75;
        String reason = "属" + ANIMALS[a] + "的对方与你";
        if (me != null) {
            int b = animal(me.get("Birthday"));
            String pair = Math.min(a, b) + "-" + Math.max(a, b);
            if (LIU_HE.contains(pair)) {
                mark = 95;
                reason += "六合，情投意合";
            } else if (a != b && (a - b) % 4 == 0) {
                mark = 90;
                reason += "三合，相互扶持";
            } else if (Math.abs(a - b) == 6) {
                mark = 45;
                reason += "相冲，需多包容";
            } else if (HAI.contains(pair)) {
                mark = 55;
                reason += "相害，需坦诚相待";
            } else if (a == b) {
                reason += "同属相，脾气相近";
            } else {
                mark = 78;
                reason += "无冲无合，平稳相处";
            }
        }
        Map<String, String> item = new LinkedHashMap<>();
        item.put("User", u.get("User"));
        item.put("ChatUser", u.get("User").toLowerCase(Locale.US));
        item.put("NickName", u.get("NickName"));
        item.put("RealName", u.get("Name"));
        item.put("Birthday", u.get("Birthday"));
        item.put("Gender", u.get("Gender"));
        item.put("Marriage", u.get("Marriage"));
        item.put("QQ", u.get("QQ"));
        item.put("Mobile", u.get("Phone"));
        item.put("Email", u.get("Email"));
        item.put("Address", u.get("Address"));
        item.put("PortraitUrl", "");
        item.put("CityID", u.get("Address"));
        item.put("Mark", String.valueOf(mark));
        item.put("Reason", reason);
        item.put("Advantage", "属" + ANIMALS[a]);
        return item;
    }

    /** Animal index of a "yyyy-MM-dd HH" birthday's year (1900 was a rat year, by the solar year). */
    private static int animal(String birthday) {
        int year = Integer.parseInt(birthday.substring(0, 4));
        return ((year - 1900) % 12 + 12) % 12;
    }
}
