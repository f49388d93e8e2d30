// Stand-in for the app's user data service (WebXmlSources GetData/SaveData/DeleteData.aspx), where qiuqian/MarkHistoryNetUtil keeps a user's drawn lots.
package localbackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Table "userData" holds user -> Key -> Value (any host):
 * - GetData.aspx?User=u: the user's values as <Root><Item Key=".." Value=".."/></Root>, "0" when the
 *   user has none;
 * - SaveData.aspx?User=u&Key=k&Value=v: stores v under k (replacing it), answers "1";
 * - DeleteData.aspx?User=u&Key=k: removes k, answers "1" when it was there, else "0".
 * A request without User gets 400.
 */
public class MarkHistoryHandler implements LocalBackend.Route {
    private static final String DIR = "/WebXmlSources/";
    private final ConcurrentMap<String, Map<String, String>> data = LocalBackend.table("userData");

    @Override
    public Reply handle(Request r) {
        boolean get = r.is(DIR + "GetData.aspx");
        boolean save = r.is(DIR + "SaveData.aspx");
        boolean delete = r.is(DIR + "DeleteData.aspx");
        if (!get && !save && !delete) {
            return null;
        }
        String user = r.param("User", "");
        if (user.isEmpty()) {
            return Reply.status(400, "no User");
        }
        Map<String, String> mine = data.computeIfAbsent(user, k -> new TreeMap<>());
        synchronized (mine) {
            if (save) {
                mine.put(r.param("Key", ""), r.param("Value", ""));
                return Reply.text("1");
            }
            if (delete) {
                return Reply.text(mine.remove(r.param("Key", "")) != null ? "1" : "0");
            }
            if (mine.isEmpty()) {
                return Reply.text("0");
            }
            List<Map<String, String>> items = new ArrayList<>();
            for (Map.Entry<String, String> e : mine.entrySet()) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("Key", e.getKey());
                item.put("Value", e.getValue());
                items.add(item);
            }
            return Reply.xml(LocalBackend.xmlItems(items));
        }
    }
}
