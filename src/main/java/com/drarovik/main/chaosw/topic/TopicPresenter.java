/*
 * Connects TopicActivity to the backend through TopicClient's settings. request fetches the
 * questions, stores them in the client and shows the saved start index. submit builds the answer
 * string from the same stored list and passes the returned record to the screen. Both use
 * BaseObserver with loading shown and errors toasted, and both leave failure and finish handling
 * empty.
 */
package com.drarovik.main.chaosw.topic;

import com.drarovik.main.chaosw.base.BasePresenter;
import com.drarovik.main.chaosw.mvp.model.TopicBean;
import com.drarovik.main.chaosw.mvp.model.TopicRecord;
import com.drarovik.main.chaosw.net.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads the questions from TopicClient's url and submits the answers to its submit url. */
public class TopicPresenter extends BasePresenter<TopicActivity> {
    private final TopicClient client = TopicClient.getInstance();

    public TopicPresenter(TopicActivity view) {
        super(view);
    }

    @Override
    public void request() {
        // The user may dismiss the loading indicator here; the one used for submission below
        // cannot be dismissed.
        addSubscribe(api.topics(client.getUrl(), client.getPam()), new BaseObserver<List<TopicBean>>(mvpView, true, true, true) {
            @Override
            protected void onSuccees(List<TopicBean> topics) {
                client.setTopics(topics);
                // An empty list shows nothing, since show could not get any index from it.
                if (!topics.isEmpty()) {
                    mvpView.show(client.getCurrentIndex());
                }
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    /** Sends "question id:picked option" of each answered question, comma separated. */
    public void submit() {
        StringBuilder answers = new StringBuilder();
        for (TopicBean t : client.getTopics()) {
            if (t.userAnswer != null) {
                // E.g. question 12 picked with option 0 and question 15 with option 2 give
                // "12:0,15:2,", trailing comma kept; unanswered questions are left out.
                answers.append(t.id).append(':').append(t.userAnswer).append(',');
            }
        }
        // The copy keeps subject_id and answers out of the client's own map, so a later request
        // reuses the original parameters; the client's map must not be null.
        Map<String, Object> pam = new HashMap<>(client.getPam());
        pam.put("subject_id", client.getSubjectId());
        pam.put("answers", answers.toString());
        addSubscribe(api.submitTopics(client.getSubmit_url(), pam), new BaseObserver<TopicRecord>(mvpView, true, false, true) {
            @Override
            protected void onSuccees(TopicRecord record) {
                mvpView.successful(record);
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
