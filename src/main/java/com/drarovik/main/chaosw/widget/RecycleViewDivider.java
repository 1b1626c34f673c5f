/*
 * Adds DividerItemDecoration's divider to a RecyclerView; orientation takes
 * DividerItemDecoration.HORIZONTAL or VERTICAL, and drawing is left to the base class.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/** A divider line between list rows, horizontal or vertical. */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
