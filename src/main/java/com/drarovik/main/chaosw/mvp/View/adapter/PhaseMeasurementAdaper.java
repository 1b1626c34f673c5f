/*
 * Shows a subject's sections as check boxes over the adapter's own list, which starts empty and is
 * refilled by replaceAll. A tap flips the bean's own check flag and redraws, so the state lives in
 * the data. getCheckId collects the checked ids, and hasCheck is true when that string is not
 * empty.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.model.EvaluationSectionBean.KnowledgeBean;

import java.util.ArrayList;
import java.util.List;

/** The sections of one subject; a tap checks or unchecks one. */
public class PhaseMeasurementAdaper extends CommonAdapter<KnowledgeBean> {

    public PhaseMeasurementAdaper(Context context) {
        super(context, R.layout.item_check, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, KnowledgeBean item, int position) {
        CheckBox cb = holder.getView(R.id.cb_check);
        cb.setText(item.title);
        cb.setChecked(item.check);
        holder.getConvertView().setOnClickListener(v -> {
            item.check = !item.check;
            notifyDataSetChanged();
        });
    }

    public boolean hasCheck() {
        return !getCheckId().isEmpty();
    }

    /** The checked sections' ids, comma separated. */
    public String getCheckId() {
        StringBuilder ids = new StringBuilder();
        for (KnowledgeBean k : mDatas) {
            if (k.check) {
                // The comma goes before every id but the first, so checked ids 3 and 7 give "3,7".
                ids.append(ids.length() > 0 ? "," : "").append(k.id);
            }
        }
        return ids.toString();
    }

    public void replaceAll(List<KnowledgeBean> list) {
        // Copies the given beans into the adapter's list instead of keeping the caller's list.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
