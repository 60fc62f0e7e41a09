/*
 * Abstract base for ad screens. showAd builds a loader from adSlot and adRequest through
 * AdResponse.create, calls setupView, then shows the ad in a container while recording show and
 * click state. Subclasses supply four hooks: failure, pre-close, view setup and load-complete.
 * loadAd adds an entry to the shared AdRequestQueue and closeAd removes it, both keyed by a
 * decoded prefix plus pageId. handleAction forwards actions to the queue and closes the screen for
 * three specific actions.
 */
package app.ads.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drama.billionwatch.R;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.model.bean.AdDialogInfo;

import app.sdk.core.ads.ui.launch.AdContract.BaseAd;

import app.ads.AdRequestQueue;

import device.AdResponse;
import app.device.GsonHelper;

import text.StringDecoder;

public abstract class BaseAdActivity extends OrientationFixActivity {

    public String pageId;
    public String placementName;
    public BaseAd adLoader;
    /**
     * When this is null or its noCache is 0, showAd passes true as the cache flag to the loader.
     */
    public AdDialogInfo cacheConfig;
    public boolean isLoading;
    public RelativeLayout adContainer;
    public CountDownTimer countDownTimer;
    public ImageView closeButton;
    public TextView titleText;
    public ImageView backgroundImage;
    public ImageView adIcon;
    public ImageView logoImage;
    public AdInfo adSlot;
    public AdRequestParams adRequest;
    public int retryCount;
    public boolean adShown;
    public boolean adClicked;

    public BaseAdActivity() {
        adShown = false;
        adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and loader stay null unless they were created, so both are checked before
        // release.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public void loadAd() {
        // The key is a decoded prefix followed by pageId, and closeAd removes with the same
        // construction, so the two must stay identical. When the queue reports a result, the
        // screen closes.
        AdRequestQueue.getInstance().addRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId, new AdRequestQueue.ResultCallback() {
            @Override
            public void onResult(String pkgName) {
                closeAd();
            }
        });
    }

    public void showAd(RelativeLayout container) {
        // create may return null, in which case setupView is skipped and onAdFailed runs instead.
        adLoader = AdResponse.create(adSlot, adRequest, this);
        if (adLoader != null) {
            setupView();
            // Example: cacheConfig null gives true, noCache 0 gives true, and noCache 1 gives
            // false.
            boolean enableCache = cacheConfig == null || cacheConfig.noCache == 0;
            adLoader.show(container, new BaseAd.AdEventListener() {
                @Override
                public void onAdShow() {
                    adShown=true;
                }

                @Override
                public void onAdClicked() {
                    adClicked=true;
                    // A click clears whatever views the container holds.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    onAdFailed();
                }
            }, enableCache);
        } else {
            onAdFailed();
        }
        // Runs on both paths, whether or not a loader was created.
        onLoadComplete();
    }

    public abstract void onAdFailed();

    public void closeAd() {
        // The hook runs before the queue entry is removed and the activity finishes.
        onBeforeClose();
        AdRequestQueue.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out);
    }

    public abstract void onBeforeClose();

    public abstract void setupView();

    public abstract void onLoadComplete();

    public void handleAction(String action) {
        // A blank action or blank pageId is ignored entirely.
        if (!GsonHelper.isBlank(action) && !GsonHelper.isBlank(pageId)) {
            // Any of three decoded action values updates the queue and closes the screen; any
            // other action only updates it. updateRequest is keyed by pageId alone, not by the
            // prefixed key.
            if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdRequestQueue.getInstance().updateRequest(pageId, action);
                closeAd();
            } else {
                AdRequestQueue.getInstance().updateRequest(pageId, action);
            }
        }
    }

}
