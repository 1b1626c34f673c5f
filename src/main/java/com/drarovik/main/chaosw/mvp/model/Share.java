/*
 * The course share request's reply. It has no setters, so its values come only from the JSON.
 */
package com.drarovik.main.chaosw.mvp.model;

/** What a course shares: its title, a line of text, its page and its picture. */
public class Share {
    private String title;
    private String content;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
