/*
 * Fills the profile screen from the locally stored user, compares the app's version with the one
 * the backend reports, and logs out. setUi reads the stored user at once. check_version_update and
 * logout each make one request, and its reply drives either a toast or the view's logout.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.db.entity.User;
import com.drarovik.main.chaosw.mvp.View.iview.IMineView;
import com.drarovik.main.chaosw.mvp.model.HttpData;
import com.drarovik.main.chaosw.net.BaseObserver;

public class MinePresenter extends BasePresenter<IMineView> {

    public MinePresenter(IMineView view) {
        super(view);
    }

    public void setUi() {
        // setUi needs a saved user, because the result is used directly with no null check.
        User user = UserDaoHelper.getUser();
        mvpView.setTvName(user.getName());
        Glide.with(mvpView.getContext()).load(user.getAvatar()).into(mvpView.getHeadImageview());
        mvpView.setBtOutlogin(View.VISIBLE);
    }

    /** The backend names the newest version; any other than this app's is newer. */
    public void check_version_update() {
        addSubscribe(api.version(), new BaseObserver<String>(mvpView, true, true, true) {
            @Override
            protected void onSuccees(String version) {
                // Example: if the backend returns the same text as AppUtils.getAppVersionName(),
                // the first message is shown. Any other value is shown after a "V" prefix, whether
                // it is higher or lower.
                mvpView.Toast(version.equals(AppUtils.getAppVersionName()) ? "已是最新版本" : "发现新版本 V" + version);
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    /** Ends the session on the backend, then leaves in any case. */
    public void logout() {
        addSubscribe(api.logout(), new BaseObserver<HttpData>(mvpView, true) {
            @Override
            protected void onSuccees(HttpData data) {
            }

            @Override
            protected void onFinish() {
                // Because this sits in onFinish and not in onSuccees, the view's logout also runs
                // after a failed request.
                mvpView.logout();
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }
}
