/*
 * Fixed ad error codes with English messages. The digit after 40 picks the ad kind (0 feed, 1
 * banner, 2 splash, 3 reward video, 4 interaction). The last digit picks the cause: 1 load, 2
 * empty or not ready, 3 type or show, 4 render, 5 splash container, 9 any other error. For
 * example, 40302 is a reward video that isn't ready.
 */
package app.ads.error;

/** The ad layer's own load and show errors, by ad kind. */
public enum AdError {
    FEED_LOAD_ERROR(40001, "feed ad load failed"),
    FEED_EMPTY_AD(40002, "no feed ad"),
    FEED_TYPE_ERROR(40003, "unsupported feed ad type"),
    FEED_RENDER_FAILED(40004, "feed ad render failed"),
    /**
     * Codes within a kind skip numbers (banner has no 40103), so don't read them as consecutive.
     */
    FEED_UNKNOWN_ERROR(40009, "feed ad error"),
    BANNER_LOAD_ERROR(40101, "banner ad load failed"),
    BANNER_EMPTY_AD(40102, "no banner ad"),
    BANNER_RENDER_FAILED(40104, "banner ad render failed"),
    SPLASH_LOAD_ERROR(40201, "splash ad load failed"),
    SPLASH_RENDER_ERROR(40204, "splash ad render failed"),
    SPLASH_CONTAINER_INVISIBLE(40205, "splash container not visible"),
    SPLASH_UNKNOWN_ERROR(40209, "splash ad error"),
    REWARD_VIDEO_LOAD_ERROR(40301, "reward video load failed"),
    REWARD_VIDEO_NOT_READY(40302, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(40303, "reward video show failed"),
    REWARD_VIDEO_UNKNOWN_ERROR(40309, "reward video error"),
    INTERACTION_LOAD_ERROR(40401, "interaction ad load failed"),
    INTERACTION_NOT_READY(40402, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(40409, "interaction ad error");

    private final int errorCode;
    private final String message;

    AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the same value as getErrorCode, so callers may use either name.
     */
    public int getCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
