package cn.jzvd;

/** Stand-in for JiaoZi player's media-engine base: the app's own engines extend it; all of it is JZMediaInterface's. */
public abstract class a_2 extends JZMediaInterface {
}
