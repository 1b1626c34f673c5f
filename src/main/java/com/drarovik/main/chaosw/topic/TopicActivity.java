/*
 * Drives the question screen from TopicClient's shared list. The presenter loads the list and
 * calls show, and the radio listener writes each pick into the shown question's userAnswer. The
 * answer sheet screen sends back an IndexEvent, which calls show for the chosen question. Submit
 * hands the list to the presenter, whose record comes back through successful. The EventBus
 * registration made in initView is matched by the unregister in onDestroy.
 */
package com.drarovik.main.chaosw.topic;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.event.IndexEvent;
import com.drarovik.main.chaosw.mvp.View.activity.TopicSheetActivity;
import com.drarovik.main.chaosw.mvp.model.TopicBean;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;
import com.drarovik.main.chaosw.widget.MyActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The questions TopicClient names, one at a time: pick an option, go on, jump by the answer sheet
 * (the bar's right text), submit. Started without extras.
 */
public class TopicActivity extends MvpActivity<TopicPresenter> {
    private RadioGroup rgOptions;
    private int current;

    @Override
    protected int setLayout() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((MyActionBar) findViewById(R.id.action_bar)).setOnClickListener(this);
        rgOptions = findViewById(R.id.rg_options);
        // An option's id is its index + 1; clearing the group reports the old option, then -1.
        rgOptions.setOnCheckedChangeListener((group, id) -> {
            // The guard keeps the -1 reported on clearing from erasing the stored answer; e.g. id
            // 3 stores option 2.
            if (id > 0) {
                topics().get(current).userAnswer = id - 1;
            }
        });
        // show disables this button on the last question, so current + 1 stays in range.
        findViewById(R.id.btn_next).setOnClickListener(v -> show(current + 1));
        findViewById(R.id.btn_submit).setOnClickListener(v -> mvpPresenter.submit());
        EventBus.getDefault().register(this);
    }

    @Override
    protected TopicPresenter createPresenter() {
        return new TopicPresenter(this);
    }

    private List<TopicBean> topics() {
        return TopicClient.getInstance().getTopics();
    }

    /** Shows question index with its options, the one picked before checked. */
    void show(int index) {
        TopicBean topic = topics().get(index);
        ((TextView) findViewById(R.id.tv_index)).setText((index + 1) + "/" + topics().size());
        ((TextView) findViewById(R.id.tv_title)).setText(topic.title);
        // current is set only after clearing, so the old option reported by clearCheck is written
        // back to the old question and leaves it unchanged.
        rgOptions.clearCheck();
        rgOptions.removeAllViews();
        current = index;
        for (int i = 0; i < topic.options.size(); i++) {
            RadioButton option = new RadioButton(this);
            option.setId(i + 1);
            option.setText(topic.options.get(i));
            rgOptions.addView(option);
        }
        if (topic.userAnswer != null) {
            // This check also fires the listener, which writes the same answer back to the
            // question now current.
            rgOptions.check(topic.userAnswer + 1);
        }
        // E.g. with 10 questions, index 9 disables the button.
        findViewById(R.id.btn_next).setEnabled(index < topics().size() - 1);
    }

    @Subscribe
    public void onIndexEvent(IndexEvent event) {
        show(event.position);
    }

    @Override
    public void clickListener(View view) {
        if (view.getId() == R.id.tv_back_right) {
            TopicSheetActivity.startAction(current, mContext);
        } else {
            super.clickListener(view);
        }
    }

    /** The submitted answers' record: its score shows; OK closes the screen. */
    @Override
    public void successful(Object data) {
        // The record from submit is cast straight to TopicRecord. The dialog can only be closed by
        // its button, which also closes the screen.
        new AlertDialog.Builder(this).setMessage("得分：" + ((TopicRecord) data).score)
                .setPositiveButton("确定", (dialog, which) -> finish()).setCancelable(false).show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
