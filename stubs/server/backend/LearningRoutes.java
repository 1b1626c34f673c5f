package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in's learning and mine endpoints; question records are the assessment records. */
final class LearningRoutes {
    private LearningRoutes() {
    }

    static void register(StubServer s) {
        JsonObject l = s.data.getAsJsonObject("learning");
        JsonObject c = s.data.getAsJsonObject("course");
        s.route("app/version", req -> l.get("version"));
        s.route("learning/my_courses", req -> where(l, "my_courses", "user", req.user().get("id")));
        s.route("learning/question_records", req -> where(s.data.getAsJsonObject("assess"), "records", "user_id", req.user().get("id")));
        // each course with the lesson of its latest play record
        s.route("learning/course_records", req -> {
            JsonObject byCourse = new JsonObject();
            for (JsonElement r : where(c, "records", "user", req.user().get("id"))) {
                JsonObject lesson = where(c, "lessons", "id", r.getAsJsonObject().get("lesson_id")).get(0).getAsJsonObject();
                JsonObject course = where(c, "courses", "id", lesson.get("course")).get(0).getAsJsonObject();
                JsonObject record = new JsonObject();
                record.add("class_id", course.get("class_id"));
                record.add("class_name", course.get("class_name"));
                record.add("last_learn_lesson", lesson.get("id"));
                record.add("last_lesson_name", lesson.get("name"));
                record.add("last_learn_time", r.getAsJsonObject().get("time"));
                byCourse.add(course.get("id").getAsString(), record);
            }
            JsonArray records = new JsonArray();
            byCourse.entrySet().forEach(e -> records.add(e.getValue()));
            return records;
        });
    }

    /** The items of o.key whose field is value. */
    private static JsonArray where(JsonObject o, String key, String field, JsonElement value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : o.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value.getAsString())) {
                found.add(e);
            }
        }
        return found;
    }
}
