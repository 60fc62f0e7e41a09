/*
 * Gathers the interfaces the app uses to reach the ad and account SDK, plus one implementation,
 * UserManager, which is a process-wide singleton. Ad requests go through createAd, createLoader,
 * prepare or the loader that getLoader returns. Each of these checks the risk flag that
 * onRiskTriggered sets: once it is set, the factories return null and loads report error 40010. A
 * load only records its kind and ad code in a shared map, so the isXxxCached checks answer true
 * after any earlier successful load of that kind and code. The HTTP helpers run on OkHttp's
 * background threads and post their callbacks through a main-looper Handler; the init, login and
 * ad-load callbacks are posted the same way.
 */
package app.sdk.core.ads.ui.launch;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.ads.model.AdRequestParams;
import app.ads.model.UserProfile;
import app.ads3.AdRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.reward.core.net.HttpRequest;

/**
 * The ad and account SDK as the app sees it: start-up, sign-in, ad loading and caching, the HTTP
 * calls the SDK makes for the app, and risk control. Ads are plain placeholders ("Ad"); once risk
 * control has fired no more ads are handed out.
 */
public final class AdContract {

    /**
     * Only holds nested types, so it is never instantiated.
     */
    private AdContract() {
    }

    /** Told when the SDK has started (or failed to). */
    public interface AdListener2 {
        void onInitComplete();

        void onInitFailed(int code, String message);
    }

    /** Sign-in to the app server and the WeChat mini-program bridge. */
    public interface AccountService {
        /** Registers how the app opens a WeChat mini program when the SDK asks for one. */
        void launchMiniProgram(MiniProgramLauncher launcher);

        /** Signs in with the WeChat openId (null for a new device); answers on the main thread. */
        void requestLogin(String openId, JSONObject params, ResultCallback callback);

        /**
         * Receives the mini program's user name and the path inside it to open.
         */
        interface MiniProgramLauncher {
            void launch(String userName, String path);
        }

        interface ResultCallback {
            /**
             * profile is the parsed result, and userInfo is the raw JSON text of the same response
             * (see SdkAccountService.requestLogin).
             */
            void onSuccess(UserProfile profile, String userInfo);

            void onError(String message);
        }
    }

    /** An ad the SDK created for a request. */
    public interface AdBase {
    }

    /**
     * An ad that reports its load result to a request listener. Ads name the hook differently;
     * each name hands on by default to the next, so an ad overrides the one it uses.
     */
    public interface AdViewContract {
        /**
         * Each default forwards to the next hook: setRequestListener or setAdListener, then
         * attachData, bindListener, request, handleEvent, loadAd, requestAd and finally setConfig.
         * An implementation that overrides one link ends the chain there, so any call entering
         * above that link reaches its code.
         */
        default void setRequestListener(AdRequest request) {
            attachData(request);
        }

        default void setAdListener(AdRequest request) {
            attachData(request);
        }

        default void attachData(AdRequest request) {
            bindListener(request);
        }

        default void bindListener(AdRequest request) {
            request(request);
        }

        default void request(AdRequest request) {
            handleEvent(request);
        }

        default void handleEvent(AdRequest request) {
            loadAd(request);
        }

        default void loadAd(AdRequest request) {
            requestAd(request);
        }

        default void requestAd(AdRequest request) {
            setConfig(request);
        }

        /**
         * End of the chain: an ad that overrides none of the hooks ignores the request and never
         * reports back.
         */
        default void setConfig(AdRequest request) {
        }
    }

    /**
     * Serves only as a namespace for Listener; its private constructor prevents instances.
     */
    public static final class AdCallback {
        private AdCallback() {
        }

        public interface Listener {
            void onSuccess();

            void onError(int code, String message);
        }
    }

    /** A full-screen ad prepared for an activity; it shows once a listener is set. */
    public interface AdInstance {
        /**
         * Setting the listener is what starts the show; see UserManager.prepare for how the
         * built-in instance reacts.
         */
        void setListener(Listener listener);

        interface Listener {
            void onAdShow();

