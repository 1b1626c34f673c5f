/*
 * An eagerly built single instance that reads back the names of stored papers; nothing here writes
 * the paper table.
 */
package com.drarovik.main.chaosw.db;

import android.database.Cursor;

import com.drarovik.main.chaosw.mvp.model.PaperBean;

import java.util.ArrayList;
import java.util.List;

/** Papers stored for offline use in the local database. */
public final class PaperDaoHelper {
    private static final PaperDaoHelper INSTANCE = new PaperDaoHelper();

    private PaperDaoHelper() {
    }

    public static PaperDaoHelper getInstance() {
        return INSTANCE;
    }

    public List<PaperBean> query() {
        List<PaperBean> list = new ArrayList<>();
        // Ordered by id. An empty table gives an empty list, not null.
        try (Cursor c = DbOpenHelper.db().rawQuery("SELECT name FROM paper ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new PaperBean(c.getString(0)));
            }
        }
        return list;
    }
}
