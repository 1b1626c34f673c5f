package com.drarovik.main.chaosw.mvp.View.fragment;

import android.support.v7.app.AppCompatActivity;

/** The offline cache: downloaded courses and papers. */
public class OfflineCourseActivity extends AppCompatActivity {
}
