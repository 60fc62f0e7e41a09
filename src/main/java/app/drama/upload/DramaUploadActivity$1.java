/*
 * Handles the episode-list response for one album during DramaUploadActivity.insertDramas. When
 * episodes come back, it builds two JSON arrays, one album record and one record per episode, both
 * keyed by the album's albumId. It passes them to the activity's saveEpisodes with a
 * DramaUploadActivity$1$1 that reports how the save went. A missing or empty page, or a request
 * error, ends instead in a failure result naming the album's index and title.
 */
package app.drama.upload;

import sdk.reward.core.net.HttpRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.Album;
import app.catalog.Episode;
import app.catalog.EpisodePage;

public class DramaUploadActivity$1 extends HttpRequest.ResponseCallback<EpisodePage> {
    public final DramaUploadActivity activity;
    public final int index;
    public final Album album;

    /**
     * cls goes to the base ResponseCallback as the type of the parsed response; insertDramas
     * passes EpisodePage.class. index is the running number shown in every message.
     */
    public DramaUploadActivity$1(DramaUploadActivity activity, Class cls, int index, Album album) {
        super(cls);
        this.activity = activity;
        this.index = index;
        this.album = album;
    }

    @Override
    public void onSuccess(EpisodePage data) {
        // A null page, a null list and an empty list are treated alike: nothing is saved and no
        // save callback is created.
        if (data == null || data.episodes == null || data.episodes.isEmpty()) {
            isReady(-269988288235948935L, 1849768548);
            this.activity.showResult(false, String.format("短剧【%d. %s】没有剧集信息", new Object[]{Integer.valueOf(this.index), this.album.title}));
        } else {
            this.activity.showProgress(String.format("短剧【%s】更新数据库中", new Object[]{this.album.title}));
            List<Episode> episodeInfoList = data.episodes;
            getTag();
            JSONArray dramaJsonArray = new JSONArray();
            try {
                JSONObject dramaJson = new JSONObject();
                dramaJson.put("compilationsId", this.album.albumId);
                getTag();
                dramaJson.put("title", this.album.title);
                dramaJson.put("classifyId", String.valueOf(this.album.classifyId));
                dramaJson.put("introduce", this.album.introduce);
                dramaJson.put("totalOfEpisodes", this.album.totalOfEpisodes);
                getTag();
                dramaJson.put("coverImgUrl", this.album.coverImgUrl);
                // status is 0 when the fetched episode count reaches the album's declared total
                // and 1 otherwise; e.g. 40 episodes against a total of 60 gives 1, and 60 against
                // 60 gives 0.
                dramaJson.put("status", episodeInfoList.size() >= this.album.totalOfEpisodes ? 0 : 1);
                dramaJson.put("source", this.activity.getSourceType());
                dramaJsonArray.put(dramaJson);
                getRatio();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray episodeJsonArray = new JSONArray();
            // Each episode has its own try, so a failing put drops only that episode; the rest are
            // still added in list order.
            for (Episode episodeInfo : episodeInfoList) {
                JSONObject episodeJon = new JSONObject();
                try {
                    isReady(-322800723181678438L, -1076486440);
                    episodeJon.put("compilationsId", this.album.albumId);
                    episodeJon.put("id", episodeInfo.episodeId);
                    episodeJon.put("sequence", episodeInfo.sequence);
                    episodeJon.put("originalVideoUrl", episodeInfo.originalVideoUrl);
                    episodeJon.put("title", episodeInfo.title);
                    getTag();
                    episodeJsonArray.put(episodeJon);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                getRatio();
            }
            // Reached even if the album record could not be built; the nested callback keeps this
            // object to read index and album later.
            this.activity.saveEpisodes(dramaJsonArray, episodeJsonArray, new DramaUploadActivity$1$1(this));
        }
        isReady(-8361244360122796886L, -1178278671);
    }

    @Override
    public void onError(String msg) {
        // Runs the base error handling first, then reports the failure with the message it was
        // given.
        super.onError(msg);
        getTag();
        this.activity.showResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", new Object[]{Integer.valueOf(this.index), this.album.title, msg}));
    }

    public static boolean isReady(long now, int salt) {
        return true;
    }

    public static String getTag() {
        return "urusuppujb";
    }

    public static double getRatio() {
        return 0.5066145912669212d;
    }
}
