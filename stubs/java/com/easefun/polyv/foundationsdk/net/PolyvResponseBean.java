package com.easefun.polyv.foundationsdk.net;

/** Stand-in for the Polyv SDK's response bean: a result code, a message and the data. */
public class PolyvResponseBean<T> {

    private final int code;
    private final String message;
    private final T data;

    public PolyvResponseBean(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
