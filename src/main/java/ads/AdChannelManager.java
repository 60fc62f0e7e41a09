/*
 * Loads reward videos (type 4) and fallback fullscreen videos (type 5) through the TTAdSdk ad
 * native of the bound activity. Once each ad is cached, it records the ad's best ecpm in a map
 * shared by all instances, which getEcpmResult later reads. The listener hears onSuccess only
 * after the ecpm is stored, so a lookup made from onSuccess finds it.
 */
package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

import app.ads.model.EcpmResult;

/**
 * Fetches the videos of a page's placements ahead of time (reward: type 4, fallback fullscreen:
 * type 5) and tells their ecpm once loaded.
 */
public class AdChannelManager {

    /**
     * Keys are the ad type, "#" and the code: type 4 with code "a1" gives "4#a1". Values are ecpm
     * strings, never null. Entries are never removed, so fetching the same key again overwrites
     * the old ecpm.
     */
    private static final Map<String, String> LOADED = new HashMap<>();

    private final Activity activity;

    public AdChannelManager(Activity activity) {
        this.activity = activity;
    }

    public interface ChannelListener {
        void onSuccess();

        void onError(int code, String message);
    }

    /** The loaded ad of the type and code with its ecpm, else an unsuccessful result. */
    public EcpmResult getEcpmResult(int adType, String adCode) {
        synchronized (LOADED) {
            // Until a cached callback of that type and code has run, the key is absent and the
            // result is unsuccessful.
            String ecpm = LOADED.get(adType + "#" + adCode);
            return ecpm == null ? new EcpmResult(false, null) : new EcpmResult(true, ecpm);
        }
    }

    /** Fetches the reward video of the code. */
    public void fetchAsync(String adCode, ChannelListener listener) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(adCode), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Only the cached callback that carries the ad records an ecpm. The load callback
                // and the argument-less cached callback do nothing, so onSuccess waits until the
                // video is cached.
                loaded(4, adCode, bestEcpm(ad.getMediationManager()));
                listener.onSuccess();
            }
        });
    }

    /** Fetches the fullscreen video of the fallback code. */
    public void fetchFallbackAsync(String adCode, ChannelListener listener) {
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot(adCode), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                loaded(5, adCode, bestEcpm(ad.getMediationManager()));
                listener.onSuccess();
            }
        });
    }

    private static AdSlot slot(String adCode) {
        return new AdSlot.Builder().setCodeId(adCode).setImageAcceptedSize(1080, 1920).build();
    }

    private static String bestEcpm(MediationBaseManager manager) {
        // With no best ecpm from the mediation manager, the value is "0".
        return manager.getBestEcpm() == null ? "0" : manager.getBestEcpm().getEcpm();
    }

    private static void loaded(int adType, String adCode, String ecpm) {
        synchronized (LOADED) {
            // A null ecpm is stored as "0", so a null read in getEcpmResult can only mean the ad
            // was never loaded.
            LOADED.put(adType + "#" + adCode, ecpm == null ? "0" : ecpm);
        }
    }
}
