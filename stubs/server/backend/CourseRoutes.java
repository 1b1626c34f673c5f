package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend stand-in's course play endpoints: a course by year and teacher with its catalog, the
 * lessons (their addresses are small video files served here), play records, notes, questions, share.
 */
final class CourseRoutes {
    private CourseRoutes() {
    }

    static void register(StubServer s) {
        JsonObject c = s.data.getAsJsonObject("course");
        JsonArray notes = s.data.getAsJsonObject("notes").getAsJsonArray("notes");
        for (JsonElement l : c.getAsJsonArray("lessons")) {
            s.route("video/" + id(l) + ".mp4", req -> new StubServer.Raw("video/mp4", new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'}));
        }
        s.route("course/play", req -> play(s, req));
        s.route("course/play_url", req -> lesson(s, req, req.param("lesson_id")));
        s.route("course/live_info", req -> lesson(s, req, req.param("lesson_id")));
        s.route("course/play_record", req -> {
            JsonObject record = record(c, req, id(lesson(s, req, req.param("lesson_id"))));
            if (record == null) {
                record = new JsonObject();
                record.add("user", req.user().get("id"));
                record.addProperty("lesson_id", req.param("lesson_id"));
            }
            // the latest record last
            c.getAsJsonArray("records").remove(record);
            c.getAsJsonArray("records").add(record);
            record.addProperty("time", req.intParam("time", 0));
            return null;
        });
        s.route("course/add_note", req -> {
            JsonObject lesson = lesson(s, req, req.param("lessonId"));
            JsonObject note = new JsonObject();
            note.addProperty("id", s.nextId());
            note.add("user_id", req.user().get("id"));
            note.add("course", lesson.get("course"));
            note.add("lesson_id", lesson.get("id"));
            note.add("lesson_name", lesson.get("name"));
            note.addProperty("pos", req.intParam("pos", 0));
            note.addProperty("content", req.param("content"));
            notes.add(note);
            return null;
        });
        s.route("course/share", req -> find(c, "courses", "class_id", req.param("class_id")).get("share"));
        // a user's notes of a course, or all its questions, 3 a page
        for (String list : new String[]{"notes", "answers"}) {
            s.route("course/" + list, req -> {
                JsonArray found = new JsonArray();
                for (JsonElement e : list.equals("notes") ? notes : c.getAsJsonArray(list)) {
                    if (is(e, "course", req.param("id")) && (list.equals("answers") || is(e, "user_id", id(req.user())))) {
                        found.add(e);
                    }
                }
                return StubServer.page(found, req.intParam("page", 1), 3);
            });
        }
    }

    /**
     * The course (key "") for the year and teacher asked, else the first ones or the ones holding the
     * lesson asked; its current lesson is the one asked if the catalog holds it, else the first.
     */
    private static JsonObject play(StubServer s, StubServer.Req req) {
        String lessonId = req.param("lesson_id");
        JsonObject course = find(s.data.getAsJsonObject("course"), "courses", "id", req.param(""));
        JsonObject year = null;
        JsonObject teacher = null;
        for (JsonElement y : course.getAsJsonArray("year")) {
            for (JsonElement t : y.getAsJsonObject().getAsJsonArray("teacher")) {
                if ((req.param("year").isEmpty() || is(y, "year", req.param("year")))
                        && (req.param("teacher").isEmpty() || is(t, "id", req.param("teacher")))
                        && (teacher == null || t.getAsJsonObject().get("lessons").toString().replaceAll("[\\[\\]]", ",").contains("," + lessonId + ","))) {
                    year = y.getAsJsonObject();
                    teacher = t.getAsJsonObject();
                }
            }
        }
        if (teacher == null) {
            throw new StubServer.Fail("该年份没有这位老师");
        }
        JsonArray catalog = new JsonArray();
        JsonObject current = null;
        for (JsonElement id : teacher.getAsJsonArray("lessons")) {
            catalog.add(lesson(s, req, id.getAsString()));
            if (current == null || id.getAsString().equals(lessonId)) {
                current = catalog.get(catalog.size() - 1).getAsJsonObject();
            }
        }
        JsonObject play = course.deepCopy();
        play.add("current_year", year.get("year"));
        play.add("teacher_id", teacher.get("id"));
        play.add("catalog", catalog);
        play.add("current_lesson_id", current.get("id"));
        play.add("current_lesson_name", current.get("name"));
        play.add("current_already_time", current.get("already_time"));
        play.add("video_url", current.get("video_url"));
        play.addProperty("live_status", current.get("state").getAsInt() == 1);
        play.add("live_channel_id", current.get("channel_id"));
        // 1 once the user has reviewed the current lesson
        play.addProperty("lesson_review_type", 0);
        for (JsonElement r : s.data.getAsJsonObject("evaluation").getAsJsonArray("reviews")) {
            if (is(r, "lesson_id", id(current)) && is(r, "user_id", id(req.user()))) {
                play.addProperty("lesson_review_type", 1);
            }
        }
        return play;
    }

    /** A copy of the lesson with its address and the seconds the user has watched of it. */
    private static JsonObject lesson(StubServer s, StubServer.Req req, String id) {
        JsonObject lesson = find(s.data.getAsJsonObject("course"), "lessons", "id", id).deepCopy();
        JsonObject record = record(s.data.getAsJsonObject("course"), req, id);
        lesson.addProperty("already_time", record == null ? 0 : record.get("time").getAsInt());
        lesson.addProperty("video_url", s.baseUrl() + "video/" + id + ".mp4");
        return lesson;
    }

    private static JsonObject record(JsonObject c, StubServer.Req req, String lessonId) {
        for (JsonElement r : c.getAsJsonArray("records")) {
            if (is(r, "user", id(req.user())) && is(r, "lesson_id", lessonId)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(JsonObject c, String list, String field, String value) {
        for (JsonElement e : c.getAsJsonArray(list)) {
            if (is(e, field, value)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("没有找到");
    }

    private static boolean is(JsonElement o, String field, String value) {
        JsonElement f = o.getAsJsonObject().get(field);
        return f != null && f.getAsString().equals(value);
    }

    private static String id(JsonElement o) {
        return o.getAsJsonObject().get("id").getAsString();
    }
}
