package cn.jzvd;

/**
 * Stand-in for JiaoZi player's media manager (JZMediaManager): e() pauses and f() starts the current
 * engine through JZMediaManager; d is the stand-in's hold on the current JZMediaManager, set by
 * e() and f() and dropped by the app on destroy.
 */
public final class b {

    public static JZMediaManager d;

    private b() {
    }

    public static void e() {
        d = JZMediaManager.instance();
        JZMediaManager.pause();
    }

    public static void f() {
        d = JZMediaManager.instance();
        JZMediaManager.start();
    }
}
