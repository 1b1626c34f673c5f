/*
 * Holds a subject as the assessment subjects request sends it, with its sections as a nested list.
 * Only the sections carry state that the screen changes.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** A subject with the knowledge sections that can be assessed in it. */
public class EvaluationSectionBean {
    private int subject_id;
    private String title;
    private List<KnowledgeBean> knowledge;

    public int getSubject_id() {
        return subject_id;
    }

    public String getTitle() {
        return title;
    }

    public List<KnowledgeBean> getKnowledge() {
        return knowledge;
    }

    /** A knowledge section; check is the user's pick on the screen. */
    public static class KnowledgeBean {
        public int id;
        public String title;
        /**
         * Starts false; the screen sets it directly because the field is public.
         */
        public boolean check;
    }
}
