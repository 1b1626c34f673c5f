/*
 * Binds the list, the confirm button and the empty-state views of SelectEaxmActivity, and sends
 * clicks on the confirm button and the empty-state tip to onViewClicked. Both clickable views are
 * stored so unbind can detach their listeners; the list and the empty-state root are only
 * assigned. unbind clears all four activity fields and can be called only once.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.drarovik.main.chaosw.R;

public class SelectEaxmActivity_ViewBinding implements Unbinder {
  private SelectEaxmActivity target;

  private View view2131689477;

  private View view2131690065;

  @UiThread
  public SelectEaxmActivity_ViewBinding(SelectEaxmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEaxmActivity_ViewBinding(final SelectEaxmActivity target, View source) {
    this.target = target;

    View view;
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
    // btn_ok must be a SuperButton in the layout, or the cast fails during binding.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", SuperButton.class);
    view2131689477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state tip is clickable too, so a tap on it reaches the same onViewClicked as the
    // confirm button, with the tip as the argument.
    view = Utils.findRequiredView(source, R.id.tv_empty_tip, "field 'tvEmptyTip' and method 'onViewClicked'");
    target.tvEmptyTip = Utils.castView(view, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view2131690065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // emptyRootview is assigned as a plain View with no type check, so any view with id empty_view
    // fits.
    target.emptyRootview = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyRootview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEaxmActivity target = this.target;
    // The null check makes a repeated unbind throw instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTest = null;
    target.btnOk = null;
    target.tvEmptyTip = null;
    target.emptyRootview = null;

    // Removing both listeners stops these views from calling back into the unbound activity.
    view2131689477.setOnClickListener(null);
    view2131689477 = null;
    view2131690065.setOnClickListener(null);
    view2131690065 = null;
  }
}
