/*
 * Wraps a PopupWindow. The nested builder gathers settings onto a private CustomPopWindow, and
 * create then makes the PopupWindow. Darkening lowers the host activity's window alpha in
 * showAtLocation, and the dismiss listener restores it, so the two are paired through the popup's
 * own dismissal.
 */
package com.drarovik.main.chaosw.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window built by PopupWindowBuilder: its view, size, and whether the screen behind it is
 * darkened while it shows.
 */
public class CustomPopWindow {
    private final Context context;
    /**
     * Null until create runs, so showAtLocation, dissmiss and getPopupWindow need a built window.
     */
    private PopupWindow popupWindow;
    private View view;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDark;
    /**
     * Alpha of the host window while darkened; 1.0 is fully opaque.
     */
    private float bgDarkAlpha = 0.7f;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private void setWindowAlpha(float alpha) {
        // A non-activity context has no window to dim, so darkening is skipped.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    private CustomPopWindow build() {
        // Focusable, so the popup takes key input, including back presses.
        popupWindow = new PopupWindow(view, width, height, true);
        // A background drawable is set so that outside touches and back presses dismiss the popup
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Alpha is reset to 1.0 on every dismissal, whether or not the window was darkened.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        return this;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.view = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return window.build();
        }
    }
}
