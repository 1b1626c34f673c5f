/*
 * Has the same select-all calls as IOfflineCoureView, plus a delete mode. In that mode the
 * presenter toggles the rows' check boxes and the delete bar, reads and sets the action bar's
 * right-hand text, and reaches the refresh layout.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A list screen with a select-all control and a delete mode (my notes, offline course details).
 */
public interface IMyNotesView extends BaseView {
    String getCheckTextView();

    void setCheckTextView(String text);

    void allCheck();

    void allInvertCheck();

    void setCheckBox(boolean checked);

    /** Shows or hides the rows' check boxes. */
    void delete(boolean deleting);

    /** Visibility of the bottom delete bar. */
    void setLinearLayout(int visibility);

    String getMyActionBarRight();

    void setMyActionBarRight(String text);

    SmartRefreshLayout getSmartrefreshlayout();
}
