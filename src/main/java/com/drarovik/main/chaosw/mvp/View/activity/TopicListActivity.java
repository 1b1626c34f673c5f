/*
 * A TitleActivity opened with an int passed as the extra "type"; it adds no other behaviour.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;

import com.drarovik.main.chaosw.base.TitleActivity;

public class TopicListActivity extends TitleActivity {
    public static void startAction(Context context, int type) {
        context.startActivity(new Intent(context, TopicListActivity.class).putExtra("type", type));
    }
}
