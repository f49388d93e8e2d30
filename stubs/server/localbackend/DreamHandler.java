// Stand-in for the app's dream service (Applet.ashx: getZGJM, getJMXQ, getAppJMXQ), read by ui/dream (AcSolveDream, AcDreamDetail, AcMainDream).
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers from data/dream.json (its "dreams": keyword, kind, baihua and the other sections):
 * - type=getZGJM: every dream's keyword and kind, as the JSON array AcSolveDream lists;
 * - type=getJMXQ&JMXQName=k: the dream whose keyword is k, as the JSON object AcDreamDetail shows,
 *   or null when there is none;
 * - type=getAppJMXQ&JMXQName=text: the baihua of the dream whose keyword the text names (the
 *   longest one, after the "梦到"/"梦见" the chat puts first), as a quoted string; "" when none.
 * Other types of Applet.ashx are not this handler's.
 */
public class DreamHandler implements LocalBackend.Route {

    @Override
    public Reply handle(Request r) throws Exception {
        if (!r.is("/Applet.ashx")) {
            return null;
        }
        String type = r.param("type", "");
        if (!type.equals("getZGJM") && !type.equals("getJMXQ") && !type.equals("getAppJMXQ")) {
            return null;
        }
        JsonArray dreams = new Gson().fromJson(LocalBackend.data("dream.json"), JsonObject.class).getAsJsonArray("dreams");
        if (type.equals("getZGJM")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : dreams) {
                JsonObject d = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("keyword", d.get("keyword"));
                item.add("kind", d.get("kind"));
                list.add(item);
            }
            return Reply.json(list.toString());
        }
        String name = r.param("JMXQName", "").trim();
        if (type.equals("getJMXQ")) {
            for (JsonElement e : dreams) {
                if (e.getAsJsonObject().get("keyword").getAsString().equals(name)) {
                    return Reply.json(e.toString());
                }
            }
            return Reply.json("null");
        }
        String text = name.replaceFirst("^梦[到见]", "");
        JsonObject best = null;
        for (JsonElement e : dreams) {
            String keyword = e.getAsJsonObject().get("keyword").getAsString();
            if (!text.isEmpty() && text.contains(keyword)
                    && (best == null || keyword.length() > best.get("keyword").getAsString().length())) {
                best = e.getAsJsonObject();
            }
        }
        return Reply.text("\"" + (best == null ? "" : best.get("baihua").getAsString()) + "\"");
    }
}
