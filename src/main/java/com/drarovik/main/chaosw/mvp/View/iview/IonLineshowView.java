package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.OnLineBean;

import java.util.List;

/** The user's live shows screen. */
public interface IonLineshowView extends BaseView {
    /** The shows, or null when they could not be loaded. */
    void returnMyOnlineShow(List<OnLineBean> list);
}
