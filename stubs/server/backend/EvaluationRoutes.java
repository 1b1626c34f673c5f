package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/** The backend stand-in's evaluation endpoints: praise rates, reviews, likes, a lesson's review. */
final class EvaluationRoutes {
    private EvaluationRoutes() {
    }

    static void register(StubServer s) {
        JsonObject data = s.data.getAsJsonObject("evaluation");
        JsonArray reviews = data.getAsJsonArray("reviews");
        s.route("evaluation/course", req -> {
            JsonObject course = find(data.getAsJsonArray("courses"), e -> is(e, "id", req.param("id"))).deepCopy();
            // the share of the course's reviews that score 4 or 5
            JsonArray list = of(reviews, req.param("id"));
            for (String score : new String[] {"course", "teacher"}) {
                int good = 0;
                for (JsonElement e : list) {
                    good += e.getAsJsonObject().get(score + "_score").getAsInt() >= 4 ? 1 : 0;
                }
                course.addProperty(score + "_rating", list.size() == 0 ? 0 : 100 * good / list.size());
            }
            return course;
        });
        s.route("evaluation/list", req -> StubServer.page(of(reviews, req.param("class_id")), req.intParam("page", 1), 3));
        s.route("evaluation/like", req -> {
            JsonElement userId = req.user().get("id");
            JsonObject review = find(reviews, e -> is(e, "id", req.param("id")));
            if (!review.getAsJsonArray("likes").contains(userId)) {
                review.getAsJsonArray("likes").add(userId);
            }
            return review;
        });
        s.route("evaluation/submit", req -> {
            JsonObject review = new Gson().toJsonTree(req.params).getAsJsonObject();
            review.addProperty("id", s.nextId());
            review.add("user_id", req.user().get("id"));
            review.add("name", req.user().get("name"));
            review.add("likes", new JsonArray());
            reviews.add(review);
            return null;
        });
        s.route("evaluation/detail", req -> {
            String userId = req.user().get("id").getAsString();
            return find(reviews, e -> is(e, "lesson_id", req.param("lesson_id")) && is(e, "user_id", userId));
        });
    }

    /** The first item that passes test; refused if none. */
    private static JsonObject find(JsonArray items, Predicate<JsonElement> test) {
        for (JsonElement e : items) {
            if (test.test(e)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("没有找到");
    }

    private static boolean is(JsonElement e, String field, String value) {
        return e.getAsJsonObject().get(field).getAsString().equals(value);
    }

    /** The reviews of a class (course), newest first. */
    private static JsonArray of(JsonArray reviews, String classId) {
        JsonArray list = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            if (is(reviews.get(i), "class_id", classId)) {
                list.add(reviews.get(i));
            }
        }
        return list;
    }
}
