/*
 * Shows two fragment pages, learning then mine, in a ViewPager whose tabs are filled from the same
 * adapter. initView builds both fragments once, and the adapter hands back those instances by
 * position. TITLES gives each tab its label from the same index, so the two arrays must keep the
 * same length and order. No presenter is used.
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
import com.drarovik.main.chaosw.mvp.View.fragment.LearningFragment;
import com.drarovik.main.chaosw.mvp.View.fragment.MineFragment;

/**
 * The launcher: the learning tab and the mine tab.
 */
public class MainActivity extends MvpActivity<BasePresenter> {
    private static final String[] TITLES = {"学习", "我的"};

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The fragment manager asks getItem only for a position it holds no fragment for, so these
        // instances serve each page's first creation.
        final Fragment[] fragments = {new LearningFragment(), new MineFragment()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
