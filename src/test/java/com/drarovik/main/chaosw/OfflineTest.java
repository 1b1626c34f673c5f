/*
 * Robolectric tests for the offline cache. They cover courses stored in the local database through
 * GradeDaoHelper and GradeHourDaoHelper, the cache screen's course and paper lists, and the
 * details screen that downloads, plays and deletes a lesson. The last test runs the whole chain:
 * the details screen starts DownloadService, the test runs the service by hand and waits for the
 * database status to change. A refresh then shows the new state, and the played path is the
 * downloaded file.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.drarovik.main.chaosw.db.DbOpenHelper;
import com.drarovik.main.chaosw.db.GradeDaoHelper;
import com.drarovik.main.chaosw.db.GradeHourDaoHelper;
import com.drarovik.main.chaosw.db.entity.GradeHour;
import com.drarovik.main.chaosw.mvp.View.activity.FullScreenActivity;
import com.drarovik.main.chaosw.mvp.View.activity.OfflineCourseDetailsActivity;
import com.drarovik.main.chaosw.mvp.View.fragment.OfflineCourseActivity;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;
import com.drarovik.main.chaosw.service.DownloadService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OfflineTest extends AppTestBase {

    /**
     * The state decides what is stored: in the first test the state-1 lesson is left out of the
     * stored hours.
     */
    private static LessonsBean lesson(int id, String name, int state) {
        LessonsBean lesson = new LessonsBean(id);
        lesson.setName(name);
        lesson.setState(state);
        return lesson;
    }

    private static View row(ListView list, int i) {
        // Each call builds a new row view from the adapter, so a checkbox clicked on one returned
        // view is not on the next.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static OfflineCourseActivity openCache() {
        return Robolectric.buildActivity(OfflineCourseActivity.class).setup().get();
    }

    @Test
    public void aCourseIsStoredOnceWithItsVideoLessonsOnly() {
        login();
        List<LessonsBean> lessons = Arrays.asList(lesson(11, "第一课", 0), lesson(12, "直播", 1), lesson(13, "第二课", 0));
        GradeDaoHelper.insertCourse("7", "Java 入门", "", lessons);
        // Inserting the same course twice must keep one course row. Only the two state-0 lessons
        // become hours, in insert order, with no download status yet.
        GradeDaoHelper.insertCourse("7", "Java 入门", "", lessons);
        ListView list = openCache().findViewById(R.id.lv_course);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Java 入门", text(row(list, 0), R.id.tv_name));
        List<GradeHour> hours = GradeHourDaoHelper.queryGradeId(GradeDaoHelper.queryGrade().get(0).getId());
        assertEquals(2, hours.size());
        assertEquals("第二课", hours.get(1).getName());
        assertNull(hours.get(0).getDownloadStatus());
    }

    @Test
    public void selectAllThenDeleteTheCheckedCourses() {
        login();
        GradeDaoHelper.insertCourse("7", "A", "", Collections.singletonList(lesson(11, "x", 0)));
        GradeDaoHelper.insertCourse("8", "B", "", Collections.emptyList());
        OfflineCourseActivity a = openCache();
        ListView list = a.findViewById(R.id.lv_course);
        // Select all checks every row, and clicking row 1's checkbox unchecks B. Delete then
        // removes only A, and with it A's lessons, which leaves grade_hour empty.
        a.findViewById(R.id.cb_all).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.cb_all)).isChecked());
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_check)).isChecked());
        row(list, 1).findViewById(R.id.cb_check).performClick();
        a.findViewById(R.id.bt_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("B", text(row(list, 0), R.id.tv_name));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(DbOpenHelper.db(), "grade_hour"));
    }

    @Test
    public void papersListThenEmptyOnError() {
        login();
        // A paper row is written straight into the paper table. The paper list view appears later,
        // so the lookup itself is awaited before its count.
        ContentValues paper = new ContentValues();
        paper.put("name", "2019 真题");
        DbOpenHelper.db().insert("paper", null, paper);
        OfflineCourseActivity a = openCache();
        waitFor(() -> a.findViewById(android.R.id.list) != null);
        ListView papers = a.findViewById(android.R.id.list);
        waitFor(() -> papers.getAdapter().getCount() == 1);
        assertEquals("2019 真题", text(row(papers, 0), android.R.id.text1));
        // Dropping the table makes the next query fail, and the presenter's error path must leave
        // the list with zero items.
        DbOpenHelper.db().execSQL("DROP TABLE paper");
        ((OfflineCourseActivity.PaperFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_paper))
                .getMvpPresenter().requestQuestion();
        waitFor(() -> papers.getAdapter().getCount() == 0);
    }

    @Test
    public void detailsDownloadThenPlayOfflineThenDelete() throws Exception {
        login();
        GradeDaoHelper.insertCourse("7", "A", "", Collections.singletonList(lesson(11, "第一课", 0)));
        OfflineCourseActivity cache = openCache();
        ((ListView) cache.findViewById(R.id.lv_course)).performItemClick(null, 0, 0);
        OfflineCourseDetailsActivity d = Robolectric.buildActivity(OfflineCourseDetailsActivity.class,
                shadowOf(cache).getNextStartedActivity()).setup().get();
        ListView list = d.findViewById(R.id.lv_hour);
        View bar = d.findViewById(R.id.ll_delete);
        assertEquals("未下载", text(row(list, 0), R.id.tv_state));

        // Tapping an undownloaded lesson starts DownloadService. Edit mode is refused while it
        // downloads: only a toast shows and the delete bar stays hidden.
        list.performItemClick(null, 0, 0);
        Intent[] service = new Intent[1];
        waitFor(() -> (service[0] = shadowOf(d).getNextStartedService()) != null);
        d.findViewById(R.id.tv_back_right).performClick();
        assertEquals("视频正在下载中", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bar.getVisibility());

        // Robolectric records started services without running them, so the captured intent is fed
        // to a service built by hand. A download status of "1" in the database marks it finished.
        Robolectric.buildService(DownloadService.class, service[0]).create().startCommand(0, 1);
        waitFor(() -> "1".equals(GradeHourDaoHelper.queryGradeId(GradeDaoHelper.queryGrade().get(0).getId())
                .get(0).getDownloadStatus()));
        // A pull-to-refresh reloads the rows so the adapter shows the new status.
        drag(d.findViewById(R.id.srl), 100);
        assertEquals("已下载", text(row(list, 0), R.id.tv_state));
        list.performItemClick(null, 0, 0);
        Intent play = shadowOf(d).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), play.getComponent().getClassName());
        // Offline play passes a local file path as "url", and that file must hold the downloaded
        // bytes.
        File file = new File(play.getStringExtra("url"));
        assertEquals("chaosw video 11", new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        d.findViewById(R.id.tv_back_right).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        View first = row(list, 0).findViewById(R.id.cb_check);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Deleting the checked lesson must empty the list and also remove its file from disk.
        first.performClick();
        d.findViewById(R.id.bt_delete).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(file.exists());
    }
}
