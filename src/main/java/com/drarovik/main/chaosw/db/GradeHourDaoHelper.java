/*
 * Reads and updates the lesson rows of stored courses, and tracks each video's download as a
 * status plus a file path. All reads share one query helper that returns rows in id order.
 * updateGradeHourUrl marks the start of a download, setDownloaded marks its end or resets it, and
 * delete removes the files before the rows.
 */
package com.drarovik.main.chaosw.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.drarovik.main.chaosw.db.entity.GradeHour;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The video lessons (grade hours) of stored courses and their downloads. */
public final class GradeHourDaoHelper {
    private GradeHourDaoHelper() {
    }

    public static List<GradeHour> queryGradeId(Long gradeId) {
        // A null gradeId fails when it is unboxed to the long parameter.
        return query("grade_id = ?", gradeId);
    }

    /** Keeps the address the video downloads from and marks it downloading. */
    public static GradeHour updateGradeHourUrl(String url, long id) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("download_status", "0");
        // Only url and status change here; an earlier path stays in the row until setDownloaded
        // writes it.
        update(values, id);
        // Reads the row back so the caller gets the updated values; the lesson must exist, because
        // get(0) on an empty list throws.
        return query("id = ?", id).get(0);
    }

    /** Marks the video downloaded to path, or not downloaded when path is null. */
    public static void setDownloaded(long id, String path) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        // A null in ContentValues writes SQL NULL, so a reset clears both columns. Example:
        // setDownloaded(7, null) leaves lesson 7 with a null path and a null status.
        values.put("download_status", path == null ? null : "1");
        update(values, id);
    }

    /** Removes the videos and their files. */
    public static void delete(List<GradeHour> hours) {
        for (GradeHour hour : hours) {
            if (hour.getPath() != null) {
                // The file is removed before the row, because only the row holds its path.
                new File(hour.getPath()).delete();
            }
            DbOpenHelper.db().delete("grade_hour", "id = ?", new String[]{String.valueOf(hour.getId())});
        }
    }

    private static void update(ContentValues values, long id) {
        DbOpenHelper.db().update("grade_hour", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The single argument is bound as text, and SQLite converts it to match the integer id and
     * grade_id columns.
     */
    private static List<GradeHour> query(String where, long arg) {
        List<GradeHour> list = new ArrayList<>();
        try (Cursor c = DbOpenHelper.db().query("grade_hour", new String[]{"id", "name", "url", "path", "download_status"},
                where, new String[]{String.valueOf(arg)}, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(new GradeHour(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return list;
    }
}
