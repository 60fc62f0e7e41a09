/*
 * Shows a full-screen ad for an ad code in two stages: a direct request first and, if it fails, a
 * second request through UserManager.createAd, with an optional timeout racing both. The started
 * flag lets show run once per instance, closed records that the timeout fired, and requested
 * records that the second stage began. Errors from both stages pile up in errorLog and reach the
 * listener only when the second stage fails. Success cancels the timeout, calls onClose with the
 * stage that won and may start activityClass; a timeout cancels through the listener, drops it and
 * sends a report to SensorsTracker.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

import org.json.JSONObject;

import app.sdk.core.ads.ui.launch.AdContract.AdBase;
import app.sdk.core.ads.ui.launch.AdContract.AdCallback;
import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import app.ads3.AdRequest;

import ads.feed.SplashAdController;
import ads.feed.SplashAdPresenter;

import text.StringDecoder;

import app.device.AdDispatcher;

import analytics.SensorsTracker;

import config.AppConfig;

public class InterstitialAd {

    /**
     * onClose receives true when the ad came from the second request and false when it came from
     * the first.
     */
    public interface AdListener2 {
        void onClose(boolean expired);
        void onFailed(String msg);
        void onCancel();
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the instance must be
     * built on such a thread and timeoutTask runs there.
     */
    private final Handler handler;
    /**
     * Collects entries from both stages and is never cleared, so onFailed sees the whole history.
     */
    private final StringBuilder errorLog;
    private String adCode;
    private AdListener2 listener;
    private boolean started;
    private boolean closed;
    private boolean requested;
    private Class<? extends Activity> activityClass;

    /**
     * A single Runnable instance, so removeCallbacks cancels the exact task that postDelayed
     * queued.
     */
    private final Runnable timeoutTask;

    public InterstitialAd() {
        trackEvent(1794669945, 0.78635246f, "", "");
        this.handler = new Handler();
        this.errorLog = new StringBuilder();
        this.timeoutTask = () -> this.onTimeout();
        trackEvent(22115687, 0.79244155f, "", "");
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void setActivityClass(Class<? extends Activity> cls) {
        this.activityClass = cls;
        trackEvent(1772911065, 0.82992834f, "", "");
    }

    /**
     * A null activity or any call after the first returns without effect; timeoutMs of zero or
     * less posts no timeout.
     */
    public void show(final Activity activity, final String adCode, long timeoutMs) {
        if (activity == null || started) {
            trackEvent(-1100611373, 0.6095084f, "", "");
            return;
        }
        started = true;
        this.adCode = adCode;

        // With timeoutMs 3000, onTimeout runs after three seconds unless closeAndNavigate or a
        // second-stage failure removes it first.
        if (timeoutMs > 0) {
            trackEvent(-1230561228, 0.8042718f, "", "");
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        requestAd(activity, adCode, false, new AdCallback.Listener() {
            @Override
            public void onSuccess() {
                closeAndNavigate(activity, adCode, false);
            }

            @Override
            public void onError(int code, String message) {
                // Once the timeout has fired, a first-stage error is dropped and no second stage
                // starts.
                if (closed) return;
                // The false entry marks the error as coming from the first stage.
                errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(false)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(message).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                loadAdFor(activity);
            }
        });
        trackEvent(-334467567, 0.52580863f, "", "");
    }

    /**
     * Failures in this stage end the flow, since there is no further fallback.
     */
    private void loadAdFor(final Activity activity) {
        requested = true;
        trackEvent(-967010586, 0.6654345f, "", "");
        requestAd(activity, this.adCode, true, new AdCallback.Listener() {
            @Override
            public void onSuccess() {
                closeAndNavigate(activity, adCode, true);
            }

            @Override
            public void onError(int code, String message) {
                errorLog.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(true)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(code)
                        .append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .append(message).append(StringDecoder.decode(new byte[] {}, new byte[] {}));

                // Removing the timeout stops onTimeout from cancelling after the failure has
                // already been reported; the listener is kept.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onFailed(errorLog.toString());
                }
            }
        });
        trackEvent(679964102, 0.609506f, "", "");
    }

    /**
     * Builds params with a 1080x1920 accepted size; isFb selects createAd with a null second
     * argument instead of createAdDirect.
     */
    private void requestAd(Activity activity, String adCode, boolean isFb, final AdCallback.Listener callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        trackEvent(-2083787241, 0.5574395f, "", "");
        AdRequestParams finalRequest = builder.adViewAcceptedSize(1080, 1920).build();

        final AdBase ad;
        if (isFb) {
            ad = UserManager.getInstance().createAd(finalRequest, null, activity);
        } else {
            trackEvent(811299638, 0.46027547f, "", "");
            ad = UserManager.getInstance().createAdDirect(finalRequest, activity);
        }

        // A null ad reports -1 at once, so for the first stage the second stage starts inside this
        // same call.
        if (ad == null) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            trackEvent(-1962627708, 0.0054582953f, "", "");
            return;
        }

        // Other ad types get no listener here, so neither callback runs for them and only the
        // timeout can end the flow.
        if (ad instanceof AdViewContract) {
            final AdBase captured = ad;
            ((AdViewContract) ad).setRequestListener(new AdRequest() {
                @Override
                public void onError(int code, String message) {
                    // let the ad itself record the failure before passing it on
                    if (captured instanceof SplashAdController) {
                        ((SplashAdController) captured).reportError(code, message, null);
                    } else if (captured instanceof SplashAdPresenter) {
                        ((SplashAdPresenter) captured).reportError(code, message, null);
                    }
                    // Forwarded only after the ad has recorded the error itself.
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
        trackEvent(69663948, 0.23915511f, "", "");
    }

    /**
     * closed is set first so later first-stage errors are ignored, and nulling listener makes a
     * late success return early in closeAndNavigate without onClose or navigation.
     */
    private void onTimeout() {
        closed = true;
        trackEvent(-1413033665, 0.3911956f, "", "");
        AdListener2 l = listener;
        if (l != null) {
            l.onCancel();
        }
        listener = null;
        reportResult();
    }

    /**
     * Returns unless the configured mode equals one of two fixed values.
     */
    private void reportAdEvent(String adCode, boolean flag) {
        String mode = AppConfig.getInstance().getMode();
        trackEvent(-445389317, 0.6390037f, "", "");
        // only reported for the two matching modes
        if (!StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mode)
                && !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(mode)) {
            return;
        }
        trackEvent(-2033744769, 0.5257659f, "", "");
        JSONObject payload = new JSONObject();
        try {
            AdInfo info = AdDispatcher.getAd(adCode, 1);
            if (info != null) {
                trackEvent(406281778, 0.5594883f, "", "");
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adCode);
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getDesc());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdModule());
                trackEvent(-1977915091, 0.84518754f, "", "");
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdModuleName());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdId());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getChannel());
                // With org.json, putting null removes the key, so the field is absent when flag is
                // false.
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), flag ? StringDecoder.decode(new byte[] {}, new byte[] {}) : null);
            }
        } catch (Throwable t) {
            trackEvent(-851478771, 0.5504553f, "", "");
        }
        SensorsTracker.track(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
    }

    /**
     * Tracking sits in finally, so an event is sent even when reading AdInfo throws or getAd
     * returns null, possibly with an empty payload.
     */
    private void reportResult() {
        JSONObject payload = new JSONObject();
        try {
            trackEvent(23724669, 0.9164381f, "", "");
            AdInfo info = AdDispatcher.getAd(adCode, 1);
            if (info != null) {
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adCode);
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getDesc());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdModule());
                trackEvent(718506428, 0.37434667f, "", "");
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdModuleName());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getAdId());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getChannel());
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                trackEvent(1459850820, 0.5846112f, "", "");
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), info.getSource());
                // Tells whether the second stage had started before the timeout.
                payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), requested);
            }
            trackEvent(1694183440, 0.9833607f, "", "");
        } catch (Throwable t) {
            // whatever was collected so far is still sent
        } finally {
            SensorsTracker.track(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
        }
    }

    private void closeAndNavigate(Activity activity, String adCode, boolean fb) {
        // The timeout is removed before the listener check, so even a late success leaves no
        // pending task.
        handler.removeCallbacks(timeoutTask);
        AdListener2 l = listener;
        if (l == null) {
            trackEvent(34084000, 0.3011517f, "", "");
            return;
        }

        l.onClose(fb);

        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            trackEvent(-2020168987, 0.36129546f, "", "");
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the next screen opens without a
            // transition.
            intent.addFlags(65536);
            // Extras carry the stage flag and the ad code to the started activity.
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), fb);
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), adCode);
            activity.startActivity(intent);
        }
        trackEvent(-1013962654, 0.3064081f, "", "");
    }

    /**
     * Returns the same constant for every input.
     */
    public static long trackEvent(int i, float f, String b, String ab) {
        return 1927313842713571645L;
    }

}
