/*
 * Shows two tabs over a pager whose pages are each a freshly inflated empty layout. The adapter
 * takes its count and titles from TITLES, and setupWithViewPager builds one tab per page from
 * those titles, so it must run after setAdapter.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseActivity;

/** The review history: a tab for each kind of review, each page the empty view. */
public class ReviewHistoryActivity extends BaseActivity {
    /**
     * There is one entry per tab and page: course reviews, then lesson reviews. Adding a title
     * adds a page.
     */
    private static final String[] TITLES = {"课程评价", "课时评价"};
    TabLayout tablayout;
    ViewPager viewPager;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_history);
        ButterKnife.bind(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated with attach false and then added by hand, so the page view
                // itself is returned. isViewFromObject compares that returned object with the view
                // by identity.
                View page = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, once the pager drops the page.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tablayout.setupWithViewPager(viewPager);
    }

    public void onClick(View view) {
        finish();
    }
}
