package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** The backend stand-in's notes endpoints: the user's notes (4 a page, removed by a comma-separated id list) and live shows. */
final class NotesRoutes {
    private NotesRoutes() {
    }

    static void register(StubServer s) {
        JsonObject area = s.data.getAsJsonObject("notes");
        s.route("note/list", req -> StubServer.page(mine(area, "notes", req), req.intParam("page", 1), 4));
        s.route("note/remove", req -> {
            List<String> ids = Arrays.asList(req.param("ids").split(","));
            for (JsonElement note : mine(area, "notes", req)) {
                if (ids.contains(note.getAsJsonObject().get("id").getAsString())) {
                    area.getAsJsonArray("notes").remove(note);
                }
            }
            return null;
        });
        s.route("live/my_shows", req -> mine(area, "shows", req));
    }

    private static JsonArray mine(JsonObject area, String key, StubServer.Req req) {
        long userId = req.user().get("id").getAsLong();
        JsonArray mine = new JsonArray();
        for (JsonElement e : area.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == userId) {
                mine.add(e);
            }
        }
        return mine;
    }
}
