/*
 * A plain TextView here, unlike the library's SuperTextView, which is a layout of several text
 * views.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the SuperTextView library's text row: a plain TextView whose a(CharSequence) sets its text. */
public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView a(CharSequence text) {
        setText(text);
        return this;
    }
}
