package adloader;

import android.view.ViewGroup;

/** A splash ad: shown into a container; destroyed with its page. */
public interface SplashAd {
    void show(ViewGroup container, SplashListener listener);

    void destroy();

    interface SplashListener {
        /**
         * The shown loader passes the request's ad code as code and an empty msg.
         */
        void onAdShow(String code, String msg);

        void onAdClose();

        void onAdClicked();

        void onSkip();

        void onTimeout();

        void onError(int code, String message);
    }
}
