/*
 * Adds the course name to a lesson and keeps LessonsBean's equality by id alone.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A live lesson of one of the user's courses. */
public class OnLineBean extends LessonsBean {
    private String class_name;

    public OnLineBean(int id) {
        super(id);
    }

    public String getClass_name() {
        return class_name;
    }
}
