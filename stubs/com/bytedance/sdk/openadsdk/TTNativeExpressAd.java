// Stand-in for the Pangle ad SDK's express (banner) ad: a placeholder view that reports rendered once asked
// to render, shown, and clicked on a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The view is a grey placeholder in this stub rather than the rendered ad creative, and
 * setDislikeCallback and destroy do nothing.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationBaseManager manager;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new MediationBaseManager(slot.codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Rendering always succeeds here, at the slot's requested size.
     */
    public void render() {
        Placeholder.post(() -> listener.onRenderSuccess(getExpressAdView(), slot.width, slot.height));
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = Placeholder.view(context, v -> {
                if (listener != null) {
                    listener.onAdClicked(v, TTNativeAd.INTERACTION_TYPE_BROWSER);
                }
            }, () -> {
                if (listener != null) {
                    listener.onAdShow(view, TTNativeAd.INTERACTION_TYPE_BROWSER);
                }
            });
        }
        return view;
    }

    public void destroy() {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
