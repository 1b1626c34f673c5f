/*
 * Connects the annotated fields of PhaseMeasurementActivity to the views in its layout and routes
 * clicks on the subject field, the start button and the back icon to its onClick. The constructor
 * looks up each view under a root view and keeps the clickable ones in fields. unbind then removes
 * their listeners and clears the activity's references, and it can run only once.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;

public class PhaseMeasurementActivity_ViewBinding implements Unbinder {
  private PhaseMeasurementActivity target;

  /**
   * Each of these view fields is kept only so unbind can detach the click listener of one
   * clickable view.
   */
  private View view2131689888;

  private View view2131689890;

  private View view2131689973;

  @UiThread
  public PhaseMeasurementActivity_ViewBinding(PhaseMeasurementActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhaseMeasurementActivity_ViewBinding(final PhaseMeasurementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the same view is stored in the
    // field and also given a click listener.
    view = Utils.findRequiredView(source, R.id.sptv_subject, "field 'sptvSubject' and method 'onClick'");
    target.sptvSubject = Utils.castView(view, R.id.sptv_subject, "field 'sptvSubject'", SuperTextView.class);
    view2131689888 = view;
    // DebouncingOnClickListener passes the click to onClick through doClick and suppresses a
    // second click that follows in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mb = Utils.findRequiredViewAsType(source, R.id.mb, "field 'mb'", MyActionBar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", SuperButton.class);
    view2131689890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field in the activity, so it only gets a listener and is stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back_left, "method 'onClick'");
    view2131689973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseMeasurementActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sptvSubject = null;
    target.mb = null;
    target.rvContent = null;
    target.btnStart = null;

    // Removing the listeners means the views no longer call back into the unbound activity.
    view2131689888.setOnClickListener(null);
    view2131689888 = null;
    view2131689890.setOnClickListener(null);
    view2131689890 = null;
    view2131689973.setOnClickListener(null);
    view2131689973 = null;
  }
}
