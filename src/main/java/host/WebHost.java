package host;

import android.app.Activity;

/**
 * A page that hosts web content and answers the calls its JavaScript bridges pass on.
 */
public interface WebHost {

    Activity currentActivity();

    /** Runs jsCode in the page with a result code. */
    void execJs(String jsCode, int code);

    /** The page asks for an ad of type with its settings as JSON. */
    void onAdRequest(int type, String data);

    void evaluateScript(String script, String callbackId);

    void notifyLoadState(boolean status, String callbackId);

    void resetWebView();

    void pauseWebView();

    /** The page is shown and ready for the host's calls. */
    void onPageShown();

    /** The page reports it has loaded: the same as being shown. */
    default void onReady() {
        // onReady and onPageShown share one path, so overriding onPageShown handles both.
        onPageShown();
    }

    /** The page sends its UI config (toolbar, status bar, buttons) as JSON. */
    default void applyPageConfig(String configJson) {
    }

    /**
     * These defaults do nothing, so a host without captcha or ad dialogs need not implement them.
     */
    default void notifyCaptcha(boolean success, String data) {
    }

    default void showVideoDialog(int type, String adCode) {
    }

    default void notifyAdResult(String adCode, String result) {
    }

    default void onAdFailed() {
    }
}
