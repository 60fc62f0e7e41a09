package app.device;

import android.content.Context;

import app.common.ServerConfig;

/**
 * The server addresses the app looks up (API, report, web and page hosts, and the keyed ones such
 * as "QFQ_DM" or "QFQ_DM_DATA4_API"): one server serves them all, so each is
 * {@link ServerConfig}'s base URL.
 */
public final class StringLookup {
    private StringLookup() {
    }

    /** The address stored under key; decrypt is moot, as the setting is plain text. */
    public static String lookupString(Context context, String key, boolean decrypt) {
        // context, key and decrypt do not change the result: every key yields the same base URL,
        // ending in "/".
        return baseUrl();
    }

    public static String getHeader() {
        return baseUrl();
    }

    public static String getTitle() {
        return baseUrl();
    }

    public static String getNoticeText() {
        return baseUrl();
    }

    public static String getHint() {
        return baseUrl();
    }

    public static String getSummary() {
        return baseUrl();
    }

    public static String getFooter() {
        return baseUrl();
    }

    public static String getSubtitle() {
        return baseUrl();
    }

    public static String getCaption() {
        return baseUrl();
    }

    private static String baseUrl() {
        // Read afresh on each call, so a changed system property shows at once.
        return ServerConfig.getInstance().getBaseUrl();
    }
}
