/*
 * Public fields let the screen set check without setters.
 */
package com.drarovik.main.chaosw.mvp.model;

/** An exam the user can aim at; check marks the one picked on the screen. */
public class Exam {
    public int id;
    public String title;
    public boolean check;
}
