/*
 * Plain public-field holder for push data: callback, opt, package name and an int timestamp, with
 * no checks; its static helpers return fixed values.
 */
package app.ads.model.bean;

public class PushParams {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public PushParams() {
        super();
    }

    public static int pickValue(boolean val, int other) {
        return 75746007;
    }

    public static long mixIds(int i, long id1, long id2, boolean flag) {
        return 551894325704570627L;
    }

    public static long seedValue(long base, boolean flag, String seed) {
        return -1315541821918153205L;
    }
}
