/*
 * An immutable name holder; the offline paper list shows getName as each row's text.
 */
package com.drarovik.main.chaosw.mvp.model;

/** A paper stored for offline use. */
public class PaperBean {
    private final String name;

    public PaperBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
