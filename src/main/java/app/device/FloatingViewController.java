/*
 * Lays a text tip over the top centre of an activity's window, hidden until show is called. start
 * creates and attaches the view once. show and stop only switch its visibility. destroy detaches
 * it and clears the field, so a later start can build it again. Every method besides start does
 * nothing while no view exists, as happens when the tip text is empty.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.model.AdConfig;
import app.ads.model.AppConfig;
import app.ads2.AdSdkManager2;

/**
 * The tip floating over a reward video (the app config's "rewardVideoTips"): prepared with start,
 * shown while the video plays, hidden with stop, removed with destroy or release.
 */
public class FloatingViewController {

    private final Activity activity;
    private TextView tipView;

    public FloatingViewController(Activity activity) {
        this.activity = activity;
    }

    /** Puts the (hidden) tip over the page. */
    public void start() {
        // Returns when a tip is already attached, so repeated calls add no second view.
        if (tipView != null || activity == null || activity.isFinishing()) {
            return;
        }
        String tips = tips();
        // No tip text in the app config means no view is created at all.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(tips);
        tipView.setTextColor(Color.WHITE);
        // Black at alpha 0x99, about 60% opaque.
        tipView.setBackgroundColor(0x99000000);
        // 8dp converted to pixels and truncated: a density of 2.75 gives 22.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, lp);
    }

    public void show() {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public void stop() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    public void release() {
        destroy();
    }

    private static String tips() {
        AdConfig.AdConfigModel config = AdSdkManager2.getInstance().getAdConfig();
        AppConfig template = config == null ? null : config.getTemplate();
        return template == null ? null : template.getRewardVideoTips();
    }
}
