/*
 * Holds one learned course as the course records request returns it. Only the last lesson, its
 * name, the seconds reached and the play address have setters, so these can be updated after the
 * record arrives.
 */
package com.drarovik.main.chaosw.mvp.model;

/**
 * A course the user has learned: its class, the last lesson watched and how far (seconds), and
 * the address that lesson plays from once it is known.
 */
public class ClassRecord {
    private String class_id;
    private String class_name;
    private String picture;
    private String last_learn_lesson;
    /**
     * Gives an empty string, not null, when no lesson name has ever been set.
     */
    private String last_lesson_name = "";
    private int last_learn_time;
    /**
     * Null until setPayAddress is called; nothing in this class fills it from the lesson.
     */
    private String payAddress;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getPicture() {
        return picture;
    }

    public String getLast_learn_lesson() {
        return last_learn_lesson;
    }

    public void setLast_learn_lesson(String last_learn_lesson) {
        this.last_learn_lesson = last_learn_lesson;
    }

    public String getLast_lesson_name() {
        return last_lesson_name;
    }

    public void setLast_lesson_name(String last_lesson_name) {
        this.last_lesson_name = last_lesson_name;
    }

    public int getLast_learn_time() {
        return last_learn_time;
    }

    public void setLast_learn_time(int last_learn_time) {
        this.last_learn_time = last_learn_time;
    }

    public String getPayAddress() {
        return payAddress;
    }

    public void setPayAddress(String payAddress) {
        this.payAddress = payAddress;
    }
}
