package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.UUID;

import app.sdk.core.ads.ui.launch.AdLaunchActivity;
import app.support.WebPageNavigator;
import user.UserManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

/**
 * Helpers the pages share: the user's and the device's tokens, installed-app checks, opening web
 * pages offered by the server, and the screen insets a page must leave free.
 */
public final class AdHelper {

    /**
     * These are MMKV keys. Renaming either loses the stored device token or chosen channel on the
     * next update.
     */
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_CHANNEL = "ad_channel";

    private AdHelper() {
    }

    /** The signed-in user's token ("token", else "uid" of the account's ext), or "" before sign-in. */
    public static String getCachedToken() {
        JSONObject user = UserManager.getInstance().getExt();
        if (user == null) {
            return "";
        }
        String token = user.optString("token");
        // optString gives "" for a missing key, so an account without a token falls back to uid,
        // and one without either gives "".
        return TextUtils.isEmpty(token) ? user.optString("uid") : token;
    }

    /** An id of this installation, made once and kept. */
    public static String getDeviceToken() {
        MMKV mmkv = MMKV.defaultMMKV();
        // The stored id is read first so it stays the same across launches. It is lost only when
        // the app's data is cleared.
        String token = mmkv.decodeString(KEY_DEVICE_TOKEN);
        if (TextUtils.isEmpty(token)) {
            // 32 hex characters: a random UUID with its four dashes removed.
            token = UUID.randomUUID().toString().replace("-", "");
            mmkv.encode(KEY_DEVICE_TOKEN, token);
        }
        return token;
    }

