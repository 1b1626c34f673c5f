/*
 * answer and userAnswer index options, e.g. answer 2 means options.get(2), the third option.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** A question: its options, the index of the right one and the index the user picked (null: none). */
public class TopicBean {
    public int id;
    public String title;
    public List<String> options;
    public int answer;
    public Integer userAnswer;
}
