/*
 * Holds one reply of the notes list, with page_total for paging. Its notes are read-only apart
 * from the public checked flag.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** One page of the user's notes. */
public class MyNote {
    /**
     * The number of pages, which a requested page number can be compared against.
     */
    private int page_total;
    private List<ListBean> list;

    public int getPage_total() {
        return page_total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A note at pos seconds of a lesson; checked while chosen for removal. */
    public static class ListBean {
        private int id;
        private int lesson_id;
        private String content;
        private int pos;
        public boolean checked;

        public int getId() {
            return id;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public String getContent() {
            return content;
        }

        public int getPos() {
            return pos;
        }
    }
}
