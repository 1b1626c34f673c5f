/*
 * Lists coupons in a popup with two tabs, chosen through setmParam1. Only on the KSY tab are rows
 * fully opaque and tappable. A tap there records the row as selected, redraws so only that check
 * box is on, and passes the coupon to the SelectedPosition listener. On any other tab, rows are
 * drawn at 40% opacity with no click handler.
 */
package com.drarovik.main.chaosw.mvp.View.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.b.a.b.CommonAdapter;
import com.b.a.b.ViewHolder;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.mvp.View.activity.ConfirmOrderActivity;
import com.drarovik.main.chaosw.mvp.model.MakeSureOrder;
import com.drarovik.main.chaosw.mvp.model.Order;

import java.util.List;

/** The coupons popup's list: a tap on the usable tab picks a coupon; the other tab is greyed. */
public class PopwindowCouponsAdapter extends CommonAdapter<MakeSureOrder.CouponsBean> {
    private String mParam1;
    /**
     * A row index, where -1 means nothing is picked and no check box is on.
     */
    private int selected = -1;
    private SelectedPosition selectedPosition;

    public interface SelectedPosition {
        void selectedPosition(MakeSureOrder.CouponsBean couponsBean);
    }

    public PopwindowCouponsAdapter(Context context, int layoutId, List<MakeSureOrder.CouponsBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectedPosition(SelectedPosition selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** The tab shown (ConfirmOrderActivity.KSY or BkY); it starts with nothing picked. */
    public void setmParam1(String mParam1) {
        this.mParam1 = mParam1;
        selected = -1;
    }

    public MakeSureOrder.CouponsBean getSelected() {
        // Reads by the index of the last tap, so call it only after a tap since the tab was last
        // set.
        return mDatas.get(selected);
    }

    @Override
    protected void convert(ViewHolder holder, final MakeSureOrder.CouponsBean bean, final int position) {
        boolean usable = ConfirmOrderActivity.KSY.equals(mParam1);
        holder.setText(R.id.tv_name, bean.name).setText(R.id.tv_money, Order.money(bean.money));
        ((CheckBox) holder.getView(R.id.cb_coupon)).setChecked(position == selected);
        holder.getConvertView().setAlpha(usable ? 1f : 0.4f);
        // A null listener clears any handler left from the row's earlier use when its view is
        // recycled.
        holder.getConvertView().setOnClickListener(!usable ? null : v -> {
            selected = position;
            notifyDataSetChanged();
            selectedPosition.selectedPosition(bean);
        });
    }
}
