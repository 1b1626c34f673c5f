/*
 * Draws a course's lessons, marks the chosen one in red, and shows a check box per row while
 * downloading is on. A tap records the lesson's id, redraws, and then posts LessonClickEvent with
 * the bean and its row. Subscribers therefore get the event after the list already shows the new
 * mark.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.event.LessonClickEvent;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A course's catalog: the playing lesson in red, a check box per lesson while downloading; a tap
 * marks the lesson and posts LessonClickEvent.
 */
public class BoughtDirectoryAdapter extends CommonAdapter<LessonsBean> {
    /**
     * Holds a lesson id, not a row index; convert compares it with each bean's id. Until it is set
     * it is 0.
     */
    private int clickPosition;
    private boolean downloading;

    public BoughtDirectoryAdapter(Context context, List<LessonsBean> datas) {
        super(context, R.layout.item_course, datas);
    }

    public void setClickPosition(int lessonId) {
        clickPosition = lessonId;
    }

    /**
     * Swaps one row's bean and redraws only that row.
     */
    public void replaceAt(int index, LessonsBean bean) {
        mDatas.set(index, bean);
        notifyItemChanged(index);
    }

    /**
     * Switching the mode redraws every row, so each check box shows or hides.
     */
    public void downloadState(boolean downloading) {
        this.downloading = downloading;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, LessonsBean bean, int position) {
        TextView name = holder.getView(R.id.tv_content);
        name.setText(bean.getName());
        name.setTextColor(ContextCompat.getColor(mContext, bean.getId() == clickPosition ? R.color.red : R.color.black));
        holder.getView(R.id.cb_down).setVisibility(downloading ? View.VISIBLE : View.GONE);
        holder.getConvertView().setOnClickListener(v -> {
            setClickPosition(bean.getId());
            notifyDataSetChanged();
            EventBus.getDefault().post(new LessonClickEvent(bean, position));
        });
    }
}
