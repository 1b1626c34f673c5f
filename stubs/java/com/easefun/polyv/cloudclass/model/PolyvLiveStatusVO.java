package com.easefun.polyv.cloudclass.model;

/** Stand-in for the Polyv SDK's live status answer: getData() is "status,type", e.g. "live,alone" or "end,ppt". */
public class PolyvLiveStatusVO {

    private final String data;

    public PolyvLiveStatusVO(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
