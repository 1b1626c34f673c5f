/*
 * The reply of a submission and the row type of the records pages; the score is a whole number.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A finished assessment or practice with its score; check marks it for deletion. */
public class TopicRecord {
    public int id;
    public String title;
    public int score;
    public String time;
    public boolean check;
}
