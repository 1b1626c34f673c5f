/*
 * Lists course records with the course name and the last lesson's name. A tap on a row hands that
 * row's record to the listener set through setOnItemClickListener, so the listener gets the record
 * itself rather than a position.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;

import java.util.List;

/** Course records with their last lesson; a tap hands the record on. */
public class CouserRecordAdapter extends CommonAdapter<ClassRecord> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ClassRecord record);
    }

    public CouserRecordAdapter(Context context, int layoutId, List<ClassRecord> datas) {
        super(context, layoutId, datas);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, ClassRecord record, int position) {
        holder.setText(R.id.tv_title, record.getClass_name()).setText(R.id.tv_info, record.getLast_lesson_name());
        // The lambda captures the record bound at this moment, so a recycled row reports the
        // record from its latest bind.
        holder.getConvertView().setOnClickListener(v -> listener.onItemClick(record));
    }
}
