package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.tencent.smtt.sdk.WebView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.ll = b.a(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_yhq = b.a(source, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
    target.ll_hj = b.a(source, R.id.ll_hj, "field 'll_hj'", LinearLayout.class);
    target.mb = b.a(source, R.id.mb, "field 'mb'", MyActionBar.class);
    target.tvTitlePop = b.a(source, R.id.tv_title_pop, "field 'tvTitlePop'", TextView.class);
    target.ivMagPop = b.a(source, R.id.iv_mag_pop, "field 'ivMagPop'", ImageView.class);
    target.tvSubjects = b.a(source, R.id.tv_subjects, "field 'tvSubjects'", TextView.class);
    target.tvPricePop = b.a(source, R.id.tv_price_pop, "field 'tvPricePop'", TextView.class);
    target.kecheng = b.a(source, R.id.kecheng, "field 'kecheng'", LinearLayout.class);
    target.tvSubjects2 = b.a(source, R.id.tv_subjects2, "field 'tvSubjects2'", TextView.class);
    target.tvPricePop2 = b.a(source, R.id.tv_price_pop2, "field 'tvPricePop2'", TextView.class);
    target.tiku = b.a(source, R.id.tiku, "field 'tiku'", LinearLayout.class);
    target.tvQuan = b.a(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.youhuiquan = b.a(source, R.id.youhuiquan, "field 'youhuiquan'", LinearLayout.class);
    target.tvOrderid = b.a(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvTime = b.a(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cbAlipay = b.a(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.llAlipay = b.a(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.cbWechat = b.a(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.llWechat = b.a(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.tv_yhq_price = b.a(source, R.id.tv_yhq_price, "field 'tv_yhq_price'", TextView.class);
    target.tvPrice = b.a(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnConfirmPay = b.a(source, R.id.btn_confirm_pay, "field 'btnConfirmPay'", Button.class);
    target.iv_delete = b.a(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.webview = b.a(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Unbinding twice throws. target is cleared before the fields, so any repeated call stops at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references. That includes webview, which onDestroy
    // checks for null before using it.
    target.ll = null;
    target.ll_yhq = null;
    target.ll_hj = null;
    target.mb = null;
    target.tvTitlePop = null;
    target.ivMagPop = null;
    target.tvSubjects = null;
    target.tvPricePop = null;
    target.kecheng = null;
    target.tvSubjects2 = null;
    target.tvPricePop2 = null;
    target.tiku = null;
    target.tvQuan = null;
    target.youhuiquan = null;
    target.tvOrderid = null;
    target.tvTime = null;
    target.cbAlipay = null;
    target.llAlipay = null;
    target.cbWechat = null;
    target.llWechat = null;
    target.tv_yhq_price = null;
    target.tvPrice = null;
    target.btnConfirmPay = null;
    target.iv_delete = null;
    target.webview = null;
  }
}
