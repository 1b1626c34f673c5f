/*
 * Stores a course the user saves for offline viewing, together with its video lessons, and lists
 * the user's courses. delete removes courses with their lesson rows and files through
 * GradeHourDaoHelper. Rows are scoped by the stored user's id, so each login sees its own courses.
 */
package com.drarovik.main.chaosw.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarovik.main.chaosw.db.entity.Grade;
import com.drarovik.main.chaosw.mvp.model.LessonsBean;

import java.util.ArrayList;
import java.util.List;

/** Downloaded courses (grades) of the logged-in user in the local database. */
public final class GradeDaoHelper {
    private GradeDaoHelper() {
    }

    /** Stores a course (once a user) and its video lessons, not yet downloaded. */
    public static void insertCourse(String classId, String className, String picture, List<LessonsBean> lessons) {
        SQLiteDatabase db = DbOpenHelper.db();
        // When nobody is logged in the user id is 0, so rows are stored under 0.
        String user = String.valueOf(UserDaoHelper.getLongUserId());
        long gradeId;
        // Looking the course up first makes a second save of the same course reuse its grade row.
        // Example: a call for a class_id that already has a row takes that row's id and inserts no
        // grade.
        try (Cursor c = db.rawQuery("SELECT id FROM grade WHERE user_id = ? AND class_id = ?", new String[]{user, classId})) {
            if (c.moveToFirst()) {
                gradeId = c.getLong(0);
            } else {
                ContentValues values = new ContentValues();
                values.put("user_id", user);
                values.put("class_id", classId);
                values.put("class_name", className);
                values.put("picture", picture);
                gradeId = db.insert("grade", null, values);
            }
        }
        for (LessonsBean lesson : lessons) {
            // Only lessons whose state is 0 are stored; the others are skipped.
            if (lesson.getState() == 0) {
                ContentValues values = new ContentValues();
                values.put("id", lesson.getId());
                values.put("grade_id", gradeId);
                values.put("name", lesson.getName());
                // CONFLICT_IGNORE leaves an existing row with this id untouched, so its url, path
                // and download status survive a repeated save.
                db.insertWithOnConflict("grade_hour", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    public static List<Grade> queryGrade() {
        List<Grade> list = new ArrayList<>();
        // Ordered by the autoincrement id, so courses come back in the order they were first
        // saved.
        try (Cursor c = DbOpenHelper.db().rawQuery("SELECT id, class_name FROM grade WHERE user_id = ? ORDER BY id",
                new String[]{String.valueOf(UserDaoHelper.getLongUserId())})) {
            while (c.moveToNext()) {
                list.add(new Grade(c.getLong(0), c.getString(1)));
            }
        }
        return list;
    }

    /** Removes the grades with their videos and files. */
    public static void delete(List<Grade> grades) {
        for (Grade grade : grades) {
            // Lessons and their files go first, because nothing cascades from grade to grade_hour.
            GradeHourDaoHelper.delete(GradeHourDaoHelper.queryGradeId(grade.getId()));
            DbOpenHelper.db().delete("grade", "id = ?", new String[]{String.valueOf(grade.getId())});
        }
    }
}
