/*
 * Shows the order-confirmation screen and passes user actions to ConfirmOrderPresenter, which
 * updates the screen through the IConfirmOrderView setters and getters below. initView registers
 * click handlers with RxView, builds a coupon popup from its own inflated layout, and sets up the
 * embedded WebView and its link handling. The chosen payment channel is kept in payType: it
 * changes only through setType and is read when the pay button is clicked. Each onResume asks the
 * presenter for the payment state, and onDestroy releases the WebView.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.ConfirmOrderPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.PopwindowCouponsAdapter;
import com.drarovik.main.chaosw.mvp.View.iview.IConfirmOrderView;
import com.drarovik.main.chaosw.mvp.model.MakeSureOrder;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.util.CustomPopWindow;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.l;
import com.tencent.smtt.sdk.o;

import io.reactivex.functions.Consumer;

/**
 * 订单确认
 */
public class ConfirmOrderActivity extends MvpActivity<ConfirmOrderPresenter> implements IConfirmOrderView {

    public static final String KSY = "可使用";
    public static final String BkY = "不可用";
    /**
     * Channel keys passed to setCheckWechatAlipay and pay; the presenter reports the chosen one
     * back through setType.
     */
    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_yhq)
    LinearLayout ll_yhq;
    @BindView(R.id.ll_hj)
    LinearLayout ll_hj;
    @BindView(R.id.mb)
    MyActionBar mb;
    @BindView(R.id.tv_title_pop)
    TextView tvTitlePop;
    @BindView(R.id.iv_mag_pop)
    ImageView ivMagPop;
    @BindView(R.id.tv_subjects)
    TextView tvSubjects;
    @BindView(R.id.tv_price_pop)
    TextView tvPricePop;
    @BindView(R.id.kecheng)
    LinearLayout kecheng;
    @BindView(R.id.tv_subjects2)
    TextView tvSubjects2;
    @BindView(R.id.tv_price_pop2)
    TextView tvPricePop2;
    @BindView(R.id.tiku)
    LinearLayout tiku;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.youhuiquan)
    LinearLayout youhuiquan;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_yhq_price)
    TextView tv_yhq_price;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_confirm_pay)
    Button btnConfirmPay;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Root of the inflated coupon popup layout. The same instance is reused by every popup shown
     * from the coupon row.
     */
    private View view;
    private View view1;
    private View view2;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private CustomPopWindow customPopWindow;
    private Button bt;
    private PopwindowCouponsAdapter couponsAdapter;
    /**
     * Defaults to ALIPAY, so clicking pay before any channel is picked sends ALIPAY. Only setType
     * changes it.
     */
    public String payType = ALIPAY;

    @Override
    protected int setLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        // Passes the activity itself as the action bar's click listener.
        mb.setOnClickListener(this);
        // Must run before intEvent, which subscribes to radioButton1, radioButton2, bt and
        // couponsAdapter; all of these are still null until intPopWindow creates them.
        intPopWindow();
        intEvent();
        intWeb();
    }

    @Override
    protected void onInvoke() {
        // The presenter loads the order data; the screen is then filled through the view setters.
        getMvpPresenter().initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void intWeb() {
        WebSettings webSettings = webview.getSettings();
        webSettings.e(true); // 设置支持javascript
        webSettings.a(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.c(true);
        webview.setWebViewClient(new o() {
            @Override
            public boolean a(WebView webView, String s) {
                if (s != null) {
                    try {
                        //不以http、https或www开头的交给系统打开
                        if (!s.startsWith("http") && !s.startsWith("https") && !s.startsWith("www")) {
                            Uri uri = Uri.parse(s);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return true;
                        }
                        webView.a(s);//加载网页
                        return true;
                    } catch (Exception ex) {
                        try {
                            webView.a(s);//加载网页
                            return true;
                        } catch (Exception e) {
                            // Both attempts failed, so the user gets a toast and the method falls
                            // through to return false.
                            AppToast.showToast("当前浏览器不支持该支付方式");
                        }
                    }
                }
                return false;
            }
        });
        webview.setWebChromeClient(new l() {
            @Override
            public void a(WebView webView, int i) {
                super.a(webView, i);
                // hideLoading runs only when the int argument is exactly 100, so the loading
                // indicator stays up for any other value.
                if (i == 100) {
                    hideLoading();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void intEvent() {

        // The checkbox and its surrounding row send the same channel key, so a tap on either has
        // the same effect. The activity never ticks a box or changes payType itself here.
        RxView.clicks(cbWechat).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setCheckWechatAlipay(WECHAT);
            }
        });
        RxView.clicks(cbAlipay).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setCheckWechatAlipay(ALIPAY);
            }
        });
        RxView.clicks(llAlipay).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setCheckWechatAlipay(ALIPAY);
            }
        });
        RxView.clicks(llWechat).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setCheckWechatAlipay(WECHAT);
            }
        });
        RxView.clicks(btnConfirmPay).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Sends whatever payType holds when the click happens.
                getMvpPresenter().pay(payType);
            }
        });
        RxView.clicks(youhuiquan).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each click builds a new popup around the same view and replaces customPopWindow.
                // The popup has a dimmed background and is anchored to the bottom of the screen.
                customPopWindow = new CustomPopWindow.PopupWindowBuilder(ConfirmOrderActivity.this)
                        .setView(view)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.5f)
                        .create().showAtLocation(youhuiquan, Gravity.BOTTOM, 0, 0);
                // Resets the popup to the first tab (index 0) each time it opens, whatever tab was
                // left selected last time.
                getMvpPresenter().setView(0);
            }
        });
        RxView.clicks(radioButton1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setView(0);
            }
        });
        RxView.clicks(radioButton2).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getMvpPresenter().setView(1);
            }
        });
        couponsAdapter.setSelectedPosition(new PopwindowCouponsAdapter.SelectedPosition() {
            @Override
            public void selectedPosition(MakeSureOrder.CouponsBean couponsBean) {
                // Picking any coupon shows the popup's confirm button; the selected bean is not
                // used here.
                setBt(View.VISIBLE);
            }
        });
        RxView.clicks(bt).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The presenter reads the selection from the adapter. customPopWindow is not null
                // at this point, because bt sits inside the popup view and can only be clicked
                // while a popup built in the coupon-row handler is showing.
                getMvpPresenter().selectedCoupons(couponsAdapter);
                customPopWindow.dissmiss();
            }
        });
    }


    private void intPopWindow() {
        // Inflated with a null parent, because the view is attached only later, when a popup shows
        // it.
        view = LayoutInflater.from(this).inflate(R.layout.popwindow_coupons, null);
        radioButton1 = view.findViewById(R.id.rb1);
        radioGroup = view.findViewById(R.id.rg);
        radioButton2 = view.findViewById(R.id.rb2);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);
        RecyclerView rc = view.findViewById(R.id.rc);
        bt = view.findViewById(R.id.bt);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the presenter's Coupons list, so the popup shows that list;
        // refreshAdapter redraws it.
        couponsAdapter = new PopwindowCouponsAdapter(this, R.layout.coupons_iten1, getMvpPresenter().Coupons);
        rc.setAdapter(couponsAdapter);
    }

    @Override
    protected ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @Override
    public void view1(int visibility) {
        // view1 and view2 sit in the popup layout and are switched by the presenter, presumably as
        // tab indicators.
        this.view1.setVisibility(visibility);
    }

    @Override
    public void view2(int visibility) {
        this.view2.setVisibility(visibility);
    }

    @Override
    public void botton(int visibility) {
        // Same effect as setBt: both change the visibility of the popup's confirm button.
        this.bt.setVisibility(visibility);
    }

    @Override
    public void Fail(Object t) {
        // Casts to String, so any other argument type throws ClassCastException.
        AppToast.showToast((String) t);
    }

    @Override
    public void textVieQuan(String str) {
        tvQuan.setText(str);
    }

    @Override
    public void refreshAdapter(String str) {
        // The new parameter goes to the adapter first, and notifyDataSetChanged then rebinds every
        // row with it.
        this.couponsAdapter.setmParam1(str);
        this.couponsAdapter.notifyDataSetChanged();
    }

    @Override
    public void cbAlipay(boolean b) {
        cbAlipay.setChecked(b);
    }

    @Override
    public void cbWechat(boolean b) {
        cbWechat.setChecked(b);
    }

    @Override
    public void setType(String str) {
        this.payType = str;
    }

    @Override
    public void setLl(int visibility) {
        this.ll.setVisibility(visibility);
    }

    @Override
    public void setBtn_Confirm_Pay(String str) {
        this.btnConfirmPay.setText(str);
    }

    @Override
    public void setTiku(int visibility) {
        this.tiku.setVisibility(visibility);
    }

    @Override
    public void setKecheng(int visibility) {
        this.kecheng.setVisibility(visibility);
    }

    @Override
    public void setTvTitlePop(String str) {
        this.tvTitlePop.setText(str);
    }

    @Override
    public ImageView getIvMagPop() {
        return this.ivMagPop;
    }

    /**
     * Overloaded: the int version sets visibility and the String version sets text. setTvSubjects2
     * follows the same pattern.
     */
    @Override
    public void setTvSubjects(int visibility) {
        this.tvSubjects.setVisibility(visibility);
    }

    @Override
    public void setTvSubjects(String str) {
        this.tvSubjects.setText(str);
    }

    @Override
    public void setTvPricePop(String str) {
        this.tvPricePop.setText(str);
    }

    @Override
    public void setTvSubjects2(String str) {
        this.tvSubjects2.setText(str);
    }

    @Override
    public void setTvSubjects2(int visibility) {
        this.tvSubjects2.setVisibility(visibility);
    }

    @Override
    public void setTvPricePop2(String str) {
        this.tvPricePop2.setText(str);
    }

    @Override
    public void setTvOrderid(String str) {
        this.tvOrderid.setText(str);
    }

    @Override
    public void setTvTime(String str) {
        this.tvTime.setText(str);
    }

    @Override
    public void setLl_Yhq(int visibility) {
        this.ll_yhq.setVisibility(visibility);
    }

    @Override
    public void setLlYouHuiQuan(int visibility) {
        this.youhuiquan.setVisibility(visibility);
    }

    @Override
    public void setLlYouHuiQuan(boolean isEnabled) {
        // A disabled row does not fire click listeners, so the coupon popup cannot be opened while
        // it is disabled.
        youhuiquan.setEnabled(isEnabled);
    }

    @Override
    public void setll_Hj(int visibility) {
        this.ll_hj.setVisibility(visibility);
    }

    @Override
    public void setTv_Price(String str) {
        this.tvPrice.setText(str);
    }

    @Override
    public void setBt(int visibility) {
        this.bt.setVisibility(visibility);
    }

    @Override
    public void setTv_Yhq_Price(String str) {
        this.tv_yhq_price.setText(str);
    }

    @Override
    public String getBtnConfirmPay() {
        // Returns the current label, which is whatever setBtn_Confirm_Pay last wrote or the layout
        // default.
        return btnConfirmPay.getText().toString();
    }

    @Override
    public void setIv_Delete(int visibility) {
        this.iv_delete.setVisibility(visibility);
    }

    @Override
    public void setLl_alipay(int visibility) {
        this.llAlipay.setVisibility(visibility);
    }

    @Override
    public void setLl_wechat(int visibility) {
        this.llWechat.setVisibility(visibility);
    }

    @Override
    public LinearLayout getLl_alipay() {
        return llAlipay;
    }

    @Override
    public LinearLayout getLl_wechat() {
        return llWechat;
    }

    /**
     * Returns null after onDestroy has cleared the field.
     */
    @Override
    public WebView getWebView() {
        return webview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check, and nulling the field afterwards, keep this teardown from running twice
        // and make getWebView return null afterwards.
        if (webview != null) {
            webview.removeAllViews();
            webview.setVisibility(View.GONE);
            webview.a();
            webview = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first display and coming back from
        // an app launched by the link handler.
        getMvpPresenter().paymentState();
    }
}
