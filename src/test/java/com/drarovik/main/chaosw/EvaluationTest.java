/*
 * Robolectric tests that drive the course evaluation screens against the fake server in
 * server.data, checking both the shown views and the JSON those screens change. openCourse is the
 * shared setup: it logs in, opens course "1", and fills the course, fragment and list fields that
 * the first two tests read through text(). The submit test launches EvaluationActivity twice, so
 * the details screen reads back the review the first launch stored. The history test needs no
 * login.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drarovik.main.chaosw.mvp.View.activity.CourseDetailsActivity;
import com.drarovik.main.chaosw.mvp.View.activity.EvaluationActivity;
import com.drarovik.main.chaosw.mvp.View.activity.ReviewHistoryActivity;
import com.drarovik.main.chaosw.mvp.View.fragment.EvaluationFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EvaluationTest extends AppTestBase {

    /**
     * Set only by openCourse, so tests that skip it leave course, fragment and list null.
     */
    private CourseDetailsActivity course;
    private EvaluationFragment fragment;
    private RecyclerView list;

    private void openCourse() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", "1");
        course = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        // The fragment is attached asynchronously, so index 0 is read only after the fragment list
        // is non-empty; reading it earlier would throw.
        waitFor(() -> !course.getSupportFragmentManager().getFragments().isEmpty());
        fragment = (EvaluationFragment) course.getSupportFragmentManager().getFragments().get(0);
        list = course.findViewById(R.id.rv_course);
        // Four items is the loaded first page: position 0 is the praise-rate header and positions
        // 1 to 3 are reviews, as the first test's assertions show.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    private String text(int position, int id) {
        // Measuring and laying out at a fixed 480x4000 gives every adapter position a bound
        // holder; without it findViewHolderForAdapterPosition can return null and the chained call
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void courseDetailsShowPraiseRatesAndTheFirstPageOfReviews() {
        openCourse();
        assertEquals("数学同步课", ((TextView) course.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("课程好评率 75%", text(0, R.id.tv_course_high_praise));
        assertEquals("老师好评率 50%", text(0, R.id.tv_the_teachers_praised));
        assertEquals("孙七", text(1, R.id.tv_name));
        assertEquals("收获很大", text(1, R.id.tv_content));
        assertEquals("王五", text(3, R.id.tv_name));
    }

    @Test
    public void likeAReviewAndPageToTheEnd() {
        openCourse();
        assertEquals("赞 0", text(1, R.id.tv_like));
        // The like on position 1 is expected to reach the server: the assertion below reads the
        // first entry of the likes array of review index 3 and expects 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).performClick();
        waitFor(() -> text(1, R.id.tv_like).equals("赞 1"));
        assertEquals(course.getResources().getColor(R.color.red), ((TextView) list.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_like)).getCurrentTextColor());
        assertEquals(1, server.data.getAsJsonObject("evaluation").getAsJsonArray("reviews").get(3)
                .getAsJsonObject().getAsJsonArray("likes").get(0).getAsInt());

        // A large upward drag on the refresh layout loads the next page, giving five items. The
        // downward drag of 100 refreshes back to the first page of four.
        drag(course.getSmartrefreshlayout(), -2000);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("李四", text(4, R.id.tv_name));
        drag(course.getSmartrefreshlayout(), 100);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void submitAReviewThenShowItsDetails() {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startAction starts an activity for result from a bare host. Robolectric only records
        // that intent, so it is taken from the host's shadow and built into a real
        // EvaluationActivity.
        EvaluationActivity.startAction(host, "", "高一1班", "9", "1", "评价提交");
        EvaluationActivity a = Robolectric.buildActivity(EvaluationActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ((RatingBar) a.findViewById(R.id.rb_teacher)).setRating(3);
        ((EditText) a.findViewById(R.id.et_content)).setText("很好");
        a.findViewById(R.id.bt_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new review is read at index 4, so the store must already hold four reviews before
        // the submit.
        JsonObject stored = server.data.getAsJsonObject("evaluation").getAsJsonArray("reviews").get(4).getAsJsonObject();
        assertEquals("9", stored.get("lesson_id").getAsString());
        assertEquals(3, stored.get("teacher_score").getAsInt());

        // Same lesson id "9" in details mode. The screen fetches the stored review, so the content
        // field fills asynchronously and must be waited for, and the submit button is hidden.
        EvaluationActivity.startAction(host, "", "高一1班", "9", "1", EvaluationFragment.EVALUATION_DETAILS);
        EvaluationActivity d = Robolectric.buildActivity(EvaluationActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> ((EditText) d.findViewById(R.id.et_content)).getText().toString().equals("很好"));
        assertEquals(3, (int) ((RatingBar) d.findViewById(R.id.rb_teacher)).getRating());
        assertEquals(View.GONE, d.findViewById(R.id.bt_submit).getVisibility());
    }

    @Test
    public void reviewHistoryShowsItsTabsAndBackCloses() {
        // No login here: only the static tabs and the back button are checked, with no server
        // data.
        ReviewHistoryActivity a = Robolectric.buildActivity(ReviewHistoryActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("课时评价", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