            void onAdClicked();

            void onDismiss();

            void onError(int code, String message);
        }
    }

    /** An ad shown inside a container of the caller's page. */
    public interface BaseAd {
        void show(RelativeLayout container, AdEventListener listener, boolean useCache);

        void destroy();

        interface AdEventListener {
            void onAdShow();

            void onAdClicked();

            void onError(int code, String message);
        }
    }

    /** Opens an ad landing page. */
    public interface PageOpener {
        void openPage(Activity activity, String url);

        void openPageWithFlag(Activity activity, String url, boolean flag);
    }

    /** A reward video ad. */
    public interface RewardCallback {
        void loadAd(Listener listener);

        void requestAd(Listener listener, boolean isRetry);

        interface Listener {
            void onAdShow(String ecpm);

            void onAdVideoBarClick();

            void onAdClose(String placementId);

            void onError(int code, String message);
        }
    }

    /** Loads a banner into a container and takes it out again. */
    public interface StringUtil {
        void load(ViewGroup container, AdListener listener);

        void release();

        interface AdListener {
            void onAdShow();

            void onAdClose();

            void onAdClicked();

            void onAdLoadFailed();

            void onError(int code, String message);
        }
    }

    /** Preloads ads by kind and ad code and tells whether one is ready. */
    public interface AdLoader extends adapi.AdManager {
        /**
         * Each load returns the loader so calls can be chained, for example loadSplash(a,
         * cb).loadVideo(b, cb).
         */
        AdLoader loadSplash(String adCode, LoadCallback callback);

        AdLoader loadFeed(String adCode, LoadCallback callback);

        AdLoader loadNativeFeed(String adCode, LoadCallback callback);

        AdLoader loadVideo(String adCode, LoadCallback callback);

        AdLoader loadInteraction(String adCode, LoadCallback callback);

        AdLoader loadFullscreen(String adCode, LoadCallback callback);

        /**
         * Cached state is kept per kind, so a code loaded as a video does not count as a cached
         * splash.
         */
        boolean isSplashCached(String adCode);

        boolean isFeedCached(String adCode);

        boolean isNativeFeedCached(String adCode);

        boolean isVideoCached(String adCode);

        boolean isInteractionCached(String adCode);

        boolean isFullscreenCached(String adCode);

        interface LoadCallback {
            void onSuccess();

            void onError(int code, String message);
        }
    }

    /**
     * The way to obtain a loader; UserManager ignores the activity and returns its single shared
     * loader.
     */
    public interface AdManager {
        AdLoader getLoader(Activity activity);
    }

    /** The SDK itself. */
    public static final class UserManager implements AdManager {

        /** Error code reported for ad requests refused by risk control. */
        private static final int RISK_BLOCKED = 40010;

        /**
         * Created eagerly, so every field below is state shared by all callers in the process.
         */
        private static final UserManager INSTANCE = new UserManager();
        /**
         * Used to move callbacks onto the main thread, whichever thread finished the work.
         */
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

        /**
         * One client serves all requests, so OkHttp can pool its connections and threads.
         */
        private final OkHttpClient http = new OkHttpClient();
        /**
         * Shared by every getLoader call, which makes the cache of loaded codes process-wide.
         */
        private final CachingLoader loader = new CachingLoader();
        private final SdkAccountService accountService = new SdkAccountService();
        /**
         * Set by init; onRiskTriggered shows its toast only after this is non-null.
         */
        private Application application;
        /**
         * A non-null value means risk control has fired. Only onRiskTriggered assigns it, and
         * passing a null tag there lifts the block.
         */
        private String riskTag;
        /**
         * Given to blocked load callbacks as their error message; it may be null.
         */
        private String riskMessage;

        private UserManager() {
        }

        public static UserManager getInstance() {
            return INSTANCE;
        }

        /** Starts the SDK with the app's settings (the ad layer, {@link app.adapter.UserManager#initSdk}). */
        public static void init(Application application, app.adapter.AdInitParams config, AdListener2 callback) {
            // Stored before the SDK starts, so that a later risk toast has a context.
            INSTANCE.application = application;
            app.adapter.UserManager.initSdk(application, config, callback);
        }

