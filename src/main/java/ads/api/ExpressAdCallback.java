package ads.api;

import android.view.ViewGroup;

/** A banner (express) ad: loaded into a container, reporting errors; destroyed with its page. */
public interface ExpressAdCallback extends adapi.AdProvider {

    void loadAd(ViewGroup container, ErrorListener errorListener);

    void destroy();

    /** The banner's events: failed, shown, clicked, closed. */
    interface ErrorListener {
        /**
         * Only onError must be implemented; show, click and close default to nothing.
         */
        void onError(int code, String message);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }
    }
}
