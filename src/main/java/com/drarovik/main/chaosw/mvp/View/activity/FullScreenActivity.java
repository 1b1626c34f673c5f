package com.drarovik.main.chaosw.mvp.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.drarovik.main.chaosw.mvp.model.ClassRecord;

/** Plays a record's address full screen from its last position. */
public class FullScreenActivity extends AppCompatActivity {

    public static void startAction(Activity activity, ClassRecord classRecord) {
        Intent intent = new Intent(activity, FullScreenActivity.class);
        intent.putExtra("url", classRecord.getPayAddress());
        intent.putExtra("time", classRecord.getLast_learn_time());
        intent.putExtra("title", classRecord.getLast_lesson_name());
        activity.startActivity(intent);
    }
}
