package adcore;

/** A feed ad callback that also wants to hear of clicks on the ad. */
public interface FeedCallback {
    /**
     * Called when the user clicks the feed ad.
     */
    void onFeedClick();
}
