/*
 * Builds the account screen: a header with a head image, a name and a logout button, a version
 * label, and a set of rows that each open another screen or trigger an action. Butter Knife binds
 * the views and routes every row click into the single onClick switch. That switch either starts
 * an activity or hands the action, a version check or a logout, to the MinePresenter made in
 * createPresenter. The presenter talks back through the IMineView methods at the end of the class,
 * and onResume calls its setUi each time the screen returns to the foreground.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpFragment;
import com.drarovik.main.chaosw.mvp.Presenter.MinePresenter;
import com.drarovik.main.chaosw.mvp.View.activity.CouponsActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MeActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyAgreementActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyCourseActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyNotesActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyOrderActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyQuestionBankActivity;
import com.drarovik.main.chaosw.mvp.View.activity.OnLineShowActivity;
import com.drarovik.main.chaosw.mvp.View.activity.ReviewHistoryActivity;
import com.drarovik.main.chaosw.mvp.View.activity.SubmitActivity;
import com.drarovik.main.chaosw.mvp.View.activity.SuggestActivity;
import com.drarovik.main.chaosw.mvp.View.activity.TopicListActivity;
import com.drarovik.main.chaosw.mvp.View.activity.TopicRecordActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IMineView;
import com.drarovik.main.chaosw.util.LogUtil;
import com.drarovik.main.chaosw.widget.CircleImageView;

public class MineFragment extends MvpFragment<MinePresenter> implements IMineView {


    /**
     * These bound fields stay package-private because MineFragment_ViewBinding in the same package
     * assigns and nulls them directly; making one private would stop that class from compiling.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_urer)
    LinearLayout llUrer;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_wdxy)
    LinearLayout ll_wdxy;
    @BindView(R.id.rl_coupons)
    RelativeLayout rlCoupons;
    @BindView(R.id.rl_wdkc)
    RelativeLayout rlWdkc;
    @BindView(R.id.rl_wdbj)
    RelativeLayout rlWdbj;
    @BindView(R.id.rl_wdjl)
    RelativeLayout rlWdjl;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_ztjl)
    RelativeLayout rlZtjl;
    @BindView(R.id.rl_cpbb)
    RelativeLayout rlCpbb;
    @BindView(R.id.rl_ggwm)
    RelativeLayout rlGgwm;
    @BindView(R.id.rl_bbzx)
    RelativeLayout rlBbzx;
    @BindView(R.id.rl_yyfk)
    RelativeLayout rlYyfk;
    @BindView(R.id.bt_outlogin)
    Button btOutlogin;
    @BindView(R.id.ll_check_update)
    LinearLayout rlCheckUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_wdtk)
    RelativeLayout rl_wdtk;
    @BindView(R.id.rl_wdzbk)
    RelativeLayout rl_wdzbk;
    public static final String ACTIVITYTYPE = "activityType";
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * One handler serves all 18 ids listed here, and each id has a matching case below. An id
     * added to this list without a case is bound and debounced but does nothing when tapped.
     */
    @OnClick({R.id.ll_urer, R.id.ll_order, R.id.ll_cache, R.id.rl_coupons, R.id.rl_wdkc,R.id.ll_wdxy,
            R.id.rl_wdbj, R.id.rl_wdjl, R.id.rl_wdsc, R.id.rl_ztjl, R.id.rl_cpbb, R.id.rl_ggwm, R.id.rl_bbzx, R.id.rl_yyfk, R.id.ll_check_update, R.id.bt_outlogin,R.id.rl_wdtk,R.id.rl_wdzbk})
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants, which holds in an
        // application module but not in a library module.
        switch (view.getId()) {
            case R.id.ll_urer:
                //个人中心
                LogUtil.d("个人中心ll_urer");
                startActivity(mActivity, MeActivity.class);
                break;

            case R.id.ll_order:
                //我的订单
                startActivity(mActivity, MyOrderActivity.class);

                break;

            case R.id.ll_wdxy:
                //我的协议
                startActivity(mActivity, MyAgreementActivity.class);
                break;
                
            case R.id.ll_cache:
                //我的缓存
                startActivity(mActivity, OfflineCourseActivity.class);
                break;

            case R.id.rl_wdzbk:
                //我的直播课
                startActivity(mActivity, OnLineShowActivity.class);
                break;
                
            case R.id.rl_wdkc:
                //我的课程
                startActivity(mActivity, MyCourseActivity.class);
                break;

            case R.id.rl_wdbj:
                //我的笔记
                startActivity(mActivity, MyNotesActivity.class);
                break;

            case R.id.rl_wdjl:
                //我的交卷
                startActivity(mActivity, SubmitActivity.class);
                break;

            case R.id.rl_wdtk:
                //我的题库
                startActivity(mActivity, MyQuestionBankActivity.class);
                break;
            case R.id.rl_ztjl:
                //专题记录
                startActivity(mActivity, TopicRecordActivity.class);
                break;

            // Unlike the plain startActivity rows, this row and the three SuggestActivity rows
            // below go through the target activity's own startAction so that an argument is passed
            // along.
            case R.id.rl_wdsc:
                //题目列表，类型 5
                TopicListActivity.startAction(mActivity, 5);
                break;

            case R.id.rl_coupons:
                //优惠券
                startActivity(mActivity, CouponsActivity.class);
                break;

            case R.id.rl_cpbb:
                //产品改动历史
                startActivity(mActivity, ReviewHistoryActivity.class);
                break;

            // About, help and feedback all open SuggestActivity, and the string passed is the only
            // thing that tells them apart, so changing it changes which variant opens.
            case R.id.rl_ggwm:
                //关于我们
                SuggestActivity.startAction(mActivity, "关于我们");
                break;

            case R.id.rl_bbzx:
                //帮助中心
                SuggestActivity.startAction(mActivity, "帮助中心");
                break;

            case R.id.rl_yyfk:
                //意见反馈
                SuggestActivity.startAction(mActivity, "意见反馈");

                break;
            // The version check and logout rows open no screen here; the presenter decides what
            // happens and reports back through this view's methods.
            case R.id.ll_check_update:
                //检查版本更新
                getMvpPresenter().check_version_update();
                break;
            case R.id.bt_outlogin:
                //退出登录
                getMvpPresenter().logout();
                break;
        }
    }

    @Override
    public void logout() {
        super.logout();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, View v) {
        // Prefixes the installed version name with "V"; a version name of 2.3.1 shows as V2.3.1.
        // This runs after binding, so tvVersion is already set.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected MinePresenter createPresenter() {
        // The presenter receives this fragment as its IMineView, so its callbacks land in the
        // setters below.
        return new MinePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling setUi on every resume, not once in initView, lets the presenter update the
        // header after the user comes back from a screen opened by one of the rows, such as the
        // profile or login flow.
        getMvpPresenter().setUi();
    }

    @Override
    public void setBtOutlogin(int visible) {
        btOutlogin.setVisibility(visible);
    }

    @Override
    public void setTvName(String name) {
        tvName.setText(name);
    }

    @Override
    public ImageView getHeadImageview() {
        return ivHead;
    }
}
