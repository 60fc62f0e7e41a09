// Stand-in for the AnyThink (TopOn) ad SDK: a native ad rendered as a plain "Ad" placeholder;
// it reports the impression when prepared, a click on a tap and the close button on "×".
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Ignores selfRenderView and draws its own placeholder, unlike the SDK, which renders the
     * app's own view.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        TextView ad = new TextView(view.getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(view, info);
        });
        view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(view.getContext());
        close.setText("×");
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /**
     * Reports the impression at once and ignores clickView; the SDK waits until the ad is actually
     * seen.
     */
    public void prepare(ATNativeAdView view, View clickView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }
}
