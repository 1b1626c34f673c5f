/*
 * Carries the play screen's reply for a course, with nested types for its years and each year's
 * teachers. The catalog is a list of LessonsBean. Only the evaluation state can be changed after
 * the reply arrives; every other field keeps what the backend sent.
 */
package com.drarovik.main.chaosw.mvp.model;

import java.util.List;

/**
 * A course as the play screen shows it: the years and their teachers, the catalog of the chosen
 * year and teacher, and the current lesson (its address, seconds watched, or its live channel).
 */
public class CoursesPlay {
    private String class_id;
    private String class_name;
    private int current_lesson_id;
    private String current_lesson_name;
    private int current_already_time;
    private String video_url;
    /**
     * Read by isLiveStatus; the JSON key keeps the underscore the getter drops.
     */
    private boolean live_status;
    private String live_channel_id;
    /**
     * Together with current_year, this can be matched against the YearBean years and TeacherBean
     * ids in year.
     */
    private int teacher_id;
    private int current_year;
    private int lesson_review_type;
    private List<YearBean> year;
    private List<LessonsBean> catalog;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getCurrent_lesson_id() {
        return current_lesson_id;
    }

    public String getCurrent_lesson_name() {
        return current_lesson_name;
    }

    public int getCurrent_already_time() {
        return current_already_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isLiveStatus() {
        return live_status;
    }

    public String getLive_channel_id() {
        return live_channel_id;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public int getCurrent_year() {
        return current_year;
    }

    /** 0: the lesson is not evaluated yet. */
    public int getLesson_review_type() {
        return lesson_review_type;
    }

    /**
     * The only setter in the class.
     */
    public void setLesson_review_type(int lesson_review_type) {
        this.lesson_review_type = lesson_review_type;
    }

    public List<YearBean> getYear() {
        return year;
    }

    public List<LessonsBean> getCatalog() {
        return catalog;
    }

    /**
     * One selectable year with the teachers listed under it.
     */
    public static class YearBean {
        private int year;
        private List<TeacherBean> teacher;

        public int getYear() {
            return year;
        }

        public List<TeacherBean> getTeacher() {
            return teacher;
        }

        /**
         * A teacher's id, comparable with getTeacher_id, and the name shown.
         */
        public static class TeacherBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
