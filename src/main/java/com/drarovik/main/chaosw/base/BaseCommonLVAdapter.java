/*
 * Adds replace and clear to CommonAdapter's held list, each followed by a redraw of the ListView.
 */
package com.drarovik.main.chaosw.base;

import android.content.Context;

import com.b.a.a.CommonAdapter;

import java.util.List;

/** A ListView adapter over one list whose contents can be replaced or cleared. */
public abstract class BaseCommonLVAdapter<T> extends CommonAdapter<T> {

    public BaseCommonLVAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public void replaceAll(List<T> list) {
        // Clears and refills the list object the adapter already reads rather than swapping it,
        // then notifies once at the end.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
