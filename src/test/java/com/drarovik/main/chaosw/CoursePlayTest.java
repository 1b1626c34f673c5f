/*
 * Exercises a course screen against the server: lesson, year and teacher switching, live-lesson
 * states, notes, questions, sharing, downloads, saved progress, the live room, reviews, and the
 * full-screen player's engine choice. Playback uses Robolectric's ShadowMediaPlayer after syncing
 * with the player's own thread. Viewing time is simulated by advancing the main looper's clock.
 * Progress the screen saves is checked by searching the server's JSON for the lesson id and time.
 */
package com.drarovik.main.chaosw;

import static android.os.Looper.getMainLooper;
import static com.drarovik.main.chaosw.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.drarovik.main.chaosw.annotation.EngineMode;
import com.drarovik.main.chaosw.db.GradeDaoHelper;
import com.drarovik.main.chaosw.db.GradeHourDaoHelper;
import com.drarovik.main.chaosw.db.entity.Grade;
import com.drarovik.main.chaosw.live.watch.PolyvCloudClassHomeActivity;
import com.drarovik.main.chaosw.mvp.View.activity.*;
import com.drarovik.main.chaosw.mvp.model.ClassRecord;
import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.player.*;

import java.time.Duration;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class CoursePlayTest extends AppTestBase {
    private ActivityController<MyCoursePlayActivity> c;
    private MyCoursePlayActivity a;

    private void open(String id, int lesson) {
        login();
        // A throwaway Activity only launches the screen; the started intent is read back from the
        // application and built here.
        MyCoursePlayActivity.startAction(Robolectric.setupActivity(Activity.class), "", id, lesson, "1", "");
        c = Robolectric.buildActivity(MyCoursePlayActivity.class, started()).setup();
        a = c.get();
        // The presenter's mCoursesPlay is filled when course data arrives, so the screen is ready
        // only after this.
        waitFor(() -> a.getMvpPresenter().mCoursesPlay != null);
    }

    @After
    public void close() {
        if (c != null) {
            c.pause().stop().destroy();
        }
    }

    // prepares as its surface would, once the player thread idles
    private void play(int seconds) {
        // Runs an empty task on the player's handler thread and waits up to 5 s, so every task
        // queued before it has run by then.
        JZMediaManager.instance().mMediaHandler.runWithScissors(() -> { }, 5000);
        // The simulated media lasts 60000 ms and prepares with no delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        info.scheduleInfoAtOffset(1, 3, 0); // rendering starts
        ShadowMediaPlayer.setMediaInfoProvider(source -> info);
        a.jzExoPlayer.prepare();
        // Idling seconds plus half a second lets playback reach that many whole seconds; for
        // example, play(3) idles 3500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 500));
    }

    private void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        click(a.findViewById(id));
    }

    private String text(Activity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    private boolean on(int id) {
        // isShown is true only when the view and all its ancestors are visible.
        return a.findViewById(id).isShown();
    }

    private MyJZVideoPlayerStandard player() {
        return a.findViewById(videoplayer);
    }

    private void waitUrl(String end) {
        // Prefixing "" guards against a null URL before endsWith.
        waitFor(() -> ("" + player().getCurrentUrl()).endsWith(end));
    }

    private boolean exo(FullScreenActivity f, String url) {
        // playing picks the engine for the URL; true means it chose JZExoPlayer.
        f.playing(url, 0, "");
        return f.jzExoPlayer instanceof JZExoPlayer;
    }

    private boolean stored(String json) {
        // Matches raw text in the server's JSON, so the argument must equal its serialized form
        // exactly.
        return server.data.toString().contains(json);
    }

    // tabs in the order first shown; Glide's own fragment has no view
    private RecyclerView list(int tab) {
        // skip(tab) counts only fragments that have a view, in the order they were added.
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null)
                .skip(tab).findFirst().get().getView().findViewById(rv);
    }

    private void waitCount(int tab, int n) {
        waitFor(() -> list(tab).getAdapter().getItemCount() == n);
    }

    private void tapLesson(int i) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the lesson must be on
        // screen.
        click(list(0).findViewHolderForAdapterPosition(i).itemView);
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void load() {
        open("7", 12);
        assertTrue(text(a, tv_title).equals("初级会计实务") && on(ll_year) && on(ll_teacher));
        waitCount(0, 5);
        // Lesson 12 has saved progress, so the player is set to resume at 40000 ms.
        waitUrl("video/12.mp4");
        assertEquals(40000, player().seekToInAdvance);
    }

    @Test
    public void lessonsAndLiveStates() {
        open("7", 0);
        play(3);
        tapLesson(1);
        waitUrl("video/12.mp4");
        // Switching lessons saves 3 s for lesson 11 and loads lesson 12, resuming at 40 s.
        assertTrue(stored("\"11\",\"time\":3}") && player().seekToInAdvance == 40000);
        tapLesson(2);
        // List index 2 is live now, index 3 is scheduled and shows its time range, and index 4 has
        // ended.
        waitFor(() -> on(ll_is) && !on(ll_havent));
        tapLesson(3);
        waitFor(() -> text(a, tv_distance).endsWith("1月5日19:00至21:00") && !on(ll_is));
        tapLesson(4);
        waitFor(() -> text(a, tv_tip).equals("当前直播已结束"));
    }

    @Test
    public void yearAndTeacher() {
        open("7", 0);
        play(3);
        // The old-year tab saves progress, hides the teacher row and loads video 31; rbNew brings
        // back lesson 11, and the second teacher loads video 21.
        click(rbOld);
        waitUrl("video/31.mp4");
        assertTrue(stored("\"11\",\"time\":3}") && !on(ll_teacher));
        click(rbNew);
        waitUrl("video/11.mp4");
        click(((RecyclerView) a.findViewById(rc_teacher)).getChildAt(1));
        waitUrl("video/21.mp4");
    }

    @Test
    public void notes() {
        open("7", 0);
        play(4);
        click(rb_notes);
        waitCount(1, 3);
        // Opens the add-note popup: an empty note is refused, while a filled one is saved with the
        // lesson name and the 4 s playback position.
        click(image_view);
        View popup = a.getSupportPopupWindow().getContentView();
        click(popup.findViewById(bt_add));
        assertEquals("", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(et_notes)).setText("资产");
        click(popup.findViewById(bt_add));
        waitFor(() -> stored("\"第1讲 总论\",\"pos\":4"));
        click(rb_answer);
        waitCount(2, 3);
        // Pulling the question list up loads a fourth entry.
        drag(a.getSmartrefreshlayout(), -2000);
        waitCount(2, 4);
    }

    @Test
    public void ask() {
        open("7", 0);
        click(rb_answer);
        click(image_view);
        Intent i = started();
        // Asking a question starts an activity with the course id, the lesson id and type 0.
        assertEquals("7 11 0", i.getStringExtra("id") + " " + i.getStringExtra("lessonId") + " " + i.getIntExtra("type", 1));
    }

    @Test
    public void share() {
        open("7", 0);
        play(2);
        int[] buttons = {iv_wb, iv_qq, iv_wx, iv_pyq, iv_qx};
        // There are only four names because the fifth button starts nothing, so the i == 4 branch
        // never reads apps.
        String[] apps = {"qzone", "qq", "ImgUI", "TimeLine"};
        for (int i = 0; i < 5; i++) {
            click(tv_share);
            // Opening the share panel pauses playback.
            assertEquals(JZVideoPlayer.CURRENT_STATE_PAUSE, player().currentState);
            click(a.getCustomPopWindow().getPopupWindow().getContentView().findViewById(buttons[i]));
            // Any share target closes the panel and resumes playing.
            waitFor(() -> !a.getCustomPopWindow().getPopupWindow().isShowing() && player().currentState == JZVideoPlayer.CURRENT_STATE_PLAYING);
            Intent send = started();
            // The share intent's URI or its EXTRA_TEXT must name the target app and the course
            // title.
            assertTrue(i == 4 ? send == null : (send.toUri(0) + send.getStringExtra(Intent.EXTRA_TEXT)).matches("(?s).*" + apps[i] + ".*初级会计.*"));
        }
    }

    @Test
    public void downloadBar() {
        open("7", 0);
        // Both tv_down and tv_exit close download mode; while it is open, a checkbox shows on the
        // first lesson row.
        for (int hide : new int[]{tv_down, tv_exit}) {
            click(tv_down);
            assertTrue(on(ll_down) && list(0).getChildAt(0).findViewById(cb_down).isShown());
            click(hide);
            assertTrue(!on(ll_down) && text(a, tv_down).equals("下载"));
        }
        click(btManagementDown);
        assertTrue(started().toString().contains("OfflineCourseActivity"));
        click(btAllDown);
        assertEquals("已加入离线缓存", ShadowToast.getTextOfLatestToast());
        // Queuing all downloads saves the course as a Grade with two lesson rows in the local
        // database.
        Grade grade = GradeDaoHelper.queryGrade().get(0);
        assertEquals("初级会计实务", grade.getClassName());
        assertEquals(2, GradeHourDaoHelper.queryGradeId(grade.getId()).size());
    }

    @Test
    public void records() {
        open("7", 12);
        play(2);
        // Pausing saves 42 s for lesson 12: the 40 s it resumed from plus the 2 s played.
        c.pause();
        waitFor(() -> stored("\"12\",\"time\":42}"));
        c.stop().start().resume();
        // Returning to the screen resumes from the saved 42000 ms.
        waitFor(() -> player().seekToInAdvance == 42000);
        play(60);
        // Playing past the end of the 60 s media saves 60.
        waitFor(() -> stored("\"12\",\"time\":60}"));
    }

    @Test
    public void liveRoom() {
        open("8", 0);
        // Course 8 is live-only: the live row shows without the video area or the teacher row, and
        // the studio button neither starts an activity nor leaves a dialog showing.
        assertTrue(on(ll_is) && !on(rl_video) && !on(ll_teacher));
        click(bt_studio);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && started() == null);
        close();
        open("7", 0);
        tapLesson(2);
        waitFor(() -> on(ll_is) && !on(ll_havent));
        click(bt_studio);
        Intent live = started();
        // From a live lesson, the studio button opens the live room in vertical mode, whose bar
        // title must read "1001".
        assertTrue(live.getBooleanExtra("isVertical", false));
        assertEquals("1001", text(Robolectric.buildActivity(PolyvCloudClassHomeActivity.class, live).setup().get(), tv_bar_title));
    }

    @Test
    public void evaluation() {
        open("7", 0);
        click(tv_evaluation);
        Intent first = started();
        assertEquals("评价提交", first.getStringExtra("title"));
        ApiClient.getApi().submitReview("11", "c7", 5, 5, "好").blockingFirst();
        // A review submitted through the API, followed by an OK result, turns the next tap into
        // the details view; reopening the course keeps it, so this state comes from the server.
        shadowOf(a).receiveResult(first, Activity.RESULT_OK, null);
        click(tv_evaluation);
        assertEquals("评价详情", started().getStringExtra("title"));
        close();
        open("7", 0);
        click(tv_evaluation);
        assertEquals("评价详情", started().getStringExtra("title"));
    }

    @Test
    public void fullScreenAndEngine() {
        ClassRecord record = new ClassRecord();
        record.setPayAddress("a.m3u8");
        record.setLast_learn_time(30);
        record.setLast_lesson_name("总论");
        FullScreenActivity.startAction(Robolectric.setupActivity(Activity.class), record);
        FullScreenActivity f = Robolectric.buildActivity(FullScreenActivity.class, started()).setup().get();
        MyJZVideoPlayerStandard p = f.findViewById(videoplayer);
        // The record's last_learn_time of 30 s becomes a 30000 ms resume point.
        assertTrue(p.getCurrentUrl().equals("a.m3u8") && p.seekToInAdvance == 30000);
        p.backButton.performClick();
        // The back button finishes the screen. Ijk is the default engine; on automatic choice an
        // mp4 URL switches to ExoPlayer and an m3u8 URL does not.
        assertTrue(f.isFinishing() && f.jzExoPlayer instanceof JZMediaIjkplayer && exo(f, "b.mp4") && !exo(f, "c.m3u8"));
        ((JZMediaIjkplayer) f.jzExoPlayer).isOffline = true;
        // With isOffline set, an mp4 URL no longer switches engines.
        assertTrue(!exo(f, "d.mp4"));
        // An explicit EngineMode overrides the URL rule in both directions.
        f.mEngineMode = EngineMode.EXO;
        assertTrue(exo(f, "e.m3u8"));
        f.mEngineMode = EngineMode.IJK;
        assertTrue(!exo(f, "f.mp4"));
    }
}
