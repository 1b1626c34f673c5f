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
import butterknife.a.a_2;
import butterknife.a.b;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;
import com.drarovik.main.chaosw.widget.RecyclerScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyCoursePlayActivity's views; the three tabs and the two years route to its onClick.
 */
public class MyCoursePlayActivity_ViewBinding implements Unbinder {
  private MyCoursePlayActivity target;

  /** The clickable views, kept so unbind can remove their listener. */
  private View[] clickViews;

  @UiThread
  public MyCoursePlayActivity_ViewBinding(MyCoursePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCoursePlayActivity_ViewBinding(final MyCoursePlayActivity target, View source) {
    this.target = target;

    a_2 click = new a_2() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    };
    clickViews = new View[5];
    target.relativeLayoutBack = b.a(source, R.id.relative_layout_back, "field 'relativeLayoutBack'", RelativeLayout.class);
    target.bt_studio = b.a(source, R.id.bt_studio, "field 'bt_studio'", Button.class);
    target.fl = b.a(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.rg = b.a(source, R.id.rg, "field 'rg'", RadioGroup.class);
    clickViews[0] = b.a(source, R.id.rb_directory, "field 'rbDirectory' and method 'onClick'");
    target.rbDirectory = b.b(clickViews[0], R.id.rb_directory, "field 'rbDirectory'", RadioButton.class);
    clickViews[0].setOnClickListener(click);
    clickViews[1] = b.a(source, R.id.rb_notes, "field 'rbNotes' and method 'onClick'");
    target.rbNotes = b.b(clickViews[1], R.id.rb_notes, "field 'rbNotes'", RadioButton.class);
    clickViews[1].setOnClickListener(click);
    clickViews[2] = b.a(source, R.id.rb_answer, "field 'rbAnswer' and method 'onClick'");
    target.rbAnswer = b.b(clickViews[2], R.id.rb_answer, "field 'rbAnswer'", RadioButton.class);
    clickViews[2].setOnClickListener(click);
    target.smartrefreshlayout = b.a(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rc_teacher = b.a(source, R.id.rc_teacher, "field 'rc_teacher'", RecyclerView.class);
    target.videoplayer = b.a(source, R.id.videoplayer, "field 'videoplayer'", MyJZVideoPlayerStandard.class);
    target.tvSpace = b.a(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvDown = b.a(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    target.tvExit = b.a(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvEvaluation = b.a(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.llDown = b.a(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.tvShare = b.a(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imageButton = b.a(source, R.id.image_button, "field 'imageButton'", ImageView.class);
    target.tvTitle = b.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_havent = b.a(source, R.id.ll_havent, "field 'll_havent'", LinearLayout.class);
    target.ll_is = b.a(source, R.id.ll_is, "field 'll_is'", LinearLayout.class);
    target.tv_course = b.a(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_distance = b.a(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_tip = b.a(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_line = b.a(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.imageView = b.a(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.scrollview = b.a(source, R.id.scrollview, "field 'scrollview'", RecyclerScrollView.class);
    target.rgYear = b.a(source, R.id.rgYear, "field 'rgYear'", RadioGroup.class);
    target.ll_teacher = b.a(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.ll_year = b.a(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    target.btManagementDown = b.a(source, R.id.btManagementDown, "field 'btManagementDown'", Button.class);
    target.btAllDown = b.a(source, R.id.btAllDown, "field 'btAllDown'", Button.class);
    clickViews[3] = b.a(source, R.id.rbNew, "field 'rbNew' and method 'onClick'");
    target.rbNew = b.b(clickViews[3], R.id.rbNew, "field 'rbNew'", RadioButton.class);
    clickViews[3].setOnClickListener(click);
    target.rl_live = b.a(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.rl_video = b.a(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    clickViews[4] = b.a(source, R.id.rbOld, "field 'rbOld' and method 'onClick'");
    target.rbOld = b.b(clickViews[4], R.id.rbOld, "field 'rbOld'", RadioButton.class);
    clickViews[4].setOnClickListener(click);
    target.mLog = b.a(source, R.id.imageView, "field 'mLog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCoursePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
