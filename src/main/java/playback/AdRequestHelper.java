package playback;

/** What the list player is playing on a page: the page position and the episode's video URL. */
public final class AdRequestHelper {
    /**
     * Both fields are final; the list player makes a new one for every event.
     */
    public final int position;
    public final String url;

    public AdRequestHelper(int position, String url) {
        this.position = position;
        this.url = url;
    }
}
