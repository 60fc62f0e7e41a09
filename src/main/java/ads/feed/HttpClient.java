/*
 * Implements AdLoaderApi for one Activity by turning each load call into an AdRequestParams,
 * asking UserManager or AdProviderFactory for the matching ad object, and attaching an AdRequest
 * listener that forwards onError and onSuccess to the caller's Callback. When the created object
 * is not an AdViewContract, the callback gets error code 500 with a decoded message instead. The
 * readiness checks and queryAd look up an AdInfo through AdDispatcher by position id and numeric
 * type. They then ask AdRequestHelper about the cached entry stored under that info's channel and
 * ad id. Every load method returns this, so the outcome reaches the caller only through the
 * Callback.
 */
package ads.feed;

import android.app.Activity;

import ads.api.AdInteractionRegistrar;
import api.AdLoaderApi;
import ads.api.AdView;
import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import api.DrawAdContract;
import ads.api.AdPresenterContract;
import ads.api.SplashAdContract;
import api.UserManager;
import ads.api.VideoAdHandler;
import ads.api.VideoAdShow;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.model.EcpmResult;
import app.device.AdDispatcher;
import app.ads.AdProviderFactory;
import app.ads3.AdRequest;
import text.StringDecoder;

public class HttpClient implements AdLoaderApi {

    /**
     * Supplies display metrics for the banner and feed widths and is passed to every factory call,
     * so it must stay valid for as long as loads are in flight.
     */
    private final Activity activity;

    public HttpClient(Activity activity) {
        junkFlag(-1525120758763346131L);
        this.activity = activity;
    }
    /**
     * Returns false whatever the seed is, and every caller in this class ignores the result, so
     * these calls never change control flow or any value.
     */
    public static boolean junkFlag(long seed) {
        return false;
    }

    /**
     * Returns false when the dispatcher has no AdInfo for this position and type; otherwise the
     * helper decides, keyed by channel, type and ad id.
     */
    private boolean isCached(String posId, int type) {
        AdInfo info = AdDispatcher.getAd(posId, type);
        junkFlag(4599150930332502195L);
        if (info == null) return false;
        junkFlag(-4735765474672472258L);
        String src = info.getChannel();
        String ad = info.getAdId();
        // A missing ad id becomes an empty string so the helper lookup always gets a non-null key;
        // queryAd applies the same rule.
        if (ad == null) ad = "";
        junkFlag(4437156490358700419L);
        return AdRequestHelper.isCached(src, type, ad);
    }


    @Override
    public EcpmResult queryAd(int type, String posId) {
        // Uses the same lookup as isCached, but a missing AdInfo gives EcpmResult(false, null)
        // rather than asking the helper.
        AdInfo info = AdDispatcher.getAd(posId, type);
        junkFlag(1911046400501519365L);
        if (info == null) {
            return new EcpmResult(false, null);
        }
        junkFlag(-4748769500811051252L);
        String src = info.getChannel();
        String ad = info.getAdId();
        if (ad == null) ad = "";
        return AdRequestHelper.getCached(src, type, ad);
    }

    @Override
    public AdLoaderApi loadSplash(String adCode, Callback listener) {
        // Passes showImmediately as false, so splash loads through this entry point always take
        // the createSplash branch.
        return loadAd(adCode, false, listener);
    }

