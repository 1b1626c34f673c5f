/*
 * Sends the phone and the password to the backend. On success it stores the returned user locally
 * before telling the view, so the user is already saved when the view reacts. onFailure adds
 * nothing of its own.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.net.BaseObserver;

/** Logs in with phone and password and keeps the user that the backend returns. */
public class LoginPresenter extends BasePresenter<BaseView> {

    public LoginPresenter(BaseView view) {
        super(view);
    }

    public void login(String phone, String password) {
        addSubscribe(api.login(phone, password), new BaseObserver<User>(mvpView, true, false, true) {
            @Override
            protected void onSuccees(User user) {
                // Saving comes before successful, so whatever screen the view opens next can
                // already read the stored user.
                UserDaoHelper.saveUser(user);
                mvpView.successful(user);
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }
}
