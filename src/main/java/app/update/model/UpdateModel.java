/*
 * Plain Serializable bean for one entry parsed by UpdateInfo: apk, content and version as strings,
 * ignore and must as ints. It is filled only through its setters; four of the five setters also
 * call the static onFieldChanged, whose body is empty, so setting a field has no other effect.
 */
package app.update.model;

import java.io.Serializable;

/**
 * @description 升级数据
 */
public class UpdateModel implements Serializable {

    /**
     * UpdateInfo keeps this bean only when this value is non-empty, so a stored model always has
     * an apk.
     */
    private String apk;
    private String content;
    /**
     * Filled with optInt, so 0 when the JSON key was absent.
     */
    private int ignore;
    /**
     * Same default as ignore: 0 when the key was absent.
     */
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        onFieldChanged(-4075284531459070715L, false, 6191012273331424500L);
    }

    public void setContent(String content) {
        this.content = content;
        onFieldChanged(8012176610666050423L, false, 1309367091302438397L);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        onFieldChanged(3223799665662535279L, true, 2778022916273604136L);
    }

    public void setMust(int must) {
        this.must = must;
        onFieldChanged(-8889048920153028805L, false, -6540502676138123267L);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static void onFieldChanged(long _d0, boolean _d1, long _d2) {}
}