        /** Starts the SDK session; reports on the main thread. */
        public static void login(AdListener2 callback) {
            // No session work is done here: a non-null callback always gets onInitComplete, posted
            // so that it runs on the main thread after the caller returns. onInitFailed is never
            // called from this method.
            if (callback != null) {
                MAIN.post(callback::onInitComplete);
            }
        }

        public static AccountService getAccountService() {
            return INSTANCE.accountService;
        }

        /** Risk control fired: no more ads are handed out in this process. */
        public void onRiskTriggered(boolean showExitNow, String tag, String message) {
            // Both values are recorded even when no toast is shown.
            riskTag = tag;
            riskMessage = message;
            // The toast appears only when asked for, once init has supplied the Application, and
            // when there is text to show. It is posted because this method may be called off the
            // main thread.
            if (showExitNow && application != null && message != null && !message.isEmpty()) {
                MAIN.post(() -> Toast.makeText(application, message, Toast.LENGTH_LONG).show());
            }
        }

        private boolean isRiskBlocked() {
            return riskTag != null;
        }

        @Override
        public AdLoader getLoader(Activity activity) {
            // The activity is not used; every caller gets the same loader and its cache.
            return loader;
        }

        /** A banner loader for the request, or null once risk control has fired. */
        public StringUtil createLoader(AdRequestParams params, FragmentActivity activity) {
            return isRiskBlocked() ? null : new PlaceholderBanner();
        }

        /** An ad for the request, or null once risk control has fired. */
        public AdBase createAd(AdRequestParams params, String netSource, Activity activity) {
            // params, netSource and activity are not read; each call returns a new placeholder.
            return isRiskBlocked() ? null : new PlaceholderAd();
        }

        public AdBase createAdDirect(AdRequestParams params, Activity activity) {
            // Same as createAd, with no net source.
            return createAd(params, null, activity);
        }

