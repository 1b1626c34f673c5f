/*
 * Carries only the position that was picked.
 */
package com.drarovik.main.chaosw.event;

/** The question index the answer sheet picked. */
public class IndexEvent {
    public int position;

    public IndexEvent(int position) {
        this.position = position;
    }
}
