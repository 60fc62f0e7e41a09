/*
 * Each named opener joins a fixed path to the server base URL with pageUrl and passes it, with a
 * Chinese title, to openUrlWithTitle. intentFor builds an intent for InnerWebActivity carrying the
 * address, or returns null when the context is null or the address is empty, so every opener then
 * does nothing. start sends the intent, adding a new-task flag when the context is not an
 * Activity.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ad.page.BrowserActivity2;
import app.common.ServerConfig;
import sdk.reward.core.web.InnerWebActivity;
import sdk.reward.core.web.PolicyDeleteActivity;

/**
 * Opens the app's web pages (agreement, privacy policy, customer service, cash-out, profile, debug)
 * and any other address in the in-app browser. The app's own pages live under "page/" of the
 * server's base URL.
 */
public final class WebPageNavigator {

    /**
     * The paths are joined to the base URL as they are, with no slash added, so the base URL must
     * end in "/".
     */
    static final String PROTOCOL = "page/help/protocol";
    static final String PRIVACY = "page/help/privacy";
    static final String FEEDBACK_LIST = "page/help/feedbacklist";
    static final String DEBUG = "page/help/debug";
    static final String CASH_OUT = "page/cash/withdraw";
    static final String CASH_OUT_LIST = "page/cash/withdrawlist";
    static final String PERSONAL_INFO = "page/user/info";

    private WebPageNavigator() {
    }

    public static void openProtocol(Context context) {
        openUrlWithTitle(context, pageUrl(PROTOCOL), "用户协议");
    }

    public static void openPrivacyProtocol(Context context) {
        openUrlWithTitle(context, pageUrl(PRIVACY), "隐私政策");
    }

    /** The privacy policy with the button that withdraws consent ({@link PolicyDeleteActivity}). */
    public static void openPrivacyPolicy(Context context) {
        // The intent from intentFor already carries the address; setClass only swaps the target
        // page to PolicyDeleteActivity.
        Intent intent = intentFor(context, pageUrl(PRIVACY));
        if (intent != null) {
            start(context, intent.setClass(context, PolicyDeleteActivity.class)
                    .putExtra(BrowserActivity2.EXTRA_TITLE, "隐私政策"));
        }
    }

    public static void openFeedbackList(Context context) {
        openUrlWithTitle(context, pageUrl(FEEDBACK_LIST), "联系客服");
    }

    public static void openDebugPage(Context context) {
        // With a null title openUrlWithTitle sets no title extra.
        openUrlWithTitle(context, pageUrl(DEBUG), null);
    }

    public static void openCashOut(Context context) {
        openUrlWithTitle(context, pageUrl(CASH_OUT), "提现");
    }

    public static void cashOutList(Context context) {
        openUrlWithTitle(context, pageUrl(CASH_OUT_LIST), "提现明细");
    }

    public static void openPersonalInfo(Context context) {
        openUrlWithTitle(context, pageUrl(PERSONAL_INFO), "个人资料");
    }

    /** Opens url with its page config (JSON); type is the web module kind, all open in-app. */
    public static void openWebView(Context context, int type, String url, String pageConfig) {
        Intent intent = intentFor(context, url);
        if (intent == null) {
            return;
        }
        // A null or empty page config leaves the extra unset rather than putting an empty one.
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra(BrowserActivity2.EXTRA_PAGE_CONFIG, pageConfig);
        }
        start(context, intent);
    }

    public static void openUrlWithTitle(Context context, String url, String title) {
        Intent intent = intentFor(context, url);
        if (intent == null) {
            return;
        }
        // An empty or null title puts no title extra.
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(BrowserActivity2.EXTRA_TITLE, title);
        }
        start(context, intent);
    }

    static String pageUrl(String path) {
        return ServerConfig.getInstance().getBaseUrl() + path;
    }

    private static Intent intentFor(Context context, String url) {
        // Returning null here is how every public opener skips a call with no context or no
        // address.
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra(BrowserActivity2.EXTRA_URL, url);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // An application or service context cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK; Android would throw instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
