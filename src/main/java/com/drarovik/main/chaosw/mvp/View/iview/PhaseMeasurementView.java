/*
 * Lets its presenter hand the screen the subjects that can be assessed, each with its knowledge
 * sections, in a single call.
 */
package com.drarovik.main.chaosw.mvp.View.iview;

import com.drarovik.main.chaosw.base.BaseView;
import com.drarovik.main.chaosw.mvp.model.EvaluationSectionBean;

import java.util.List;

public interface PhaseMeasurementView extends BaseView {
    /** The subjects with their sections; empty when none can be assessed. */
    void returnEvaluationknowledge(List<EvaluationSectionBean> evaluationSectionBeans);
}
