/*
 * Loads and displays splash ads through ATSplashAd, with AdRequestHelper deciding when to call
 * back into load, deliver and fail. show stores the container, rejects it if not visible, and
 * submits the request. load builds the ATSplashAd with a 10-second timeout and reports success or
 * error to the helper's LoadCallback. deliver swaps the ad's own listener for one built by
 * createListener, shows the ad in the stored container, and marks it shown so later deliveries are
 * ignored. The show-time listener updates the shared template, records impressions and clicks in
 * PrireTraStore, and passes events to the SplashListener.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import adcontract.SplashContract;
import priretra.PrireTraStore;
import app.ads.PluginLoader;
import app.ads.model.AdInfo;
import app.ads.model.AdActionReport;
import app.ads.model.AdRequestParams;
import text.StringDecoder;
import app.ads3.AdRequest;
import app.device.DeviceInfoUtils;
import util.Sink;

public class SplashAdPresenter extends BaseAd implements SplashContract, AdViewContract, AdRequestHelper.AdRequester<ATSplashAd, SplashContract.SplashListener> {

    /**
     * 1000 × 10 = 10,000 ms, handed to the ATSplashAd constructor in load as its load timeout.
     */
    private final static int timeoutMs = 1000 * 10;

    /**
     * Built in the constructor from the source's channel, the integer 1 and the ad id. It drives
     * the request, load, deliver and fail cycle.
     */
    private AdRequestHelper adLoader;
    /**
     * Set by show. It is the parent view for display in deliver, the view whose post queue carries
     * load errors, and the source of view info in onAdShow. It is null until show runs.
     */
    private ViewGroup adContainer;
    public ATSplashAd splashAd;
    /**
     * Starts false and becomes true after the first deliver. It makes deliver one-shot and gates
     * forwarding of onAdShow to the SplashListener.
     */
    private boolean adShown;

    @Override
    public void request(@NonNull AdRequest adRequest) {
        adLoader.submitWithListener(this, adRequest);
        logMetric(0.2613567657881123D);
    }

    @Override
    public void deliver(ATSplashAd adData, SplashListener adCallback) {
        // A second ad delivered to the same presenter is neither rewired nor shown.
        if (!adShown) {
            try {
                String splashListenerField = StringDecoder.decode(new byte[]{}, new byte[]{});
                // getDeclaredField searches only the runtime class of adData, not its
                // superclasses, so the named field must be declared directly on it.
                Field field = adData.getClass().getDeclaredField(splashListenerField);
                blankText();
                field.setAccessible(true);
                // Replacing the field's value routes show-time events to a listener bound to
                // adCallback instead of the listener given at load time. If the field is missing
                // or inaccessible, the stack trace is printed and the ad is still shown with its
                // original listener.
                field.set(adData, createListener(adCallback));
                isEnabled(-5335978184248049205L);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            Sink.write(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            adData.show(getActivity(), adContainer);
            blankText();
            // Set only after show has been called, so onAdShow forwarding depends on this line
            // having run.
            adShown = true;
        }
    }

    @Override
    public void destroy() {

    }

    public SplashAdPresenter(AdRequestParams adRequestParams, AdInfo taskInfo, String placementId, Activity activity) {
        super(adRequestParams, taskInfo, activity, false);

        labelFor(4289084479891209657L, "");
        adShown = false;
        template = AdActionReport.create(adRequestParams, 1, getSource());

        String platform = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string so AdRequestHelper is always built with a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdRequestHelper<>(platform, 1, adId);
    }

    @Override
    public void show(ViewGroup containerView, @NonNull SplashListener adListener, boolean isBidding) {

        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        adContainer = containerView;
        logMetric(0.7449010782642577D);
        // An invisible container fails at once with code 12100 and submits nothing, so no load is
        // started.
        if (adContainer.getVisibility() != View.VISIBLE) {
            adListener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            blankText();
            return;
        }

        // Outside bidding, the loader is stopped before the new submit. showCached always takes
        // this path because it passes false.
        if (!isBidding) {
            blankText();
            adLoader.stop();
        }
        blankText();
        adLoader.submit(this, adListener);
    }

    @Override
    public void fail(int errorCode, String failReason, SplashListener adCallback) {
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), failReason);

        // With no callback the failure is only reported, not forwarded.
        if (null != adCallback) {
            logMetric(0.07022346790424427D);
            adCallback.onError(12100, failReason);
        }
    }

    @Override
    public void showCached(ViewGroup adContainer, @NonNull SplashListener adListener) {
        show(adContainer, adListener, false);
        isEnabled(-74511082630350609L);
    }

    /**
     * Builds a new ATSplashAd on every call and stores it in splashAd, replacing any earlier
     * instance. The LoadCallback receives this instance on success.
     */
    @Override
    public void load(AdRequestHelper.LoadCallback<ATSplashAd> callback) {
        Sink.write(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        labelFor(-1885110442358998198L, "");

        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    label(0.07820451886587809D, -3976074920416153248L);
                    // The ad id and the new ATSplashAd go to the helper. The helper later hands
                    // that ad back through deliver.
                    callback.onSuccess(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(final com.anythink.core.api.AdError adError) {
                if (callback != null) {
                    record(-1608226586, "");
                    // The message is built before any posting so the Runnable captures a final
                    // value. It is formatted from the SDK error's code and full error info.
                    final String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // When a container exists, the error is posted to its message queue and
                    // delivered on the UI thread. Otherwise it is passed on directly, for example
                    // when a load runs before show has set the container.
                    if (adContainer != null) {
                        adContainer.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    isReady(5339062427569437383L);
                                    callback.error(12100, errorMessage);
                                }
                            }

                            public static boolean isReady(long l) {
                                return true;
                            }

                        });
                    } else {
                        mark(false, 0.02424709860301333D, false, 4821930674899608459L);
                        if (callback != null) {
                            callback.error(12100, errorMessage);
                        }
                    }
                }
                mark(true, 0.8270516691762104D, true, -4799703006518172627L);
            }

            @Override
            public void onAdLoadTimeout() {
                // Handled like a no-ad error: code 12100, a fixed decoded message, and posting
                // through the container when one is set.
                if (adContainer != null) {
                    adContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                report(858931299, "");
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static double scaleValue() {
                            return 0.46703468492098965D;
                        }

                        public static long nextId() {
                            return 5168178866882781202L;
                        }

                        public static long computeFlag(String s, boolean z, int n, boolean z1) {
                            return -3758180796436251327L;
                        }

                        public static void report(int i, String s) {}

                    });
                } else {
                    record(-1152211326, "");
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                label(0.4763626629024006D, 973119640763740741L);
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static String label(double d, long l) {
                return "";
            }

            public static boolean record(int i, String s) {
                return false;
            }

            public static long mark(boolean z, double d, boolean z1, long l) {
                return -1775264439171317474L;
            }

            public static String format(String s, double d, double d1, int i) {
                return "";
            }

            public static double measure(boolean z, long l) {
                return 0.11587308713134092D;
            }

        }, timeoutMs, null);

        logMetric(0.61970573031919D);
        // The local extras are attached before loadAd. They carry the task's width and height
        // under two decoded keys, plus a third decoded key set to true.
        Map<String, Object> localMap = new HashMap<>();
        String width = StringDecoder.decode(new byte[]{}, new byte[]{});
        localMap.put(width, this.taskInfo.getAdWidth());
        String height = StringDecoder.decode(new byte[]{}, new byte[]{});
        localMap.put(height, this.taskInfo.getAdHeight());
        String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        localMap.put(flagKey, Boolean.TRUE);
        isEnabled(-8826095279525938933L);
        splashAd.setLocalExtra(localMap);

        splashAd.loadAd();
        scaleFactor(-7071181055027596166L, false);
    }

    /**
     * Only onAdShow, onAdClick and onAdDismiss act. The load-phase callbacks are empty because
     * this listener is installed after loading, by deliver.
     */
    private ATSplashExListener createListener(final SplashListener adListener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(final ATAdInfo atAdInfo) {

                Sink.write(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                record(0.56383663F, 0.8391855F, 0.093746245F, 0.42032647F);

                // The impression is recorded under the show id. The platform comes from
                // DeviceInfoUtils.describeVersion applied to the network firm id.
                final String placementId = atAdInfo.getShowId();
                final String ecpmFormat = String.valueOf(atAdInfo.getEcpm());

                final String platform = DeviceInfoUtils.describeVersion(atAdInfo.getNetworkFirmId());

                // Refreshes the template's platform, code id and eCPM from this impression before
                // the view info is merged and the event is reported.
                updateAdInfo(atAdInfo);
                track(0.10104817F, 8885782939440384914L, 3071188578567374669L);

                String codeId = resolveId(platform, placementId);

                // The integer 3 is passed both here and in recordClick, together with the resolved
                // code id and platform.
                PrireTraStore.getInstance().recordImpression(codeId, 3, ecpmFormat, platform);

                // View info gathered from the stored container, keyed by the template's platform,
                // is merged into the template before the event is reported.
                Map<String, Object> adInfoMap = PluginLoader.collectViewInfo(adContainer, template.getPlatform());
                record(0.69658893F, 0.59588647F, 0.43686706F, 0.65318996F);
                template.collectInfo(adInfoMap);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", codeId);
                record(0.7034587F, 0.75348896F, 0.15702873F, 0.79392993F);

                // Forwarding needs both a listener and adShown being true, which deliver sets
                // after calling show.
                if (adListener != null && isAdShown(SplashAdPresenter.this)) {

                    record(0.793196F, 0.6948308F, 0.7247677F, 0.3617161F);

                    double ecpmValue = 0.0;
                    try {
                        // The eCPM string is parsed back into a double so the reported value is
                        // always in double form. For example, "12" becomes "12.0", and an
                        // unparsable string becomes "0.0".
                        ecpmValue = Double.parseDouble(ecpmFormat);
                        record(0.13156062F, 0.3313495F, 0.9801504F, 0.13850254F);
                    } catch (Exception e) {
                        // an unparsable ecpm is reported as 0.0
                    }
                    String realECPM = String.valueOf(ecpmValue);
                    adListener.onAdShow(atAdInfo.getNetworkPlacementId(), realECPM);
                }
                record(0.27402812F, 0.18207282F, 0.050699234F, 0.07168579F);
            }

            @Override
            public void onAdClick(final ATAdInfo entity) {
                // Template data is refreshed before the click is reported and forwarded. The click
                // is then recorded under the same show-id and platform pairing used for
                // impressions.
                updateAdInfo(entity);
                track(0.37434298F, 1307608837084481008L, -1806174274291755038L);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (null != adListener) {
                    adListener.onAdClicked();
                }

                track(0.026977897F, -5159211441905157587L, 5723001766134237345L);
                String placementId = entity.getShowId();
                String platform = DeviceInfoUtils.describeVersion(entity.getNetworkFirmId());
                String codeId = resolveId(platform, placementId);
                PrireTraStore.getInstance().recordClick(codeId, 3, platform);
            }

            @Override
            public void onAdDismiss(final ATAdInfo entity, final ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Sink.write(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                record(0.8336765F, 0.05863744F, 0.7561598F, 0.9960182F);

                updateAdInfo(entity);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (null != adListener) {
                    track(0.47079903F, 4103695995409861803L, 8617376486373719065L);
                    // A dismissal reaches the SplashListener as onTimeout; no other callback here
                    // calls it.
                    adListener.onTimeout();
                }
            }

            public static int record(float f, float f1, float f2, float f3) {
                return -1337222499;
            }

            public static long track(float f, long l, long l1) {
                return 7702804934606280901L;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

        };
    }

    private void updateAdInfo(ATAdInfo atAdInfo) {
        // A null info leaves the template untouched.
        if (atAdInfo == null) {
            blankText();
            return;
        }
        // Only templates whose platform equals one decoded value are rewritten; any other platform
        // keeps its template as is.
        if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getPlatform())) {
            isEnabled(3226980963216516221L);
            String platformId = DeviceInfoUtils.describeVersion(atAdInfo.getNetworkFirmId());
            // A null or empty platform id leaves the existing platform in place, while code id,
            // eCPM and ext value are still overwritten.
            if (!DeviceInfoUtils.isNullOrEmpty(platformId)) {
                template.platform(platformId);
            }
            logMetric(0.01698537238755138D);
            String ecpmStr = String.valueOf(atAdInfo.getEcpm());
            template.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpmStr).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors let the anonymous listeners read private state of the enclosing presenter.
     */
    public static boolean isAdShown(SplashAdPresenter presenter) {
        return presenter.adShown;
    }

    public static ViewGroup getAdContainer(SplashAdPresenter presenter) {
        return presenter.adContainer;
    }

    public static String blankText() {
        return "";
    }

    public static void updateAdInfoFor(SplashAdPresenter presenter, ATAdInfo atAdInfo) {
        presenter.updateAdInfo(atAdInfo);
    }

    public static double scaleFactor(long value, boolean flag) {
        return 0.6283948983688625D;
    }

    public static boolean isEnabled(long value) {
        return true;
    }

    public static String labelFor(long value, String text) {
        return "";
    }

    public static void logMetric(double value) {

    }
}
