package ad.nativeview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** What the native ad binder needs of a loaded native ad. */
public final class AdContract {

    private AdContract() {
    }

    /** Registers the views of a bound native ad for its clicks and impression. */
    public interface AdInteractionRegistrar {
        /**
         * The views are passed in three lists by role: click, creative and close. Each list is
         * registered for interaction on the bound ad; the listener gets the ad's events.
         */
        void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                        List<View> creativeViews, List<View> closeViews,
                                        TTNativeAd.AdInteractionListener listener, MediationViewBinder binder);
    }
}
