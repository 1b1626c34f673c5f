/*
 * Colours one cell per question of TopicClient's list, numbered from 1, in one of two modes chosen
 * at construction.
 */
package com.drarovik.main.chaosw.topic;

import android.content.Context;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.TopicBean;

/**
 * The answer sheet's numbered cells over TopicClient's questions, coloured as the legend: blue
 * correct (or current), orange wrong (or done), grey not answered.
 */
public class SheetViewAdapter extends CommonAdapter<TopicBean> {
    private final boolean isCorrect;
    private final int current;

    public SheetViewAdapter(Context context, boolean isCorrect, int current) {
        super(context, R.layout.normal_textview, TopicClient.getInstance().getTopics());
        this.isCorrect = isCorrect;
        this.current = current;
    }

    @Override
    protected void convert(ViewHolder holder, TopicBean t, int position) {
        // In isCorrect mode a blue cell means the question was answered with the right answer;
        // otherwise blue marks only the index given as current. E.g. with current 2 and only the
        // question at position 1 answered, cell 3 is blue, cell 2 orange and the rest grey.
        boolean first = isCorrect ? t.userAnswer != null && t.userAnswer == t.answer : position == current;
        holder.setText(R.id.tv_name, String.valueOf(position + 1)).getConvertView().setBackgroundResource(
                first ? R.color.colorPrimary : t.userAnswer != null ? R.color.colorAccent : R.color.white4);
    }
}
