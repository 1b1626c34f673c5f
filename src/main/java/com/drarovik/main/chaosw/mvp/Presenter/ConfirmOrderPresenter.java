/*
 * initData loads the order once and fills the confirm screen. The loaded order, the picked coupon
 * and the paid flag stay as state for later calls. setView and selectedCoupons drive the coupon
 * popup, pay opens the billing address in the web view, and paymentState afterwards refreshes only
 * the paid state. Until an order is loaded, pay and paymentState do nothing.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.PopwindowCouponsAdapter;
import com.drarovik.main.chaosw.mvp.View.iview.IConfirmOrderView;
import com.drarovik.main.chaosw.mvp.model.MakeSureOrder;
import com.drarovik.main.chaosw.mvp.model.Order;
import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.drarovik.main.chaosw.mvp.View.activity.ConfirmOrderActivity.*;
import static com.drarovik.main.chaosw.mvp.model.Order.money;

/**
 * Confirms an order, a new one of the PRODUCT_ID extra or the ORDER_ID one, and pays it through
 * the billing page in the web view; on return the backend is asked whether it is paid.
 */
public class ConfirmOrderPresenter extends BasePresenter<IConfirmOrderView> {
    public static final String PRODUCT_ID = "product_id";
    public static final String ORDER_ID = "order_id";
    /** The coupons of the popup's tab. */
    public List<MakeSureOrder.CouponsBean> Coupons = new ArrayList<>();
    /**
     * Null until the first reply arrives; pay and paymentState check for that.
     */
    private MakeSureOrder order;
    /**
     * Null means no coupon was picked, and pay then sends coupon id 0.
     */
    private MakeSureOrder.CouponsBean coupon;
    /**
     * Set by showState; once it is true, pay does nothing.
     */
    private boolean paid;

    public ConfirmOrderPresenter(IConfirmOrderView view) {
        super(view);
    }

    public void initData() {
        Intent intent = mvpView.getActivity().getIntent();
        // A missing extra is sent as 0.
        addSubscribe(api.confirmOrder(intent.getLongExtra(PRODUCT_ID, 0), intent.getLongExtra(ORDER_ID, 0)),
                new Observer(true) {
                    @Override
                    protected void onSuccees(MakeSureOrder o) {
                        show(o);
                    }
                });
    }

    private void show(MakeSureOrder o) {
        order = o;
        // Course orders and other types use separate views, so course chooses which set of fields
        // is shown and filled.
        boolean course = o.type == Order.COURSE;
        mvpView.setKecheng(course ? VISIBLE : GONE);
        mvpView.setTiku(course ? GONE : VISIBLE);
        mvpView.setTvTitlePop(o.title);
        Glide.with(mvpView.getActivity()).load(o.image).into(mvpView.getIvMagPop());
        if (course) {
            mvpView.setTvSubjects(o.subjects);
            mvpView.setTvPricePop(money(o.price));
        } else {
            mvpView.setTvSubjects2(o.subjects);
            mvpView.setTvPricePop2(money(o.price));
        }
        mvpView.setTvOrderid(String.valueOf(o.id));
        mvpView.setTvTime(o.create_time);
        // Counts the usable coupons for the label. Example: three coupons with two usable show the
        // count 2 with the available text; zero shows the none text.
        int usable = 0;
        for (MakeSureOrder.CouponsBean c : o.coupons) {
            usable += c.usable ? 1 : 0;
        }
        mvpView.textVieQuan(usable > 0 ? usable + "张可用" : "暂无可用");
        mvpView.setTv_Price(money(o.price));
        mvpView.setLl_alipay(o.pay_types.contains(ALIPAY) ? VISIBLE : GONE);
        mvpView.setLl_wechat(o.pay_types.contains(WECHAT) ? VISIBLE : GONE);
        // Preselects the first listed payment channel.
        setCheckWechatAlipay(o.pay_types.get(0));
        showState(o.status);
    }

    /** A paid order's channels and coupon can no longer change. */
    private void showState(int status) {
        paid = status == Order.PAID;
        mvpView.setBtn_Confirm_Pay(paid ? "已支付" : "确认支付");
        mvpView.setLl(paid ? GONE : VISIBLE);
        // The coupon row shows only when the order is unpaid and has coupons.
        mvpView.setLlYouHuiQuan(!paid && !order.coupons.isEmpty());
    }

    public void setCheckWechatAlipay(String type) {
        mvpView.setType(type);
        mvpView.cbAlipay(ALIPAY.equals(type));
        mvpView.cbWechat(WECHAT.equals(type));
    }

    /** Tab 0 lists the usable coupons, tab 1 the others, with none picked. */
    public void setView(int tab) {
        Coupons.clear();
        for (MakeSureOrder.CouponsBean c : order.coupons) {
            // Tab 0 keeps the coupons whose usable is true; any other tab keeps those whose usable
            // is false.
            if (c.usable == (tab == 0)) {
                Coupons.add(c);
            }
        }
        mvpView.view1(tab == 0 ? VISIBLE : INVISIBLE);
        mvpView.view2(tab == 0 ? INVISIBLE : VISIBLE);
        mvpView.botton(GONE);
        // Passes KSY for tab 0 and BkY otherwise, both constants of ConfirmOrderActivity.
        mvpView.refreshAdapter(tab == 0 ? KSY : BkY);
    }

    public void selectedCoupons(PopwindowCouponsAdapter adapter) {
        // The adapter must hold a selection. The total then shows price minus the coupon's money;
        // for example, price 100 with coupon money 30 shows money(70).
        coupon = adapter.getSelected();
        mvpView.textVieQuan(coupon.name);
        mvpView.setLl_Yhq(VISIBLE);
        mvpView.setTv_Yhq_Price("-" + money(coupon.money));
        mvpView.setTv_Price(money(order.price - coupon.money));
    }

    public void pay(String payType) {
        if (order != null && !paid) {
            // The picked coupon goes into the billing address. Example: order 5 with no coupon
            // loads the base URL plus order/pay?order_id=5&pay_type=<payType>&coupon_id=0.
            mvpView.getWebView().a(ApiClient.getBaseUrl() + "order/pay?order_id=" + order.id + "&pay_type="
                    + payType + "&coupon_id=" + (coupon == null ? 0 : coupon.id));
        }
    }

    public void paymentState() {
        if (order != null) {
            // false means no loading dialog; only the status is taken from the reply.
            addSubscribe(api.paymentState(order.id), new Observer(false) {
                @Override
                protected void onSuccees(MakeSureOrder o) {
                    showState(o.status);
                }
            });
        }
    }

    /**
     * Reply handling shared by both requests: nothing runs on finish, and failures go to the
     * view's Fail.
     */
    private abstract class Observer extends BaseObserver<MakeSureOrder> {
        Observer(boolean showLoading) {
            super(mvpView, showLoading);
        }

        @Override
        protected void onFinish() {
        }

        @Override
        protected void onFailure(String msg) {
            mvpView.Fail(msg);
        }
    }
}
