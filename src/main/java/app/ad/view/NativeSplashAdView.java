/*
 * Places a feed ad over a web page at the slot's offsets and asks AdLoaderFacade to load it the
 * first time the view is attached. The loader's show, click and error events go to a
 * NativeAdEvents listener when one is set. place holds the layout rule this view shares with
 * ExpressSplashAdView.
 */
package app.ad.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.nativeview.AdEventListener;
import adevent.NativeAdEvents;
import adslot.CoinSpan;
import app.ads.core.facade.AdLoaderFacade;

/**
 * A feed (native) ad placed over a web page at the slot's position; the ad loads once the view is
 * attached and reports to the listener.
 */
public class NativeSplashAdView extends FrameLayout {

    private final CoinSpan slot;
    private NativeAdEvents.Listener listener;
    private boolean loaded;

    public NativeSplashAdView(Context context, CoinSpan slot) {
        super(context);
        this.slot = slot;
        // Layout params are set here, before the view is added to a parent, so the slot's offsets
        // go with it.
        place(this, slot);
    }

    public void setListen(NativeAdEvents.Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view with no Activity context never loads, and reattaching a view that already loaded
        // does not load again.
        if (loaded || !(getContext() instanceof Activity)) {
            return;
        }
        // The flag is set before the request, so a detach and reattach while the load is still
        // pending does not start a second load.
        loaded = true;
        AdLoaderFacade.loadFeedByGroup((Activity) getContext(), this, slot.adCode, new AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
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

    /** Full width, at the slot's offsets. */
    static void place(FrameLayout view, CoinSpan slot) {
        // The view is as wide as its parent and as tall as its content. The slot's x and y become
        // the left and top margins in pixels, so x 0, y 300 gives a full-width ad 300 px below the
        // parent's top.
        MarginLayoutParams params = new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = slot.x;
        params.topMargin = slot.y;
        view.setLayoutParams(params);
    }
}
