package ads.feed;

import android.view.ViewGroup;

/** The feed ad contracts as the native presenters name them. */
public final class AdContract {

    /**
     * Holds only nested interfaces; never instantiated.
     */
    private AdContract() {
    }

    /** A native feed ad shown into a container, fresh or from its cache, and released. */
    public interface AdView extends ads.api.AdView {
        void showAd(ViewGroup container, AdEventListener listener);

        void showAdInternal(ViewGroup container, AdEventListener listener, boolean cache);

        /**
         * release is separate from the inherited destroy, which does nothing by default.
         */
        void release();
    }

    public interface AdViewContract extends app.sdk.core.ads.ui.launch.AdContract.AdViewContract {
    }
}
