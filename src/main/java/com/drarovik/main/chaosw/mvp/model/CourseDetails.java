/*
 * Has getters only, so its values come just from the backend's course evaluation reply.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A course with the percentages of its reviews that score the course and the teacher 4 or 5. */
public class CourseDetails {
    private int id;
    private String title;
    /**
     * An int, so a percentage arrives as a whole number, e.g. 87 for 87%.
     */
    private int course_rating;
    private int teacher_rating;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCourseRating() {
        return course_rating;
    }

    public int getTeacherRating() {
        return teacher_rating;
    }
}
