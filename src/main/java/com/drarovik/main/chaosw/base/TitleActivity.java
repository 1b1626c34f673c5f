/*
 * Gives simple screens a ready layout with a titled action bar and no presenter; with no
 * presenter, onInvoke loads nothing and onDestroy detaches nothing.
 */
package com.drarovik.main.chaosw.base;

import android.os.Bundle;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** A screen that shows only a back button and its title: the "title" extra, else its label. */
public abstract class TitleActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int setLayout() {
        return R.layout.activity_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        MyActionBar mb = findViewById(R.id.mb);
        // Example: an intent whose title extra is set shows that string; without the extra, the
        // activity's label is shown.
        mb.setTitle(title == null ? getTitle().toString() : title);
        // Registering the activity sends the back icon to MvpActivity.clickListener, which
        // finishes.
        mb.setOnClickListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
