// Stand-in for the Huawei PPS ad SDK: a splash view that shows an "Ad" placeholder when loaded
// and reports loaded then dismissed on the main looper.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam slotParam;
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        slotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        main.post(() -> {
            AdListener l = listener;
            if (l == null) return;
            // Loaded and dismissed come in one main-thread post, with no display time and never a
            // failure, unlike the PPS SDK's timed splash.
            l.onAdLoaded();
            l.onAdDismissed();
        });
    }

    public void destroyView() {
        main.removeCallbacksAndMessages(null);
        listener = null;
        removeAllViews();
    }
}
