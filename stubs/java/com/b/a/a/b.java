package com.b.a.a;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the adapter library's ListView view holder: kept as the row view's tag, finds and caches its views. */
public class b {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private b(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public static b get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new b(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        return (b) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    public b a(int viewId, String text) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        ((TextView) view).setText(text);
        return this;
    }
}
