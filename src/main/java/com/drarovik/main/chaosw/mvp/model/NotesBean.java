/*
 * The reply type of both the course notes request and the course answers request, so each row has
 * pos for a note and answer for a question.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** One page of a course's notes (lesson and second) or questions (with their answer). */
public class NotesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private String lesson_name;
        /**
         * Seconds into the lesson; NotesFragment shows 90 as "90s".
         */
        private int pos;
        private String answer;

        public String getContent() {
            return content;
        }

        public String getLesson_name() {
            return lesson_name;
        }

        public int getPos() {
            return pos;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