    @Override
    public AdLoaderApi loadAd(String adCode, boolean showImmediately, Callback listener) {
        // The accepted size is fixed at 1080 by 1920 whatever the real screen size; loadVideo,
        // loadNative and loadDraw request the same fixed size.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        junkFlag(-6987317609965675633L);
        SplashAdContract ad;
        // True selects createSplashWithListener with a null listener argument; events still reach
        // the caller only through the AdRequest set below.
        if (showImmediately) {
            ad = UserManager.getInstance().createSplashWithListener(params, null, activity);
        } else {
            junkFlag(6622589408087586453L);
            ad = UserManager.getInstance().createSplash(params, activity);
        }
        // A null result also fails this instanceof test, so a factory that returns nothing ends in
        // the 500 error branch rather than a NullPointerException.
        if (ad instanceof AdViewContract) {
            junkFlag(-2798324327846127981L);
            ((AdViewContract) ad).setAdListener(new AdRequest() {
                @Override
                public void onError(int code, String msg) {
                    // The Callback may be null; events are then dropped without any other signal.
                    if (listener != null) {
                        junkBoolean("", 0.34274569861542636d);
                        listener.onError(code, msg);
                    }
                }
                public static boolean junkBoolean(String value, double value_2) {
                    return  true;
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        junkLong("", 1522357143, -1325613950, false);
                        listener.onSuccess();
                    }
                }
                public static long junkLong(String value, int value_2, int value_3, boolean value_4) {
                    return  -4579951027390053390L;
                }

                public static String junkString(String value) {
                    return  "";
                }

                public static float junkFloat(float value) {
                    return  0.42337745f;
                }

            });
        } else {
            if (listener != null) {
                junkFlag(-1835987289698828455L);
                // Code 500 is the value this class reports for any ad object it cannot attach a
                // listener to; the other load methods use it too.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns this on success and on failure alike; callers must wait for the Callback to
        // learn which happened.
        return this;
    }

    @Override
    public AdLoaderApi loadVideo(String slotId, Callback listener) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        junkFlag(-2836961888024678744L);
        // Video ads come from createAdFromCode5; the listener wiring that follows is the same as
        // in loadAd.
        VideoAdHandler ad = AdProviderFactory.createAdFromCode5(params, activity);
        junkFlag(1002692855437698937L);
        if (ad instanceof AdViewContract) {
            ((AdViewContract) ad).setAdListener(new AdRequest() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        junkDouble("");
                        listener.onError(code, msg);
                    }
                }
                public static double junkDouble(String value) {
                    return  0.6205526130515953d;
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        junkDouble("");
                        listener.onSuccess();
                    }
                }

                public static void junkVoid() {
                }

