/*
 * The reply type of both the online and the offline play address requests.
 */
package com.drarovik.main.chaosw.mvp.model;

/** The address a lesson's video plays from. */
public class GetPlayUrl {
    private String video_url;

    public String getVideo_url() {
        return video_url;
    }
}
