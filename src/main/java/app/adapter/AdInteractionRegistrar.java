/*
 * Declares the contract for a native ad object that binds host views to an ad and reports clicks,
 * impressions and errors back through a nested listener.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface AdInteractionRegistrar {

    interface NativeAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onError(int code, String message);
    }

    void destroyAd();

    /**
     * The clickable, creative and direct-download views arrive as separate lists, along with the
     * SDK's own interaction listener and a view binder.
     */
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder viewBinder);

    void setAdListener(NativeAdListener nativeAdListener);
}
