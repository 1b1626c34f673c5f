/*
 * Started once per lesson by starDownloadTasks. Each start command copies the lesson's url into
 * its own file on a new thread and records the outcome through GradeHourDaoHelper.
 */
package com.drarovik.main.chaosw.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drarovik.main.chaosw.db.GradeHourDaoHelper;
import com.drarovik.main.chaosw.db.entity.GradeHour;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a video lesson into app storage and marks it downloaded (or not, on a failure). */
public class DownloadService extends Service {

    public static void starDownloadTasks(Context context, GradeHour hour) {
        context.startService(new Intent(context, DownloadService.class)
                .putExtra("id", hour.getId()).putExtra("url", hour.getUrl()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long id = intent.getLongExtra("id", 0);
        String url = intent.getStringExtra("url");
        // The file is named by lesson id, e.g. id 42 gives video42.mp4 in the app's files
        // directory, so downloading the same lesson again overwrites it.
        File file = new File(getFilesDir(), "video" + id + ".mp4");
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                GradeHourDaoHelper.setDownloaded(id, file.getPath());
            } catch (IOException e) {
                // The streams are already closed here by try-with-resources; the partial file is
                // removed and the lesson's path is set to null.
                file.delete();
                GradeHourDaoHelper.setDownloaded(id, null);
            }
            // stopSelf with this start's id stops the service only if no later start has arrived,
            // so an earlier download finishing does not cut off one still running.
            stopSelf(startId);
        }).start();
        // If the process is killed, the service is not restarted and unfinished downloads are not
        // retried.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
