/*
 * A NestedScrollView with only the XML constructor, so it can be placed in layouts; all scrolling
 * behaviour is NestedScrollView's own.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** A scroll view whose content holds lists (RecyclerViews) that scroll with it. */
public class RecyclerScrollView extends NestedScrollView {

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
