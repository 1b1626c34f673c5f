/*
 * Lets the learning presenter switch between the empty blocks and the lists, and set the logo from
 * a string.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;

public interface ILearningView extends BaseView {
    /** Visibilities of the two empty blocks and the two lists. */
    void isEmpty(int ll_e1, int ll_e2, int ll_n1, int ll_n2);

    void setIvLog(String image);
}
