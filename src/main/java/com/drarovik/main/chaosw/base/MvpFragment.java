/*
 * The fragment builds its view and presenter in onCreateView and holds back the first data load
 * until it is both laid out and visible. Loading indicators are forwarded to the host activity.
 * onDestroyView disposes the presenter's requests, unbinds the views and resets the lazy-load
 * flags, so a rebuilt view loads again. logout and setEmptyView are helpers that subclasses share.
 */
package com.drarovik.main.chaosw.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.db.UserDaoHelper;

/**
 * Fragment with a presenter. lazyLoad() runs once a view, the first time that view exists and the
 * fragment is visible to the user.
 */
public abstract class MvpFragment<T extends BasePresenter> extends Fragment implements BaseView {
    protected T mvpPresenter;
    /**
     * Cached in onAttach by casting the attach context, so the fragment must be attached to an
     * Activity.
     */
    protected Activity mActivity;
    private Unbinder unbinder;
    /**
     * True between onViewCreated and onDestroyView.
     */
    private boolean viewCreated;
    /**
     * Limits lazyLoad to one run per view; reset in onDestroyView.
     */
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is built, because the previous one was
        // detached in onDestroyView.
        mvpPresenter = createPresenter();
        initView(savedInstanceState, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists, for example when a pager adapter sets it;
        // tryLazyLoad then waits for onViewCreated.
        tryLazyLoad();
    }

    /**
     * Either order leads to one load. If the hint turns true first, the load runs in
     * onViewCreated; if the view is created while hidden, it runs when the hint turns true. Later
     * calls see loaded set and do nothing.
     */
    private void tryLazyLoad() {
        if (viewCreated && getUserVisibleHint() && !loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected abstract int setLayout();

    protected abstract void initView(@Nullable Bundle savedInstanceState, View view);

    protected abstract T createPresenter();

    public T getMvpPresenter() {
        return mvpPresenter;
    }

    public void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Clears the logged-in user and leads to the login screen. */
    public void logout() {
        UserDaoHelper.logout();
        Intent intent = new Intent(MvpActivity.ACTION_LOGIN).setPackage(mActivity.getPackageName());
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so back from login cannot
        // return to logged-in screens; the explicit finish also ends the host.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /** The view a list shows when it has nothing: the image above the text. */
    public View setEmptyView(String text, int imageRes) {
        // Inflated with no parent, so the layout's root params are not applied and MATCH_PARENT is
        // set by hand below.
        View empty = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
        ((TextView) empty.findViewById(R.id.tv_empty)).setText(text);
        ((ImageView) empty.findViewById(R.id.iv_empty)).setImageResource(imageRes);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return empty;
    }

    @Override
    public void showLoading(boolean cancelable) {
        // A host that is not a BaseActivity shows no indicator, and the call does nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLoading(cancelable);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so that a view rebuilt later, for example after back navigation, runs lazyLoad
        // again.
        loaded = false;
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
