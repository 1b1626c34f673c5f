package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** The backend stand-in's endpoints of this area of the app. */
final class OfflineRoutes {
    private OfflineRoutes() {
    }

    static void register(StubServer s) {
        // the address a logged-in user downloads a lesson's video from
        s.route("offline/play_url", req -> {
            req.user();
            JsonObject url = new JsonObject();
            url.addProperty("video_url", s.baseUrl() + "offline/video?id=" + req.param("id"));
            return url;
        });
        // a small stand-in for the lesson's video file
        s.route("offline/video", req -> new StubServer.Raw("video/mp4",
                ("chaosw video " + req.param("id")).getBytes(StandardCharsets.UTF_8)));
    }
}
