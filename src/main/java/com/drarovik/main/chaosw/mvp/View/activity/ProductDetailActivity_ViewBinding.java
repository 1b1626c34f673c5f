/*
 * Connects the fields of ProductDetailActivity to the views in its layout and sends clicks on the
 * back icon, the right button, ll_server and the buy-now text to onViewClicked. The constructor
 * searches a root view for each id, assigns the typed views and keeps the four clickable views in
 * fields. unbind clears every field on the activity and detaches those four listeners, and it can
 * run only once.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Each of these four fields holds one clickable view only so unbind can detach its listener;
   * each is set once in the constructor and cleared once in unbind.
   */
  private View view2131689973;

  private View view2131689976;

  private View view2131689776;

  private View view2131689893;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the id exists and casts to the given type, failing on a
    // missing view or a wrong type instead of leaving the field null.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back_left, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back_left, "field 'ivBack'", ImageView.class);
    view2131689973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand control is cast to Button, so the view under tv_back_right must be a Button
    // or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_back_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.tv_back_right, "field 'btnRight'", Button.class);
    view2131689976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // ll_server is stored as a plain View without a cast, so any view type with that id fits.
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'll_server' and method 'onViewClicked'");
    target.ll_server = view;
    view2131689776 = view;
    // All four clickable views share onViewClicked, which receives the clicked view itself as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131689893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom and vsHead have no click handling and are only assigned; vsHead is the ViewStub
    // itself, not a layout inflated from it.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.vsHead = Utils.findRequiredViewAsType(source, R.id.vs_head, "field 'vsHead'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.ivBack = null;
    target.btnRight = null;
    target.tabs = null;
    target.viewPager = null;
    target.ll_server = null;
    target.tvBuyNow = null;
    target.llBottom = null;
    target.vsHead = null;

    // Clearing the listeners removes the anonymous classes' reference to the activity from these
    // views.
    view2131689973.setOnClickListener(null);
    view2131689973 = null;
    view2131689976.setOnClickListener(null);
    view2131689976 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
  }
}
