/*
 * Connects MineFragment to its inflated layout. The constructor finds each annotated view by id,
 * stores it in the fragment's field, and on 18 clickable views sets a listener that calls the
 * fragment's onClick with the tapped view. It also keeps its own reference to each clickable view
 * so that unbind can later remove those listeners and null the fragment's fields. The constructor
 * must run after the layout exists and before any bound field is read. unbind undoes the work
 * once, and a second call throws.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: a non-null value means the bindings are live, and null means
   * unbind has already run.
   */
  private MineFragment target;

  /**
   * Each clickable view is held here, separately from the fragment's field, so unbind can still
   * reach it to remove the listener after it has nulled the fragment's fields.
   */
  private View llUrerClickView;
  private View llOrderClickView;
  private View llCacheClickView;
  private View llWdxyClickView;
  private View rlCouponsClickView;
  private View rlWdkcClickView;
  private View rlWdbjClickView;
  private View rlWdjlClickView;
  private View rlWdscClickView;
  private View rlZtjlClickView;
  private View rlCpbbClickView;
  private View rlGgwmClickView;
  private View rlBbzxClickView;
  private View rlYyfkClickView;
  private View btOutloginClickView;
  private View rlCheckUpdateClickView;
  private View rlWdtkClickView;
  private View rlWdzbkClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that need no listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // Lookup and cast are split for clickable views because the untyped View is needed both for
    // the field cast and for the listener and unbind reference.
    view = Utils.findRequiredView(source, R.id.ll_urer, "field 'llUrer' and method 'onClick'");
    // castView throws if the layout's view is not a LinearLayout, for example if the XML changes
    // ll_urer to a RelativeLayout and the field type is not changed with it.
    target.llUrer = Utils.castView(view, R.id.ll_urer, "field 'llUrer'", LinearLayout.class);
    llUrerClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // handling has been released on the main thread. Two quick taps on any of these views
    // therefore run onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on so the fragment's switch on getId can tell the rows
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onClick'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdxy, "field 'll_wdxy' and method 'onClick'");
    target.ll_wdxy = Utils.castView(view, R.id.ll_wdxy, "field 'll_wdxy'", LinearLayout.class);
    llWdxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons, "field 'rlCoupons' and method 'onClick'");
    target.rlCoupons = Utils.castView(view, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    rlCouponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdkc, "field 'rlWdkc' and method 'onClick'");
    target.rlWdkc = Utils.castView(view, R.id.rl_wdkc, "field 'rlWdkc'", RelativeLayout.class);
    rlWdkcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdbj, "field 'rlWdbj' and method 'onClick'");
    target.rlWdbj = Utils.castView(view, R.id.rl_wdbj, "field 'rlWdbj'", RelativeLayout.class);
    rlWdbjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdjl, "field 'rlWdjl' and method 'onClick'");
    target.rlWdjl = Utils.castView(view, R.id.rl_wdjl, "field 'rlWdjl'", RelativeLayout.class);
    rlWdjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdsc, "field 'rlWdsc' and method 'onClick'");
    target.rlWdsc = Utils.castView(view, R.id.rl_wdsc, "field 'rlWdsc'", RelativeLayout.class);
    rlWdscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ztjl, "field 'rlZtjl' and method 'onClick'");
    target.rlZtjl = Utils.castView(view, R.id.rl_ztjl, "field 'rlZtjl'", RelativeLayout.class);
    rlZtjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cpbb, "field 'rlCpbb' and method 'onClick'");
    target.rlCpbb = Utils.castView(view, R.id.rl_cpbb, "field 'rlCpbb'", RelativeLayout.class);
    rlCpbbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ggwm, "field 'rlGgwm' and method 'onClick'");
    target.rlGgwm = Utils.castView(view, R.id.rl_ggwm, "field 'rlGgwm'", RelativeLayout.class);
    rlGgwmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bbzx, "field 'rlBbzx' and method 'onClick'");
    target.rlBbzx = Utils.castView(view, R.id.rl_bbzx, "field 'rlBbzx'", RelativeLayout.class);
    rlBbzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yyfk, "field 'rlYyfk' and method 'onClick'");
    target.rlYyfk = Utils.castView(view, R.id.rl_yyfk, "field 'rlYyfk'", RelativeLayout.class);
    rlYyfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_outlogin, "field 'btOutlogin' and method 'onClick'");
    target.btOutlogin = Utils.castView(view, R.id.bt_outlogin, "field 'btOutlogin'", Button.class);
    btOutloginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "field 'rlCheckUpdate' and method 'onClick'");
    target.rlCheckUpdate = Utils.castView(view, R.id.ll_check_update, "field 'rlCheckUpdate'", LinearLayout.class);
    rlCheckUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvVersion is display-only, so it is looked up with a type check and gets no listener or
    // click-view field.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wdtk, "field 'rl_wdtk' and method 'onClick'");
    target.rl_wdtk = Utils.castView(view, R.id.rl_wdtk, "field 'rl_wdtk'", RelativeLayout.class);
    rlWdtkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdzbk, "field 'rl_wdzbk' and method 'onClick'");
    target.rl_wdzbk = Utils.castView(view, R.id.rl_wdzbk, "field 'rl_wdzbk'", RelativeLayout.class);
    rlWdzbkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, because only this method clears the fragment's
   * fields and the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The null check stops a second unbind; clearing target first means any later call fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 bound fields are nulled so the views can be collected even while the fragment object
    // lives on. Any fragment code that runs after this must not touch them.
    target.ivHead = null;
    target.tvName = null;
    target.llUrer = null;
    target.llOrder = null;
    target.llCache = null;
    target.ll_wdxy = null;
    target.rlCoupons = null;
    target.rlWdkc = null;
    target.rlWdbj = null;
    target.rlWdjl = null;
    target.rlWdsc = null;
    target.rlZtjl = null;
    target.rlCpbb = null;
    target.rlGgwm = null;
    target.rlBbzx = null;
    target.rlYyfk = null;
    target.btOutlogin = null;
    target.rlCheckUpdate = null;
    target.tvVersion = null;
    target.rl_wdtk = null;
    target.rl_wdzbk = null;

    // The anonymous listeners capture the fragment, so a view that outlived unbind would keep the
    // fragment reachable and could still call onClick with its fields null. Removing each listener
    // cuts that link.
    llUrerClickView.setOnClickListener(null);
    llUrerClickView = null;
    llOrderClickView.setOnClickListener(null);
    llOrderClickView = null;
    llCacheClickView.setOnClickListener(null);
    llCacheClickView = null;
    llWdxyClickView.setOnClickListener(null);
    llWdxyClickView = null;
    rlCouponsClickView.setOnClickListener(null);
    rlCouponsClickView = null;
    rlWdkcClickView.setOnClickListener(null);
    rlWdkcClickView = null;
    rlWdbjClickView.setOnClickListener(null);
    rlWdbjClickView = null;
    rlWdjlClickView.setOnClickListener(null);
    rlWdjlClickView = null;
    rlWdscClickView.setOnClickListener(null);
    rlWdscClickView = null;
    rlZtjlClickView.setOnClickListener(null);
    rlZtjlClickView = null;
    rlCpbbClickView.setOnClickListener(null);
    rlCpbbClickView = null;
    rlGgwmClickView.setOnClickListener(null);
    rlGgwmClickView = null;
    rlBbzxClickView.setOnClickListener(null);
    rlBbzxClickView = null;
    rlYyfkClickView.setOnClickListener(null);
    rlYyfkClickView = null;
    btOutloginClickView.setOnClickListener(null);
    btOutloginClickView = null;
    rlCheckUpdateClickView.setOnClickListener(null);
    rlCheckUpdateClickView = null;
    rlWdtkClickView.setOnClickListener(null);
    rlWdtkClickView = null;
    rlWdzbkClickView.setOnClickListener(null);
    rlWdzbkClickView = null;
  }
}
