package ads.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/** A self-rendered native ad: loaded for a listener, its views registered for clicks, destroyed. */
public interface AdInteractionRegistrar {

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickableViews,
                                    List<View> creativeViews, List<View> closeViews,
                                    TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder binder);

    void setAdListener(AdListener listener);

    void destroy();

    /** The loaded native ad, clicked, failed. */
    interface AdListener {
        /**
         * T has no bound. An implementation receives the platform's ad object and must cast it
         * itself; a wrong cast throws ClassCastException.
         */
        default <T> void onAdShow(T ad) {
        }

        /**
         * Click and error default to nothing, so a listener overrides only what it needs.
         */
        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }
}
