/*
 * Shows a subject picker and a list of the picked subject's knowledge items, then starts an
 * assessment for the items the user ticked. On start, getEvaluationknowledge is requested from the
 * presenter and the answer arrives in returnEvaluationknowledge. That callback fills the
 * CustomSpinner and preselects the first subject, and picking another subject in the spinner
 * replaces the list contents. The chosen subject id is kept in subject_id, which the spinner
 * callback, the data callback and the start button all share. The start button copies that id and
 * the checked ids from PhaseMeasurementAdaper into TopicClient before opening TopicActivity.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.b.a.a.b;
import com.blankj.utilcode.util.l;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseCommonLVAdapter;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.PhaseMeasurementPresenter;
import com.drarovik.main.chaosw.mvp.View.adapter.PhaseMeasurementAdaper;
import com.drarovik.main.chaosw.mvp.View.iview.PhaseMeasurementView;
import com.drarovik.main.chaosw.mvp.model.EvaluationSectionBean;
import com.drarovik.main.chaosw.topic.TopicActivity;
import com.drarovik.main.chaosw.topic.TopicClient;
import com.drarovik.main.chaosw.util.AppToast;
import com.drarovik.main.chaosw.util.ObjectUtil;
import com.drarovik.main.chaosw.widget.CustomSpinner;
import com.drarovik.main.chaosw.widget.MyActionBar;
import com.drarovik.main.chaosw.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhaseMeasurementActivity extends MvpActivity<PhaseMeasurementPresenter> implements PhaseMeasurementView {
    @BindView(R.id.sptv_subject)
    SuperTextView sptvSubject;
    @BindView(R.id.mb)
    MyActionBar mb;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_start)
    SuperButton btnStart;
    private CustomSpinner spinner;
    /**
     * Id of the subject shown in sptvSubject, converted with String.valueOf; it becomes null after
     * an empty result and is passed as is to TopicClient.setSubjectId when the assessment starts.
     */
    private String subject_id;
    private PhaseMeasurementAdaper phaseMeasurementAdaper;

    @Override
    protected int setLayout() {
        return R.layout.activity_phase_measurement;
    }

    /**
     * One handler serves three views wired by the binding class: back closes the screen, the
     * subject field opens the drop-down and the start button launches the assessment.
     */
    @OnClick({R.id.sptv_subject, R.id.btn_start, R.id.iv_back_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_left:
                finish();
                break;
            case R.id.sptv_subject:
                int width = view.getWidth();
                // With more than five subjects the drop-down gets the fixed height from l.a(150);
                // with five or fewer it wraps its content, so seven subjects give the l.a(150)
                // height and three give WRAP_CONTENT.
                int height = spinner.size() > 5 ? l.a(150) : ViewGroup.LayoutParams.WRAP_CONTENT;
                spinner.show(view, width, height);
                break;
            case R.id.btn_start:
                // Pressing start with nothing ticked only shows a toast and returns, so
                // TopicClient is not touched.
                if (!phaseMeasurementAdaper.hasCheck()) {
                    AppToast.showToast("请先选择要测评的章节");
                    return;
                }
                Map<String, Object> pam = new HashMap<>();
                // getCheckId yields the ticked ids as one String, which is sent under the key
                // "ids" with the "assess/knowledge_items" request.
                String id = phaseMeasurementAdaper.getCheckId();
                pam.put("ids", id);
                // Each setter in the chain gets an explicit value, including null names, a zero
                // score and a zero timer, instead of relying on whatever an earlier caller left on
                // the object returned by getInstance.
                TopicClient.getInstance()
                        .setIsUnified(-1)
                        .setCurrentIndex(0)
                        .setCnID(null)
                        .setCnName(null)
                        .setUrl("assess/knowledge_items")
                        .setPam(pam)
                        .setSubmit_url("assess/submit")
                        .setMode(12)
                        .setPracticeMode(false)
                        .setContinue(false)
                        .setTimer(0L)
                        .setOldShowAnswer(false)
                        .setRord(false)
                        .setLocation(true)
                        .setDialog(true)
                        .setSubjectId(subject_id)
                        .setScore(0)
                        .setRealType(0)
                        .setRecordId(null);
                // TopicActivity is opened with a bare Intent carrying no extras, so it starts only
                // after the TopicClient chain above has run.
                mContext.startActivity(new Intent(mContext, TopicActivity.class));
                break;
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // initAdapter runs first so the spinner and the list adapter already exist when the
        // request from initData comes back through returnEvaluationknowledge.
        initAdapter();
        initEvent();
        initData();
    }

    private void initData() {
        getMvpPresenter().getEvaluationknowledge();
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PhaseMeasurementActivity.class));
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        phaseMeasurementAdaper = new PhaseMeasurementAdaper(mContext);
        // The spinner's adapter starts with an empty list and renders each EvaluationSectionBean
        // by its title; returnEvaluationknowledge later replaces the items.
        rvContent.setAdapter(phaseMeasurementAdaper);

        //初始化spinner
        spinner = new CustomSpinner(mContext, new BaseCommonLVAdapter<EvaluationSectionBean>(mContext, R.layout.normal_textview, new ArrayList<>()) {
            @Override
            protected void convert(b holder, EvaluationSectionBean item, int position) {
                holder.a(R.id.tv_name, item.getTitle());
            }
        });
        spinner.setItemOnClickListener(new CustomSpinner.OnItemOnClickListener() {
            @Override
            public <T> void onItemClick(T t, int position) {
                // The cast holds because the spinner's adapter is typed to EvaluationSectionBean;
                // choosing an entry updates the label, subject_id and the list together so the
                // three stay in step.
                sptvSubject.a(((EvaluationSectionBean) t).getTitle());
                subject_id = String.valueOf(((EvaluationSectionBean) t).getSubject_id());
                phaseMeasurementAdaper.replaceAll(((EvaluationSectionBean) t).getKnowledge());
            }
        });
    }

    private void initEvent() {
    }

    @Override
    protected PhaseMeasurementPresenter createPresenter() {
        return new PhaseMeasurementPresenter(this);
    }

    @Override
    public void returnEvaluationknowledge(List<EvaluationSectionBean> evaluationSectionBeans) {
        // An open drop-down is closed first so it does not keep showing entries that are about to
        // be replaced.
        if (spinner != null && spinner.isShowing()) {
            spinner.dismiss();
        }
        // A null or empty result clears the spinner, the label, subject_id and the list, so the
        // start button then finds nothing ticked.
        if (ObjectUtil.isNullOrEmpty(evaluationSectionBeans)) {
            spinner.clear();
            subject_id = null;
            sptvSubject.a("");
            phaseMeasurementAdaper.clear();
        } else {
            // Otherwise the first subject is preselected: with subjects A, B and C, the label
            // shows A's title, subject_id becomes A's id as a String and the list shows A's
            // knowledge items.
            spinner.replaceAll(evaluationSectionBeans);
            subject_id = String.valueOf(evaluationSectionBeans.get(0).getSubject_id());
            sptvSubject.a(evaluationSectionBeans.get(0).getTitle());
            phaseMeasurementAdaper.replaceAll(evaluationSectionBeans.get(0).getKnowledge());
        }
    }
}
