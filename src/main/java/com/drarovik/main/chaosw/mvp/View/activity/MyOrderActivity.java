/*
 * Shows the user's orders as three MyOrderFragment pages under tabs, each created with a kind
 * string. KINDS and TITLES pair up by index: "" goes with all, "0" with unpaid and "1" with paid.
 * The page count comes from KINDS, so TITLES must be at least as long. No presenter is created.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.View.fragment.MyOrderFragment;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** The user's orders: MyOrderFragment pages of all, unpaid and paid orders. */
public class MyOrderActivity extends MvpActivity {
    /**
     * Kind strings passed to each page's fragment, by page index.
     */
    private static final String[] KINDS = {"", "0", "1"};
    private static final String[] TITLES = {"全部", "待支付", "已支付"};

    @Override
    protected int setLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.mb)).setOnClickListener(this);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is made on each call, and the fragment manager calls this only
                // for a page it does not already hold.
                return MyOrderFragment.newInstance(KINDS[position]);
            }

            @Override
            public int getCount() {
                return KINDS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // the three pages keep their lists while the user switches
        pager.setOffscreenPageLimit(KINDS.length - 1);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
