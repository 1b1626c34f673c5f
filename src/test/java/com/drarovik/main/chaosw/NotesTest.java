/*
 * Robolectric tests for the notes list and the live-show list. They assert rows, full-screen
 * playback, paged loading and deletion against the fake server's notes data. tapAndCheckPlayed is
 * shared by both screens: it taps a row, captures the started FullScreenActivity intent, builds it
 * and checks the player's seek position. Deletion runs in edit mode, which the right title button
 * toggles.
 */
package com.drarovik.main.chaosw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drarovik.main.chaosw.live.watch.PolyvCloudClassHomeActivity;
import com.drarovik.main.chaosw.mvp.View.activity.FullScreenActivity;
import com.drarovik.main.chaosw.mvp.View.activity.MyNotesActivity;
import com.drarovik.main.chaosw.mvp.View.activity.OnLineShowActivity;
import com.drarovik.main.chaosw.net.ApiClient;
import com.drarovik.main.chaosw.player.MyJZVideoPlayerStandard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NotesTest extends AppTestBase {

    private static String text(ListView lv, int row, int id) {
        // A fresh row view is built from the adapter instead of reading attached children, so any
        // row can be read without layout.
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    private String notesLeft() {
        // The server's notes array is read as a JSON string, so tests can check for an id with a
        // plain substring.
        return server.data.getAsJsonObject("notes").getAsJsonArray("notes").toString();
    }

    /** Taps row and checks that the lesson plays full screen from the given second. */
    private void tapAndCheckPlayed(android.app.Activity a, ListView lv, int row, String lessonId, int time) {
        lv.performItemClick(null, row, row);
        Intent[] played = new Intent[1];
        waitFor(() -> (played[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(FullScreenActivity.class.getName(), played[0].getComponent().getClassName());
        assertEquals(server.baseUrl() + "video/" + lessonId + ".mp4", played[0].getStringExtra("url"));
        FullScreenActivity f = Robolectric.buildActivity(FullScreenActivity.class, played[0]).setup().get();
        // The seek position is in milliseconds, so the first note, shown as 01:05, is 65 seconds
        // and expects 65000.
        assertEquals(time * 1000L, ((MyJZVideoPlayerStandard) f.findViewById(R.id.videoplayer)).seekToInAdvance);
    }

    @Test
    public void myNotesLoadPlayAndRemoveChecked() {
        login();
        MyNotesActivity a = Robolectric.buildActivity(MyNotesActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_notes);
        waitFor(() -> lv.getCount() == 4);
        assertEquals("定义域", text(lv, 0, R.id.tv_content));
        assertEquals("01:05", text(lv, 0, R.id.tv_pos));
        tapAndCheckPlayed(a, lv, 0, "11", 65);

        View bar = a.findViewById(R.id.ll_delete);
        assertEquals(View.GONE, bar.getVisibility());
        // Entering edit mode must show the delete bar and each row's checkbox.
        a.findViewById(R.id.tv_back_right).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.cb_note).getVisibility());
        // In edit mode an item click checks the row instead of playing it. Deleting removes note
        // 302 on the server, and the list reloads to four rows with the next note moved up to row
        // 1.
        lv.performItemClick(null, 1, 1);
        a.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> "单调性".equals(text(lv, 1, R.id.tv_content)));
        assertEquals(4, lv.getCount());
        assertTrue(!notesLeft().contains("\"id\":302") && notesLeft().contains("\"id\":301"));

        // Select all then delete removes the four loaded rows. Of the six stored notes, 302 and
        // those four are gone, which leaves exactly one.
        a.findViewById(R.id.cb_all).performClick();
        a.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> lv.getCount() == 1);
        assertEquals("图像", text(lv, 0, R.id.tv_content));
        assertEquals(1, server.data.getAsJsonObject("notes").getAsJsonArray("notes").size());
    }

    @Test
    public void loadMoreToTheLastPageAndRemoveWithNothingChecked() {
        login();
        MyNotesActivity a = Robolectric.buildActivity(MyNotesActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_notes);
        waitFor(() -> lv.getCount() == 4);
        View srl = a.findViewById(R.id.srl);
        // Each upward drag loads the next page; the first one brings the count from four to six.
        drag(srl, -100);
        waitFor(() -> lv.getCount() == 6);
        assertEquals("图像", text(lv, 5, R.id.tv_content));
        drag(srl, -100);
        // A second drag past the last page must not advance: page stays at 2. The downward drag
        // then resets the list to the first four.
        assertEquals(2, a.getMvpPresenter().page);
        drag(srl, 100);
        waitFor(() -> lv.getCount() == 4);

        a.findViewById(R.id.tv_back_right).performClick();
        // Deleting with nothing checked still shows exactly one toast, with empty text, and leaves
        // all six server notes in place.
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.btn_delete).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server.data.getAsJsonObject("notes").getAsJsonArray("notes").size());
    }

    @Test
    public void liveShowsEnterTheLiveRoomOrPlayTheRecording() {
        login();
        OnLineShowActivity a = Robolectric.buildActivity(OnLineShowActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_shows);
        waitFor(() -> lv.getCount() == 2);
        assertEquals("答疑", text(lv, 0, R.id.tv_name));
        assertEquals("直播中", text(lv, 0, R.id.tv_state));
        assertEquals("已结束", text(lv, 1, R.id.tv_state));

        // Row 0 is live, so tapping it opens the live room with channel "1001". Row 1 has ended,
        // so it plays its recording from second 0.
        lv.performItemClick(null, 0, 0);
        Intent live = shadowOf(a).getNextStartedActivity();
        assertEquals(PolyvCloudClassHomeActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("1001", live.getStringExtra("channelId"));
        tapAndCheckPlayed(a, lv, 1, "15", 0);

        // After logging out through the API, the new request must empty the list.
        ApiClient.getApi().logout().blockingFirst();
        a.getMvpPresenter().request();
        waitFor(() -> lv.getCount() == 0);
    }
}
