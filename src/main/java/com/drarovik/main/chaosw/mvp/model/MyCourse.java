/*
 * Public fields filled from the my-courses list; id and type are kept as strings.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A course the user has bought, with the lesson it opens at. */
public class MyCourse {
    public String id;
    public String class_name;
    public String picture;
    public int lesson_id;
    public String type;
    public String audition;
}
