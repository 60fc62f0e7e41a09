/*
 * Loads and shows one full-screen ad from up to two ad codes: the first through a reward-style
 * InterstitialAd recorded with show type 4, the second through a VideoAdHandler recorded with show
 * type 5. When both codes are set, an eCPM result is obtained for each, either as a ready result
 * from the channel manager or by an asynchronous fetch, and each arriving result calls
 * chooseAndShow, which acts only once both result fields are filled. It then shows the side with
 * the higher eCPM, or picks one at random on a tie, or uses the only successful side, or falls
 * back to a platform ad when both failed. It also sends the outcome to SensorsTracker. Show,
 * click, close, skip and error events are forwarded to the caller's AdLoadCallback.
 */
package ads.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ads.AdChannelManager;
import ads.AdLoader;
import ads.InterstitialAd;
import ads.UserManager;
import ads.api.VideoAdHandler;
import analytics.AdHelper;
import analytics.SensorsTracker;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.model.AdCacheInfo;
import app.ads.model.EcpmResult;
import app.device.AdDispatcher;
import app.ads.AdProviderFactory;
import ui.ListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 瀑布流加载器：同时请求主副代码位并选择eCPM更高/收益更优的一方展示。
 */
public class WaterfallAdLoader implements AdLoader {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Collects fetch and fallback error text; this class never clears it, so a fallback error
     * message also carries entries from earlier loads of the same instance.
     */
    private final StringBuilder errorLog;
    /**
     * Per-activity tracking context; it is started when a two-code load begins and stopped by
     * chooseAndShow or by a 10-second timeout, whichever comes first.
     */
    private final ListAdapter.ListContext tracker;
    /**
     * Bound to the main looper, so the timeout Runnable runs on the UI thread whatever thread
     * started the load.
     */
    private final Handler mainHandler;
    /**
     * Null means the first code's answer is still pending; a failed fetch is stored as an
     * unsuccessful EcpmResult, so a failure still counts as an answer.
     */
    private EcpmResult primaryResult;
    /**
     * Same rule as primaryResult, for the second ad code.
     */
    private EcpmResult secondaryResult;

