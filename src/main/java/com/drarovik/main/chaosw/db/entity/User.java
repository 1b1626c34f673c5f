/*
 * A plain bean: getUser fills it through the setters and saveUser reads it through the getters,
 * one field for each column of the user table.
 */
package com.drarovik.main.chaosw.db.entity;

/**
 * The logged-in user, as the backend's login and user-info replies give it and the local
 * database keeps it.
 */
public class User {
    /**
     * The primary key of the user table; 0 by default, which is also what getLongUserId reports
     * when nobody is logged in.
     */
    private long id;
    /**
     * Passed on by getToken, which turns null into an empty string.
     */
    private String token;
    private String name;
    private String phone;
    private String avatar;
    private String agency_video_logo;
    /**
     * Stored as INTEGER; isFirstEvaluation treats only 1 as true.
     */
    private int first_evaluation;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAgency_video_logo() {
        return agency_video_logo;
    }

    public void setAgency_video_logo(String agency_video_logo) {
        this.agency_video_logo = agency_video_logo;
    }

    /** 1 while the user has never taken the assessment. */
    public int getFirst_evaluation() {
        return first_evaluation;
    }

    public void setFirst_evaluation(int first_evaluation) {
        this.first_evaluation = first_evaluation;
    }
}
