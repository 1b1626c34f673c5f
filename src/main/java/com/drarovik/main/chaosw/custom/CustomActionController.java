/*
 * Starts the learning presenter's load, then sets the logo from the stored user at once, without
 * waiting for the request.
 */
package com.drarovik.main.chaosw.custom;

import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.mvp.Presenter.LearningPresenter;

/** The learning tab's refresh: its two record lists and the agency logo. */
public final class CustomActionController {
    public static void learningRequest(LearningPresenter presenter) {
        presenter.request();
        // When nobody is logged in, getLogoUrl gives an empty User, so the logo address passed on
        // is null.
        presenter.mvpView.setIvLog(UserDaoHelper.getLogoUrl().getAgency_video_logo());
    }
}
