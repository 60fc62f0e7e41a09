/*
 * Places a template banner over a web page at the slot's offsets, using the same layout rule as
 * NativeSplashAdView. The ad is requested through AdLoaderFacade's feed loader the first time the
 * view is attached. The loader's show, click and error events are passed to an ExpressAdEvents
 * listener, and detaching reports a close.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.nativeview.AdEventListener;
import adevent.ExpressAdEvents;
import adslot.CoinSpan;
import app.ads.core.facade.AdLoaderFacade;

/**
 * An express (template) banner ad placed over a web page at the slot's position; the ad loads
 * once the view is attached and reports to the listener.
 */
public class ExpressSplashAdView extends FrameLayout {

    private final CoinSpan slot;
    private ExpressAdEvents.Listener listener;
    private boolean loaded;

    public ExpressSplashAdView(Context context, CoinSpan slot) {
        super(context);
        this.slot = slot;
        NativeSplashAdView.place(this, slot);
    }

    /**
     * The listener can be set any time before the SDK answers; events that arrive while it is null
     * are dropped.
     */
    public void setListen(ExpressAdEvents.Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loading happens once per view and only with an Activity context, so a view built on an
        // application context never requests an ad.
        if (loaded || !(getContext() instanceof Activity)) {
            return;
        }
        loaded = true;
        AdLoaderFacade.loadFeedByGroup((Activity) getContext(), this, slot.adCode, new AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    // The loader reports no separate load event, so one show is passed on as both
                    // loaded and shown, in that order.
                    listener.onAdLoaded();
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A close is reported on detach whenever a load was started, even if that load failed or
        // never showed.
        if (listener != null && loaded) {
            listener.onAdClose();
        }
    }
}
