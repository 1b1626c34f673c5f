/*
 * Holds a catalog lesson as the backend sends it, including the live start and end times as
 * strings. Equality depends on the id alone, so two instances of the same lesson match in lists
 * and sets.
 */
package com.drarovik.main.chaosw.mvp.model;

/**
 * One lesson of a course catalog. state 0 is a video lesson; 1 live now, 2 live later, 3 live
 * ended. Two lessons are equal when their ids are.
 */
public class LessonsBean {
    /**
     * An Integer, not an int, so a lesson without an id stays null.
     */
    private Integer id;
    private String name;
    private String class_id;
    private int state;
    private int is_free;
    private int already_time;
    private String channel_id;
    private String zb_stime;
    private String zb_etime;
    public int size;

    public LessonsBean(int id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClass_id() {
        return class_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIs_free() {
        return is_free;
    }

    /** Seconds of the lesson already watched. */
    public int getAlready_time() {
        return already_time;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getZb_stime() {
        return zb_stime;
    }

    public void setZb_stime(String zb_stime) {
        this.zb_stime = zb_stime;
    }

    public String getZb_etime() {
        return zb_etime;
    }

    @Override
    public boolean equals(Object o) {
        // A null id equals nothing: not another lesson with a null id, and not even this same
        // object.
        return o instanceof LessonsBean && id != null && id.equals(((LessonsBean) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: lessons with equal ids share a hash, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
