/*
 * Opened with a course id, a lesson id and a type as extras, it shows a titled screen with a back
 * button. init reads none of these extras, so they only travel in the intent.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.BaseActivity;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** Asking a question on a course's lesson. */
public class AskQuestionsActivity extends BaseActivity {

    public static void startAction(Context context, String id, String lessonId, int type) {
        context.startActivity(new Intent(context, AskQuestionsActivity.class)
                .putExtra("id", id).putExtra("lessonId", lessonId).putExtra("type", type));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout must contain views with the ids mb and iv_back_left, or the lookups below
        // return null.
        setContentView(R.layout.activity_course_bar);
        ((MyActionBar) findViewById(R.id.mb)).setTitle("提问");
        findViewById(R.id.iv_back_left).setOnClickListener(v -> finish());
    }
}
