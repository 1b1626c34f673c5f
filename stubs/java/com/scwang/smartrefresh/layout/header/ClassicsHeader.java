package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout's classic refresh header: a text line shown while a refresh runs. */
public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // Fixed text in this stub, unlike SmartRefreshLayout's ClassicsHeader, whose text changes
        // with the pull state.
        setText("正在刷新...");
    }
}
