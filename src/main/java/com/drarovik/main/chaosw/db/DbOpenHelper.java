/*
 * Every DAO helper reaches the app's SQLite file through db(), which keeps one helper per
 * Application instance and hands out its writable database. onCreate builds the schema on the
 * first open. The schema has no foreign keys, so the helpers remove related rows themselves.
 */
package com.drarovik.main.chaosw.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarovik.main.chaosw.MyApplication;

/**
 * The app's local database on the platform's SQLite.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "chaosw.db";
    /**
     * Raising this makes the platform call onUpgrade on the next open of an existing file.
     */
    private static final int VERSION = 1;
    private static DbOpenHelper instance;
    private final MyApplication app;

    private DbOpenHelper(MyApplication app) {
        super(app, NAME, null, VERSION);
        this.app = app;
    }

    /** The database of the running application. */
    public static synchronized SQLiteDatabase db() {
        // A helper tied to an earlier Application instance is closed and replaced, so the returned
        // database always belongs to the current one.
        if (instance == null || instance.app != MyApplication.getInstance()) {
            if (instance != null) {
                instance.close();
            }
            instance = new DbOpenHelper(MyApplication.getInstance());
        }
        // getWritableDatabase opens the file on the first call and returns the cached connection
        // after that; onCreate runs only when the file is new.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, token TEXT, name TEXT, phone TEXT, avatar TEXT,"
                + " agency_video_logo TEXT, first_evaluation INTEGER)");
        // Only grade ids autoincrement; the inserts of user and grade_hour supply their own ids.
        db.execSQL("CREATE TABLE grade (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, class_id TEXT, class_name TEXT, picture TEXT)");
        db.execSQL("CREATE TABLE grade_hour (id INTEGER PRIMARY KEY, grade_id INTEGER, name TEXT, url TEXT, path TEXT, download_status TEXT)");
        db.execSQL("CREATE TABLE paper (id INTEGER PRIMARY KEY, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
