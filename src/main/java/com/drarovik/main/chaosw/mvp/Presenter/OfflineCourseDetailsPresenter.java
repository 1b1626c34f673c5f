/*
 * Manages the downloaded lessons of one grade, read from the local GradeHour table, for an
 * IMyNotesView. request reloads data, setDelete switches edit mode only while no lesson is still
 * downloading, and getPayUrl fetches a fresh offline video address. That address is stored on the
 * lesson row, and the updated row is handed to DownloadService.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import android.view.View;

import com.blankj.utilcode.util.h;
import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.db.GradeHourDaoHelper;
import com.drarovik.main.chaosw.db.entity.GradeHour;
import com.drarovik.main.chaosw.mvp.View.iview.IMyNotesView;
import com.drarovik.main.chaosw.mvp.model.GetPlayUrl;
import com.drarovik.main.chaosw.net.BaseObserver;
import com.drarovik.main.chaosw.service.DownloadService;
import com.drarovik.main.chaosw.util.AppToast;

import java.util.ArrayList;
import java.util.List;

public class OfflineCourseDetailsPresenter extends BasePresenter<IMyNotesView> {
    public List<GradeHour> data;
    public Long gradeid;

    public OfflineCourseDetailsPresenter(IMyNotesView mvpView) {
        super(mvpView);
        // Taken from the launching intent's gradeID extra. When the extra is missing the id is 0,
        // and queries look up grade 0.
        this.gradeid = Long.valueOf(mvpView.getActivity().getIntent().getLongExtra("gradeID", 0));
        this.data = new ArrayList<>();
    }

    @Override
    public void request() {
        // Clearing first means repeated calls replace rows instead of appending duplicates.
        data.clear();
        List<GradeHour> list = GradeHourDaoHelper.queryGradeId(gradeid);
        data.addAll(list);
        h.a("离线视频个数:" + list.size());
        mvpView.refreshAdapter();
    }

    public void checkIsAll() {
        if ("".equals(this.mvpView.getCheckTextView())) {
            this.mvpView.allCheck();
            this.mvpView.setCheckTextView("");
            this.mvpView.setCheckBox(true);
        } else if ("".equals(this.mvpView.getCheckTextView())) {
            mvpView.allInvertCheck();
            mvpView.setCheckTextView("");
            mvpView.setCheckBox(false);
        }
    }

    public void setDelete() {
        // Queries the table again rather than trusting data, so a status change since the last
        // request still counts. Any row with status "0" stops here with a toast and leaves edit
        // mode unchanged.
        List<GradeHour> list = GradeHourDaoHelper.queryGradeId(gradeid);
        for (int i = 0; i < list.size(); i++) {
            if ("0".equals(list.get(i).getDownloadStatus())) {
                AppToast.showToast("视频正在下载中");
                return;
            }
        }


        mvpView.delete("".equals(this.mvpView.getMyActionBarRight()));
        this.mvpView.setLinearLayout(!"".equals(this.mvpView.getMyActionBarRight()) ? View.GONE : View.VISIBLE);
        this.mvpView.setMyActionBarRight("".equals(this.mvpView.getMyActionBarRight()) ? "" : "");
    }

    public void getPayUrl(final long id) {
        addSubscribe(this.api.getOfflinePlayUrl(id + ""), new BaseObserver<GetPlayUrl>(this.mvpView, true, true) {
            @Override
            protected void onSuccees(GetPlayUrl s) {
                onUrlLoaded(s);
            }

            protected void onUrlLoaded(GetPlayUrl s) {
                h.a(s.getVideo_url() + "");
                // updateGradeHourUrl runs before the download starts, and DownloadService receives
                // its return value, not an entry from data.
                DownloadService.starDownloadTasks(mvpView.getContext(), GradeHourDaoHelper.updateGradeHourUrl(s.getVideo_url(), id));
            }

            protected void onFinish() {
            }

            protected void onFailure(String msg) {
                mvpView.Toast(msg);
            }
        });
    }
}
