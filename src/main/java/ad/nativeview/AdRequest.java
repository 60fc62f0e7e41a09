package ad.nativeview;

import android.view.ViewGroup;

import app.ads.model.AdRequestParams;

/**
 * One ad request of a page: the ad code, the container of a feed ad, the orientation of a video
 * and whether a failed load may be tried once more with the backup loader (autoBackup). The first
 * try uses the primary loader, the retry the backup one.
 */
public class AdRequest {

    private String code;
    private ViewGroup container;
    /**
     * A new request is vertical and may be cached. The backup is off and no retry has happened.
     */
    private boolean vertical = true;
    private boolean autoCache = true;
    private boolean autoBackup;
    /**
     * retried only ever goes from false to true. Once set, the request is neither primary nor
     * retryable again.
     */
    private boolean retried;

    public String getCode() {
        return code;
    }

    public AdRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public AdRequest setAdCode(String code) {
        return setCode(code);
    }

    public AdRequest setCodeId(String code) {
        return setCode(code);
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdRequest setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public int getOrientation() {
        return vertical ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /** Whether a loaded ad may be kept for the next show. */
    public AdRequest setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequest setUseCache(boolean useCache) {
        return setAutoCache(useCache);
    }

    /** Whether the video starts by itself; the same switch as the cache here. */
    public AdRequest setAutoPlay(boolean autoPlay) {
        // autoPlay writes the cache flag, so the last of setAutoCache, setUseCache and setAutoPlay
        // wins. For example, setAutoPlay(false) also stops caching.
        return setAutoCache(autoPlay);
    }

    public AdRequest setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    /** The first try goes to the primary loader. */
    public boolean isPrimary() {
        return !retried;
    }

    /** A failed first try is retried once when the backup is on. */
    public boolean isRetryable() {
        // There is at most one retry: true only while the backup is on and no retry or fallback
        // has happened.
        return autoBackup && !retried;
    }

    public void markRetried() {
        retried = true;
    }

    /** Moves the request on to its backup: a new code (null keeps the code), and no further retry. */
    public void setFallback(String code, String channel) {
        if (code != null) {
            this.code = code;
        }
        retried = true;
    }

    /** How long a load may take in ms; 0 leaves the loader's own limit. */
    public long getTimeout() {
        return 0;
    }

    /** Feed containers keep their views after a click. */
    public boolean shouldRemoveViews() {
        return false;
    }

    /** The request kind: videos of these requests are reward videos (5 would be fullscreen). */
    public int getAdType() {
        // A fixed kind. The orientation and other fields do not change it.
        return 4;
    }
}
