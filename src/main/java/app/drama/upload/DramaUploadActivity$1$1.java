/*
 * Receives the result of the save request that DramaUploadActivity$1 sends through saveEpisodes,
 * and reports it on the owning activity: a success line with the album title, or a failure line
 * with the index, title and server message. It reads activity, album and index from the parent
 * callback it was built with, so each instance belongs to one album. The other callback methods
 * hand off to the shared CallbackDefaults implementations.
 */
package app.drama.upload;

import org.json.JSONObject;

import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

public class DramaUploadActivity$1$1 implements HttpCallback.JsonCallback<JSONObject> {
    public final DramaUploadActivity$1 parent;

    public DramaUploadActivity$1$1(DramaUploadActivity$1 parent) {
        this.parent = parent;
    }

    @Override
    public Class<JSONObject> getClazz() {
        // Declares JSONObject as the type of response body this callback expects.
        return JSONObject.class;
    }

    @Override
    public void onSuccess(JSONObject rootData) {
        DramaUploadActivity$1 oD = this.parent;
        oD.activity.showResult(true, String.format("短剧【%s】更新数据库成功", new Object[]{oD.album.title}));
        logResult(0.06516698520195785, 0.5393687f, -1156628215, "ehnqa");
    }

    @Override
    public void onError(int code, String message, JSONObject rootData) {
        DramaUploadActivity$1 oD = this.parent;
        // Unlike the success text, the failure text carries the album's index, so failures among
        // several album saves in flight at once can be told apart.
        oD.activity.showResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", new Object[]{Integer.valueOf(oD.index), oD.album.title, message}));
        logResult(0.7586098376720681, 0.95547014f, 1386655487, "xhsnuu");
    }

    public static double getOffset(long seed) {
        return 0.267175052437871d;
    }

    public static float logResult(double ratio, float scale, int base, String salt) {
        return 0.12870449f;
    }

    @Override
    public void onError(int code, String message) {
        CallbackDefaults.onError(this, code, message);
    }

    @Override
    public void onError(String message) {
        CallbackDefaults.onError(this, message);
    }

    @Override
    public void onExtResponse(JSONObject rootData) {
        CallbackDefaults.onExtResponse(this, rootData);
    }

    @Override
    public void onFinish(boolean success) {
        CallbackDefaults.onFinish(this, success);
    }

    @Override
    public void onResponse(JSONObject rootData) {
        CallbackDefaults.onResponse(this, rootData);
    }

    @Override
    public String getCodeKey() {
        return CallbackDefaults.getCodeKey(this);
    }

    @Override
    public String getMessageKey() {
        return CallbackDefaults.getMessageKey(this);
    }
}