        /** A full-screen ad for the activity, or null once risk control has fired. */
        public AdInstance prepare(AdRequestParams params, Activity activity) {
            if (isRiskBlocked()) {
                return null;
            }
            // The instance is a lambda for setListener. Setting a non-null listener posts onAdShow
            // and then onDismiss in one main-thread turn, so the ad shows and closes at once, and
            // onAdClicked and onError are never called. A null listener does nothing.
            return listener -> MAIN.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onDismiss();
                }
            });
        }

        /** Sends params as a JSON body to url + path; answers on the main thread. */
        public <T> void post(String url, String path, JSONObject params, HttpRequest.ResponseCallback<T> callback) {
            // Null params still produce a body, the empty JSON object.
            String body = params == null ? "{}" : params.toString();
            // The text is encoded as UTF-8, the charset named in the JSON media type.
            send(new Request.Builder().url(join(url, path)).post(RequestBody.create(body, JSON)).build(), callback);
        }

        /** Sends params as query parameters to url + path; answers on the main thread. */
        public <T> void get(String url, String path, JSONObject params, HttpRequest.ResponseCallback<T> callback) {
            // join never returns null, but an empty or malformed result makes parse return null;
            // for example, a null url with a null path gives "" and ends in the error below.
            HttpUrl parsed = HttpUrl.parse(join(url, path));
            if (parsed == null) {
                // Code -1 marks a failure on the client side, with no HTTP status and no body.
                fail(callback, -1, "bad url: " + join(url, path), null);
                return;
            }
            HttpUrl.Builder builder = parsed.newBuilder();
            if (params != null) {
                // Each top-level JSON key becomes one query parameter, in the order keys() yields
                // them. Values are turned into strings, so a nested object is sent as its JSON
                // text and JSONObject.NULL as "null".
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    builder.addQueryParameter(key, String.valueOf(params.opt(key)));
                }
            }
            send(new Request.Builder().url(builder.build()).get().build(), callback);
        }

        private static String join(String url, String path) {
            // Plain concatenation with no slash added: "a/b" + "c" gives "a/bc", so the caller
            // supplies any separator.
            return (url == null ? "" : url) + (path == null ? "" : path);
        }

        private <T> void send(Request request, HttpRequest.ResponseCallback<T> callback) {
            // enqueue runs the call on OkHttp's dispatcher threads, so the caller is never
            // blocked.
            http.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure is reported as code -1 with the exception's message.
                    fail(callback, -1, e.getMessage(), null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody responseBody = response.body();
                    String text;
                    try {
                        // The whole body is read into memory here, and it can be read only once.
                        text = responseBody == null ? "" : responseBody.string();
                    } catch (IOException e) {
                        // Closed on a read failure as well, so the connection is released.
                        response.close();
                        fail(callback, -1, e.getMessage(), null);
                        return;
                    }
                    // The response is closed before its status is checked; code and message come
                    // from the status line, so they are still available after the body is gone.
                    response.close();
                    if (!response.isSuccessful()) {
                        // A status outside 200–299 passes on the HTTP code, the reason phrase and
                        // the body text, so callers can read the server's error details.
                        fail(callback, response.code(), response.message(), text);
                    } else if (callback != null) {
                        // Success delivers the raw body text; with a null callback the result is
                        // dropped.
                        MAIN.post(() -> callback.onSuccess(text));
                    }
                }
            });
        }

        private static void fail(HttpRequest.ResponseCallback<?> callback, int code, String message, String body) {
            if (callback != null) {
                // Errors are posted to the main thread just like successes.
                MAIN.post(() -> callback.onError(code, message, body));
            }
        }

        /** Ads preloaded so far, by kind and ad code; a load succeeds unless risk control fired. */
        private final class CachingLoader implements AdLoader {
            /**
             * Maps each kind to the set of ad codes loaded for it. Every access synchronizes on
             * the map itself, because loads may come from any thread.
             */
            private final Map<String, Set<String>> loaded = new HashMap<>();

            private AdLoader load(String kind, String adCode, LoadCallback callback) {
                // A blocked load records nothing and reports RISK_BLOCKED with the stored risk
                // message.
                if (isRiskBlocked()) {
                    if (callback != null) {
                        MAIN.post(() -> callback.onError(RISK_BLOCKED, riskMessage));
                    }
                    return this;
                }
                synchronized (loaded) {
                    Set<String> codes = loaded.get(kind);
                    if (codes == null) {
                        codes = new HashSet<>();
                        loaded.put(kind, codes);
                    }
                    // A null code is stored as the empty string, so a later lookup with null
                    // matches it. No code here removes entries, so a code stays cached after it
                    // has been used.
                    codes.add(adCode == null ? "" : adCode);
                }
                if (callback != null) {
                    MAIN.post(callback::onSuccess);
                }
                return this;
            }

            private boolean cached(String kind, String adCode) {
                synchronized (loaded) {
                    Set<String> codes = loaded.get(kind);
                    // This does not check isRiskBlocked, so codes loaded before risk control fired
                    // still count as cached. For example, after loadVideo("v1"),
                    // isVideoCached("v1") is true but isFeedCached("v1") is false.
                    return codes != null && codes.contains(adCode == null ? "" : adCode);
                }
            }

            @Override
            public AdLoader loadSplash(String adCode, LoadCallback callback) {
                // The kind strings here must match those passed to cached by the isXxxCached
                // methods.
                return load("splash", adCode, callback);
            }

            @Override
            public AdLoader loadFeed(String adCode, LoadCallback callback) {
                return load("feed", adCode, callback);
            }

            @Override
            public AdLoader loadNativeFeed(String adCode, LoadCallback callback) {
                return load("nativeFeed", adCode, callback);
            }

            @Override
            public AdLoader loadVideo(String adCode, LoadCallback callback) {
                return load("video", adCode, callback);
            }

            @Override
            public AdLoader loadInteraction(String adCode, LoadCallback callback) {
                return load("interaction", adCode, callback);
            }

            @Override
            public AdLoader loadFullscreen(String adCode, LoadCallback callback) {
                return load("fullscreen", adCode, callback);
            }

            @Override
            public boolean isSplashCached(String adCode) {
                return cached("splash", adCode);
            }

            @Override
            public boolean isFeedCached(String adCode) {
                return cached("feed", adCode);
            }

            @Override
            public boolean isNativeFeedCached(String adCode) {
                return cached("nativeFeed", adCode);
            }

            @Override
            public boolean isVideoCached(String adCode) {
                return cached("video", adCode);
            }

            @Override
            public boolean isInteractionCached(String adCode) {
                return cached("interaction", adCode);
            }

            @Override
            public boolean isFullscreenCached(String adCode) {
                return cached("fullscreen", adCode);
            }
        }

        /** An ad whose load always succeeds. */
        private static final class PlaceholderAd implements AdBase, AdViewContract {
            /**
             * Overriding attachData makes setRequestListener and setAdListener end here with a
             * posted onSuccess. A call that enters at bindListener or below falls through to the
             * empty setConfig and never reports.
             */
            @Override
            public void attachData(AdRequest request) {
                if (request != null) {
                    MAIN.post(request::onSuccess);
                }
            }
        }

        /** A banner that shows the word "Ad" on a grey panel. */
        private final class PlaceholderBanner implements StringUtil {
            /**
             * The container and view of the banner currently shown, kept so that release can take
             * it out.
             */
            private ViewGroup container;
            private View view;

            @Override
            public void load(ViewGroup container, AdListener listener) {
                // Removes any banner this instance showed before, so a reused loader replaces the
                // old view rather than adding a second one.
                release();
                // Checked after release, so when blocked the old view is gone and only
                // onAdLoadFailed is reported.
                if (isRiskBlocked()) {
                    if (listener != null) {
                        listener.onAdLoadFailed();
                    }
                    return;
                }
                // container must be non-null here, since its context builds the view.
                TextView ad = new TextView(container.getContext());
                ad.setText("Ad");
                ad.setGravity(Gravity.CENTER);
                ad.setBackgroundColor(Color.LTGRAY);
                if (listener != null) {
                    // Only clicks are wired; onAdClose and onError are never called by this
                    // banner.
                    ad.setOnClickListener(v -> listener.onAdClicked());
                }
                // The panel fills the whole container.
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                this.container = container;
                this.view = ad;
                if (listener != null) {
                    // Called directly on the caller's thread rather than posted; the caller is
                    // already touching views, so it is expected to be on the main thread.
                    listener.onAdShow();
                }
            }

            @Override
            public void release() {
                // Repeated calls do nothing once both fields are null.
                if (container != null && view != null) {
                    container.removeView(view);
                }
                container = null;
                view = null;
            }
        }

        private final class SdkAccountService implements AccountService {
            /**
             * The most recent launcher registered; each launchMiniProgram call replaces it.
             */
            private MiniProgramLauncher launcher;

            @Override
            public void launchMiniProgram(MiniProgramLauncher launcher) {
                this.launcher = launcher;
            }

            @Override
            public void requestLogin(String openId, JSONObject params, ResultCallback callback) {
                // Builds an async "login" request with the caller's params, then adds openId, sent
                // as the empty string for a new device.
                HttpRequest request = HttpRequest.ofAsync(null, "login").setParams(params);
                request.putParam("openId", openId == null ? "" : openId);
                request.execute(new HttpRequest.ResponseCallback<UserProfile>(UserProfile.class) {
                    // The raw response JSON, captured in onResponse and passed to onSuccess as
                    // userInfo; it stays null if onSuccess runs first.
                    private String userInfo;

                    @Override
                    public void onResponse(JSONObject response) {
                        userInfo = response.toString();
                    }

                    @Override
                    public void onSuccess(UserProfile profile) {
                        if (callback != null) {
                            callback.onSuccess(profile, userInfo);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (callback != null) {
                            callback.onError(errMsg);
                        }
                    }
                });
            }
        }
    }
}
