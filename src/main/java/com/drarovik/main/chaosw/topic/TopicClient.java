/*
 * Keeps one shared TopicClient, which a starting screen fills through chained setters before
 * opening TopicActivity; the presenter, the activity and the answer sheet adapter read it
 * afterwards. Every setter returns the same instance, so the calls can be chained. Values persist
 * between question sessions until set again, so a caller must set every field its session relies
 * on. The loaded questions live here too and are replaced as a whole by setTopics.
 */
package com.drarovik.main.chaosw.topic;

import com.drarovik.main.chaosw.mvp.model.TopicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What TopicActivity is to do, set by the screen that starts it: the questions' url and
 * parameters, the submit url, the mode, the index to open at. It also holds the loaded questions
 * for the answer sheet.
 */
public class TopicClient {
    /**
     * Created eagerly once per process; getInstance always returns it.
     */
    private static final TopicClient INSTANCE = new TopicClient();
    private int isUnified, currentIndex, mode, score, realType;
    private String cnID, cnName, url, submit_url, subjectId, recordId;
    private Map<String, Object> pam;
    private boolean practiceMode, isContinue, oldShowAnswer, rord, location, dialog;
    private long timer;
    /**
     * Starts as an empty list, so getTopics returns a list before any load. setTopics replaces the
     * reference, so a holder of the old list still sees the old one.
     */
    private List<TopicBean> topics = new ArrayList<>();

    public static TopicClient getInstance() {
        return INSTANCE;
    }

    public TopicClient setIsUnified(int v) { isUnified = v; return this; }

    public TopicClient setCurrentIndex(int v) { currentIndex = v; return this; }

    public TopicClient setCnID(String v) { cnID = v; return this; }

    public TopicClient setCnName(String v) { cnName = v; return this; }

    public TopicClient setUrl(String v) { url = v; return this; }

    public TopicClient setPam(Map<String, Object> v) { pam = v; return this; }

    public TopicClient setSubmit_url(String v) { submit_url = v; return this; }

    public TopicClient setMode(int v) { mode = v; return this; }

    public TopicClient setPracticeMode(boolean v) { practiceMode = v; return this; }

    public TopicClient setContinue(boolean v) { isContinue = v; return this; }

    public TopicClient setTimer(long v) { timer = v; return this; }

    public TopicClient setOldShowAnswer(boolean v) { oldShowAnswer = v; return this; }

    public TopicClient setRord(boolean v) { rord = v; return this; }

    public TopicClient setLocation(boolean v) { location = v; return this; }

    public TopicClient setDialog(boolean v) { dialog = v; return this; }

    public TopicClient setSubjectId(String v) { subjectId = v; return this; }

    public TopicClient setScore(int v) { score = v; return this; }

    public TopicClient setRealType(int v) { realType = v; return this; }

    public TopicClient setRecordId(String v) { recordId = v; return this; }

    public void setTopics(List<TopicBean> v) { topics = v; }

    public int getCurrentIndex() { return currentIndex; }

    public String getUrl() { return url; }

    public Map<String, Object> getPam() { return pam; }

    public String getSubmit_url() { return submit_url; }

    public int getMode() { return mode; }

    public String getSubjectId() { return subjectId; }

    public List<TopicBean> getTopics() { return topics; }
}