    /** Days since the app came onto this device, the day of install being day 1. */
    public static int getRegisterDays() {
        try {
            Context app = com.blankj.utilcode.util.Utils.getApp();
            long first = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).firstInstallTime;
            // Whole days elapsed, plus one: installed 36 hours ago gives 1 + 1 = 2. Any failure
            // reports day 1.
            return (int) ((System.currentTimeMillis() - first) / 86_400_000L) + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /** Whether packageName is installed; extra is the caller's report JSON and is not read. */
    public static boolean isPackageInstalled(Context context, String packageName, String extra) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. From Android 11,
            // packages not made visible to this app count as absent too.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the page of an offered app (its download page) under the app's name. */
    public static void openPage(Activity activity, String url, String name, String packageName, String extra) {
        // packageName and extra are not read; only url and name reach the page.
        WebPageNavigator.openUrlWithTitle(activity, url, name);
    }

    /**
     * Opens a module: a url that names one of the app's modules (a home tab such as
     * "drama_mission_list") goes to the home page, which selects it; any other url opens as a web
     * page of the given type with its page config.
     */
    public static void showInterstitial(int type, String url, String config, Activity activity) {
        // Module names take precedence. A url equal to a module key never opens as a web page, and
        // activity, type and config go unused.
        if (url != null && IQfqModule.moduleMap.containsKey(url)) {
            BottomTabManager.getInstance().putValue(url);
            return;
        }
        WebPageNavigator.openWebView(activity, type, url, config);
    }

    public static boolean isFullScreen(Activity activity) {
        // Only the window flag is checked. Fullscreen set through system UI visibility flags reads
        // as not fullscreen.
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        // The framework's status_bar_height dimen, looked up by name, or 0 when there is none.
        // This does not check whether the bar is showing.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The top inset a display cutout takes, 0 without one. */
    public static int getScreenInset(Activity activity) {
        // The insets are null before the decor view is attached, so an early call, such as one in
        // onCreate, reads 0.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** The account's "clickagreement" setting (1 once the user agreed), 0 before sign-in. */
    public static int getAgreedFlag() {
        JSONObject user = UserManager.getInstance().getUser();
        // optInt gives 0 for a missing key, which reads the same as not agreed.
        return user == null ? 0 : user.optInt("clickagreement");
    }

    /** 1 while ads are on for this user, 0 for an ad-free member. */
    public static int getEnabledFlag() {
        return app.pay.LoginManager.getInstance().isAdFree() ? 0 : 1;
    }

    /** The account's "adPopConfirm" setting: ad popups wait for the user's confirmation. */
    public static boolean isRedeemAdsPopupConfirm() {
        JSONObject user = UserManager.getInstance().getUser();
        // Only the exact value 1 turns confirmation on; a missing key reads 0.
        return user != null && user.optInt("adPopConfirm") == 1;
    }

    /** The app user's id the ad requests carry ("id" of the account), "" before sign-in. */
    public static String getAppVersion() {
        JSONObject user = UserManager.getInstance().getUser();
        // getMemberId returns this same value, so the two always agree.
        return user == null ? "" : user.optString("id");
    }

    /** The member id of the account: its user id. */
    public static String getMemberId() {
        return getAppVersion();
    }

    /** The channel this installation counts under: the one a popup chose, else the SDK's channel. */
    public static String getSessionId() {
        // A channel stored by setChannel takes precedence; until one is stored, the SDK's channel
        // is used.
        String channel = MMKV.defaultMMKV().decodeString(KEY_CHANNEL);
        return TextUtils.isEmpty(channel) ? app.ads2.AdSdkManager2.getInstance().getChannel() : channel;
    }

    public static void setChannel(String channel) {
        // Null or empty channels are ignored, so a stored channel can never be cleared through
        // this method.
        if (!TextUtils.isEmpty(channel)) {
            MMKV.defaultMMKV().encode(KEY_CHANNEL, channel);
        }
    }

    public static String getChannelName() {
        // Always the SDK's channel, ignoring any stored by setChannel; getSessionId does the
        // opposite.
        return app.ads2.AdSdkManager2.getInstance().getChannel();
    }

    /** The app id the ad SDK was started with, or null before. */
    public static String getAppKey() {
        return app.ads2.AdSdkManager2.getInstance().getAppIdString();
    }

    /** The id the ad SDK knows this device by. */
    public static String getCsjId() {
        return app.ads2.AdSdkManager2.getInstance().getInitToken();
    }

    /** The device's Android id, else this installation's token. */
    public static String getDeviceId() {
        android.content.Context context = app.ads2.AdSdkManager2.getInstance().getContext();
        String id = context == null ? null
                : android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // No SDK context, or no Android id, falls back to the installation token.
        return TextUtils.isEmpty(id) ? getDeviceToken() : id;
    }

    /** The ad config's "turn" switch, 0 without a config. */
    public static int getTurn2() {
        app.ads.model.AdConfig.AdConfigModel config = app.ads2.AdSdkManager2.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** The ad config's "adTurn" switch, 0 without a config. */
    public static int getAdTurn2() {
        app.ads.model.AdConfig.AdConfigModel config = app.ads2.AdSdkManager2.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** The dialog shown before a video ad. */
    public static adloader.AccountDialog createAdapter() {
        // A new dialog on each call; nothing is shared.
        return new adloader.AccountDialog();
    }

    /**
     * Opens the app's own ad page for a self-run placement with the ad type and code (under the
     * page's hidden extra keys). The page reports by closing: the listener hears it shown once
     * resumed, then dismissed, or an error when it closed unshown.
     */
    public static void openDetailActivity(Activity activity, int interactionType, String adCode,
                                          app.adapter.BannerAdLoader.BannerListener listener) {
        // Without a live page, the listener hears an error at once and nothing opens.
        if (activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onError(-1, "no page to open the ad from");
            }
            return;
        }
        if (listener != null) {
            // The callback is registered before the page starts, so the first resume is not
            // missed. It reacts to any AdLaunchActivity, not only the one opened here.
            activity.getApplication().registerActivityLifecycleCallbacks(new lifecycle.LifecycleCallback() {
                private boolean shown;

                @Override
                public void onActivityResumed(Activity page) {
                    // The shown flag makes onAdShow fire once, however often the page resumes.
                    if (page instanceof AdLaunchActivity && !shown) {
                        shown = true;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onActivityDestroyed(Activity page) {
                    if (page instanceof AdLaunchActivity) {
                        // The callback is removed on the first destroy of a launch page, so each
                        // open reports once. A rotation that recreates the page also destroys it
                        // and ends the report there.
                        page.getApplication().unregisterActivityLifecycleCallbacks(this);
                        if (shown) {
                            listener.onDismiss();
                        } else {
                            listener.onError(-1, "the ad page closed without an ad");
                        }
                    }
                }
            });
        }
        // interactionType goes in as an int and adCode as a String, under the page's hidden key
        // names.
        activity.startActivity(new android.content.Intent(activity, AdLaunchActivity.class)
                .putExtra(text.StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType)
                .putExtra(text.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode));
    }

    /** The popup of the ad layer (a page answering with the chosen button). */
    public static adcallbacks.IndexStore createProvider() {
        return new ads.feed.AdDialogLauncher();
    }

    /** Reports that a popup of the given style was requested for a page. */
    public static void reportEvent(int style, String popupId, Activity activity, String pageId) {
        // activity is not read; only the style, popup id and page go into the event.
        vch.qqf.common.QfqStatistics.create("ad_popup").params("style", style).params("popup_id", popupId)
                .params("page", pageId).send();
    }

    /**
     * Copy-on-write, so consultCheckers can iterate while a checker registers another without a
     * ConcurrentModificationException.
     */
    private static final java.util.List<app.ads3.AdPolicyChecker> POLICY_CHECKERS =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Registers a checker of the signed-in user's entry placement (the login result's, see
     * FloatWindowManager) and consults it at once; {@link #consultCheckers} asks them again when
     * an ad config comes.
     */
    public static void addListener(app.ads3.AdPolicyChecker checker) {
        // Duplicates by equals are ignored, so a checker is consulted once on registration and
        // once per consultCheckers.
        if (checker != null && !POLICY_CHECKERS.contains(checker)) {
            POLICY_CHECKERS.add(checker);
            consult(checker);
        }
    }

    /** The server's ad config came: each checker runs its action where it allows the placement. */
    public static void consultCheckers() {
        for (app.ads3.AdPolicyChecker checker : POLICY_CHECKERS) {
            consult(checker);
        }
    }

    /** The placement key is a hidden string, as in AdPolicyChecker. */
    private static void consult(app.ads3.AdPolicyChecker checker) {
        // The key is decoded again on each consult and is not cached.
        String placement = text.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The checker's action runs only when the key matches and the placement is allowed, both
        // checks using the same key.
        if (checker.matchesKey(placement) && checker.isAllowed(placement)) {
            checker.onBlocked();
        }
    }

    /** Reports an ad event of the qfq SDK to the statistics: its block, ad slot and prices. */
    public static void reportCode(String blockName, String eventName, String rit, String ecpm, String price,
                                  String processedEcpm) {
        // All values are sent as the strings given; the prices are not parsed.
        vch.qqf.common.QfqStatistics.create(eventName).params("block", blockName).params("rit", rit)
                .params("ecpm", ecpm).params("price", price).params("processedEcpm", processedEcpm).send();
    }

    /** How many ads of the type (4 reward, 5 fullscreen) were shown, as the ad dispatcher counts them; -1 for other types. */
    public static int resolveDimen(int adType) {
        return app.device.AdDispatcher.getCounter(adType);
    }
}
