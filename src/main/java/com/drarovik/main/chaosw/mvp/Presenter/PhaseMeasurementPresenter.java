/*
 * Makes one request for the sections that can be assessed and hands the list straight to the view
 * through returnEvaluationknowledge, without keeping a copy. Neither onFinish nor onFailure adds
 * anything, so any loading or error feedback comes from BaseObserver and its three true flags.
 */
package com.drarovik.main.chaosw.mvp.Presenter;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.View.iview.PhaseMeasurementView;
import com.drarovik.main.chaosw.mvp.model.EvaluationSectionBean;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.List;

/** Loads the subjects and sections that can be assessed. */
public class PhaseMeasurementPresenter extends BasePresenter<PhaseMeasurementView> {

    public PhaseMeasurementPresenter(PhaseMeasurementView view) {
        super(view);
    }

    public void getEvaluationknowledge() {
        addSubscribe(api.evaluationKnowledge(), new BaseObserver<List<EvaluationSectionBean>>(mvpView, true, true, true) {
            @Override
            protected void onSuccees(List<EvaluationSectionBean> list) {
                mvpView.returnEvaluationknowledge(list);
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
