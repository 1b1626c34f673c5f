/*
 * Each screen describes itself by a layout id, a presenter factory and a view setup, while the
 * base owns the order of steps and the teardown. The presenter and the ButterKnife bindings live
 * as long as the activity. Taps in the custom action bar reach it through
 * MyActionBar.OnClickListener.
 */
package com.drarovik.main.chaosw.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.widget.MyActionBar;

/**
 * Screen with a presenter. A logged-out user is sent to the login screen first unless the screen
 * says isCheckLogin() false; then the layout is set and bound, the presenter created, initView
 * run and onInvoke starts the first load.
 */
public abstract class MvpActivity<T extends BasePresenter> extends BaseActivity implements MyActionBar.OnClickListener {
    /** The action that opens the login screen. */
    public static final String ACTION_LOGIN = "com.drarovik.main.chaosw.LOGIN";
    /**
     * Null when createPresenter returns null or when init leaves early for login; onInvoke and
     * onDestroy check for that.
     */
    protected T mvpPresenter;
    private Unbinder unbinder;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (isCheckLogin() && !UserDaoHelper.isLogin()) {
            // setPackage limits the implicit login action to this app's own package.
            startActivity(new Intent(ACTION_LOGIN).setPackage(getPackageName()));
            // Finishing and returning skips the layout, the binding and the presenter, which is
            // why onDestroy accepts null fields.
            finish();
            return;
        }
        setContentView(setLayout());
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        // Created before initView so the view setup can already use the presenter.
        mvpPresenter = createPresenter();
        initView(savedInstanceState);
        onInvoke();
    }

    protected abstract int setLayout();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract T createPresenter();

    /** The first load of the screen; by default the presenter's request. */
    protected void onInvoke() {
        if (mvpPresenter != null) {
            mvpPresenter.request();
        }
    }

    /**
     * A screen that must open while logged out overrides this to false; otherwise it is sent to
     * login.
     */
    protected boolean isCheckLogin() {
        return true;
    }

    public T getMvpPresenter() {
        return mvpPresenter;
    }

    @Override
    public void clickListener(View view) {
        // Only the back icon is handled here; other action-bar views are handled only by
        // subclasses that override this.
        if (view.getId() == R.id.iv_back_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
