/*
 * Gives the play presenter setters for the screen's texts and visibilities, including the switch
 * between the video and live blocks. It also gives getters for the widgets the presenter drives
 * itself: the player's media interface, the teacher adapter, the year radio buttons, the popups
 * and the refresh layout.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import android.support.annotation.DrawableRes;
import android.widget.RadioButton;

import cn.jzvd.JZMediaInterface;

import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.View.adapter.ChobxTeacherAdapter;
import com.drarovik.main.chaosw.util.CustomPopWindow;
import com.drarovik.main.chaosw.widget.SupportPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The course play screen as MyCoursePlayPresenter drives it. */
public interface IMyCoursePlayView extends BaseView {
    void setIvLog(String agency_video_logo);

    JZMediaInterface getJZExoPlayer();

    void setRl_video(int visibility);

    void setRl_live(int visibility);

    void setLl_is(int visibility);

    void setLl_havent(int visibility);

    void setBt_studio(String s);

    void setTv_distance(String s);

    void setTv_course(String s);

    void setllTeacher(int i);

    void setllYear(int i);

    void setTvLine(int visibility);

    ChobxTeacherAdapter getChobxTeacherAdapter();

    RadioButton getNewRadioButton();

    RadioButton getOldRadioButton();

    SupportPopupWindow getSupportPopupWindow();

    /**
     * Called once a note has been stored.
     */
    void addNotesSuccessful();

    CustomPopWindow getCustomPopWindow();

    void setTvTitle(String s);

    void showPopupWindow();

    void showSharePopupWindow();

    SmartRefreshLayout getSmartrefreshlayout();

    /**
     * Returns the note text the user typed.
     */
    String getEditTextNotes();

    void setLlDown(int i);

    void setImageView(int i);

    /**
     * Takes a drawable resource id, not a visibility like setImageView.
     */
    void setImageViewResources(@DrawableRes int imageViewResources);

    void setTvSpace(String s);
}
