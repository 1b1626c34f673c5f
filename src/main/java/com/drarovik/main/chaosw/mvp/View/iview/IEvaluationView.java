/*
 * Lets the evaluation presenter show the course and teacher praise figures as text and reach the
 * list's header wrapper.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.b.a.b.c.b;
import com.drarovik.main.chaosw.base.BaseView;

public interface IEvaluationView extends BaseView {
    void tv_course_high_praise(String s);

    void tv_the_teachers_praised(String s);

    /** The header wrapper set on the list. */
    b getmHeaderAndFooterWrapper();
}
