/*
 * Sets MyCoursePlayActivity's view fields from a source view and sends five radio buttons to the
 * activity's onClick. The constructor looks up each id under source, casts the view to the field's
 * type and stores it on target. The five clickable views also share one debouncing listener and
 * are kept in clickViews. unbind reverses this: it nulls every field, detaches the listeners and
 * drops target, and it can run only once.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;
import com.drarovik.main.chaosw.widget.RecyclerScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyCoursePlayActivity's views; the three tabs and the two years route to its onClick.
 */
public class MyCoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private MyCoursePlayActivity target;

  /** The clickable views, kept so unbind can remove their listener. */
  private View[] clickViews;

  @UiThread
  public MyCoursePlayActivity_ViewBinding(MyCoursePlayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order below; a required lookup that fails throws at that point, and the
   * fields bound before it stay set on target.
   */
  @UiThread
  public MyCoursePlayActivity_ViewBinding(final MyCoursePlayActivity target, View source) {
    this.target = target;

    // One ButterKnife debouncing listener is shared by all five views, so a rapid second tap on
    // any of them is dropped instead of calling onClick twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view itself, so onClick must tell the five apart by id.
        target.onClick(clicked);
      }
    };
    // Slots 0 to 4 hold rbDirectory, rbNotes, rbAnswer, rbNew and rbOld. Adding another clickable
    // view means growing this array, because unbind walks every slot and calls into each entry.
    clickViews = new View[5];
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.relativeLayoutBack = Utils.findRequiredViewAsType(source, R.id.relative_layout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    target.bt_studio = Utils.findRequiredViewAsType(source, R.id.bt_studio, "field 'bt_studio'", Button.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // Clickable views are fetched untyped first, so the same view can be kept in clickViews and
    // also cast into its typed field.
    clickViews[0] = Utils.findRequiredView(source, R.id.rb_directory, "field 'rbDirectory' and method 'onClick'");
    target.rbDirectory = Utils.castView(clickViews[0], R.id.rb_directory, "field 'rbDirectory'", RadioButton.class);
    clickViews[0].setOnClickListener(click);
    clickViews[1] = Utils.findRequiredView(source, R.id.rb_notes, "field 'rbNotes' and method 'onClick'");
    target.rbNotes = Utils.castView(clickViews[1], R.id.rb_notes, "field 'rbNotes'", RadioButton.class);
    clickViews[1].setOnClickListener(click);
    clickViews[2] = Utils.findRequiredView(source, R.id.rb_answer, "field 'rbAnswer' and method 'onClick'");
    target.rbAnswer = Utils.castView(clickViews[2], R.id.rb_answer, "field 'rbAnswer'", RadioButton.class);
    clickViews[2].setOnClickListener(click);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rc_teacher = Utils.findRequiredViewAsType(source, R.id.rc_teacher, "field 'rc_teacher'", RecyclerView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'imageButton'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_havent = Utils.findRequiredViewAsType(source, R.id.ll_havent, "field 'll_havent'", LinearLayout.class);
    target.ll_is = Utils.findRequiredViewAsType(source, R.id.ll_is, "field 'll_is'", LinearLayout.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", RecyclerScrollView.class);
    target.rgYear = Utils.findRequiredViewAsType(source, R.id.rgYear, "field 'rgYear'", RadioGroup.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.ll_year = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    target.btManagementDown = Utils.findRequiredViewAsType(source, R.id.btManagementDown, "field 'btManagementDown'", Button.class);
    target.btAllDown = Utils.findRequiredViewAsType(source, R.id.btAllDown, "field 'btAllDown'", Button.class);
    clickViews[3] = Utils.findRequiredView(source, R.id.rbNew, "field 'rbNew' and method 'onClick'");
    target.rbNew = Utils.castView(clickViews[3], R.id.rbNew, "field 'rbNew'", RadioButton.class);
    clickViews[3].setOnClickListener(click);
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    clickViews[4] = Utils.findRequiredView(source, R.id.rbOld, "field 'rbOld' and method 'onClick'");
    target.rbOld = Utils.castView(clickViews[4], R.id.rbOld, "field 'rbOld'", RadioButton.class);
    clickViews[4].setOnClickListener(click);
    // Mind the ids: R.id.imageView binds to mLog, while R.id.image_view, bound earlier, goes to
    // imageView.
    target.mLog = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mLog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared first, so a second unbind hits the null check and
    // throws instead of nulling the fields again.
    MyCoursePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here, so a field added there needs a matching
    // line here.
    target.relativeLayoutBack = null;
    target.bt_studio = null;
    target.fl = null;
    target.rg = null;
    target.rbDirectory = null;
    target.rbNotes = null;
    target.rbAnswer = null;
    target.smartrefreshlayout = null;
    target.rc_teacher = null;
    target.videoplayer = null;
    target.tvSpace = null;
    target.tvDown = null;
    target.tvExit = null;
    target.tvEvaluation = null;
    target.llDown = null;
    target.tvShare = null;
    target.imageButton = null;
    target.tvTitle = null;
    target.ll_havent = null;
    target.ll_is = null;
    target.tv_course = null;
    target.tv_distance = null;
    target.tv_tip = null;
    target.tv_line = null;
    target.imageView = null;
    target.scrollview = null;
    target.rgYear = null;
    target.ll_teacher = null;
    target.ll_year = null;
    target.btManagementDown = null;
    target.btAllDown = null;
    target.rbNew = null;
    target.rl_live = null;
    target.rl_video = null;
    target.rbOld = null;
    target.mLog = null;

    // Removing the shared listener stops clicks from reaching onClick after unbind; clickViews is
    // then dropped along with the views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
