// Stand-in for the app's news service (WebXmlSources/GetNews.aspx?type=channel), read by ui/east_ad/service/manager/DataManager.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers one news channel (the "type" parameter) with EastDataBean's JSON, {"data":[item, ...]}:
 * each item of data/news.json made for that channel (its title, its page and its pictures on this
 * server's address). A request without a channel gets 400.
 */
public class NewsHandler implements LocalBackend.Route {

    @Override
    public Reply handle(Request r) throws Exception {
        if (!r.is("/WebXmlSources/GetNews.aspx")) {
            return null;
        }
        String channel = r.param("type", "").trim();
        if (channel.isEmpty()) {
            return Reply.status(400, "no channel");
        }
        JsonObject file = new Gson().fromJson(LocalBackend.data("news.json"), JsonObject.class);
        JsonArray templates = file.getAsJsonArray("items");
        List<Map<String, String>> data = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            JsonObject t = templates.get(i).getAsJsonObject();
            String base = r.origin() + "/news/" + channel + "/" + (i + 1);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("title", String.format(t.get("title").getAsString(), channel));
            item.put("url", base + ".html");
            item.put("author_name", file.get("author").getAsString());
            int pictures = t.get("pictures").getAsInt();
            for (int p = 1; p <= pictures; p++) {
                item.put(p == 1 ? "thumbnail_pic_s" : "thumbnail_pic_s" + p, base + "_" + p + ".jpg");
            }
            data.add(item);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        return Reply.json(reply);
    }
}
