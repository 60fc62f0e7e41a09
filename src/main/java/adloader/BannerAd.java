package adloader;

import android.view.ViewGroup;

/** A banner ad shown inside a container of the page. */
public interface BannerAd {
    /**
     * The shown loader accepts a null listener; events are then dropped.
     */
    void show(ViewGroup container, BannerListener listener);

    void destroy();

    interface BannerListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        /** The user dismissed the banner (e.g. disliked it); nothing by default. */
        default void onAdDismiss() {
        }

        void onError(int code, String msg);
    }
}
