/*
 * Reads eCPM values for Pangle ad objects (full-screen, splash, feed, native express, reward video
 * and native) through each ad's mediation manager. Six typed getters return the show-time
 * MediationAdEcpmInfo object for one ad type. getEcpmOfAd takes an ad of any of those types
 * wrapped in a ValueHolder and returns only the best-eCPM string. Each path returns null as soon
 * as the ad, its manager or its info is null. The stub helpers return fixed constants, and every
 * caller discards their results, so those calls never change what is returned.
 */
package app.device;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ads.feed.ValueHolder;

public class AdEcpmUtils {

    /**
     * Returns the whole show-time info object rather than its eCPM string, so callers can read its
     * other fields; null when the ad or its mediation manager is null.
     */
    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd ad) {
        if (ad == null) return null;
        // stubBoolFromString returns true for any input and the result is discarded, so this call
        // has no effect on the outcome.
        stubBoolFromString("");
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            return manager.getShowEcpm();
        }
        return null;
    }

    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd ad) {
        if (ad == null) return null;
        stubIntFromMixed(0.3468258769077277, false, 1922102953539825729L);
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            return manager.getShowEcpm();
        }
        return null;

    }

    /**
     * Works out the ad type at runtime and reads getBestEcpm, not getShowEcpm as the typed getters
     * do, so it reports the best eCPM the mediation manager has rather than the one for the shown
     * ad; returns null for a null holder, an unmatched value type, a null manager or null info.
     */
    public static String getEcpmOfAd(ValueHolder<?> holder) {
        if (holder == null) {
            stubBoolFromString("");
            return null;
        }
        // The holder's value may be any object, including null; neither null nor an unlisted type
        // matches any branch, so ecpm stays null.
        Object obj = holder.getValue();
        String ecpm = null;
        stubBoolFromLong(8164065883006695912L);
        // The instanceof checks run in order and only the first match is used, so an object that
        // is an instance of several listed types is handled by the earliest branch.
        if (obj instanceof TTNativeExpressAd) {
            MediationBaseManager manager = ((TTNativeExpressAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                stubBoolFromLong(-1884152537519266362L);
                // Without this check a manager that has no best eCPM yet would throw here instead
                // of yielding null.
                if (info != null) {
                    ecpm = info.getEcpm();
                }
            }
            stubBoolFromString("");
        } else if (obj instanceof TTFullScreenVideoAd) {
            MediationBaseManager manager = ((TTFullScreenVideoAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                stubBoolFromString("");
                if (info != null) {
                    ecpm = info.getEcpm();
                }
            }
            stubBoolFromLong(603088789026719130L);
        } else if (obj instanceof CSJSplashAd) {
            MediationBaseManager manager = ((CSJSplashAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                stubBoolFromString("");
                if (info != null) {
                    ecpm = info.getEcpm();
                }
            }
            stubBoolFromLong(-8814165561589319640L);
        } else if (obj instanceof TTFeedAd) {
            MediationBaseManager manager = ((TTFeedAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                stubIntFromMixed(0.09755171592028233, false, -3473352165939441108L);
                if (info != null) {
                    ecpm = info.getEcpm();
                }
            }
        } else if (obj instanceof TTNativeAd) {
            stubBoolFromString("");
            MediationBaseManager manager = ((TTNativeAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                if (info != null) {
                    stubBoolFromLong(-2036701275483933104L);
                    ecpm = info.getEcpm();
                }
            }
        } else if (obj instanceof TTRewardVideoAd) {
            stubBoolFromInt(1443191969);
            MediationBaseManager manager = ((TTRewardVideoAd) obj).getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo info = manager.getBestEcpm();
                if (info != null) {
                    stubIntFromMixed(0.985679093355694, false, 755123175263811681L);
                    ecpm = info.getEcpm();
                }
            }
        }
        // Holds the eCPM string exactly as the SDK reports it; nothing is parsed or converted
        // here.
        return ecpm;
    }

    /**
     * Same contract as getFullScreenEcpm, written as a nested check: a null ad or a null manager
     * falls through to the shared return null.
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ad) {
        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            stubBoolFromInt(1372219830);
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        stubBoolFromString("");
        return null;
    }

    public static MediationAdEcpmInfo getExpressEcpm(TTNativeExpressAd ad) {
        if (ad != null) {
            stubIntFromMixed(0.9923221539449883, false, -2067913263552481041L);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        stubDoubleNoArg();
        return null;
    }

    public static MediationAdEcpmInfo getRewardEcpm(TTRewardVideoAd ad) {
        if (ad != null) {
            stubBoolFromInt(-1282350921);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        stubDoubleNoArg();
        return null;
    }

    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ad) {
        if (ad != null) {
            stubIntFromMixed(0.6121527864304885, false, 7272142251144000291L);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        stubBoolFromString("");

        return null;
    }

    /**
     * Each of these helpers ignores its arguments and returns a fixed constant.
     */
    public static boolean stubBoolFromInt(int i) {
        return false;
    }

    public static boolean stubBoolFromString(String str) {
        return true;
    }

    public static int stubIntFromMixed(double d, boolean b, long l) {
        return -1407454591;
    }

    public static boolean stubBoolFromLong(long l) {
        return false;
    }

    public static double stubDoubleNoArg() {
        return 0.011498779570479511;
    }
}
