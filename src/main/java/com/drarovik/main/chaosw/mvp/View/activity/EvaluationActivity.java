/*
 * Works in two modes, chosen by the title extra. When the title equals
 * EvaluationFragment.EVALUATION_DETAILS, the ratings and the text become read-only and are filled
 * from the stored review. Otherwise the user rates the course and the teacher and submits. Every
 * ReviewPresenter reply reaches successful: a GetReview fills the fields, and anything else means
 * the submission went through, so the screen returns RESULT_OK.
 */
package com.drarovik.main.chaosw.mvp.View.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.base.MvpActivity;
import com.drarovik.main.chaosw.mvp.Presenter.ReviewPresenter;
import com.drarovik.main.chaosw.mvp.View.fragment.EvaluationFragment;
import com.drarovik.main.chaosw.mvp.model.GetReview;
import com.drarovik.main.chaosw.widget.MyActionBar;

/** A lesson's review: shown with the details title, else written and submitted (RESULT_OK). */
public class EvaluationActivity extends MvpActivity<ReviewPresenter> {
    private RatingBar rbCourse;
    private RatingBar rbTeacher;
    private EditText etContent;
    /**
     * Decided once in initView, then read again in onInvoke to choose whether to fetch the
     * existing review.
     */
    private boolean details;

    public static void startAction(Activity activity, String picture, String className, String lessonId, String classId, String title) {
        Intent intent = new Intent(activity, EvaluationActivity.class);
        intent.putExtra("picture", picture);
        intent.putExtra("className", className);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("classId", classId);
        intent.putExtra("title", title);
        // The screen is started for a result with request code 1, so the caller's onActivityResult
        // can recognise a submitted review by RESULT_OK.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        MyActionBar actionbar = findViewById(R.id.actionbar);
        actionbar.setTitle(intent.getStringExtra("title"));
        actionbar.setOnClickListener(this);
        Glide.with(this).load(intent.getStringExtra("picture")).into((ImageView) findViewById(R.id.iv_picture));
        ((TextView) findViewById(R.id.tv_class_name)).setText(intent.getStringExtra("className"));
        rbCourse = findViewById(R.id.rb_course);
        rbTeacher = findViewById(R.id.rb_teacher);
        etContent = findViewById(R.id.et_content);
        View submit = findViewById(R.id.bt_submit);
        // The title extra does two jobs: it is shown on the action bar and it is compared with the
        // details marker. A caller that wants the read-only view therefore passes that marker as
        // the title.
        details = EvaluationFragment.EVALUATION_DETAILS.equals(intent.getStringExtra("title"));
        if (details) {
            rbCourse.setIsIndicator(true);
            rbTeacher.setIsIndicator(true);
            etContent.setEnabled(false);
            submit.setVisibility(View.GONE);
            // Returning early both hides the submit button and leaves it without a click listener.
            return;
        }
        // The ratings are read when the button is pressed and cast to int, which drops any
        // fraction; for example, 3.5 stars is sent as 3.
        submit.setOnClickListener(v -> mvpPresenter.submit(intent.getStringExtra("lessonId"), intent.getStringExtra("classId"),
                (int) rbCourse.getRating(), (int) rbTeacher.getRating(), etContent.getText().toString()));
    }

    @Override
    protected ReviewPresenter createPresenter() {
        return new ReviewPresenter(this);
    }

    @Override
    protected void onInvoke() {
        // Only the details mode fetches anything, so a new review starts empty.
        if (details) {
            mvpPresenter.review(getIntent().getStringExtra("lessonId"));
        }
    }

    @Override
    public void successful(Object data) {
        // Replies are told apart by type because review and submit share one observer: a GetReview
        // is the existing review, and anything else is the result of the submit.
        if (data instanceof GetReview) {
            GetReview review = (GetReview) data;
            rbCourse.setRating(review.getCourse_score());
            rbTeacher.setRating(review.getTeacher_score());
            etContent.setText(review.getContent());
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
