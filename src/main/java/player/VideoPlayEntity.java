package player;

/** The episode a list player page plays: its position and video URL. */
public class VideoPlayEntity {
    public final int position;
    public final String url;

    /**
     * url is null when the position has no entry in the URL list.
     */
    public VideoPlayEntity(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
