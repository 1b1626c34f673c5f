/*
 * Wraps the live lesson so that subscribers can show its current state.
 */
package com.drarovik.main.chaosw.event;

import com.drarovik.main.chaosw.mvp.model.LessonsBean;

/** A live lesson whose state the course screen shows. */
public class LiveEvent {
    public LessonsBean bean;

    public LiveEvent(LessonsBean bean) {
        this.bean = bean;
    }
}
