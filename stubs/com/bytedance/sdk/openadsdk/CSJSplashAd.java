// Stand-in for the Pangle ad SDK's splash ad: a placeholder view that reports shown, then closed (click on a click).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    /** The close type the SDK reports when the countdown runs out. */
    private static final int CLOSE_COUNT_DOWN_OVER = 2;

    private final Context context;
    private final MediationSplashManager manager;
    private SplashAdListener listener;
    private View view;

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new MediationSplashManager(slot.codeId);
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public View getSplashView() {
        if (view == null) {
            view = Placeholder.view(context, v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            }, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                    // Closes right after it is shown; the real splash closes when its countdown
                    // ends or the user skips.
                    Placeholder.post(() -> listener.onSplashAdClose(this, CLOSE_COUNT_DOWN_OVER));
                }
            });
        }
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
