package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.db.PaperDaoHelper;
import com.drarovik.main.chaosw.mvp.model.PaperBean;

import io.reactivex.c.a_2;
import io.reactivex.g;
import io.reactivex.h;
import io.reactivex.i;

import java.util.ArrayList;
import java.util.List;

public class OfflineQuestionPresenter extends BasePresenter<BaseView> {
    public List<PaperBean> data = new ArrayList<>();

    public OfflineQuestionPresenter(BaseView mvpView) {
        super(mvpView);
    }

    public void requestQuestion() {
        g.a(new i<List<PaperBean>>() {
            public void a(h<List<PaperBean>> subscriber) throws Exception {
                subscriber.onNext(PaperDaoHelper.getInstance().query());
                subscriber.onComplete();
            }
        }).b(io.reactivex.e.a_2.c()).a(io.reactivex.a.b.a_2.a()).c(new a_2<List<PaperBean>>() {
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

            public void onError(Throwable e) {
                data.clear();
                mvpView.refreshAdapter();
            }

            public void onComplete() {
                mvpView.refreshAdapter();
            }
        });
    }

}
