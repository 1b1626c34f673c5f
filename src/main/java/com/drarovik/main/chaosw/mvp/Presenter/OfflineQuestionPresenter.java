/*
 * Loads saved question papers from the local database off the main thread and shows them. The
 * query runs on the RxJava io scheduler, while data is replaced and the view redrawn on the
 * Android main thread.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.db.PaperDaoHelper;
import com.drarovik.main.chaosw.mvp.model.PaperBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OfflineQuestionPresenter extends BasePresenter<BaseView> {
    public List<PaperBean> data = new ArrayList<>();

    public OfflineQuestionPresenter(BaseView mvpView) {
        super(mvpView);
    }

    public void requestQuestion() {
        Observable.create(new ObservableOnSubscribe<List<PaperBean>>() {
            public void subscribe(ObservableEmitter<List<PaperBean>> subscriber) throws Exception {
                // The whole list is emitted once and the stream then completes, so onNext runs at
                // most once per request.
                subscriber.onNext(PaperDaoHelper.getInstance().query());
                subscriber.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<PaperBean>>() {
            protected void onStart() {
                super.onStart();
            }

            public void onNext(List<PaperBean> list) {
                onDataLoaded(list);
            }

            public void onDataLoaded(List<PaperBean> list) {
                data.clear();
                data.addAll(list);
            }

            // An error empties the list instead of keeping stale rows. The redraw happens here
            // because onComplete never follows onError.
            public void onError(Throwable e) {
                data.clear();
                mvpView.refreshAdapter();
            }

            public void onComplete() {
                // Follows the onNext that replaced the contents, so the redraw shows the new list.
                mvpView.refreshAdapter();
            }
        });
    }

}
