package com.drarovik.main.chaosw.mvp.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/** The evaluation screen of a lesson (submission or details, by title). */
public class EvaluationActivity extends AppCompatActivity {

    public static void startAction(Activity activity, String picture, String className, String lessonId, String classId, String title) {
        Intent intent = new Intent(activity, EvaluationActivity.class);
        intent.putExtra("picture", picture);
        intent.putExtra("className", className);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("classId", classId);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 1);
    }
}
