/*
 * Serves both the registration flow and the reset flow. getCode asks the backend to send a code to
 * the phone, and its type tells which flow the code is for. regist or forget then send the phone,
 * the new password and that code. The two final steps share one observer factory and differ only
 * in the toast text.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.net.BaseObserver;

/**
 * Registration and password reset: asks the backend for the SMS code, then registers or resets
 * with it. A success closes the screen.
 */
public class RegistPresenter extends BasePresenter<BaseView> {

    public RegistPresenter(BaseView view) {
        super(view);
    }

    /**
     * type is passed through unchanged, so the calling screen decides which flow the code belongs
     * to.
     */
    public void getCode(String phone, int type) {
        addSubscribe(api.getCode(phone, type), new BaseObserver<HttpData>(mvpView, false, false, true) {
            @Override
            protected void onSuccees(HttpData data) {
                mvpView.Toast("验证码已发送");
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    public void regist(String phone, String password, String code) {
        addSubscribe(api.regist(phone, password, code), finishObserver("注册成功"));
    }

    public void forget(String phone, String password, String code) {
        addSubscribe(api.forget(phone, password, code), finishObserver("密码已重置"));
    }

    /**
     * Each call builds a new observer, so two submissions never share state. done is the text
     * shown just before the screen closes.
     */
    private BaseObserver<HttpData> finishObserver(final String done) {
        return new BaseObserver<HttpData>(mvpView, true, false, true) {
            @Override
            protected void onSuccees(HttpData data) {
                mvpView.Toast(done);
                // Closing the activity is the whole success path, and it brings back the screen
                // that started it, such as LoginActivity through its register and reset links.
                mvpView.getActivity().finish();
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        };
    }
}
