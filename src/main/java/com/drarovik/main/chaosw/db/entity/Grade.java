/*
 * Holds a stored course's row id and name, plus a selection flag that the list toggles.
 */
package com.drarovik.main.chaosw.db.entity;

/** A course stored for offline viewing; checked is its mark in the list. */
public class Grade {
    private final long id;
    private final String className;
    /**
     * Kept only in memory; no column stores it.
     */
    public boolean checked;

    public Grade(long id, String className) {
        this.id = id;
        this.className = className;
    }

    public long getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
