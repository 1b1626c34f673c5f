/*
 * Declares what a confirm-order presenter sets on its screen: the product block, order number and
 * time, coupon row and popup, total, pay channels and confirm button. Each of these goes through a
 * setter that takes either text or a visibility. The getters hand back widgets the presenter fills
 * itself, such as the popup image, the two channel rows and the web view. getBtnConfirmPay reads
 * the button's current label.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarovik.main.chaosw.base.BaseView;
import com.tencent.smtt.sdk.WebView;

/**
 * Order confirmation: product part (course or question bank), order, coupon row and popup
 * (view1/view2 underline its tabs, botton/setBt its confirm button), total, pay channels, pay
 * button and the billing page's web view. An int argument is a visibility.
 */
public interface IConfirmOrderView extends BaseView {
    void view1(int visibility);
    void view2(int visibility);
    void botton(int visibility);
    /**
     * Receives the failure of a request; its type is left open as Object.
     */
    void Fail(Object t);
    void textVieQuan(String str);
    /** Redraws the popup's coupons for the tab str (ConfirmOrderActivity.KSY or BkY). */
    void refreshAdapter(String str);
    /**
     * Ticks or clears the check box of one pay channel row; cbWechat does the same for the other
     * row.
     */
    void cbAlipay(boolean b);
    void cbWechat(boolean b);
    /** The channel the pay button sends. */
    void setType(String str);
    /** The pay channels block. */
    void setLl(int visibility);
    void setBtn_Confirm_Pay(String str);
    void setTiku(int visibility);
    void setKecheng(int visibility);
    void setTvTitlePop(String str);
    ImageView getIvMagPop();
    void setTvSubjects(int visibility);
    void setTvSubjects(String str);
    void setTvPricePop(String str);
    void setTvSubjects2(String str);
    void setTvSubjects2(int visibility);
    void setTvPricePop2(String str);
    void setTvOrderid(String str);
    void setTvTime(String str);
    /** The coupon discount line. */
    void setLl_Yhq(int visibility);
    void setLlYouHuiQuan(int visibility);
    /** Whether the coupon row opens the popup. */
    void setLlYouHuiQuan(boolean isEnabled);
    void setll_Hj(int visibility);
    void setTv_Price(String str);
    void setBt(int visibility);
    void setTv_Yhq_Price(String str);
    String getBtnConfirmPay();
    void setIv_Delete(int visibility);
    void setLl_alipay(int visibility);
    void setLl_wechat(int visibility);
    LinearLayout getLl_alipay();
    LinearLayout getLl_wechat();
    WebView getWebView();
}
