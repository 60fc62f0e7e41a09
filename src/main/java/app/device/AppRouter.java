package app.device;

import android.app.Activity;
import android.content.Intent;

import analytics.AdHelper;
import app.support.WebPageNavigator;
import vch.qqf.common.QfqStatistics;
import vendor.sdk.core.feature.page.dialog.InteractionActivity;

/**
 * Where the requests of web pages lead: web modules by type, ad dialogs by type, and the record
 * of closed dialogs.
 */
public final class AppRouter {

    private AppRouter() {
    }

    /** Opens a web module of type at url with its page config (JSON, may be null). */
    public static void openByType(int type, String url, String config, Activity activity) {
        // The activity passes on as given; unlike openPageByType, there is no null check here.
        WebPageNavigator.openWebView(activity, type, url, config);
    }

    /** Shows an ad dialog of type (the interaction kind) for adCode. */
    public static void openPageByType(int type, String adCode, Activity activity, String params) {
        if (activity == null) {
            return;
        }
        // The dialog is started from the page's activity, so it joins the page's task without
        // extra flags.
        activity.startActivity(new Intent(activity, InteractionActivity.class)
                .putExtra("type", type)
                .putExtra("adCode", adCode));
    }

    /** Records that the page closed the dialog with key. */
    public static void trackPage(String key) {
        QfqStatistics.create("closeDialog").params("key", key).send();
    }

    /** Whether an ad popup must be confirmed by the user before it opens. */
    public static boolean isAdPopConfirm() {
        return AdHelper.isRedeemAdsPopupConfirm();
    }

    /** The drama a deep link at install asked for ("dramaId_episode"); empty when none. */
    public static String getBackupField() {
        // MMKV gives "" rather than null when id_pos was never stored.
        return com.tencent.mmkv.MMKV.defaultMMKV().decodeString("id_pos", "");
    }

    /** Keeps a value a web page stores for itself. */
    public static void saveLocalData(Activity activity, String key, String value) {
        // Null or empty keys are ignored. value itself may be null.
        if (activity != null && key != null && !key.isEmpty()) {
            vch.qqf.common.utils.QfqPreferencesUtil.putString(activity, key, value);
        }
    }

    /** The address a web page asks for, made absolute against the app server when it is relative. */
    public static String resolveUrl(Activity activity, String url) {
        // Anything with a scheme separator is taken as absolute and returned untouched, as are
        // null and empty input.
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        String base = app.common.ServerConfig.getInstance().getBaseUrl();
        // The base always ends in "/", so one leading slash is dropped: "/a/b" becomes the base
        // followed by "a/b".
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static String encodeUrl(String link) {
        try {
            // Null encodes as "". This is form encoding, so a space becomes "+", not "%20". UTF-8
            // is always supported, so the fallback is not expected to run.
            return java.net.URLEncoder.encode(link == null ? "" : link, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return link;
        }
    }

    /** The signed-in user's token, "" before sign-in. */
    public static String getToken() {
        return AdHelper.getCachedToken();
    }

    /** The id drawn as the ads' watermark: the user id. */
    public static String getModelId() {
        return device.ModelInfo.getModelId();
    }

    /** Counts an event a web page reports, with its parameters. */
    public static void logEvent(String code, String params) {
        QfqStatistics.create(code).params("params", params).send();
    }

    /** Opens the user's page (personal info) a web page asks for. */
    public static void openUserPage(Activity activity, String uid, String identifier, String title) {
        WebPageNavigator.openPersonalInfo(activity);
    }
}
