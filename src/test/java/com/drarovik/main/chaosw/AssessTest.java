/*
 * Covers the assessment screens: subject and chapter choice, answering and scoring, the answer
 * sheet, paged test records with a delete mode, wrong answers and exam choice. Tests edit the
 * server's "assess" JSON in place to shape its replies and log in through AppTestBase. They walk
 * the screens by building each activity from the intent the previous one started.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.*;
import static com.drarovik.main.chaosw.R.id.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.drarovik.main.chaosw.mvp.View.activity.*;
import com.drarovik.main.chaosw.topic.*;
import com.drarovik.main.chaosw.widget.CustomSpinner;
import com.google.gson.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

public class AssessTest extends AppTestBase {

    /**
     * The object the server answers from, so edits show up in its next replies.
     */
    JsonObject a() {
        return server.data.getAsJsonObject("assess");
    }

    void grow(String list, int i) {
        JsonArray l = a().getAsJsonArray(list);
        // Appends ten more references to element i, so a list of n entries becomes n + 10 with
        // that entry repeated.
        for (int n = 0; n < 10; n++) l.add(l.get(i));
    }

    static String text(Activity a, int id) {
        // Appending "" turns the CharSequence into a String for equals.
        return ((TextView) a.findViewById(id)).getText() + "";
    }

    // ButterKnife re-enables clicks on the main looper
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static int bg(View v) {
        // Only ColorDrawable backgrounds are supported; any other kind throws ClassCastException.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static View row(Activity a, int list, int i) {
        // Idling first lets the RecyclerView lay out its rows; getChildAt counts laid-out
        // children, not adapter positions.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    <T extends Activity> ActivityController<T> open(Class<T> c, Intent i) {
        // Logs in before every build because each screen is opened directly; the intent may be
        // null when no extras are needed.
        login();
        return Robolectric.buildActivity(c, i).setup();
    }

    PhaseMeasurementActivity phase() {
        PhaseMeasurementActivity p = open(PhaseMeasurementActivity.class, null).get();
        // The screen is ready once the subject spinner text shows the first subject from the
        // server.
        waitFor(() -> text(p, sptv_subject).equals("数学"));
        return p;
    }

    ActivityController<?> topics() {
        PhaseMeasurementActivity p = phase();
        // Picks the first chapter and starts, then builds the question screen and waits for its
        // first question to appear.
        click(row(p, rv_content, 0));
        click(p, btn_start);
        ActivityController<?> c = open(TopicActivity.class, shadowOf(p).getNextStartedActivity());
        waitFor(() -> text(c.get(), tv_title).equals("f(x)=2x，f(1)=？"));
        return c;
    }

    @Test
    public void assessmentStarts() {
        PhaseMeasurementActivity p = phase();
        click(p, btn_start);
        // Starting before any chapter is chosen only shows a toast.
        assertEquals("请先选择要测评的章节", ShadowToast.getTextOfLatestToast());
        CustomSpinner sp = ReflectionHelpers.getField(p, "spinner");
        ((ListView) sp.getContentView()).performItemClick(null, 1, 1);
        click(row(p, rv_content, 0));
        click(p, btn_start);
        // TopicClient's request parameters then carry the chosen chapter's id.
        assertEquals("21", TopicClient.getInstance().getPam().get("ids"));
        // JsonObject.add replaces the subjects array with an empty one; the reload then leaves the
        // spinner empty and its label blank.
        a().add("subjects", new JsonArray());
        p.getMvpPresenter().getEvaluationknowledge();
        waitFor(() -> sp.size() == 0);
        assertEquals("", text(p, sptv_subject));
    }

    @Test
    public void spinnerHeightRule() {
        PhaseMeasurementActivity p = phase();
        CustomSpinner sp = ReflectionHelpers.getField(p, "spinner");
        JsonArray l = a().getAsJsonArray("subjects");
        // Pads subjects to five and then six entries by repeating the first. After each reload the
        // popup opens at WRAP_CONTENT for five entries and at l.a(150) for six.
        for (int n = 5; n <= 6; n++) {
            while (l.size() < n) l.add(l.get(0));
            p.getMvpPresenter().getEvaluationknowledge();
            waitFor(() -> sp.size() == l.size());
            click(p, sptv_subject);
            assertEquals(n > 5 ? com.blankj.utilcode.util.l.a(150) : ViewGroup.LayoutParams.WRAP_CONTENT, sp.getHeight());
        }
    }

    @Test
    public void questionsScored() {
        ActivityController<?> c = topics();
        Activity t = c.get();
        RadioGroup options = t.findViewById(rg_options);
        // Answering and pressing next shows the next question with nothing checked.
        click(options.getChildAt(1));
        click(t, btn_next);
        assertEquals(-1, options.getCheckedRadioButtonId());
        click(options.getChildAt(0));
        // Posting IndexEvent(0) jumps back to the first question, where a checked button (id 2)
        // shows again.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.drarovik.main.chaosw.event.IndexEvent(0));
        assertEquals(2, options.getCheckedRadioButtonId());
        click(t, btn_submit);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The score arrives in an alert dialog once the submit reply is back.
        assertEquals("得分：50", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + "");
        // Runs the rest of the lifecycle so the activity is destroyed before the next test.
        c.pause().stop().destroy();
    }

    @Test
    public void sheetJumps() {
        ActivityController<?> c = topics();
        Activity t = c.get();
        click(t, tv_back_right);
        ActivityController<?> sc = open(TopicSheetActivity.class, shadowOf(t).getNextStartedActivity());
        Activity s = sc.get();
        // Sheet rows take the legend colours: row 0 shares tv_one's background and row 1 shares
        // tv_three's.
        assertEquals(bg(s.findViewById(tv_one)), bg(row(s, rv_sheet, 0)));
        assertEquals(bg(s.findViewById(tv_three)), bg(row(s, rv_sheet, 1)));
        // Tapping a sheet row moves the question screen to that index and closes the sheet.
        click(row(s, rv_sheet, 1));
        assertEquals("2/2", text(t, tv_index));
        assertTrue(s.isFinishing());
        sc.pause().stop().destroy();
        c.pause().stop().destroy();
    }

    @Test
    public void sheetLegendByMode() {
        for (int mode : new int[] {0, 12, 13}) {
            TopicClient.getInstance().setMode(mode);
            ActivityController<?> sc = open(TopicSheetActivity.class, null);
            Activity s = sc.get();
            // Modes above 12 label the legend correct/wrong; modes 0 and 12 label it current/done.
            assertEquals(mode > 12 ? "正确错误" : "当前已做", text(s, tv_one) + text(s, tv_two));
            sc.pause().stop().destroy();
        }
    }

    @Test
    public void recordsTabsPaged() {
        grow("records", 1);
        TopicRecordActivity t = open(TopicRecordActivity.class, null).get();
        // isNetWork turns false once the first load has finished.
        waitFor(() -> !t.isNetWork);
        // While isNetWork is true, the tab click leaves datas at one entry; once it is false, the
        // same click reloads a first page of ten.
        t.isNetWork = true;
        click(t, tv_title_right);
        assertEquals(1, t.getMvpPresenter().datas.size());
        t.isNetWork = false;
        click(t, tv_title_right);
        waitFor(() -> t.getMvpPresenter().datas.size() == 10);
        // Dragging up by 2000 px loads the next page, which brings in the last of the grown
        // entries.
        drag(t.findViewById(refresh), -2000);
        waitFor(() -> t.getMvpPresenter().datas.size() == 11);
    }

    @Test
    public void deleteModeTransitions() {
        TopicRecordActivity t = open(TopicRecordActivity.class, null).get();
        waitFor(() -> !t.isNetWork);
        View bottom = t.findViewById(ll_bottom);
        click(t, tv_back_right);
        // The right text toggles delete mode: inside it the label reads cancel and the bottom bar
        // shows; leaving it restores the delete label and hides the bar.
        assertEquals("取消" + View.VISIBLE, text(t, tv_back_right) + bottom.getVisibility());
        click(t, btn_del);
        // Deleting with nothing selected only shows a toast.
        assertEquals("请先选择要删除的记录！", ShadowToast.getTextOfLatestToast());
        click(t, ll_allcheck);
        String all = text(t, tv_allcheck);
        click(t, ll_allcheck);
        all += text(t, tv_allcheck);
        click(row(t, rv_content, 0));
        // The select-all label alternates with each tap, and tapping a row afterwards changes it
        // back as well.
        assertEquals("反选全选反选", all + text(t, tv_allcheck));
        click(t, tv_back_right);
        assertEquals("删除" + View.GONE, text(t, tv_back_right) + bottom.getVisibility());
        click(t, tv_back_right);
        click(t, ll_allcheck);
        click(t, btn_del);
        // Deleting every shown record empties the list once the server replies, while the server's
        // records array keeps one entry.
        waitFor(() -> t.getMvpPresenter().datas.isEmpty());
        click(t, tv_back_right);
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(1, a().getAsJsonArray("records").size());
    }

    @Test
    public void wrongRecordsPaged() {
        grow("wrong", 0);
        WrongRecordActivity t = open(WrongRecordActivity.class, null).get();
        waitFor(() -> t.getMvpPresenter().datas.size() == 10);
        drag(t.findViewById(sr_refresh), -2000);
        waitFor(() -> t.getMvpPresenter().datas.size() == 11);
        // The row's name text ends with the correct-answer line.
        assertTrue(text(t, tv_name).endsWith("正确答案：7"));
        click(t, iv_back_left);
        assertTrue(t.isFinishing());
    }

    @Test
    public void examPicked() {
        // Keeps the original exams so they can be put back after the empty-list check.
        JsonElement exams = a().remove("exams");
        a().add("exams", new JsonArray());
        SelectEaxmActivity t = open(SelectEaxmActivity.class, null).get();
        View empty = t.findViewById(empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        a().add("exams", exams);
        // Tapping the empty tip reloads; with the exams restored, the empty view hides.
        click(t, tv_empty_tip);
        waitFor(() -> empty.getVisibility() == View.GONE);
        click(row(t, rv_test, 1));
        click(t, btn_ok);
        waitFor(t::isFinishing);
        // The server stores the chosen exam in its choices object.
        assertEquals("{\"1\":2}", a().get("choices") + "");
    }
}
