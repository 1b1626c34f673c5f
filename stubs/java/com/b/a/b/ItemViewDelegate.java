package com.b.a.b;

/** Stand-in for the adapter library's item view delegate: one item type of a multi-type RecyclerView adapter. */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
