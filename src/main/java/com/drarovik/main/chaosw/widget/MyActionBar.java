/*
 * Builds the bar from a layout inflated into itself, then fills the title and right text from the
 * bar_title and bar_right XML attributes. It does this through the same setters callers use later,
 * so the visibility rule applies from the start. Clicks are wired on individual child views, not
 * on the bar itself.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarovik.main.chaosw.R;

/**
 * The app's own action bar: back icon (iv_back_left), title, and a right text (tv_back_right)
 * shown only when it has text. Taps on the back icon and the right text go to the screen's
 * OnClickListener.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView tvTitle;
    private final TextView tvRight;

    public interface OnClickListener {
        void clickListener(View view);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children become this view's own and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_action_bar, this, true);
        tvTitle = findViewById(R.id.tv_bar_title);
        tvRight = findViewById(R.id.tv_back_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        setTitle(a.getString(R.styleable.MyActionBar_bar_title));
        setRightText(a.getString(R.styleable.MyActionBar_bar_right));
        // The TypedArray must be recycled once read; both values have already been handed to the
        // setters at this point.
        a.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        // TextUtils.isEmpty also covers null, so a missing bar_right attribute leaves the right
        // text GONE, taking no layout space.
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, so taps on the bar's empty
     * area never reach the listener. The listener receives the tapped view and tells the back icon
     * from the right text by id. Passing null fails at the method reference with a
     * NullPointerException.
     */
    public void setOnClickListener(final OnClickListener listener) {
        View.OnClickListener click = listener::clickListener;
        findViewById(R.id.iv_back_left).setOnClickListener(click);
        tvRight.setOnClickListener(click);
    }
}
