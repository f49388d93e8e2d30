// Stand-in for the app's notes sync service (WebXmlSources/NoteRecord.aspx): upload, download and delete a user's notes.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;

import localbackend.LocalBackend.Reply;
import localbackend.LocalBackend.Request;

/**
 * Answers the notes screens' sync (predictor.calendar.https.OkHttpUtils.post/PostJSON, any host).
 * A form with RecordDate (the JSON of JsonUtils.PutListToJson) stores its CommemorateDayData and
 * RecordData items for UserName, each item replacing the one of the same Time unless that one was
 * operated on later (LastOperateTime); a form with time deletes the user's item of that Time; a
 * form with UserName alone gets the user's items back in the JSON JsonUtils.PutJsonToList reads.
 * Table "notes" holds user -> list name -> Time -> item. The answer to a store or a delete is "1".
 */
public class NotesHandler implements LocalBackend.Route {
    private static final String[] LISTS = {"CommemorateDayData", "RecordData"};
    private final ConcurrentMap<String, Map<String, Map<String, JsonObject>>> notes = LocalBackend.table("notes");

    @Override
    public Reply handle(Request r) {
        if (!r.is("/WebXmlSources/NoteRecord.aspx")) {
            return null;
        }
        String user = r.param("UserName", "");
        if (user.isEmpty()) {
            return Reply.status(400, "no UserName");
        }
        Map<String, Map<String, JsonObject>> mine = notes.computeIfAbsent(user, k -> new TreeMap<>());
        synchronized (mine) {
            if (r.param("RecordDate") != null) {
                JsonObject upload = new Gson().fromJson(r.param("RecordDate"), JsonObject.class);
                for (String list : LISTS) {
                    Map<String, JsonObject> items = mine.computeIfAbsent(list, k -> new TreeMap<>());
                    JsonArray array = upload.getAsJsonArray(list);
                    for (JsonElement e : array == null ? new JsonArray() : array) {
                        JsonObject item = e.getAsJsonObject();
                        String time = item.get("Time").getAsString();
                        JsonObject old = items.get(time);
                        if (old == null || operated(old) <= operated(item)) {
                            items.put(time, item);
                        }
                    }
                }
                return Reply.text("1");
            }
            if (r.param("time") != null) {
                for (Map<String, JsonObject> items : mine.values()) {
                    items.remove(r.param("time"));
                }
                return Reply.text("1");
            }
            JsonObject answer = new JsonObject();
            for (String list : LISTS) {
                JsonArray array = new JsonArray();
                for (JsonObject item : mine.getOrDefault(list, new TreeMap<>()).values()) {
                    array.add(item);
                }
                answer.add(list, array);
            }
            return Reply.json(answer.toString());
        }
    }

    private static long operated(JsonObject item) {
        try {
            return Long.parseLong(item.get("LastOperateTime").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
