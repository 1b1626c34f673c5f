/*
 * A mutable message whose public fields the sender sets.
 */
package com.drarovik.main.chaosw.event;

/**
 * A refresh or load-more request for the course screen's tab at index (code 4).
 */
public class EventBusMess {
    public int code;
    public int index;
    public boolean isLoadMore;
}
