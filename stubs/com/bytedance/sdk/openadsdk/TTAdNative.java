// Stand-in for the Pangle ad SDK's ad loader: every load succeeds with placeholder ads, reported on the main thread;
// it keeps the code ids it was asked for, as the network's request log does, for a test to read.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every load in this stub succeeds with placeholder ads posted to the main thread and never calls
 * onError, unlike the SDK, which fetches ads over the network and can fail; the static list of
 * requested code ids is this stub's own.
 */
public class TTAdNative {
    private static final List<String> REQUESTED = new ArrayList<>();
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The code ids of the requests so far, oldest first. */
    public static synchronized List<String> requestedCodeIds() {
        return new ArrayList<>(REQUESTED);
    }

    private static synchronized void request(AdSlot slot) {
        REQUESTED.add(slot.codeId);
    }

    /**
     * The timeout is ignored in this stub; the SDK uses it to limit how long a splash load may
     * take.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        request(slot);
        CSJSplashAd ad = new CSJSplashAd(context, slot);
        Placeholder.post(() -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        request(slot);
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTFeedAd(context, slot));
        }
        Placeholder.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        request(slot);
        TTNativeExpressAd ad = new TTNativeExpressAd(context, slot);
        Placeholder.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(ad)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        request(slot);
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        Placeholder.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks follow the load at once here, as no video is downloaded.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        request(slot);
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        Placeholder.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
