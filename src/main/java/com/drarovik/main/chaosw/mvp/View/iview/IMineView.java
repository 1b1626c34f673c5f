/*
 * Lets the mine presenter show the user's name, show or hide logout, reach the avatar and log out.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import android.widget.ImageView;

import com.drarovik.main.chaosw.base.BaseView;

public interface IMineView extends BaseView {
    void setBtOutlogin(int visible);

    void setTvName(String name);

    ImageView getHeadImageview();

    void logout();
}
