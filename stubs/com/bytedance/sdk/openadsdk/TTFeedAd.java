// Stand-in for the Pangle ad SDK's feed ad: self-rendered (title "Ad", no images) or, for an express
// request, a placeholder view; reports shown, and clicked on a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.Collections;
import java.util.List;

/**
 * Returns fixed content in this stub, the title "Ad" with no icon, images or description, unlike
 * the SDK, which returns the loaded ad's creative; dislike callbacks and destroy do nothing.
 */
public class TTFeedAd extends TTNativeAd {
    /** The SDK's image mode for a single large image. */
    private static final int IMAGE_MODE_LARGE_IMG = 3;

    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Express ads: reports the placeholder view as rendered. */
    public void render() {
        // Rendering always succeeds here, at the slot's requested size.
        Placeholder.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(getAdView(), slot.width, slot.height, true);
            }
        });
    }

    public View getAdView() {
        if (adView == null) {
            adView = Placeholder.view(context, v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }, () -> {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            });
        }
        return adView;
    }

    /** Self-rendered ads: the app's own views report clicks; the ad reports shown once registered. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> closeViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        Placeholder.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
    }
}
