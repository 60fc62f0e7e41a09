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
        WebPageNavigator.openWebView(activity, type, url, config);
    }

    /** Shows an ad dialog of type (the interaction kind) for adCode. */
    public static void openPageByType(int type, String adCode, Activity activity, String params) {
        if (activity == null) {
            return;
        }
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
        return com.tencent.mmkv.MMKV.defaultMMKV().decodeString("id_pos", "");
    }
}
