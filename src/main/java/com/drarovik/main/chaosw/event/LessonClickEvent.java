/*
 * Pairs the tapped lesson with its catalog position, so receivers need not search for it.
 */
package com.drarovik.main.chaosw.event;

import com.drarovik.main.chaosw.mvp.model.LessonsBean;

/** A lesson tapped in the course catalog, with its position there. */
public class LessonClickEvent {
    public LessonsBean bean;
    public int index;

    public LessonClickEvent(LessonsBean bean, int index) {
        this.bean = bean;
        this.index = index;
    }
}
