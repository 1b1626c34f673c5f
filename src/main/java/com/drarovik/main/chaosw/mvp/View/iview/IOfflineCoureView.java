/*
 * Lets the presenter read and set the select-all label, check or uncheck every course, and set the
 * select-all box itself.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;

/** The offline courses list with its select-all control. */
public interface IOfflineCoureView extends BaseView {
    String getCheckTextView();

    void setCheckTextView(String text);

    void allCheck();

    void allInvertCheck();

    void setCheckBox(boolean checked);
}
