package com.drarovik.main.chaosw.db;

import com.drarovik.main.chaosw.mvp.model.LessonsBean;

import java.util.List;

/** Downloaded courses (grades) in the local database. */
public final class GradeDaoHelper {
    private GradeDaoHelper() {
    }

    /** Stores a course and its video lessons, not yet downloaded. */
    public static void insertCourse(String classId, String className, String picture, List<LessonsBean> lessons) {
    }
}
