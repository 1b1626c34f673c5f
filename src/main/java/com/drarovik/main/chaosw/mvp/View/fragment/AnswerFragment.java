/*
 * A NotesFragment whose index is 2 and whose item text is each item's answer; everything else
 * comes from the parent.
 */
package com.drarovik.main.chaosw.mvp.View.fragment;

import com.drarovik.main.chaosw.mvp.model.NotesBean;

/** The course play screen's questions tab: the course's questions with their answers. */
public class AnswerFragment extends NotesFragment {
    @Override
    public int index() {
        return 2;
    }

    @Override
    protected String info(NotesBean.ListBean item) {
        return item.getAnswer();
    }
}
