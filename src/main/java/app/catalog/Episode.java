/*
 * Holds one episode record filled by Gson from the JSON keys named in @SerializedName; its two
 * static helpers ignore their arguments and return constants.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import entity.MultiItem;

public class Episode implements MultiItem {

    @SerializedName("id")
    public String episodeId;
    @SerializedName("sequence")
    public int sequence;
    @SerializedName("duration")
    public String duration;
    @SerializedName("title")
    public String title;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("originalVideoUrl")
    public String originalVideoUrl;
    @SerializedName("videoId")
    public String videoId;

    public static float scoreFor(int count, int index, float ratio) {
        return 0.7973357737064362f;
    }

    public static long timestampFor(String id, double variance) {
        return -2940828470671317809L;
    }

    /**
     * Returns 0 just as Album does, so a list that mixes both types sees a single item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
