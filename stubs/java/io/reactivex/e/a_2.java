package io.reactivex.e;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxJava 2's Schedulers under its short name. */
public final class a_2 {
    private a_2() {
    }

    /** computation */
    public static Scheduler b() {
        return Schedulers.computation();
    }

    /** io */
    public static Scheduler c() {
        return Schedulers.io();
    }
}
