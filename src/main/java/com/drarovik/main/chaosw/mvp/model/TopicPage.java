/*
 * A generic page wrapper for orders, reviews, wrong questions and records.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/** One page of a list, its number and how many pages there are. */
public class TopicPage<T> {
    public List<T> list;
    public int page;
    public int page_total;
}
