/*
 * Keeps the session as one row of the user table: saveUser replaces it, logout deletes it, and
 * every getter reads it again through getUser. There is no cache, so values follow the latest
 * write. The other getters turn a missing user into neutral values instead of null.
 */
package com.drarovik.main.chaosw.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.drarovik.main.chaosw.db.entity.User;

/**
 * The logged-in user in the local database: at most one row, written at login and removed at
 * logout.
 */
public final class UserDaoHelper {
    private UserDaoHelper() {
    }

    public static void saveUser(User user) {
        ContentValues values = new ContentValues();
        values.put("id", user.getId());
        values.put("token", user.getToken());
        values.put("name", user.getName());
        values.put("phone", user.getPhone());
        values.put("avatar", user.getAvatar());
        values.put("agency_video_logo", user.getAgency_video_logo());
        values.put("first_evaluation", user.getFirst_evaluation());
        // Deleting first keeps the table at one row even when the new user has a different id.
        DbOpenHelper.db().delete("user", null, null);
        DbOpenHelper.db().insert("user", null, values);
    }

    /** The logged-in user, or null when nobody is logged in. */
    public static User getUser() {
        // Columns are read by name, so their order in the table does not matter.
        try (Cursor c = DbOpenHelper.db().query("user", null, null, null, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            User user = new User();
            user.setId(c.getLong(c.getColumnIndexOrThrow("id")));
            user.setToken(c.getString(c.getColumnIndexOrThrow("token")));
            user.setName(c.getString(c.getColumnIndexOrThrow("name")));
            user.setPhone(c.getString(c.getColumnIndexOrThrow("phone")));
            user.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
            user.setAgency_video_logo(c.getString(c.getColumnIndexOrThrow("agency_video_logo")));
            user.setFirst_evaluation(c.getInt(c.getColumnIndexOrThrow("first_evaluation")));
            return user;
        }
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    public static void logout() {
        DbOpenHelper.db().delete("user", null, null);
    }

    public static String getToken() {
        User user = getUser();
        // A missing user or a null token gives an empty string instead of null.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public static long getLongUserId() {
        User user = getUser();
        // 0 when nobody is logged in; course queries then match rows stored under user 0.
        return user == null ? 0L : user.getId();
    }

    /** The user whose agency logos the screens show; an empty user when nobody is logged in. */
    public static User getLogoUrl() {
        User user = getUser();
        return user == null ? new User() : user;
    }

    public static boolean isFirstEvaluation() {
        User user = getUser();
        // False when nobody is logged in; true only for a stored value of exactly 1.
        return user != null && user.getFirst_evaluation() == 1;
    }
}
