/*
 * One screen that shows whichever title it is opened with.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;

import com.drarovik.main.chaosw.base.TitleActivity;

/** About us, help or feedback: the title it is opened with. */
public class SuggestActivity extends TitleActivity {
    /**
     * The title travels to the new activity as the string extra "title".
     */
    public static void startAction(Context context, String title) {
        context.startActivity(new Intent(context, SuggestActivity.class).putExtra("title", title));
    }
}
