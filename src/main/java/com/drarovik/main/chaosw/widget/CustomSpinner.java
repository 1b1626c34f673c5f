/*
 * Shows an adapter's entries as a ListView in a popup dropped below an anchor view. A tap passes
 * the adapter's item and its position to the single listener, if one is set, and then closes the
 * popup. The adapter is shared with the caller, and size, clear and replaceAll act on it directly.
 * show sets width and height on every call, before it drops the popup down.
 */
package com.drarovik.main.chaosw.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;

import java.util.List;

/**
 * A drop-down list under an anchor view; picking an entry tells the listener and closes it.
 */
public class CustomSpinner extends PopupWindow {
    private final BaseCommonLVAdapter adapter;
    private OnItemOnClickListener listener;

    /**
     * T is inferred where onItemClick is called, so implementers get the item from getItem uncast
     * and must cast it to their own type.
     */
    public interface OnItemOnClickListener {
        <T> void onItemClick(T t, int position);
    }

    public CustomSpinner(Context context, BaseCommonLVAdapter adapter) {
        super(context);
        this.adapter = adapter;
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, the tap still closes the popup.
            if (listener != null) {
                listener.onItemClick(adapter.getItem(position), position);
            }
            dismiss();
        });
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public int size() {
        return adapter.getCount();
    }

    /**
     * Width and height are set before showAsDropDown, so each showing can use a new size, for
     * example one that depends on the entry count.
     */
    public void show(View anchor, int width, int height) {
        setWidth(width);
        setHeight(height);
        showAsDropDown(anchor);
    }

    public void clear() {
        adapter.clear();
    }

    @SuppressWarnings("unchecked")
    public void replaceAll(List list) {
        adapter.replaceAll(list);
    }
}
