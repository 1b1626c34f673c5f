package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** The backend stand-in's assessment endpoints: subjects, questions, scoring, records, wrong questions, exams. */
final class AssessRoutes {
    private AssessRoutes() {
    }

    static void register(StubServer s) {
        JsonObject a = s.data.getAsJsonObject("assess");
        s.route("assess/subjects", req -> {
            req.user();
            return a.get("subjects");
        });
        s.route("assess/knowledge_items", req -> {
            req.user();
            return questions(a, req.param("ids"));
        });
        // answers: "question id:picked option", comma separated; a record is kept, and each question missed
        s.route("assess/submit", req -> {
            long uid = req.user().get("id").getAsLong();
            List<String> answers = Arrays.asList(req.param("answers").split(","));
            JsonArray questions = questions(a, req.param("ids"));
            int right = 0;
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                String id = q.get("id").getAsString();
                if (answers.contains(id + ":" + q.get("answer"))) {
                    right++;
                } else if (mine(a, "wrong", uid, "id", id).size() == 0) {
                    JsonObject wrong = q.deepCopy();
                    wrong.addProperty("user_id", uid);
                    a.getAsJsonArray("wrong").add(wrong);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId());
            record.addProperty("user_id", uid);
            record.addProperty("type", 0);
            for (JsonElement e : a.getAsJsonArray("subjects")) {
                if (e.getAsJsonObject().get("subject_id").getAsString().equals(req.param("subject_id"))) {
                    record.add("title", e.getAsJsonObject().get("title"));
                }
            }
            record.addProperty("score", questions.size() == 0 ? 0 : right * 100 / questions.size());
            record.addProperty("time", LocalDate.now().toString());
            a.getAsJsonArray("records").add(record);
            return record;
        });
        s.route("assess/records", req -> StubServer.page(mine(a, "records", req.user().get("id").getAsLong(),
                "type", req.param("type")), req.intParam("page", 1), 10));
        s.route("assess/records/delete", req -> {
            JsonArray records = mine(a, "records", req.user().get("id").getAsLong(), "type", req.param("type"));
            for (JsonElement r : records) {
                if (Arrays.asList(req.param("ids").split(",")).contains(r.getAsJsonObject().get("id").getAsString())) {
                    a.getAsJsonArray("records").remove(r);
                }
            }
            return null;
        });
        s.route("assess/wrong", req -> StubServer.page(mine(a, "wrong", req.user().get("id").getAsLong(), null, null),
                req.intParam("page", 1), 10));
        s.route("assess/exams", req -> {
            req.user();
            return a.get("exams");
        });
        s.route("assess/select_exam", req -> {
            a.getAsJsonObject("choices").addProperty(req.user().get("id").getAsString(), req.intParam("exam_id", 0));
            return null;
        });
    }

    /** The questions of the sections ids (comma separated). */
    private static JsonArray questions(JsonObject a, String ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("questions")) {
            if (Arrays.asList(ids.split(",")).contains(e.getAsJsonObject().get("knowledge_id").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    /** The user's items of list key, newest first; with a field, only those holding value there. */
    private static JsonArray mine(JsonObject a, String key, long uid, String field, String value) {
        JsonArray items = a.getAsJsonArray(key);
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject o = items.get(i).getAsJsonObject();
            if (o.get("user_id").getAsLong() == uid && (field == null || o.get(field).getAsString().equals(value))) {
                out.add(o);
            }
        }
        return out;
    }
}
