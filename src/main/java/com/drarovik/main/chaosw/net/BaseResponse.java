/*
 * Holds one decoded backend reply; isSuccess is the only test the observers use to choose between
 * the data and the message.
 */
package com.drarovik.main.chaosw.net;

/**
 * Envelope of every backend reply: code 200 carries data, any other code carries the server's
 * message.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // A reply whose code was never set stays 0 and so counts as a failure.
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
