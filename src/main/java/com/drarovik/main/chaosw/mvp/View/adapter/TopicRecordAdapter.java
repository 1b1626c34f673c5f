/*
 * Lists question records and, in delete mode, lets taps check them for deletion. reset enters or
 * leaves the mode with every check cleared. Each tap flips the record's check flag, redraws, and
 * tells the listener whether every row is now checked. getCheck joins the checked ids with commas,
 * and hasCheckDel is true when that string is not empty.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;

import java.util.List;

/** Question records; in delete mode rows show a check box that a tap toggles. */
public class TopicRecordAdapter extends CommonAdapter<TopicRecord> {
    private boolean isEditing;
    private onAllCheckListener listener;

    /** Told after each tap whether every row is checked. */
    public interface onAllCheckListener {
        void isAllCheck(boolean isAcll);
    }

    public TopicRecordAdapter(Context context, List<TopicRecord> datas) {
        super(context, R.layout.item_check, datas);
    }

    public void setOnAllCheckListener(onAllCheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, TopicRecord item, int position) {
        CheckBox cb = holder.getView(R.id.cb_check);
        cb.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        cb.setChecked(item.check);
        holder.setText(R.id.tv_info, item.title + "  " + item.score + "分  " + item.time);
        holder.getConvertView().setOnClickListener(v -> {
            if (isEditing) {
                item.check = !item.check;
                notifyDataSetChanged();
                // hasCheckDel must hold first, because splitting an empty string still yields one
                // part; without it, a single unchecked row would count as all checked. With three
                // rows all checked, "4,5,6" splits into 3 parts, which equals the size.
                listener.isAllCheck(hasCheckDel() && getCheck().split(",").length == mDatas.size());
            }
        });
    }

    public List<TopicRecord> getAll() {
        return mDatas;
    }

    public void allCheck(boolean isAll) {
        // Only sets the flags; nothing is redrawn here.
        for (TopicRecord r : mDatas) {
            r.check = isAll;
        }
    }

    /** Enters or leaves delete mode with nothing checked. */
    public void reset(boolean isEditing) {
        this.isEditing = isEditing;
        allCheck(false);
    }

    public boolean hasCheckDel() {
        return !getCheck().isEmpty();
    }

    /** The checked records' ids, comma separated. */
    public String getCheck() {
        StringBuilder ids = new StringBuilder();
        for (TopicRecord r : mDatas) {
            if (r.check) {
                ids.append(ids.length() > 0 ? "," : "").append(r.id);
            }
        }
        return ids.toString();
    }
}
