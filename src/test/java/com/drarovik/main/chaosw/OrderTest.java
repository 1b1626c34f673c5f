/*
 * Robolectric tests for product detail, order confirmation with coupons and pay channels, and the
 * order list, against the fake server's order data. open() builds an activity with a long id extra
 * and stores its content view in root, which text(int) reads, so bare text lookups always refer to
 * the activity opened last. Coupons are picked in a popup window read through popup(). Payment is
 * checked by the URL the page's WebView last loaded.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.drarovik.main.chaosw.mvp.Presenter.ConfirmOrderPresenter.ORDER_ID;
import static com.drarovik.main.chaosw.mvp.Presenter.ConfirmOrderPresenter.PRODUCT_ID;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarovik.main.chaosw.mvp.View.activity.ConfirmOrderActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyOrderActivity;
import com.drarovik.main.chaosw.mvp.View.activity.ProductDetailActivity;
import com.drarovik.main.chaosw.mvp.View.fragment.MyOrderFragment;
import com.google.gson.JsonObject;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class OrderTest extends AppTestBase {
    private View root;

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(root, id);
    }

    private JsonObject order(int i) {
        // Returns the live server object, so a test can change an order's status and have the
        // screens read it on their next request.
        return server.data.getAsJsonObject("order").getAsJsonArray("orders").get(i).getAsJsonObject();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // RecyclerView creates child views only during layout. Measuring and laying out at 480x800
        // makes getChildAt return the visible rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /** Bound clicks are debounced until the looper runs. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, String extra, long id) {
        ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, id)).setup();
        // Each open replaces root, so a test that opens a second activity reads that one through
        // text(int).
        root = c.get().findViewById(android.R.id.content);
        return c;
    }

    private static View popup() {
        // Reads the latest popup window the application showed, so it assumes the coupon popup is
        // the most recent.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String lastUrl(Activity a) {
        // The WebView is taken as the first child of the webview container; its shadow records the
        // last URL loaded.
        return shadowOf((WebView) ((ViewGroup) a.findViewById(R.id.webview)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void productDetailShowsTheProductAndOrdersIt() throws Exception {
        login();
        ProductDetailActivity a = open(ProductDetailActivity.class, PRODUCT_ID, 1).get();
        // Details arrive asynchronously, so the title view lookup is awaited before its text is
        // read.
        waitFor(() -> a.findViewById(R.id.tv_head_title) != null);
        assertEquals("会计基础精讲课", text(R.id.tv_head_title));
        assertEquals("会计基础全程精讲", ((TextView) ((ViewPager) a.findViewById(R.id.view_pager)).getChildAt(0)).getText());

        // Each click must start one intent: a dialer with a tel: URI, a share chooser from the
        // right title button, then confirmation carrying product id 1. Back finishes the screen.
        click(a.findViewById(R.id.ll_server));
        assertEquals("tel:4001234567", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.tv_back_right));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        click(a.findViewById(R.id.tv_buy_now));
        assertEquals(1L, shadowOf(a).getNextStartedActivity().getLongExtra(PRODUCT_ID, 0));
        click(a.findViewById(R.id.iv_back_left));
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmOrderAppliesACouponAndOpensThePayPage() throws Exception {
        login();
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, PRODUCT_ID, 1).get();
        waitFor(() -> !text(R.id.tv_price).isEmpty());
        // The new order id is shown on screen and parsed back to build the expected pay URL.
        long id = Long.parseLong(text(R.id.tv_orderid));
        assertEquals("1张可用", text(R.id.tv_quan));

        // The coupon popup lists one usable coupon. Tapping it shows the confirm button, and
        // confirming applies it to the label and the price.
        a.findViewById(R.id.youhuiquan).performClick();
        RecyclerView rc = laidOut(popup().findViewById(R.id.rc));
        assertEquals(1, rc.getChildCount());
        rc.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.bt).getVisibility());
        popup().findViewById(R.id.bt).performClick();
        assertEquals("满100减20", text(R.id.tv_quan));
        assertEquals("¥179.00", text(R.id.tv_price));

        a.findViewById(R.id.btn_confirm_pay).performClick();
        String url = server.baseUrl() + "order/pay?order_id=" + id + "&pay_type=alipay&coupon_id=1";
        assertEquals(url, lastUrl(a));
        // The WebView shadow only records the load, so the URL is fetched directly to make the
        // fake server handle the pay request. That request writes the discounted amount 179 into
        // order index 3.
        new URL(url).openStream().close();
        assertEquals(179, order(3).get("amount").getAsInt());
    }

    @Test
    public void couponTabsPayChannelsAndAPaidOrder() {
        login();
        // Opening by ORDER_ID loads existing order 12 instead of creating an order from a product.
        ActivityController<ConfirmOrderActivity> c = open(ConfirmOrderActivity.class, ORDER_ID, 12);
        ConfirmOrderActivity a = c.get();
        waitFor(() -> !text(R.id.tv_price).isEmpty());
        assertEquals("¥59.00", text(R.id.tv_price_pop2));
        assertEquals("暂无可用", text(R.id.tv_quan));

        a.findViewById(R.id.youhuiquan).performClick();
        // The first coupon tab has no usable coupons. rb2 switches tabs, and its row 1 is read;
        // tapping a row there never shows the confirm button.
        RecyclerView rc = popup().findViewById(R.id.rc);
        assertEquals(0, laidOut(rc).getChildCount());
        popup().findViewById(R.id.rb2).performClick();
        assertEquals("满300减50", text(laidOut(rc).getChildAt(1), R.id.tv_name));
        rc.getChildAt(0).performClick();
        assertEquals(View.GONE, popup().findViewById(R.id.bt).getVisibility());

        CheckBox alipay = a.findViewById(R.id.cb_alipay);
        CheckBox wechat = a.findViewById(R.id.cb_wechat);
        // Tapping the cb_wechat row unchecks cb_alipay, and that channel goes out as pay_type.
        // coupon_id is 0 because no coupon was applied.
        a.findViewById(R.id.ll_wechat).performClick();
        assertTrue(wechat.isChecked() && !alipay.isChecked());
        a.findViewById(R.id.btn_confirm_pay).performClick();
        assertTrue(lastUrl(a).endsWith("order_id=12&pay_type=wechat&coupon_id=0"));
        alipay.performClick();
        assertTrue(alipay.isChecked() && !wechat.isChecked());

        // Marking order index 1 paid on the server, then pausing and resuming the activity,
        // reloads the order. The button must then read as paid and the coupon row be disabled.
        order(1).addProperty("status", 1);
        c.pause().resume();
        waitFor(() -> text(R.id.btn_confirm_pay).equals("已支付"));
        assertFalse(a.findViewById(R.id.youhuiquan).isEnabled());
    }

    @Test
    public void myOrdersPageOpenPayShowEmptyAndRefresh() {
        login();
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // paid is only declared here and assigned once the pager has moved to page 2.
        MyOrderFragment all = (MyOrderFragment) a.getSupportFragmentManager().getFragments().get(0), paid;
        RecyclerView rv = all.getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("课程", text(laidOut(rv).getChildAt(0), R.id.tv_type));
        assertEquals("题库", text(rv.getChildAt(1), R.id.tv_type));
        // Load-more adds a third order. Row 0's pay button then opens confirmation for order 11.
        drag(all.getSmartRefreshLayout(), -2000);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.getChildAt(0).findViewById(R.id.bt_pay).performClick();
        assertEquals(11L, shadowOf(a).getNextStartedActivity().getLongExtra(ORDER_ID, 0));

        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Index 2 of the fragment manager's list is taken as the page the pager just moved to.
        paid = (MyOrderFragment) a.getSupportFragmentManager().getFragments().get(2);
        RecyclerView prv = paid.getView().findViewById(R.id.rv);
        // the empty view shows before the first reply too: wait for that reply to reach the list
        boolean[] loaded = {false};
        // onChanged fires when the adapter reports a full data change, so loaded turns true only
        // after the first reply reaches the list.
        prv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        waitFor(() -> loaded[0] && laidOut(prv).findViewById(R.id.tv_empty) != null);
        assertEquals("暂无订单数据", text(prv, R.id.tv_empty));
        // Marking order index 0 paid and pulling to refresh must bring it into this tab with its
        // paid status shown.
        order(0).addProperty("status", 1);
        drag(paid.getSmartRefreshLayout(), 100);
        waitFor(() -> laidOut(prv).findViewById(R.id.tv_status) != null);
        assertEquals("已支付", text(prv, R.id.tv_status));
    }
}
