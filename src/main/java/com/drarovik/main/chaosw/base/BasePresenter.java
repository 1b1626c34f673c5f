/*
 * Each presenter holds its view and takes the API service once at construction. Every backend call
 * goes through addSubscribe, so all live requests share one CompositeDisposable that detachView
 * ends together.
 */
package com.drarovik.main.chaosw.base;

import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.net.ApiService;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.net.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of one screen: calls the backend through api and hands each reply to an observer on
 * the main thread; every request is disposed when the screen goes.
 */
public abstract class BasePresenter<V extends BaseView> {
    public V mvpView;
    protected ApiService api;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.mvpView = view;
        this.api = ApiClient.getApi();
    }

    /** The screen's first load; presenters that have one override it. */
    public void request() {
    }

    /**
     * Runs the request on the IO scheduler and delivers to the observer on the main thread, so
     * observer callbacks may touch views. subscribeWith returns the observer itself, which is what
     * the composite tracks.
     */
    protected <T> void addSubscribe(Observable<BaseResponse<T>> request, BaseObserver<T> observer) {
        mCompositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void detachView() {
        // A disposed CompositeDisposable disposes anything added later at once, so requests made
        // after this never reach their observer.
        mCompositeDisposable.dispose();
    }
}