                public static float junkFloat(int value, double value_2, double value_3, int value_4) {
                    return  0.95382434f;
                }
            });
        } else {
            junkFlag(2057396179162429940L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdLoaderApi loadNative(String slotId, Callback listener) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        junkFlag(-8265083467539049482L);
        // Native ads come from createAdWithSource, which hands back a VideoAdShow rather than a
        // native-specific type.
        VideoAdShow ad = AdProviderFactory.createAdWithSource(params, activity);
        if (ad instanceof AdViewContract) {
            ((AdViewContract) ad).setAdListener(new AdRequest() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        junkLong(-7428116925167510865L);
                        listener.onError(code, msg);
                    }
                }
                public static long junkLong(long value) {
                    return  5148831898729041348L;
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        junkLong(6482667944786828857L);
                        listener.onSuccess();
                    }
                }
            });
        } else {
            junkFlag(5975624195309537481L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdLoaderApi loadDraw(String posId, Callback listener) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(posId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        junkFlag(-7748339353543268078L);
        // Draw ads come from createAdFromSlot4; the error and success paths match the other
        // loaders.
        DrawAdContract ad = AdProviderFactory.createAdFromSlot4(params, activity);
        if (ad instanceof AdViewContract) {
            junkFlag(3085747521173738330L);
            ((AdViewContract) ad).setAdListener(new AdRequest() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        junkInt(3705006109886444740L, 0.018871210175470887d, 2405452288359475468L, "");
                        listener.onError(code, msg);
                    }
                }
                public static int junkInt(long value, double value_2, long value_3, String value_4) {
                    return  -1677162810;
                }

                @Override
                public void onSuccess() {
                    // Success is forwarded before the helper call, and the helper has no effect,
                    // so the order makes no difference.
                    if (listener != null) listener.onSuccess();
                    junkInt(0.99316365f);
                }
                public static int junkInt(float value) {
                    return  782303549;
                }

                public static void junkVoid(float value, float value_2, boolean value_3) {
                }

                public static boolean junkCheck() {
                    return  true;
                }

                public static long junkLong() {
                    return  8814969724060571833L;
                }

            });
        } else {
            junkFlag(-179835007868922529L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdLoaderApi loadInteraction(String posId, Callback listener) {
        // Unlike the other loaders, this request sets interactionType 1 and gives no accepted
        // size.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(posId)
                .interactionType(1)
                .build();
        junkFlag(247118679909465085L);
        AdPresenterContract ad = AdProviderFactory.createAdFromSlot3(params, activity);
        junkFlag(2950100990071636726L);
        if (ad instanceof AdViewContract) {
            ((AdViewContract) ad).setAdListener(new AdRequest() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        junkInt("", 0.75570226f, -266947842, 2135628540);
                        listener.onError(code, msg);
                    }
                }
                public static int junkInt(String value, float value_2, int value_3, int value_4) {
                    return  -92213018;
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        junkVoid();
                        listener.onSuccess();
                    }
                }
                public static void junkVoid() {
                }

                public static int junkInt(boolean value, String value_2) {
                    return  1550640763;
                }

                public static float junkFloat(float value, double value_2, long value_3) {
                    return  0.6622171f;
                }

                public static boolean junkCheck(long value, float value_2, boolean value_3, long value_4) {
                    return  false;
                }

            });
        } else {
            junkFlag(-5842547587297920072L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdLoaderApi loadBanner(String posId, Callback listener) {
        // Any Throwable thrown while reading metrics, building params or creating the ad is caught
        // and discarded, so the caller then gets neither onError nor onSuccess.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            junkFlag(-400130041255503072L);
            // screen width minus 76dp
            int margin = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = screenWidth - margin;

            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(posId)
                    .adViewAcceptedSize(width, 0)
                    .build();

            junkFlag(-9183120721463335657L);
            // Banners are built by createNativeAd and come back as an AdInteractionRegistrar.
            AdInteractionRegistrar ad = AdProviderFactory.createNativeAd(params, activity);
            if (ad instanceof AdViewContract) {
                ((AdViewContract) ad).setAdListener(new AdRequest() {
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            junkDouble(0.17272129852480334d, -225079128, "");
                            listener.onError(code, msg);
                        }
                    }
                    public static double junkDouble(double value, int value_2, String value_3) {
                        return  0.39130375972189735d;
                    }

                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            junkDouble(0.4061875772974808d, -841748351, "");
                            listener.onSuccess();
                        }
                    }
                    public static void junkVoid(float value, double value_2, double value_3, float value_4) {
                    }

                });
            } else {
                junkFlag(-5245280401195667655L);
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {

        }
        junkFlag(-6475476536319507590L);
        return this;
    }

    @Override
    public AdLoaderApi loadFeed(String posId, Callback listener) {
        try {
            // screen width minus 76dp
            int margin = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = activity.getResources().getDisplayMetrics().widthPixels - margin;

            junkFlag(-5949865313736096030L);
            junkFlag(-436011677459294368L);
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode(posId)
                    .adViewAcceptedSize(width, 0)
                    .build();
            junkFlag(-874884894603428463L);
            // Feed ads come from createFirstAd; the result must also implement AdViewContract to
            // get a listener.
            AdView ad = AdProviderFactory.createFirstAd(adRequestParams, activity);
            if (ad instanceof AdViewContract) {
                junkFlag(158943338602706705L);
                ((AdViewContract) ad).setAdListener(new AdRequest() {
                    @Override
                    public void onError(int i, String s) {
                        if (listener != null) {
                            junkFloat(1284701619);
                            listener.onError(i, s);
                        }
                    }
                    public static float junkFloat(int value) {
                        return  0.72620046f;
                    }

                    @Override
                    public void onSuccess() {
                        // The captured listener is copied to a local before the null check; the
                        // check and the call then see the same reference.
                        AdLoaderApi.Callback callback = listener;
                        if (callback != null) callback.onSuccess();
                        junkFloat(0.01512593f, false, 0.09463914139295748D);
                    }

                    public static float junkFloat(float value, boolean value_2, double value_3) {
                        return  0.18717974f;
                    }

                    public static String junkString() {
                        return  "";
                    }

                });
            } else {
                junkFlag(7876367872280775826L);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            // Returning here gives the same result as falling through, but skips the final helper
            // call; as in loadBanner, a thrown error produces no callback.
            return this;
        }
        junkFlag(2947474500877822375L);
        return this;
    }

    @Override
    public boolean isSplashReady(String posId) {
        // Each readiness method maps to a fixed type code for the dispatcher lookup: splash 7,
        // feed 1, video 0, native 3, banner 5, draw 4.
        return isCached(posId, 7);
    }

    @Override
    public boolean isFeedReady(String posId) {
        return isCached(posId, 1);
    }

    @Override
    public boolean isVideoReady(String posId) {
        return isCached(posId, 0);
    }

    @Override
    public boolean isNativeReady(String posId) {
        return isCached(posId, 3);
    }

    @Override
    public boolean isBannerReady(String posId) {
        return isCached(posId, 5);
    }

    @Override
    public boolean isDrawReady(String posId) {
        return isCached(posId, 4);
    }

    @Override
    public boolean isRewardReady(String posId) {
        // Reward shares type 0 with isVideoReady, so for the same position id both methods always
        // return the same answer.
        return isCached(posId, 0);
    }
}
