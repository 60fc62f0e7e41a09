package videocache;

/**
 * What the video cache knows about one source URL: its length, mime type and last download time.
 */
public class VideoCacheInfo {
    public String url;
    public long length;
    public String mime;
    public long time;

    /**
     * Fields are stored as given and nothing is checked, so url and mime may be null.
     */
    public VideoCacheInfo(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }
}
