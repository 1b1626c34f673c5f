/*
 * A fixed snapshot of one grade_hour row plus an in-memory selection flag; to see a changed
 * download state, query the row again.
 */
package com.drarovik.main.chaosw.db.entity;

/**
 * A video lesson of a stored course; its id is the lesson's. downloadStatus: null not downloaded,
 * "0" downloading, "1" downloaded to path. checked is its mark in the list.
 */
public class GradeHour {
    private final long id;
    private final String name;
    private final String url;
    private final String path;
    /**
     * Read from the database as text, so compare it with the strings, not with numbers.
     */
    private final String downloadStatus;
    /**
     * Kept only in memory, so a fresh query resets it to false.
     */
    public boolean checked;

    public GradeHour(long id, String name, String url, String path, String downloadStatus) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.path = path;
        this.downloadStatus = downloadStatus;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }
}
