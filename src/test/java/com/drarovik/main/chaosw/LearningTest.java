/*
 * Robolectric tests for the learning and mine tabs of MainActivity and for the course list, using
 * the fake server's data. They check loaded rows, the screens each tap starts, the update check,
 * logout and empty states. main() logs in before building MainActivity, and opens() turns a
 * sequence of taps into one string, so a whole menu is checked in a single assertion. started()
 * and toast() wait for asynchronous results before asserting.
 */
package com.drarovik.main.chaosw;

import static com.drarovik.main.chaosw.AssessTest.*;
import static com.drarovik.main.chaosw.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.drarovik.main.chaosw.base.*;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.mvp.View.activity.*;
import com.drarovik.main.chaosw.net.ApiClient;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LearningTest extends AppTestBase {
    MainActivity main() {
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    void toast(String s) {
        waitFor(() -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    Intent started(Activity a, Class<?> c) {
        // A one-element array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] in = {null};
        waitFor(() -> (in[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(c.getName(), in[0].getComponent().getClassName());
        return in[0];
    }

    /** The screens that taps on ids start; a plain one with its title (and type), left by back. */
    static String opens(Activity a, int... ids) throws Exception {
        // Each token is the started class's simple name with "Activity" removed. For TitleActivity
        // subclasses the screen is really built, and ":" plus its title and the int extra "type"
        // (if present) is appended; for example "Measurement:测评2" carries type 2.
        String s = "";
        for (int id : ids) {
            click(a.findViewById(id));
            // getNextStartedActivity consumes the intent, so each tap is expected to start an
            // activity; if none starts, in is null and the next line throws.
            Intent in = shadowOf(a).getNextStartedActivity();
            Class c = Class.forName(in.getComponent().getClassName());
            s += " " + c.getSimpleName().replace("Activity", "");
            if (TitleActivity.class.isAssignableFrom(c)) {
                Activity t = (Activity) Robolectric.buildActivity(c, in).setup().get();
                s += ":" + text(t, tv_bar_title) + (in.hasExtra("type") ? in.getIntExtra("type", 0) : "");
                click(t.findViewById(iv_back_left));
                // Back must finish every titled screen it opens, or the whole opens call fails.
                assertTrue(t.isFinishing());
            }
        }
        return s;
    }

    @Test
    public void learningTabLoadsAndPlays() {
        Activity a = main();
        ViewGroup courses = a.findViewById(rv_course), questions = a.findViewById(rv_question);
        // The seeded data gives one course row and two question rows. The next assertion joins the
        // title and info of the first views found by those ids.
        waitFor(() -> courses.getChildCount() == 1 && questions.getChildCount() == 2);
        assertEquals("初级会计实务第2讲 资产", text(a, tv_title) + text(a, tv_info));
        assertEquals("50分  2025-03-01", ((TextView) questions.getChildAt(0).findViewById(tv_info)).getText());

        click(courses.getChildAt(0));
        Intent in = started(a, FullScreenActivity.class);
        // The played URL is built from the fake server's base URL, and the start time travels as
        // the int extra "time".
        assertEquals(server.baseUrl() + "video/12.mp4", in.getStringExtra("url"));
        assertEquals(40, in.getIntExtra("time", 0));
    }

    @Test
    public void learningTabOpens() throws Exception {
        // The expected string follows the tap order, so reordering the ids means reordering the
        // tokens.
        assertEquals(" MyCourse MyQuestionBank:我的题库 MyCourse OfflineCourse Submit:我的交卷 MyNotes ClassRecordc:听课记录"
                + " MyQuestionBank:我的题库 TopicList:题目列表5 WrongRecord TopicRecord Measurement:测评2", opens(main(), bt_course,
                bt_question, ll_my_course, ll_offline_course, ll_learning_record, ll_my_notes, ll_clas_record, ll_my_question,
                ll_my_collection, ll_wrong_topic, ll_solve_problem, ll_measurement));
    }

    @Test
    public void mineTab() throws Exception {
        MainActivity a = main();
        assertEquals("张三", text(a, tv_name));
        assertEquals("V1.0.0", text(a, tv_version));
        assertTrue(shown(a, bt_outlogin));
        assertEquals(" Me:个人中心 MyOrder MyAgreement:我的协议 OfflineCourse OnLineShow MyCourse MyNotes Submit:我的交卷"
                + " MyQuestionBank:我的题库 TopicRecord TopicList:题目列表5 Coupons:优惠券 ReviewHistory Suggest:关于我们 Suggest:帮助中心"
                + " Suggest:意见反馈", opens(a, ll_urer, ll_order, ll_wdxy, ll_cache, rl_wdzbk, rl_wdkc, rl_wdbj, rl_wdjl, rl_wdtk,
                rl_ztjl, rl_wdsc, rl_coupons, rl_cpbb, rl_ggwm, rl_bbzx, rl_yyfk));

        // The first check compares against the server's version and reports it is current. Raising
        // the server's version to 1.1.0 makes the second check report the new version.
        click(a, ll_check_update);
        toast("已是最新版本");
        server.data.getAsJsonObject("learning").addProperty("version", "1.1.0");
        click(a, ll_check_update);
        toast("发现新版本 V1.1.0");

        click(a, bt_outlogin);
        waitFor(a::isFinishing);
        // Logout must clear the stored login and start an intent with the login action as the
        // activity finishes.
        assertFalse(UserDaoHelper.isLogin());
        assertEquals(MvpActivity.ACTION_LOGIN, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void myCourses() {
        login();
        MyCourseActivity c = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        ListView lv = c.findViewById(lv_courses);
        waitFor(() -> lv.getCount() == 2);
        assertEquals("初级会计实务", text(c, tv_title));
        lv.performItemClick(null, 1, 1);
        Intent in = started(c, MyCoursePlayActivity.class);
        assertEquals("8", in.getStringExtra("id"));
        assertEquals(41, in.getIntExtra("lesson_id", 0));
        assertFalse(shown(c, empty_view));
        // Replacing my_courses with an empty array and requesting again must swap the list for the
        // empty view.
        server.data.getAsJsonObject("learning").add("my_courses", new JsonArray());
        c.getMvpPresenter().request();
        waitFor(() -> shown(c, empty_view));

        // Logging out through the API directly, then requesting, makes the presenter toast the
        // login prompt instead of loading.
        ApiClient.getApi().logout().blockingFirst();
        c.getMvpPresenter().request();
        toast("请先登录");
    }

    @Test
    public void emptyBlocksAndMeasurementType() throws Exception {
        // With course records cleared, the first block shows its empty view while the second still
        // shows data. A fresh MainActivity b, after assess records are cleared too, empties the
        // second block.
        server.data.getAsJsonObject("course").add("records", new JsonArray());
        Activity a = main();
        waitFor(() -> shown(a, ll_empty1));
        assertTrue(!shown(a, ll_normal) && shown(a, ll_norma2) && !shown(a, ll_empty2));
        server.data.getAsJsonObject("assess").add("records", new JsonArray());
        Activity b = main();
        waitFor(() -> shown(b, ll_empty2) && !shown(b, ll_norma2));

        // Setting first_evaluation to 0 for user 1 and logging in again changes the measurement
        // type from 2 to 1. The earlier activity a is reused for the tap.
        server.find("users", "id", 1).addProperty("first_evaluation", 0);
        login();
        assertEquals(" Measurement:测评1", opens(a, ll_measurement));
    }
}
