/*
 * Shows question records, each as its title above its score and time.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;

import java.util.List;

public class QuestionRecordAdapter extends CommonAdapter<TopicRecord> {

    public QuestionRecordAdapter(Context context, int layoutId, List<TopicRecord> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TopicRecord record, int position) {
        // Score and time share one line; a score of 80 gives "80分  " followed by the time.
        holder.setText(R.id.tv_title, record.title).setText(R.id.tv_info, record.score + "分  " + record.time);
    }
}
