/*
 * Backs the online-class screen of an IonLineshowView. request loads the user's online shows, and
 * tolive runs a two-stage Polyv flow for a channel that ends by opening
 * PolyvCloudClassHomeActivity. getPayUrl opens a recorded lesson in FullScreenActivity with its
 * resume data. Both Polyv requests are kept in mCompositeDisposable, and every success, failure
 * and error callback that ends the flow hides the loading indicator shown by tolive.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.blankj.utilcode.util.h;
import com.easefun.polyv.businesssdk.c.a_2;
import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.linkmic.d;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.live.watch.PolyvCloudClassHomeActivity;
import com.drarovik.main.chaosw.mvp.View.activity.FullScreenActivity;
import com.drarovik.main.chaosw.mvp.View.iview.IonLineshowView;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.mvp.model.OnLineBean;
import com.drarovik.main.chaosw.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OnLinePresenter extends BasePresenter<IonLineshowView> {
    public OnLinePresenter(IonLineshowView mvpView) {
        super(mvpView);
    }

    @Override
    public void request() {
        super.request();
        addSubscribe(this.api.getMyOnlineShow(), new BaseObserver<List<OnLineBean>>(this.mvpView, false, true, false) {
            @Override
            protected void onSuccees(List<OnLineBean> s) {
                onOnlineShowReturned(s);
            }

            protected void onOnlineShowReturned(List<OnLineBean> s) {
                OnLinePresenter.this.mvpView.returnMyOnlineShow(s);
            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
                // Failure passes null rather than an empty list, so the view must accept null.
                OnLinePresenter.this.mvpView.returnMyOnlineShow(null);
            }
        });
    }

    /**
     * Builds three LessonsBean objects locally, with no network call. Lesson i gets i as its
     * constructor argument and its state, and its start time and name are also built from i; for
     * example, the third lesson has state 2.
     */
    public List<LessonsBean> get() {
        List<LessonsBean> list = new ArrayList();
        for (int i = 0; i < 3; i++) {
            LessonsBean bean = new LessonsBean(i);
            bean.setZb_stime("" + i);
            bean.setState(i);
            bean.setName("" + i);
            list.add(bean);
        }
        return list;
    }

    public void tolive(final String channelId) {
        this.mvpView.showLoading(true);
        // This is the first stage, and only its success callback starts the status lookup.
        Disposable disposable = a_2.a("", "", "", channelId, "", new PolyvrResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                onLoginSuccess((PolyvResponseBean) o);
            }

            public void onLoginSuccess(PolyvResponseBean<Object> polyvResponseBean) {
                d.a().a("", "");
                PolyvLiveSDKClient.getInstance().setAppIdSecret("", "");
                PolyvVodSDKClient.getInstance().initConfig("", "");

                // Reached only from the success path, after the live and VOD client setup calls
                // above. A failed or erroring first stage ends in its own handler instead.
                requestLiveStatus(channelId);
            }

            public void onFailure(PolyvResponseBean polyvResponseBean) {
                super.onFailure(polyvResponseBean);
                h.a("");
                mvpView.hideLoading();
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                h.a("" + throwable.getMessage());
                mvpView.hideLoading();
            }
        });
        // Kept with the presenter's other subscriptions in mCompositeDisposable.
        this.mCompositeDisposable.add(disposable);
    }

    private void requestLiveStatus(final String liveId) {
        Disposable disposable = PolyvResponseExcutor.excuteUndefinData(com.easefun.polyv.cloudclass.b.a_2.b().a(liveId), new PolyvrResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                onStatusLoaded((PolyvLiveStatusVO) o);
            }

            public void onStatusLoaded(PolyvLiveStatusVO data) {
                // The second element of the split status text decides isOpen, which is passed to
                // the live screen.
                boolean isOpen = "".equals(data.getData().split("")[1]);
                h.a("");
                PolyvCloudClassHomeActivity.startActivityForLive(mvpView.getActivity(), liveId, "", isOpen);
                // Loading is hidden only after the live activity has been asked to start.
                mvpView.hideLoading();
            }

            public void onFailure(PolyvResponseBean polyvResponseBean) {
                super.onFailure(polyvResponseBean);
                h.a("");
                mvpView.hideLoading();
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                h.a("");
                mvpView.hideLoading();
            }
        });
        this.mCompositeDisposable.add(disposable);
    }

    /**
     * Resolves the play address for the lesson's id and opens FullScreenActivity with a
     * ClassRecord carrying the lesson's class id, already-watched time and name.
     * MyNotesPresenter's version sets only the time and the address.
     */
    public void getPayUrl(final LessonsBean lessons) {
        addSubscribe(api.getPlayUrl(lessons.getId().toString()), new BaseObserver<GetPlayUrl>(mvpView, false) {
            @Override
            protected void onSuccees(GetPlayUrl s) {
                showPlayUrl(s);
            }

            protected void showPlayUrl(GetPlayUrl s) {
                ClassRecord classRecord = new ClassRecord();
                classRecord.setLast_learn_lesson(lessons.getClass_id());
                classRecord.setLast_learn_time(lessons.getAlready_time());
                classRecord.setLast_lesson_name(lessons.getName());
                classRecord.setPayAddress(s.getVideo_url());
                FullScreenActivity.startAction(mvpView.getActivity(), classRecord);


            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
                mvpView.Toast(msg);
            }
        });
    }
}