    /**
     * The tracking context is created at construction; null or empty ad codes are accepted here
     * and sorted out in loadAd.
     */
    public WaterfallAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        mainHandler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        tracker = ListAdapter.getInstance().createContext(activity);
    }

    @Override
    public void loadAd(final AdLoadCallback adLoadCallback, final boolean skipCache) {
        //如果主副点位全都为空，报错
        if (TextUtils.isEmpty(this.firstAdCode) && TextUtils.isEmpty(this.secondAdCode)) {
            // Neither code is usable, so error -1 is reported at once, with no fetch, tracker
            // start or analytics event.
            adLoadCallback.onError(-1, text.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //如果主点位为空，直接加载副点位广告
        else if (TextUtils.isEmpty(this.firstAdCode)) {
            // Only the second code is set, so it is shown without any eCPM comparison; false means
            // no other code is recorded as cache on close, and skipCache passes through as the
            // show flag.
            loadInterstitialAd(false, adLoadCallback, skipCache);
        }
        //如果副点位为空，直接加载主点位广告
        else if (TextUtils.isEmpty(this.secondAdCode)) {
            // Only the first code is set, so it is shown directly under the same rules as the
            // single-second-code case.
            loadRewardAd(false, adLoadCallback, skipCache);
        }
        //主副点位都不为空才尝试
        else {
            // Both codes are set, so the eCPM comparison path runs.
            fetchAds(adLoadCallback, skipCache);
        }
    }

    @Override
    public void loadAdWithDefaults(AdLoadCallback adLoadCallback) {
        // The default load does not skip the cache.
        loadAd(adLoadCallback, false);
    }


    /**
     * Starts both lookups in turn. For each, it either takes a ready successful result
     * synchronously or registers a listener, and whichever answer lands second triggers the
     * decision. Example: if the first code is ready, the call at the first chooseAndShow returns
     * at once because secondaryResult is still null; the later second answer then completes the
     * pair.
     */
    private void fetchAds(final AdLoadCallback adLoadCallback, final boolean skipCache) {
        // Each load chooses on its own two results, not on a previous load's.
        primaryResult = null;
        secondaryResult = null;
        startTrackerWithTimeout();
        //先查第一个点位是否已有结果，没有再异步请求
        final AdChannelManager channelManager = UserManager.getInstance().getChannelManager(this.activity);
        // Looks up with type value 4, the same value recorded as the show type for the first code.
        EcpmResult firstEcpm = channelManager.getEcpmResult(4, this.firstAdCode);
        if (firstEcpm.isSuccess()) {
            primaryResult = firstEcpm;
            chooseAndShow(adLoadCallback, skipCache);
        } else {
            // A fetch is made only when the ready result is unsuccessful; both listener branches
            // set primaryResult non-null before calling chooseAndShow, so either outcome ends this
            // side's wait.
            channelManager.fetchAsync(this.firstAdCode, new AdChannelManager.ChannelListener() {
                @Override
                public void onError(int i2, String str) {
                    errorLog.append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(i2).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append("\n");
                    // The failure is stored as an unsuccessful result with null data instead of
                    // being left null, which would block the decision.
                    primaryResult = new EcpmResult(false, null);
                    chooseAndShow(adLoadCallback, skipCache);
                }

                @Override
                public void onSuccess() {
                    // After a successful fetch the result is read again from the channel manager;
                    // chooseAndShow still checks isSuccess on it.
                    primaryResult = channelManager.getEcpmResult(4, firstAdCode);
                    chooseAndShow(adLoadCallback, skipCache);
                }
            });
        }

        //再查第二个点位是否已有结果，没有再异步请求
        EcpmResult secondEcpm = channelManager.getEcpmResult(5, this.secondAdCode);
        if (secondEcpm.isSuccess()) {
            secondaryResult = secondEcpm;
            chooseAndShow(adLoadCallback, skipCache);
        } else {
            // The second code uses fetchFallbackAsync and type value 5; apart from that it mirrors
            // the first code's handling.
            channelManager.fetchFallbackAsync(this.secondAdCode, new AdChannelManager.ChannelListener() {
                @Override
                public void onError(int i2, String str) {
                    errorLog.append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(i2).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).append("\n");
                    secondaryResult = new EcpmResult(false, null);
                    chooseAndShow(adLoadCallback, skipCache);
                }

                @Override
                public void onSuccess() {
                    secondaryResult = channelManager.getEcpmResult(5, secondAdCode);
                    chooseAndShow(adLoadCallback, skipCache);
                }
            });
        }
    }

    /**
     * The stop is posted 10000 ms ahead and is not removed when chooseAndShow stops the tracker
     * earlier.
     */
    private void startTrackerWithTimeout() {
        this.tracker.start();
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                WaterfallAdLoader.this.stopTracker();
            }
        }, 10000);
    }

    private void stopTracker() {
        this.tracker.stop();
    }

    /**
     * The third parameter carries loadAd's skipCache flag and is handed on as the chosen ad's show
     * flag. The method does nothing until both results are non-null.
     */
    private void chooseAndShow(AdLoadCallback adLoadCallback, boolean slientSet) {
        //两个点位的结果都返回后才做选择
        if (secondaryResult != null && primaryResult != null) {
            stopTracker();
            // Four values are put in order: first-code success, second-code success, first-code
            // eCPM, second-code eCPM. A failed side gets eCPM 0.
            JSONObject json = new JSONObject();
            if(!secondaryResult.isSuccess() && !primaryResult.isSuccess()) {
                try {
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                }
                catch(JSONException e) {
                    // A JSON error is only printed; the ad is still shown and the event still sent
                    // with whatever fields were set.
                    e.printStackTrace();
                }

                //两个点位都失败时使用兜底广告
                showFallbackAd(adLoadCallback);
            }
            else if(!primaryResult.isSuccess()) {
                try {
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }

                // Only the second code succeeded; false is passed because the failed first code
                // has nothing to record as cache.
                loadInterstitialAd(false, adLoadCallback, slientSet);
            }
            else if(!secondaryResult.isSuccess()) {
                try {
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }

                // Only the first code succeeded, so it is shown without cache fields on close.
                loadRewardAd(false, adLoadCallback, slientSet);
            }
            else {
                double ecpm = primaryResult.getEcpm();
                double ecpm2 = secondaryResult.getEcpm();
                try {
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                    json.put(text.StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
                // Double.compare returns exactly -1, 0 or 1, so the three branches cover every
                // pair. For example, 12.5 against 9.0 gives 1 and the first code is shown, while
                // 3.0 against 3.0 gives 0.
                final int compare = Double.compare(ecpm, ecpm2);
                if(compare == 1) {
                    // true makes the close record name the losing second code, with type 5, as the
                    // cache entry.
                    this.loadRewardAd(true, adLoadCallback, slientSet);
                }
                else if(compare == -1) {
                    this.loadInterstitialAd(true, adLoadCallback, slientSet);
                }
                else {
                    //eCPM相同时随机选择
                    Random random = new Random();
                    // On a tie each code is shown with roughly even chance; a new Random is
                    // created per decision.
                    if(random.nextBoolean()) {
                        this.loadRewardAd(true, adLoadCallback, slientSet);
                    }
                    else {
                        this.loadInterstitialAd(true, adLoadCallback, slientSet);
                    }
                }
            }

            // One event per decision, sent after the chosen show call has started, in all four
            // branches including the fallback.
            SensorsTracker.track(text.StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    private void showFallbackAd(final AdLoadCallback callback) {
        // The request uses the first ad code at 1080×1920, with AdHelper.getAppVersion() passed as
        // the user id.
        final AdRequestParams mobeForRequestParams = new AdRequestParams.Builder().adCode(this.firstAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getAppVersion()).build();
        final AdInfo adInfo = AdDispatcher.getPlatformAd(4);
        // With no platform ad available, the whole error log is returned with code -1.
        if (adInfo == null) {
            this.errorLog.append(text.StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, this.errorLog.toString());
            return;
        }
        adInfo.setSource(text.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The factory can return null, which is reported the same way as a missing platform ad.
        final InterstitialAd mobeForInterstitialAd = AdProviderFactory.createAdByChannel(adInfo, mobeForRequestParams, null, this.activity);
        if (mobeForInterstitialAd == null) {
            errorLog.append(text.StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, this.errorLog.toString());
        }
        else {
            mobeForInterstitialAd.showAd(new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onAdShow(String str) {
                    callback.onAdShow(str);
                }
                @Override
                public void onAdVideoBarClick() {
                    callback.onClick();
                }

                @Override
                public void onError(int i, String str) {errorLog.append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(text.StringDecoder.decode(new byte[]{}, new byte[]{})).append(str);
                    // The provider's own code is replaced by -1, and its message is appended to
                    // the log before the whole log is returned.
                    callback.onError(-1, errorLog.toString());
                }

                @Override
                public void onAdClose(String str) {
                    // The close record reports show type 4 and sets no cache fields.
                    AdCacheInfo record = new AdCacheInfo();
                    record.setRealShowAdCodeId(str);
                    record.setShowAdType(4);
                    callback.onAdClose(record);
                }

                // Download, install, reward-verify and fail events are not forwarded from the
                // fallback ad.
                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onFail(int i2, String str) {
                }
            });
        }
    }

    /**
     * Shows the second code. The first parameter decides whether the close record names the first
     * code as cache, and the third is passed unchanged to showVideoAd.
     */
    private void loadInterstitialAd(final boolean skipCache, final AdLoadCallback adLoadCallback, final boolean muted) {
        final AdRequestParams mobeForRequestParams = new AdRequestParams.Builder().adCode(this.secondAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getAppVersion()).build();
        final VideoAdHandler videoAdHandler = UserManager.getInstance().createVideoAdHandler(mobeForRequestParams, this.activity);
        // A null handler is reported as error -1 and nothing is shown.
        if (videoAdHandler == null) {
            adLoadCallback.onError(-1, text.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        else {
            videoAdHandler.showVideoAd(new VideoAdHandler.VideoAdListener() {
                @Override
                public void onAdShow(String str) {
                    adLoadCallback.onAdShow(str);
                }

                @Override
                public void onAdVideoBarClick() {
                    adLoadCallback.onClick();
                }

                @Override
                public void onAdClose(String str) {
                    AdCacheInfo record = new AdCacheInfo();
                    record.setRealShowAdCodeId(str);
                    record.setShowAdType(5);
                    // True only after an eCPM comparison chose this side, so the other, also
                    // successful, code is recorded for later use.
                    if(skipCache) {
                        record.setCacheAdCode(firstAdCode);
                        record.setCacheAdType(4);
                    }

                    adLoadCallback.onAdClose(record);
                }

                @Override
                public void onError(int code, String msg) {
                    // Unlike the fallback path, the provider's code and message reach the caller
                    // unchanged.
                    adLoadCallback.onError(code, msg);
                }

                @Override
                public void onSkippedVideo() {
                    adLoadCallback.onSkippedVideo();
                }
            }, muted);
        }
    }

    /**
     * Mirrors loadInterstitialAd for the first code. The first parameter controls the cache fields
     * on close, and the third goes to showAdForReward.
     */
    private void loadRewardAd(final boolean useCache, final AdLoadCallback callback,  boolean showSplash) {
        final AdRequestParams params = new AdRequestParams.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getAppVersion()).build();
        final InterstitialAd rewardAd = UserManager.getInstance().createInterstitialAd(params, activity);
        if (rewardAd == null) {
            callback.onError(-1, text.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        rewardAd.showAdForReward(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow(String str) {
                callback.onAdShow(str);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClose(String str) {
                AdCacheInfo record = new AdCacheInfo();
                record.setRealShowAdCodeId(str);
                record.setShowAdType(4);
                // Set only when the comparison chose the first code, recording the second code
                // with type 5.
                if(useCache) {
                    record.setCacheAdCode(secondAdCode);
                    record.setCacheAdType(5);
                }

                callback.onAdClose(record);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            // onFail, like download, install and reward-verify events, is not passed to the
            // caller.
            @Override
            public void onFail(int i2, String str) {
            }
        }, showSplash);
    }
}
