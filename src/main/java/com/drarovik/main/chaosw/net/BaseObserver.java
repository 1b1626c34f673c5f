/*
 * Adapts an RxJava reply stream to the app's screens. Each subscription gets one BaseObserver:
 * onStart shows the loading indicator, and onNext or onError hides it again before sorting the
 * outcome. A success calls onSuccees and then onFinish. A server code other than 200 and any
 * thrown error both go through fail, which may toast and then calls onFailure and onFinish, so
 * onFinish runs once per reply either way.
 */
package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.base.BaseView;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one backend reply. showLoading shows the screen's loading indicator while the
 * request runs (cancelable says whether the user may dismiss it) and toastError shows a failure's
 * message. A reply with code 200 goes to onSuccees, anything else, network errors included, to
 * onFailure with the message; onFinish follows either.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    /**
     * Every Throwable, whatever its cause, is reported with this one fixed message.
     */
    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    private final BaseView view;
    private final boolean showLoading;
    private final boolean cancelable;
    private final boolean toastError;

    public BaseObserver(BaseView view, boolean showLoading) {
        this(view, showLoading, false, false);
    }

    public BaseObserver(BaseView view, boolean showLoading, boolean cancelable) {
        this(view, showLoading, cancelable, false);
    }

    public BaseObserver(BaseView view, boolean showLoading, boolean cancelable, boolean toastError) {
        this.view = view;
        this.showLoading = showLoading;
        this.cancelable = cancelable;
        this.toastError = toastError;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs when the subscription begins, so the indicator is up before the request
        // goes out; hide checks the same flag, so the indicator is only hidden when it was shown.
        if (showLoading) {
            view.showLoading(cancelable);
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        hide();
        if (response.isSuccess()) {
            onSuccees(response.getData());
            onFinish();
        } else {
            fail(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        hide();
        fail(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
    }

    private void hide() {
        if (showLoading) {
            view.hideLoading();
        }
    }

    private void fail(String msg) {
        if (toastError) {
            view.Toast(msg);
        }
        onFailure(msg);
        onFinish();
    }

    protected abstract void onSuccees(T t);

    protected abstract void onFinish();

    protected abstract void onFailure(String msg);
}
