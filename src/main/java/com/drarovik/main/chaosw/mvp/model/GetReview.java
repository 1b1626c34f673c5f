/*
 * Holds a review as the backend sends it. Only likes has a setter, so the list can be replaced
 * after a like.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** A review of a lesson: scores (1 to 5), text, and the ids of the users who liked it. */
public class GetReview {
    private int id;
    private String name;
    private String content;
    private int course_score;
    private int teacher_score;
    /**
     * User ids as Long, so a user's like shows as that user's id being in the list.
     */
    private List<Long> likes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getCourse_score() {
        return course_score;
    }

    public int getTeacher_score() {
        return teacher_score;
    }

    public List<Long> getLikes() {
        return likes;
    }

    public void setLikes(List<Long> likes) {
        this.likes = likes;
    }
}
