/*
 * A PopupWindow built from a content view with a fixed width and height, adding nothing to the
 * base class.
 */
package com.drarovik.main.chaosw.widget;

import android.view.View;
import android.widget.PopupWindow;

/** The popup window of the add-note editor. */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
