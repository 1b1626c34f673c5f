/*
 * Walks the launch path once and prints the visible texts of the login screen, then of the main
 * screen it opens after the seeded user logs in. It uses AppTestBase's server and waitFor like the
 * tests do, but asserts nothing; its only output is what it prints to standard output.
 */
package com.drarovik.main.chaosw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarovik.main.chaosw.mvp.View.activity.LoginActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (README): the launcher, the login gate, the seeded user's login, and the texts
 * the main screen then shows. Not part of the test suite.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + server.baseUrl());
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent toLogin = shadowOf(launcher).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        print("login screen", login);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Login replies come from the server on another thread; the login screen finishes once
        // they arrive, and the intent it started leads to the main screen.
        waitFor(login::isFinishing);
        Intent toMain = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // A condition that already holds still idles the main looper once, letting the main screen
        // run its posted work before printing.
        waitFor(() -> true);
        print("main screen", main);
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth-first. A view that is not VISIBLE is skipped together with its
     * whole subtree, and any TextView with text, including buttons and edit texts, prints one
     * line.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
