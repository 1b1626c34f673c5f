/*
 * Binds the tab layout and view pager of ReviewHistoryActivity to the views with ids tab and
 * viewpager, and forwards clicks on iv_back to its onClick. The back view is kept only so unbind
 * can remove its listener. unbind clears the fields and can run only once.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;

public class ReviewHistoryActivity_ViewBinding implements Unbinder {
  private ReviewHistoryActivity target;

  private View view2131689762;

  @UiThread
  public ReviewHistoryActivity_ViewBinding(ReviewHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewHistoryActivity_ViewBinding(final ReviewHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups fail rather than leave the field
    // null.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The back view has no field in the activity and is reached only through its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131689762 = view;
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
    ReviewHistoryActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;

    // Detaching the listener stops the back view from calling onClick on the unbound activity.
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
  }
}
